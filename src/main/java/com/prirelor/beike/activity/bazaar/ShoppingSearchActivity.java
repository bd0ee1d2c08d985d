/*
 * Runs the marketplace search screen: it shows hot search words fetched from the server and up to
 * five stored history words, and swaps to a suggestion list while text is being typed. initValue
 * looks up the views, starts the hot-word request and draws history, and bindEvent wires the
 * listeners. Both remote requests are started with callback objects built around myHandler, whose
 * MyHandler.dispatchMessage fills the tag cloud (what 10007) or the suggestion list (what 10037).
 * Every search path opens ShoppingActivity with the keyword as an intent extra. onResume reloads
 * history (store type 4), so words saved by a search here appear when the user comes back.
 */
package com.prirelor.beike.activity.bazaar;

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
import com.prirelor.beike.adapter.AssociateAdapter;
import com.prirelor.beike.component.tagview.HotWordCloudView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetAssociatesByDataType;
import com.prirelor.beike.ice_asyn_callback.IceGetHotWordList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：集市搜索
 * 
 */
public class ShoppingSearchActivity extends BaseActivity implements View.OnClickListener {
    /** 返回 */
    private RelativeLayout rlBack;
    /** 搜索内容 */
    private EditText edtWord;
    /** 删除搜索内容 */
    private RelativeLayout rlDeleteWord;
    /** 内容 */
    private ScrollView svContent;
    /** 热门搜索 */
    private LinearLayout llHotWord;
    /** 热门搜索标签云 */
    private HotWordCloudView tcvHotWord;
    /** 历史搜索 */
    private LinearLayout llHistoryWord;
    /** 历史搜索内容 */
    private LinearLayout llHistoryWordContent;
    /** 清除历史搜索 */
    private ImageView ivCleanHistoryWord;
    /** 联想列表 */
    private ListView lvWordContent;
    /********************************************/
    /** 历史搜索 */
    private List<String> historyWords;
    /** 热门搜索 */
    private List<String> hotWords = new ArrayList<>();
    /** 搜索关键字 */
    private String keyWord;
    /** handler */
    private MyHandler myHandler = new MyHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the system destroyed this activity and is recreating it, so the
        // app is restarted from LaunchActivity instead of rebuilding this screen from saved state.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_search_shopping);
            init();
        } else { // 有活动被系统销毁了
            // Passing null keeps the superclass from restoring the saved state of a screen that
            // finishes immediately anyway.
            super.onCreate(null); // 这句很关键（避免重叠）
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Besides looking up every view, this starts the asynchronous hot-word request and draws the
     * saved history, so the screen has content before anything is typed.
     */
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

        // The hot-word section stays hidden until the handler receives a non-empty list, so an
        // empty header never shows while the request is pending or if it fails.
        llHotWord.setVisibility(View.GONE);
        // 获取热门搜索列表
        getHotWordList();
        // 历史搜索
        historyWords = BusinessDao.getHistoryWord(4);
        // History is read from store type 4, the same type that the save, delete and onResume
        // calls use; with no entries the whole history block is hidden.
        if (historyWords.size() == 0) {
            llHistoryWord.setVisibility(View.GONE);
        } else {
            llHistoryWord.setVisibility(View.VISIBLE);
            // 绑定历史搜索数据
            bindHistoryWord();
        }
    }

    @Override
    public void bindEvent() {
        rlBack.setOnClickListener(this);
        rlDeleteWord.setOnClickListener(this);
        ivCleanHistoryWord.setOnClickListener(this);
        // 内容
        edtWord.addTextChangedListener(new TextWatcher() {

            // Runs on every edit, with no delay or throttling, so each keystroke sends one
            // suggestion request. Trimmed text decides the state: blank text restores the hot and
            // history layout, and anything else shows the delete button.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String word = s.toString().trim();
                keyWord = word;
                if (StringUtil.isEmpty(word)) {
                    rlDeleteWord.setVisibility(View.GONE);
                    // 恢复热门搜索和历史搜索的布局
                    svContent.setVisibility(View.VISIBLE);
                    lvWordContent.setVisibility(View.GONE);
                } else {
                    rlDeleteWord.setVisibility(View.VISIBLE);
                    // 搜索内容有改变,需要去获取数据
                    // 获取联想数据
                    getAssociateList(keyWord);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 输入法点击搜索事件
        edtWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_UNSPECIFIED starts a search; other editor actions do nothing.
                switch (actionId) {
                case EditorInfo.IME_ACTION_UNSPECIFIED:
                    String word = edtWord.getText().toString().trim();
                    if (StringUtil.isEmpty(word)) {
                        ViewUtil.showShortToast(myActivity, "请输入搜索条件");
                    } else {
                        // The keyword is re-read from the field rather than taken from the last
                        // onTextChanged value, so it is trimmed at the moment of submitting.
                        keyWord = word;
                        // 收起键盘
                        InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
                        }
                        edtWord.clearFocus();
                        // 保存搜索记录
                        BusinessDao.saveHistoryWord(keyWord, 4);
                        // 跳转到椒房
                        Intent intent = new Intent(myActivity, ShoppingActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, keyWord);
                        myActivity.startActivity(intent);
                        myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                    break;
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        // 标签点击事件
        tcvHotWord.setOnTagClickListener(new HotWordCloudView.OnTagClickListener() {

            // position indexes hotWords, which holds the same list last handed to setTags in the
            // 10007 branch, so tag positions and list indexes line up.
            @Override
            public void onTagClick(int position) {
                BusinessDao.saveHistoryWord(hotWords.get(position), 4);
                // 跳转到椒房
                Intent intent = new Intent(myActivity, ShoppingActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, hotWords.get(position));
                myActivity.startActivity(intent);
                myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        // 点击页面时收起键盘
        svContent.setOnTouchListener(new View.OnTouchListener() {

            // Tapping the hot or history area hides the keyboard and drops focus. Returning false
            // lets the ScrollView still handle the touch, so scrolling and row clicks keep
            // working.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                edtWord.clearFocus();
                return false;
            }
        });
        // 滚动时键盘收起
        lvWordContent.setOnTouchListener(new View.OnTouchListener() {

            // Unlike the scroll area, focus is kept here, so the cursor stays in the field while
            // only the keyboard is hidden.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.rl_back:
            // 收起软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            finish();
            this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            break;
        // Setting empty text triggers onTextChanged with a blank word, which hides this button and
        // restores the hot and history layout.
        case R.id.rl_delete_word:
            edtWord.setText("");
            break;
        case R.id.iv_clean_history_word:
            // Clears the stored type-4 history first, then removes the drawn rows and hides the
            // section, so the screen and the store agree without a reload.
            BusinessDao.deleteAllHistoryWord(4);
            if (llHistoryWordContent.getChildCount() != 0) {
                llHistoryWordContent.removeAllViews();
            }
            llHistoryWord.setVisibility(View.GONE);
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history on every return to the screen. bindHistoryWord is called even when the
        // list is empty, which clears any rows left from before.
        historyWords = BusinessDao.getHistoryWord(4);
        llHistoryWord.setVisibility(historyWords.size() == 0 ? View.GONE : View.VISIBLE);
        bindHistoryWord();
    }

    /**
     * 绑定历史搜索数据
     *
     */
    private void bindHistoryWord() {
        // Existing rows are removed first because this runs from both initValue and onResume;
        // without it, rows would be added again on each call.
        if (llHistoryWordContent.getChildCount() != 0) {
            llHistoryWordContent.removeAllViews();
        }
        // Shows at most five words. For example, seven stored words give rows for indexes 0 to 4,
        // and three words give three rows. Both branches build the same row and differ only in
        // this bound.
        if (historyWords.size() <= 5) {
            for (int i = 0; i < historyWords.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_list_item_recipe_select, null);
                // 搜索词
                TextView tvWordName = (TextView) view.findViewById(R.id.tv_word_name);
                // final so the click listener captures this row's word. Clicking a history row
                // does not save the word again.
                final String word = historyWords.get(i);
                tvWordName.setText(word);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(myActivity, ShoppingActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
                        myActivity.startActivity(intent);
                        myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                });
                llHistoryWordContent.addView(view);
            }
        } else {
            // More than five entries: only the first five are drawn, in the order getHistoryWord
            // returns them.
            for (int i = 0; i < 5; i++) {
                LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_list_item_recipe_select, null);
                // 搜索词
                TextView tvWordName = (TextView) view.findViewById(R.id.tv_word_name);
                final String word = historyWords.get(i);
                tvWordName.setText(word);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(myActivity, ShoppingActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
                        myActivity.startActivity(intent);
                        myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                });
                llHistoryWordContent.addView(view);
            }
        }
    }

    /**
     * 获取热门搜索列表
     *
     */
    private void getHotWordList() {
        // Sends an asynchronous request; the result comes back to myHandler as what 10007. Any
        // exception thrown while starting the call is swallowed, so the hot section simply stays
        // hidden.
        IceGetHotWordList ght = new IceGetHotWordList(myHandler);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getHotWordList("6", TermUtil.getCtx(myActivity), ght);
        } catch (Exception e) {
        }
    }

    /**
     * 获取联想列表
     *
     */
    private void getAssociateList(String word) {
        // Called once per non-blank text change; the suggestions come back to myHandler as what
        // 10037. As with hot words, an exception thrown when starting the call is ignored and the
        // current layout stays as it is.
        IceGetAssociatesByDataType iga = new IceGetAssociatesByDataType(myHandler);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getAssociatesByDataType(word, "19", TermUtil.getCtx(myActivity), iga);
        } catch (Exception e) {
        }

    }

    /*------------------------ 子类 -----------------------*/

    /**
     * 功能描述：handler
     */
    private class MyHandler extends Handler {

        /**
         * The handler is created when the activity is constructed, so these cases run on the main
         * thread and can touch views directly. super.dispatchMessage runs first, then the switch
         * on msg.what.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
            case 10007:
                // hotWords is replaced by the response, which may be null or empty; in that case
                // the section stays hidden, and no tags exist to click.
                hotWords = (List<String>) msg.obj;
                if (hotWords != null && hotWords.size() > 0) {
                    llHotWord.setVisibility(View.VISIBLE);
                    tcvHotWord.setTags(hotWords);
                } else {
                    llHotWord.setVisibility(View.GONE);
                }
                break;
            case 10037:
                // Each suggestion response hides the hot and history content and shows the list
                // with a new adapter built from this result, passing 4 as its last argument.
                List<String> associates = (List<String>) msg.obj;
                svContent.setVisibility(View.GONE);
                lvWordContent.setVisibility(View.VISIBLE);
                AssociateAdapter adapter = new AssociateAdapter(associates, myActivity, 4);
                lvWordContent.setAdapter(adapter);
                break;
            default:
                break;
            }
        }
    }

}
