/*
 * Shows the recipe search start screen: a cloud of hot words loaded asynchronously, and up to five
 * saved history keywords read, saved and deleted under history type 1. init starts the hot-word
 * request, and its result comes back as message 10007 on UIHandler, which fills hotWords and shows
 * the cloud. Tapping a hot word or a history row opens NewTagHomePageActivity with that keyword.
 * setAssociate and removeAssociateList switch between the scroll content and the suggestion list.
 * Touching either area hides the keyboard and clears the host's edit focus, so the host activity
 * must be a FindMainGroupActivity.
 */
package com.prirelor.beike.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.adapter.AssociateAdapter;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.component.tagview.HotWordCloudView;
import com.prirelor.beike.component.tagview.HotWordCloudView.OnTagClickListener;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetHotWordList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

import java.util.ArrayList;
import java.util.List;

public class FindMainRecipeFragment extends BaseFindMainFragment implements OnClickListener {
	// 全局变量
	private Activity myActivity;
	/**
	 * Starts empty and is replaced as a whole by the handler; the tag click listener indexes into
	 * it, so it must stay the same list that was passed to setTags.
	 */
	private List<String> hotWords = new ArrayList<String>();
	/**
	 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
	 * creates the fragment.
	 */
	private UIHandler myHandler = new UIHandler();
	// 标签热词列表 历史记录
	private HotWordCloudView tcvHotWord;
	private ImageView ivCleanHistoryWord;
	private LinearLayout llHistoryWord, llHistoryWordContent, llHotWord;
	private List<String> historyWords;

	private ScrollView svContent;// 热词+历史关键字 主内容区域
	private ListView lvWordContent;// 关键字 列表显示区域
	
	private View view;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for starting activities, reading system services and casting to the host activity
		// in the touch listeners.
		this.myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_find_main_recipe, container, false);
		// init finds every widget through the view field, so view must be assigned before init
		// runs.
		init();
		return view;
	}

	private void init() {
		svContent = (ScrollView) view.findViewById(R.id.sv_content);
		llHotWord = (LinearLayout) view.findViewById(R.id.ll_hot_word);
		tcvHotWord = (HotWordCloudView) view.findViewById(R.id.tcv_hot_word);
		llHistoryWord = (LinearLayout) view.findViewById(R.id.ll_history_word);
		llHistoryWordContent = (LinearLayout) view.findViewById(R.id.ll_history_word_content);
		ivCleanHistoryWord = (ImageView) view.findViewById(R.id.iv_clean_history_word);
		lvWordContent = (ListView) view.findViewById(R.id.lv_word_content);
		ivCleanHistoryWord.setOnClickListener(this);
		
		// Stays hidden unless the handler gets a non-empty hot word list, so a failed or empty
		// request shows no blank section.
		llHotWord.setVisibility(View.GONE);
		getHotWordList();
		// 获取历史记录
		historyWords = BusinessDao.getHistoryWord(1);
		// An empty history hides the whole section; otherwise the rows are built from the list
		// just read.
		if (historyWords.size() == 0) {
			llHistoryWord.setVisibility(View.GONE);
		} else {
			llHistoryWord.setVisibility(View.VISIBLE);
			bindHistoryWord();
		}
		tcvHotWord.setOnTagClickListener(new OnTagClickListener() {
			@Override
			public void onTagClick(int position) {
				// The word is saved before the activity is opened, but the history rows on this
				// screen are not rebuilt, so the word appears there only the next time the view is
				// created.
				BusinessDao.saveHistoryWord(hotWords.get(position), 1);
				Intent startIntent = new Intent(myActivity, NewTagHomePageActivity.class);
				startIntent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, hotWords.get(position));
				// 页面来源于搜索
				startIntent.putExtra("from", EnumOpenTagHomePage.KEYWORD.ordinal());
				myActivity.startActivity(startIntent);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		});
		
		/**
		 * 触摸到内容区域，隐藏软键盘 并且清除焦点
		 */
		svContent.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
				if (imm != null) {  
				    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  
				}  
				// This cast throws ClassCastException if the fragment is attached to any other
				// activity type.
				FindMainGroupActivity fmga = (FindMainGroupActivity) myActivity;
				fmga.clearEditFocus();
				// Returning false leaves the event unconsumed, so the scroll view still scrolls
				// after the keyboard is hidden.
				return false;
			}
		});
		
		lvWordContent.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
				if (imm != null) {  
				    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  
				}  
				FindMainGroupActivity fmga = (FindMainGroupActivity) myActivity;
				fmga.clearEditFocus();
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clean_history_word:
			// 清空历史搜索记录
			BusinessDao.deleteAllHistoryWord(1);
			// Removing the rows and hiding the section matches what init does for an empty
			// history; the historyWords field itself is left unchanged.
			int childNum = llHistoryWordContent.getChildCount();
			if (childNum != 0) {
				llHistoryWordContent.removeAllViews();
			}
			llHistoryWord.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void setAssociate(List<String> searchList) {
		// Each call builds a new adapter from searchList, with the scroll content hidden while
		// suggestions are shown; removeAssociateList undoes both visibility changes.
		svContent.setVisibility(View.GONE);
		lvWordContent.setVisibility(View.VISIBLE);
		// 1表示相应列表点击之后在标签 页面进行搜索
		AssociateAdapter adapter = new AssociateAdapter(searchList, myActivity, 1);
		lvWordContent.setAdapter(adapter);
	}
	
	@Override
	public void removeAssociateList() {
		svContent.setVisibility(View.VISIBLE);
		lvWordContent.setVisibility(View.GONE);
	}
	
	/**
	 * 获取热词列表
	 */
	private void getHotWordList(){
		IceGetHotWordList callback = new IceGetHotWordList(myHandler);
		try {
			// Any exception from starting the request is swallowed, so no message arrives and
			// llHotWord stays hidden.
			ApplicationUtil.ICE_APPINTFPRX.begin_getHotWordList("1", TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
		}
	}
	
	/**
	 * 获取历史搜索关键字，最多显示5个
	 */
	private void bindHistoryWord(){
		int childNum = llHistoryWordContent.getChildCount();
		if (childNum != 0) {
			llHistoryWordContent.removeAllViews();
		}
		// Caps the display at five rows in list order: with 3 saved words all 3 are shown, and
		// with 8 only indexes 0 to 4 are shown.
		if (historyWords.size() <= 5) {
			for (int index = 0; index<historyWords.size(); index++) {
				LayoutInflater Inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
				View contentView = Inflater.inflate(R.layout.layout_list_item_recipe_select, null);
				TextView tvWordName = (TextView)contentView.findViewById(R.id.tv_word_name);
				// A final copy is captured so each row's listener opens its own word. Unlike a hot
				// word tap, a history tap does not save the word again.
				final String word = historyWords.get(index);
				tvWordName.setText(word);
				contentView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent startIntentTemp = new Intent(myActivity, NewTagHomePageActivity.class);
						startIntentTemp.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
						// 页面来源于搜索
						startIntentTemp.putExtra("from", EnumOpenTagHomePage.KEYWORD.ordinal());
						myActivity.startActivity(startIntentTemp);
						myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				});
				llHistoryWordContent.addView(contentView);
			}
		}else {
			for (int index = 0; index<5; index++) {
				LayoutInflater Inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
				View contentView = Inflater.inflate(R.layout.layout_list_item_recipe_select, null);
				TextView tvWordName = (TextView)contentView.findViewById(R.id.tv_word_name);
				final String word = historyWords.get(index);
				tvWordName.setText(word);
				contentView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent startIntentTemp = new Intent(myActivity, NewTagHomePageActivity.class);
						startIntentTemp.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
						// 页面来源于搜索
						startIntentTemp.putExtra("from", EnumOpenTagHomePage.KEYWORD.ordinal());
						myActivity.startActivity(startIntentTemp);
						myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				});
				llHistoryWordContent.addView(contentView);
			}
		}
	}
	
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, so a posted Runnable or a handleMessage override is
			// handled before this switch.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10007:// 获取热词列表
				// The cast is unchecked; a null or empty result hides the hot word section instead
				// of showing an empty cloud.
				hotWords = (List<String>)msg.obj;
				if (hotWords != null && hotWords.size() > 0) {
					llHotWord.setVisibility(View.VISIBLE);
					tcvHotWord.setTags(hotWords);
				}else {
					llHotWord.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	}
}
