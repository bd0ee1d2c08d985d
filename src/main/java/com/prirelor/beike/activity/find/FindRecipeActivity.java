/*
 * Runs the search-entry screen. It shows hot words fetched asynchronously and up to five saved
 * history words, and while the user types it replaces that content with a list of suggestions for
 * the text. Each text change calls getAssociateList, whose callback posts to myHandler, and
 * dispatchMessage then hands the result to setAssociate; empty text calls removeAssociateList
 * instead. Submitting from the keyboard, tapping a hot word or tapping a history row each opens
 * NewTagHomePageActivity with the word and the KEYWORD ordinal under "from". The first two also
 * save the word to history with type 1.
 */
package com.prirelor.beike.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.adapter.AssociateAdapter;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.component.tagview.HotWordCloudView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetAssociatesByDataType;
import com.prirelor.beike.ice_asyn_callback.IceGetHotWordList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves the back button, the clear-text button and the clear-history icon,
 * dispatching on the view id.
 */
public class FindRecipeActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlBack;
	private EditText edtWord;
	private RelativeLayout rlDeleteWord;
	private ScrollView svContent;
	private LinearLayout llHotWord;
	private HotWordCloudView tcvHotWord;
	private LinearLayout llHistoryWord;
	private LinearLayout llHistoryWordContent;
	private ImageView ivCleanHistoryWord;
	private ListView lvWordContent;
	/**
	 * Holds the latest trimmed input; both the text watcher and the editor-action handler write
	 * it.
	 */
	private String keyWord;
	/**
	 * Replaced wholesale by the list delivered in message 10007; tag-click positions index into
	 * it, so it has to stay the same list that was passed to tcvHotWord.setTags.
	 */
	private List<String> hotWords = new ArrayList<String>();

	/**
	 * Loaded once in initValue; bindHistoryWord renders at most its first five entries.
	 */
	private List<String> historyWords;
	/**
	 * A no-argument Handler binds to the looper of the thread that constructs it, so the
	 * asynchronous callbacks given this handler deliver their results on that thread.
	 */
	private UIHandler myHandler = new UIHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating the activity; instead of restoring
		// state it finishes and restarts LaunchActivity, still calling super.onCreate(null) first
		// as the framework requires.
		if (null == savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_find_recipe);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}

	}
	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		edtWord = (EditText) findViewById(R.id.edt_word);
		rlDeleteWord = (RelativeLayout) findViewById(R.id.rl_delete_word);

		svContent = (ScrollView) findViewById(R.id.sv_content);
		llHotWord = (LinearLayout) findViewById(R.id.ll_hot_word);
		tcvHotWord = (HotWordCloudView) findViewById(R.id.tcv_hot_word);

		llHistoryWord = (LinearLayout) findViewById(R.id.ll_history_word);
		llHistoryWordContent = (LinearLayout) findViewById(R.id.ll_history_word_content);
		ivCleanHistoryWord = (ImageView) findViewById(R.id.iv_clean_history_word);

		lvWordContent = (ListView) findViewById(R.id.lv_word_content);

		// The hot-word section stays hidden until a non-empty list arrives in message 10007.
		llHotWord.setVisibility(View.GONE);

		getHotWordList();

		// History type 1 is the same category used when saving and deleting history on this
		// screen.
		historyWords = BusinessDao.getHistoryWord(1);
		if (historyWords.size() == 0) {
			llHistoryWord.setVisibility(View.GONE);
		} else {
			llHistoryWord.setVisibility(View.VISIBLE);
			bindHistoryWord();
		}

	}

	@Override
	public void bindEvent() {
		ivCleanHistoryWord.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlDeleteWord.setOnClickListener(this);
		edtWord.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Every edit re-queries suggestions; whitespace-only input counts as empty, so "
				// " trims to "" and restores the scroll content instead of searching.
				String word = s.toString().trim();
				keyWord = word;
				if (StringUtil.isEmpty(word)) {
					rlDeleteWord.setVisibility(View.GONE);
					removeAssociateList();
				} else {
					rlDeleteWord.setVisibility(View.VISIBLE);
					getAssociateList(keyWord);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edtWord.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {

				// IME_NULL is the actionId reported when the enter key, rather than an IME action
				// button, triggers this listener.
				if (actionId == EditorInfo.IME_NULL) {
					String word = edtWord.getText().toString().trim();
					if (StringUtil.isEmpty(word)) {
						ViewUtil.showShortToast(myActivity,
								"\u8bf7\u8f93\u5165\u641c\u7d22\u6761\u4ef6");

					} else {
						keyWord = word;

						InputMethodManager imm = (InputMethodManager) myActivity
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null) {
							imm.hideSoftInputFromWindow(
									edtWord.getWindowToken(), 0);
						}
						edtWord.clearFocus();

						// Only keyboard-submitted and hot-word searches are recorded; history-row
						// taps open the word without saving it again.
						BusinessDao.saveHistoryWord(keyWord, 1);

						Intent intent = new Intent(myActivity,
								NewTagHomePageActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD,
								keyWord);
						intent.putExtra("from",
								EnumOpenTagHomePage.KEYWORD.ordinal());
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(
								R.anim.in_from_right, R.anim.out_to_left);
					}

				}
				// Returning false leaves the event unconsumed, so the default editor handling
				// still runs.
				return false;
			}
		});
		tcvHotWord
				.setOnTagClickListener(new HotWordCloudView.OnTagClickListener() {

					@Override
					public void onTagClick(int position) {
						// position indexes hotWords, the list last passed to setTags.
						BusinessDao.saveHistoryWord(hotWords.get(position), 1);

						Intent intent = new Intent(myActivity,
								NewTagHomePageActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD,
								hotWords.get(position));
						intent.putExtra("from",
								EnumOpenTagHomePage.KEYWORD.ordinal());
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(
								R.anim.in_from_right, R.anim.out_to_left);

					}
				});

		// A touch on either the scroll content or the suggestion list hides the keyboard and
		// clears focus; returning false lets the same touch still scroll or select.
		svContent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) myActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				clearEditFocus();
				return false;
			}
		});

		lvWordContent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) myActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				clearEditFocus();
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.rl_back:
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_delete_word:

			edtWord.setText("");
			break;
		case R.id.iv_clean_history_word:
			// Deletes the stored type-1 history and the rendered rows; the in-memory historyWords
			// list keeps its entries.
			BusinessDao.deleteAllHistoryWord(1);
			if (llHistoryWordContent.getChildCount() != 0) {
				llHistoryWordContent.removeAllViews();
			}

			llHistoryWord.setVisibility(View.GONE);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The page name here must match the one passed to onPageEnd in onPause so MobclickAgent
		// can pair the calls.
		MobclickAgent.onPageStart("FindRecipeActivity");
		MobclickAgent.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FindRecipeActivity");
		MobclickAgent.onPause(this);

	}
	class UIHandler extends Handler {

		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, then the what code is switched on; obj is cast
			// unchecked to List<String> for both handled codes.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10007: {
				hotWords = (List<String>) msg.obj;
				// A null or empty list hides the section, so the hot-word area appears only when
				// there are tags to show.
				if (null != hotWords && hotWords.size() > 0) {
					llHotWord.setVisibility(View.VISIBLE);
					tcvHotWord.setTags(hotWords);

				} else {
					llHotWord.setVisibility(View.GONE);
				}
				break;
			}
			case 10037:// POP-UP SEARCH CONTENT
			{
				List<String> strings = (List<String>) msg.obj;
				// Switches the screen to the suggestion list even when the delivered list is
				// empty.
				setAssociate(strings);
				break;
			}

			default:
				break;
			}

		}

	}

	public void clearEditFocus() {
		edtWord.clearFocus();
	}

	/**
	 * Sends the word with type "1" and the context from TermUtil; if starting the call throws,
	 * nothing changes on screen.
	 */
	private void getAssociateList(String mWord) {
		IceGetAssociatesByDataType back = new IceGetAssociatesByDataType(
				myHandler);
		try {

			ApplicationUtil.ICE_APPINTFPRX.begin_getAssociatesByDataType(mWord,
					"1", TermUtil.getCtx(myActivity), back);

		} catch (Exception e) {
		}
	}

	/**
	 * The result comes back later as message 10007; if starting the call throws, the hot-word
	 * section simply stays hidden.
	 */
	private void getHotWordList() {
		IceGetHotWordList back = new IceGetHotWordList(myHandler);
		try {

			ApplicationUtil.ICE_APPINTFPRX.begin_getHotWordList("1",
					TermUtil.getCtx(myActivity), back);

		} catch (Exception e) {
		}

	}

	/**
	 * POP-UP SEARCH CONTENT
	 * 
	 * @param strings
	 */
	public void setAssociate(List<String> strings) {
		// Suggestions replace the hot and history content entirely, and a new AssociateAdapter is
		// built for each result.
		svContent.setVisibility(View.GONE);
		lvWordContent.setVisibility(View.VISIBLE);

		AssociateAdapter adapter = new AssociateAdapter(strings, myActivity, 1);
		lvWordContent.setAdapter(adapter);

	}

	public void removeAssociateList() {
		svContent.setVisibility(View.VISIBLE);
		lvWordContent.setVisibility(View.GONE);

	}
	/*
	 * 显示历史 纪录
	 * 
	 * */
	private void bindHistoryWord() {
		// Clears earlier rows so that rebinding does not duplicate them.
		if (llHistoryWordContent.getChildCount() != 0) {
			llHistoryWordContent.removeAllViews();
		}
		// Rows are capped at five: with 3 words all 3 show, with 8 only indices 0 to 4.
		if (historyWords.size() <= 5) {

			for (int i = 0; i < historyWords.size(); i++) {// 历史记录

				LayoutInflater Inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = Inflater.inflate(
						R.layout.layout_list_item_recipe_select, null);
				TextView tvWordName = (TextView) view
						.findViewById(R.id.tv_word_name);
				// Captured as final so each row's listener opens its own word.
				final String word = historyWords.get(i);
				tvWordName.setText(historyWords.get(i));
				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(myActivity,
								NewTagHomePageActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD,
								word);
						intent.putExtra("from",
								EnumOpenTagHomePage.KEYWORD.ordinal());
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(
								R.anim.in_from_right, R.anim.out_to_left);
					}
				});

				llHistoryWordContent.addView(view);

			}
		} else {
			for (int i = 0; i < 5; i++) {// 历史记录

				LayoutInflater Inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = Inflater.inflate(
						R.layout.layout_list_item_recipe_select, null);
				TextView tvWordName = (TextView) view
						.findViewById(R.id.tv_word_name);
				final String word = historyWords.get(i);
				tvWordName.setText(historyWords.get(i));
				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(myActivity,
								NewTagHomePageActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD,
								word);
						intent.putExtra("from",
								EnumOpenTagHomePage.KEYWORD.ordinal());
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(
								R.anim.in_from_right, R.anim.out_to_left);
					}
				});

				llHistoryWordContent.addView(view);

			}
		}

	}

}
