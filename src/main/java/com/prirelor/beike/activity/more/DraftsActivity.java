/*
 * Shows the user's saved drafts in a list. Drafts are reloaded from BusinessDao each time the
 * screen resumes and whenever an "update_myDraft" broadcast arrives while it is in the foreground.
 * Each reload drops unusable entries before the adapter gets the list.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.adapter.DraftsAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 草稿箱Activity
 * 
 */
public class DraftsActivity extends BaseActivity implements View.OnClickListener {
	private ListView myListView;
	private List<MyDraft> myList = new ArrayList<MyDraft>();
	private DraftsAdapter myAdapter = null;
	private RelativeLayout rlBack;
	private RelativeLayout rlLoading;
	private RelativeLayout rlTop;
	private RelativeLayout rlNoContent;
	private RelativeLayout rlHome;
	private MessageReceiver myReceiver;// 刷新草稿

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start builds the screen; a restore from saved state finishes this activity
		// and relaunches LaunchActivity instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_draft);
			this.init();
		} else {
			// Passing null means no saved view state is restored into an activity that is about to
			// close.
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	public void initValue() {
		rlTop = (RelativeLayout) this.findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		myListView = (ListView) this.findViewById(R.id.lv_list);
		rlNoContent = (RelativeLayout) this.findViewById(R.id.rl_no_content);
		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);
		rlHome = (RelativeLayout) this.findViewById(R.id.rl_home);
	}

	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlHome.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(myListView, myList);
			break;
		case R.id.rl_back:
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_home:
			Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
			// CLEAR_TOP reuses an existing MainFragmentGroup and removes activities above it; the
			// GoHome ordinal tells it which action was requested.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		default:
			break;
		}
	}

	protected void onResume() {
		super.onResume();
		// Reloading on every resume picks up drafts changed while this screen was hidden; the
		// field is replaced, not mutated.
		myList = BusinessDao.getMyDraftList();
		clearInvalidInfo();
		// The adapter is created once and afterwards only handed the new list.
		if (myAdapter == null) {
			myAdapter = new DraftsAdapter(myActivity, myList, myListView);
			myListView.setAdapter(myAdapter);
		} else {
			myAdapter.update(myList);
		}
		// The empty-state view is toggled only here, so a broadcast that empties the list leaves
		// it hidden.
		if (myList.size() == 0) {
			rlNoContent.setVisibility(View.VISIBLE);
		} else {
			rlNoContent.setVisibility(View.GONE);
		}
		// A new receiver is registered on each resume and unregistered in onPause, keeping the two
		// calls paired.
		IntentFilter filter = new IntentFilter("update_myDraft");
		myReceiver = new MessageReceiver();
		registerReceiver(myReceiver, filter);
	}

	protected void onPause() {
		super.onPause();
		unregisterReceiver(myReceiver);
	}

	/**
	 * Filters in place with the iterator to avoid ConcurrentModificationException. For example,
	 * [A(content "x", ref set), null, B(content "", ref set)] becomes [A].
	 */
	private void clearInvalidInfo() {
		Iterator<MyDraft> it = myList.iterator();
		while (it.hasNext()) {
			MyDraft draft = it.next();
			if (draft == null) {
				it.remove();
			} else if (StringUtil.isEmpty(draft.getContent()) || draft.getRefData() == null) {
				it.remove();
			}
		}
	}

	public class MessageReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			// Repeats the onResume reload so drafts saved elsewhere appear without leaving the
			// screen.
			if (intent.getAction().equals("update_myDraft")) {
				myList = BusinessDao.getMyDraftList();
				clearInvalidInfo();
				if (myAdapter == null) {
					myAdapter = new DraftsAdapter(myActivity, myList, myListView);
					myListView.setAdapter(myAdapter);
				} else {
					myAdapter.update(myList);
				}
			}
		}
	}
}
