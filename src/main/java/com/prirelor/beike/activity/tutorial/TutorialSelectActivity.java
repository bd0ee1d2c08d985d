/*
 * Runs a tutorial search screen: the user types a query or taps a saved search, and a search opens
 * the tutorial results screen with the word attached. onCreate sets the layout, then initValue
 * looks up the views, loads saved search history and starts a server request. bindEvent then
 * attaches the click, text, touch and editor-action listeners. Server replies come back through
 * callbacks that wrap dataHandler. Those replies, and the separate listener types, use the static
 * pass-through methods to read views and to fill or refresh the associate-word list.
 */
package com.prirelor.beike.activity.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AssociateCallback;
import unnamed.AssociateClickListener;
import unnamed.AppConstants;
import unnamed.HotWordCallback;
import unnamed.HotWordClickListener2;
import unnamed.RecipeStore;
import unnamed.ResultListTouchListener;
import unnamed.ScrollTouchListener;
import unnamed.SearchEditorActionListener2;
import unnamed.SearchTextWatcher3;
import unnamed.TopHotWordClickListener2;
import unnamed.TutorialSelectHandler;

public class TutorialSelectActivity extends BaseActivity implements
		View.OnClickListener {
	private ImageView searchButton;
	private ImageView clearHistoryButton;
	private ImageView clearButton; 
	private EditText searchInput;
	private RelativeLayout historySection;
	private RelativeLayout titleLayout;
	private LinearLayout hotWordContainer;
	private LinearLayout associateContainer;
	private LinearLayout associateSection;
	private ScrollView scrollView;
	private ListView resultList;
	
	/**
	 * Saved search history from RecipeStore, loaded once in initValue; fillHotWords draws at most
	 * its first five entries.
	 */
	private List<String> hotWords;
	/**
	 * Starts empty so fillAssociateWords can run before any reply arrives; it is replaced as a
	 * whole through setAssociateWords, not appended to.
	 */
	private List<String> associateWords = new ArrayList<String>();
	
	/**
	 * One handler shared by every async callback this screen creates, so replies reach this
	 * activity.
	 */
	private TutorialSelectHandler dataHandler = new TutorialSelectHandler(this);
	
	/**
	 * Static pass-throughs give other types access to this activity's private fields and methods;
	 * the instance is always passed in explicitly as target.
	 */
	public static void invokeFillAssociateWords(TutorialSelectActivity target) {
		target.fillAssociateWords();
	}
	
	public static void invokeRequestAssociate(TutorialSelectActivity target, String query) {
		target.requestAssociate(query);
	}
	
	public static void setAssociateWords(TutorialSelectActivity target, List<String> words) {
		target.associateWords = words;
	}
	
	public static ScrollView getScrollView(TutorialSelectActivity target) {
		return target.scrollView;
	}
	
	public static Activity getActivity(TutorialSelectActivity target) {
		return target.myActivity;
	}
	
	public static ListView getResultList(TutorialSelectActivity target) {
		return target.resultList;
	}
	
	public static ImageView getClearButton(TutorialSelectActivity target) {
		return target.clearButton;
	}
	
	public static ImageView getSearchButton(TutorialSelectActivity target) {
		return target.searchButton;
	}
	
	public static EditText getSearchInput(TutorialSelectActivity target) {
		return target.searchInput;
	}
	
	/**
	 * Starts an asynchronous associate-word lookup for the typed text; the reply goes to
	 * AssociateCallback and then dataHandler. Only exceptions thrown while starting the call show
	 * the generic error toast here.
	 */
	private void requestAssociate(String query) {
		AssociateCallback cb = new AssociateCallback(dataHandler);
		try {
			ApplicationUtil.serverProxy.begin_getAssociateList(query, TermUtil.getCtx(myActivity), cb);
		} catch (Exception e) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}
	}
	
	/**
	 * Reads a vendor UI version system property through reflection, because SystemProperties is
	 * not a public platform class. get is static, so the receiver passed to invoke is ignored. A
	 * non-empty value gives true; an empty value or any reflection failure gives false.
	 */
	private boolean isMiui(){
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getDeclaredMethod("get", String.class);
			String miui_version = (String) get.invoke(c, "ro.miui.ui.version.name");
			if (!StringUtil.isEmpty(miui_version)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
	/**
	 * Starts an asynchronous hot-word request whose reply goes through HotWordCallback to
	 * dataHandler; on a failure while starting it, the trace is printed and a toast is shown.
	 */
	private void requestHotWords( ) {
		HotWordCallback cb = new HotWordCallback(dataHandler);
		try {
			ApplicationUtil.serverProxy.begin_getHotWordList("3", TermUtil.getCtx(myActivity), cb);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
		}	
	}
	
	/**
	 * Inflates one clickable row per associate word and adds it to associateContainer, each with a
	 * listener bound to its own word. The section is then hidden when the list is empty and shown
	 * otherwise.
	 */
	private void fillAssociateWords() {
		for (int i = 0; i < associateWords.size(); i++) {
			LayoutInflater li = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = li.inflate(R.layout.recipes_select_history_item, null);
			TextView tv = (TextView) v.findViewById(R.id.recipes_select_history_item);
			tv.setText(associateWords.get(i));
			String bt = associateWords.get(i);
			v.setOnClickListener(new AssociateClickListener(this,bt));	
			associateContainer.addView(v);
		}
		
		// 8 and 0 are the platform values for View.GONE and View.VISIBLE.
		if (associateWords.size()==0) {
			associateSection.setVisibility(8);
			associateContainer.setVisibility(8);
		} else {
			associateSection.setVisibility(0);	
			associateContainer.setVisibility(0);	
		}
	}

	/**
	 * Caps the rows at five. With three words, all three get HotWordClickListener2; with seven,
	 * only indices 0 to 4 are drawn, and they get TopHotWordClickListener2 instead.
	 */
	private void fillHotWords() {
		if (hotWords.size()<=5) {
			for (int i = 0; i < hotWords.size(); i++) {
				LayoutInflater li = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = li.inflate(R.layout.recipes_select_history_item, null);
				TextView tv = (TextView) v.findViewById(R.id.recipes_select_history_item);
				String tt = hotWords.get(i);
				tv.setText(tt);
				v.setOnClickListener(new HotWordClickListener2(this,tt));	
				hotWordContainer.addView(v);
			}
		}else{
			for (int i = 0; i < 5; i++) {
				LayoutInflater li = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = li.inflate(R.layout.recipes_select_history_item, null);
				TextView tv = (TextView) v.findViewById(R.id.recipes_select_history_item);
				String tt = hotWords.get(i);
				tv.setText(tt);
				v.setOnClickListener(new TopHotWordClickListener2(this,tt));	
				hotWordContainer.addView(v);
			}
		}
	}
	/**
	 * Finds every view first, because the history, hint and hot-word steps below all use these
	 * fields.
	 */
	@Override
	public void initValue() {
		titleLayout = (RelativeLayout) findViewById(R.id.common_title_view);
		searchButton = (ImageView) findViewById(R.id.recipes_select_search);
		clearButton = (ImageView) findViewById(R.id.recipes_select_clearbtn);
		searchInput = (EditText) findViewById(R.id.recipes_select_search_input);
		hotWordContainer = (LinearLayout) findViewById(R.id.recipes_select_history_line);
		associateContainer = (LinearLayout) findViewById(R.id.recipes_select_associate_line);
		associateSection = (LinearLayout) findViewById(R.id.recipes_select_associate_section);
		clearHistoryButton = (ImageView) findViewById(R.id.recipes_select_history_clear_btn);
		historySection = (RelativeLayout) findViewById(R.id.recipes_select_history_section);
		scrollView = (ScrollView)findViewById(R.id.recipes_select_scrollview);
		resultList = (ListView) findViewById(R.id.recipes_select_result_list);
		
		hotWords = RecipeStore.getSearchHistory();
	
		// Empty history hides the whole history section (GONE); otherwise it is shown.
		if (hotWords.size()==0) {
			historySection.setVisibility(8);
		} else {
			historySection.setVisibility(0);	
		}
		searchInput.setHint("输入教程名称搜索");
		// The request runs asynchronously, so fillHotWords does not wait for it and draws straight
		// from the local history list loaded above.
		requestHotWords();
		fillHotWords();
	}
	
	
	/**
	 * Wires all listeners; the activity itself handles clicks on the title, clear, search and
	 * clear-history views.
	 */
	@Override
	public void bindEvent() {
		titleLayout.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		clearHistoryButton.setOnClickListener(this);
		// Must follow setOnClickListener, because setting a click listener makes the view
		// clickable again; the search button starts disabled until text is entered.
		searchButton.setClickable(false);
		searchInput.addTextChangedListener(new SearchTextWatcher3(this));
		scrollView.setOnTouchListener(new ScrollTouchListener(this));
		resultList.setOnTouchListener(new ResultListTouchListener(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener2(this));
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id; ids with no case are ignored.
		switch (v.getId()) {	
		case R.id.recipes_select_search:
			String word = searchInput.getText().toString();
			// An empty query only shows a toast and keeps the screen open.
			if(StringUtil.isEmpty(word)){
				ViewUtil.showToast(myActivity, "请输入搜索条件");
			}else{
				// Saved before leaving, so the word shows up in the history list on the next
				// visit; the analytics event marks this as a typed search.
				RecipeStore.saveSearchWord(word);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("搜索方式", "直接搜索");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "search_recipe", map);
				
				Intent i = new Intent(myActivity,com.prirelor.beike.activity.tutorial.TutorialClassifyActivty.class);
				i.putExtra("word", word);
				myActivity.startActivity(i);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				// Finishing here means going back from the results screen skips this search
				// screen.
				myActivity.finish();
			}
			break;
		case R.id.common_title_view:
			// Hides the soft keyboard before closing so it does not stay open over the previous
			// screen.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
			}
			finish();
			overridePendingTransition(R.anim.center_scale_big, R.anim.center_scale_small);
			break;
		case R.id.recipes_select_history_clear_btn:
			// Clears the stored history, removes any drawn rows and hides the section, so store
			// and screen agree.
			RecipeStore.clearSearchHistory();
			if (hotWordContainer.getChildCount()!=0) {
				hotWordContainer.removeAllViews();
			}
			historySection.setVisibility(8);
			break;
		case R.id.recipes_select_clearbtn:
			// Clearing the text also triggers the text watcher added in bindEvent.
			searchInput.setText("");
			break;
		}
	}
	
	/**
	 * A fresh start builds the screen. If there is a saved state (for example after the process
	 * was recreated), the activity closes and restarts from LaunchActivity rather than rebuilding
	 * from partial state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tutorial_select_layout);
			// Tints the status bar with the title colour only when the vendor property is present.
			if (isMiui()) {
				mTintManager.setStatusBarTintEnabled(true);
				mTintManager.setStatusBarTintResource(R.color.title_bg);
			}
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}
	/**
	 * onPageEnd/onPause pair with onPageStart/onResume below, so the analytics library can time
	 * each visit to this page.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecipeSelectActivity");
	    MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecipeSelectActivity");  
	    MobclickAgent.onResume(this);
	}

}
