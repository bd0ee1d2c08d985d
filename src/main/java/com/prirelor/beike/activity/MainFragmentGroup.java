package com.prirelor.beike.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.dynamic.NoticeActivity;
import com.prirelor.beike.activity.dynamic.PreLettersActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Note;

/**
 * The main screen: five bottom tabs (home, find, community, shop, mine), each a BaseFragment shown
 * in fl_framelayout. The push extras LaunchActivity hands on open the letter or notice screen.
 */
public class MainFragmentGroup extends FragmentActivity implements View.OnClickListener {

	/**
	 * Index order is fixed. tabs, tabIcons, tabIconsSelected and tabViews must line up, and
	 * onClick and onActivityResult rely on index 2 being community and 4 being mine.
	 */
	private final BaseFragment[] tabs = {new HomeV31Fragment(), new FindFragment(), new CommunityHomeFragment(),
			new NewBazaarFragment(), new NewMineFragment()};
	private final int[] tabIcons = {R.drawable.tab_home, R.drawable.tab_search, R.drawable.tab_community, R.drawable.tab_shop, R.drawable.tab_profile};
	private final int[] tabIconsSelected = {R.drawable.tab_home_selected, R.drawable.tab_search_selected,
			R.drawable.tab_community_selected, R.drawable.tab_shop_selected, R.drawable.tab_profile_selected};
	private View[] tabViews;
	/**
	 * Stays -1 until the first selectTab. That call therefore always runs and skips the
	 * pause/resume step.
	 */
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fragment_main_group);
		tabViews = new View[] {findViewById(R.id.rl_home), findViewById(R.id.tv_search), findViewById(R.id.rl_community),
				findViewById(R.id.rl_shopping), findViewById(R.id.tv_tab_mine_title)};
		for (View tab : tabViews) {
			tab.setOnClickListener(this);
		}
		selectTab(0);
		// Push extras from the launching intent. Extras that arrive while this screen is alive
		// come through onNewIntent.
		openPushMessage(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Going home or logging out switches back to the first tab before any push screen is
		// opened.
		if (intent.getIntExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, -1) == EnumActivity.GoHome.ordinal()
				|| intent.getBooleanExtra("isLogOut", false)) {
			goHome();
		}
		openPushMessage(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUnreadState();
	}

	/**
	 * The tabs start the publish (7997, community) and edit (7998, community feed or the mine tab's
	 * notes) screens through this activity: their note goes to the tab shown.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled screen, or one that returns no data, changes nothing.
		if (resultCode == RESULT_OK && data != null) {
			switch (requestCode) {
			case 7997:
				((CommunityHomeFragment) tabs[2]).publishNot((MyNote) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE));
				break;
			case 7998:
				Note note = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
				// Only the tab being shown gets the edited note. On any other tab the result is
				// dropped.
				if (current == 2) {
					((CommunityHomeFragment) tabs[2]).editNote(note);
				} else if (current == 4) {
					((NewMineFragment) tabs[4]).editNote(note);
				}
				break;
			}
		}
	}

	/** message_type "2" is a private letter from sender_id, "system_notifiaction" a notice. */
	private void openPushMessage(Intent intent) {
		String type = intent.getStringExtra("message_type");
		if ("2".equals(type)) {
			Intent letters = new Intent(this, PreLettersActivity.class);
			letters.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID, intent.getStringExtra("sender_id"));
			letters.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_NAME, intent.getStringExtra("sender_name"));
			startActivity(letters);
		} else if ("system_notifiaction".equals(type)) {
			startActivity(new Intent(this, NoticeActivity.class));
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabViews.length; i++) {
			// USERINFO must not be null here, since roleCode is read on every tab tap.
			if (tabViews[i] == v && i == 4 && GlobalVarUtil.USERINFO.roleCode == 5) {
				// a tourist has no space of his own: the mine tab opens the login screen
				startActivity(new Intent(this, LoginActivity.class));
			} else if (tabViews[i] == v) {
				selectTab(i);
			}
		}
	}

	private void selectTab(int index) {
		// Reselecting the shown tab does nothing, so its fragment is not paused and resumed again.
		if (index == current) {
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < tabs.length; i++) {
			// Every tab is told whether it is shown, so only the selected one counts as visible.
			tabs[i].setIsShow(i == index);
			tabViews[i].setBackgroundResource(i == index ? tabIconsSelected[i] : tabIcons[i]);
			if (i == index) {
				if (tabs[i].isAdded()) {
					transaction.show(tabs[i]);
				} else {
					// A tab's fragment is added only the first time it is selected. After that it
					// is shown and hidden, so its state survives tab switches.
					transaction.add(R.id.fl_framelayout, tabs[i]);
				}
			} else if (tabs[i].isAdded()) {
				transaction.hide(tabs[i]);
			}
		}
		// Lets a switch happen after the state was saved, as with goHome from onNewIntent. Such a
		// switch may be lost if the activity is restored.
		transaction.commitAllowingStateLoss();
		// Hidden fragments get no lifecycle calls, so the old tab is paused and the new one
		// resumed by hand. The new one is resumed only if it is already in the resumed state.
		if (current >= 0) {
			tabs[current].onPause();
			if (tabs[index].isResumed()) {
				tabs[index].onResume();
			}
		}
		current = index;
	}

	public void goHome() {
		selectTab(0);
	}

	/** The older home screen's menu button: the user's own space is the mine tab. */
	public void showMenu() {
		selectTab(4);
	}

	/** Shows the badge on the mine tab while there are unread letters or messages. */
	public void updateUnreadState() {
		boolean unread = GlobalVarUtil.unReadMessage != null
				&& (GlobalVarUtil.unReadMessage.isUnReadLetter || GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
		findViewById(R.id.tv_tab_mine_num).setVisibility(unread ? View.VISIBLE : View.GONE);
	}

	public void refreshUnreadState() {
		updateUnreadState();
	}

	/** Shows the publishing hint over the tab bar the first time the home list has loaded. */
	public void popWindowShow() {
		SharedPreferences preferences = getSharedPreferences("MainFragmentGroup", MODE_PRIVATE);
		if (preferences.getBoolean("hintShown", false)) {
			return;
		}
		// Marked as shown before the popup is built, so the hint appears at most once.
		preferences.edit().putBoolean("hintShown", true).commit();
		View hint = getLayoutInflater().inflate(R.layout.popwindow_dialog_note_more_in_main_group, null);
		final PopupWindow window = new PopupWindow(hint, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});
		window.showAtLocation((View) findViewById(R.id.ll_tab), Gravity.BOTTOM, 0, 0);
	}
}
