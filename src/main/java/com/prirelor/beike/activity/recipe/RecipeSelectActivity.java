/*
 * Recipe search screen: shows stored search words as tags, asks the server for hot words, and asks
 * for suggestions while the user types. A typed or chosen word opens RecipeListActivity. Server
 * replies reach SearchResultHandler through the callbacks. Listener classes for typing, touches
 * and the keyboard action reach the views and searchAssociate through the static bridges at the
 * end. initValue reads the stored words and shows up to five of them before bindEvent attaches the
 * listeners.
 */
package com.prirelor.beike.activity.recipe;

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

import unnamed.AppConstants;
import unnamed.AssociateCallback;
import unnamed.HistoryItemClickListener;
import unnamed.HotWordCallback;
import unnamed.HotWordClickListener;
import unnamed.ListViewTouchListener;
import unnamed.RecipeStore;
import unnamed.ScrollViewTouchListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchResultHandler;
import unnamed.SearchTextWatcher2;
import unnamed.TopHotWordClickListener;

/**
 * 配方搜索
 * 
 */

public class RecipeSelectActivity extends BaseActivity implements
		View.OnClickListener {

	/* component */
	private EditText searchEdit; // 输入框
	private RelativeLayout backLayout; // 返回按钮
	private RelativeLayout clearLayout; // 清除按钮
	private ImageView searchButton; // 搜索按钮
	private ScrollView scrollView; // 滑动容器
	private LinearLayout hotWordContainer; // 热门配方容器
	private LinearLayout historyContainer; // 搜索历史容器
	private ImageView clearHistoryButton; // 清除搜索历史
	private RelativeLayout historyLayout; // 搜索历史头部容器布局
	private ListView associateListView; // 联想列表

	/**
	 * Starts empty; showHistory adds one tag for each entry.
	 */
	private List<String> historyWords = new ArrayList<String>();
	/**
	 * Filled from RecipeStore in initValue; showHotWords needs it to be non-null.
	 */
	private List<String> hotWords;

	/**
	 * Both the suggestion and hot-word callbacks deliver their results to this one handler.
	 */
	private SearchResultHandler resultHandler = new SearchResultHandler(this);

	/**
	 * 联想搜索
	 * 
	 * @param keyWord 关键词
	 */
	private void searchAssociate(String keyWord) {
		// Suggestions arrive asynchronously through the handler; only an exception thrown while
		// issuing the call shows the network error toast.
		AssociateCallback callback = new AssociateCallback(resultHandler);
		try {
			ApplicationUtil.serverProxy.begin_getAssociateList(keyWord,
					TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.NETWORK_ERROR_MESSAGE);
		}
	}

	/**
	 * 判断是否为 MIUI
	 */
	private boolean isMiui() {
		boolean isMiui = false;
		try {
			// SystemProperties is a hidden platform class, so it is reached through reflection;
			// any failure leaves the result false.
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method method = clazz.getDeclaredMethod("get", String.class);
			// get is static, so the object passed to invoke is ignored; a non-empty value for the
			// property counts as a match.
			String value = (String) method.invoke(clazz, "ro.miui.ui.version.name");
			isMiui = !StringUtil.isEmpty(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isMiui;
	}

	/**
	 * 获取热词列表
	 */
	private void loadHotWords() {
		HotWordCallback callback = new HotWordCallback(resultHandler);
		try {
			// Reference type "1"; the list arrives asynchronously through the handler, not in this
			// method.
			ApplicationUtil.serverProxy.begin_getHotWordList("1",
					TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.NETWORK_ERROR_MESSAGE);
		}
	}

	/**
	 * 显示历史纪录
	 */
	private void showHistory() {
		// Tags are appended without clearing the container first, so a second call would show each
		// word twice.
		for (int i = 0; i < historyWords.size(); i++) {
			LayoutInflater mInflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View subView = mInflater.inflate(R.layout.recipe_select_tag_layout, null);
			TextView wordTv = (TextView) subView.findViewById(R.id.recipe_select_tag_layout_text);
			wordTv.setText(historyWords.get(i));
			String word = historyWords.get(i);
			subView.setOnClickListener(new HistoryItemClickListener(this,
					word));
			historyContainer.addView(subView);
		}
	}

	/**
	 * 显示热词
	 */
	private void showHotWords() {
		// At most five tags are shown. Lists of five or fewer use HotWordClickListener; longer
		// lists show indices 0 to 4 with TopHotWordClickListener, e.g. 7 words give 5 tags and 3
		// words give 3.
		if (hotWords.size() <= 5) {
			for (int i = 0; i < hotWords.size(); i++) {
				LayoutInflater mInflater = (LayoutInflater) 
				myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View subView = mInflater.inflate(R.layout.recipe_select_tag_layout, null);
				TextView wordTv = (TextView) subView.findViewById(R.id.recipe_select_tag_layout_text);
				String word = hotWords.get(i);
				wordTv.setText(word);
				subView.setOnClickListener(new HotWordClickListener(this, word));
				hotWordContainer.addView(subView);
			}
		} else {
			for (int i = 0; i < 5; i++) {
				LayoutInflater mInflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View subView = mInflater.inflate(R.layout.recipe_select_tag_layout, null);
				TextView wordTv = (TextView) subView.findViewById(R.id.recipe_select_tag_layout_text);
				String word = hotWords.get(i);
				wordTv.setText(word);
				subView.setOnClickListener(new TopHotWordClickListener(this,
						word));
				hotWordContainer.addView(subView);
			}

		}
	}

	@Override
	public void initValue() {
		backLayout = (RelativeLayout) findViewById(R.id.title_back_layout);
		searchButton = (ImageView) findViewById(R.id.recipe_select_title_search_button);
		clearLayout = (RelativeLayout) findViewById(R.id.recipe_select_title_clear_layout);
		searchEdit = (EditText) findViewById(R.id.fragment_recipe_select_search_edit);
		hotWordContainer = (LinearLayout) findViewById(R.id.recipe_select_hot_word_container);
		historyContainer = (LinearLayout) findViewById(R.id.recipe_select_history_container);
		clearHistoryButton = (ImageView) findViewById(R.id.recipe_select_history_header_tag_clear);
		historyLayout = (RelativeLayout) findViewById(R.id.recipe_select_history_header_layout);
		scrollView = (ScrollView) findViewById(R.id.recipe_select_scroll_layout);
		associateListView = (ListView) findViewById(R.id.recipe_select_list);
		hotWords = RecipeStore.getWordList();
		// The history header is shown only when the stored word list is non-empty.
		if (hotWords.size() == 0) {
			historyLayout.setVisibility(View.GONE);
		} else {
			historyLayout.setVisibility(View.VISIBLE);
		}
		// The request is asynchronous, so showHotWords right after it draws the stored list, not
		// the server's reply.
		loadHotWords();
		showHotWords();
	}

	@Override
	public void bindEvent() {

		backLayout.setOnClickListener(this);
		clearLayout.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		clearHistoryButton.setOnClickListener(this);
		// The search button starts out non-clickable; its taps reach onClick only once something
		// sets it clickable again.
		searchButton.setClickable(false);
		searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
		scrollView.setOnTouchListener(new ScrollViewTouchListener(this));
		associateListView.setOnTouchListener(new ListViewTouchListener(this));
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_layout:
			// 隐藏输入法
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
			}
			finish();
			overridePendingTransition(R.anim.hold, R.anim.push_right_out);
			break;
		case R.id.recipe_select_title_clear_layout:
			searchEdit.setText("");
			break;
		case R.id.recipe_select_title_search_button:
			// An empty keyword only shows a toast. Otherwise the word is stored, an analytics
			// event is logged, the list screen opens with type "select_word", and this screen
			// finishes.
			String keyWord = searchEdit.getText().toString();
			if (StringUtil.isEmpty(keyWord)) {
				// 检测搜索条件
				ViewUtil.showToast(myActivity, "请输入搜索条件");
			} else {
				// 将搜索词写入本地记录
				RecipeStore.saveWord(keyWord);
				HashMap<String, String> tags = new HashMap<String, String>();
				tags.put("搜索方式", "直接搜索");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "search_recipe", tags);
				Intent intent = new Intent(myActivity, RecipeListActivity.class);
				intent.putExtra("type", "select_word");
				intent.putExtra("word", keyWord);
				myActivity.startActivity(intent);
				this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				myActivity.finish();
			}
			break;
		case R.id.recipe_select_history_header_tag_clear:
			// 清除历史纪录(sharedpreference,及页面展示)
			RecipeStore.clearWords();
			if (hotWordContainer.getChildCount()!=0) {
				hotWordContainer.removeAllViews();
			}
			historyLayout.setVisibility(View.GONE);

			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With saved state the screen is not rebuilt: it finishes and starts LaunchActivity
		// instead.
		if (savedInstanceState == null) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_recipe_select);

			// miui适配
			if (isMiui()) {
				// The status bar tint is set only when isMiui returned true, before init runs.
				this.mTintManager.setStatusBarTintEnabled(true);
				this.mTintManager.setStatusBarTintResource(R.color.btn_be_tint_color);
			}
			init();

		} else {
			super.onCreate(null);
			finish();
			Intent i = new Intent(this, LaunchActivity.class);
			startActivity(i);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(RecipeSelectActivity.class.getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(RecipeSelectActivity.class.getSimpleName());
		MobclickAgent.onResume(this);
	}

	// bridges for the unnamed listeners and handler of this screen
	public static EditText getSearchEdit(RecipeSelectActivity a) {
		return a.searchEdit;
	}

	public static RelativeLayout getClearLayout(RecipeSelectActivity a) {
		return a.clearLayout;
	}

	public static ImageView getSearchButton(RecipeSelectActivity a) {
		return a.searchButton;
	}

	public static ScrollView getScrollView(RecipeSelectActivity a) {
		return a.scrollView;
	}

	public static ListView getAssociateListView(RecipeSelectActivity a) {
		return a.associateListView;
	}

	public static void searchAssociate(RecipeSelectActivity a, String keyWord) {
		a.searchAssociate(keyWord);
	}
}
