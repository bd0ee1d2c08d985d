/*
 * Lets the user edit a list of tags that arrives in the "tagList" intent extra and hands the
 * edited list back as the activity result. Tags can be added from a hot-tag cloud, an activity-tag
 * cloud, keyword search suggestions, or the typed word itself, and tapping a selected tag removes
 * it. The hot and activity tags are requested once at start-up, and each text change sends a new
 * keyword request. Results come back through myHandler, whose UIHandler fills the shared lists and
 * views. Every add path skips a tag whose name is already selected, and only the finish button
 * returns the list with RESULT_OK.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.KeywordTagAdapter;
import com.prirelor.beike.component.tagview.TagCloudView;
import com.prirelor.beike.component.tagview.TagCloudView.OnTagClickListener;
import com.prirelor.beike.ice_asyn_callback.IceGetActivityTags;
import com.prirelor.beike.ice_asyn_callback.IceGetTagsByChoice;
import com.prirelor.beike.ice_asyn_callback.IceGetTagsByKeyword;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasteTagActivity extends BaseActivity implements OnClickListener{
    /**
     * Created during field initialisation, which runs on the main thread, so this Handler is bound
     * to the main looper and its dispatchMessage can update views directly.
     */
    private UIHandler myHandler = new UIHandler();
    
    private RelativeLayout rlBack;
    private EditText edtWord;
    private RelativeLayout rlDeleteWord;
    private RelativeLayout rlFinish;
    private TagCloudView tcvPasteTag;
    private LinearLayout llHotTag;
    private TagCloudView tcvHotTag;
    private LinearLayout llHotActivity;
    private TagCloudView tcvHotActivity;
    private LinearLayout llKeyWordTag;
    private ListView myListView;
    private LinearLayout llPasteTag;
    private ScrollView svContent;
    
    private List<Tag> myHotTag = new ArrayList<Tag>();
    private List<Tag> myHotActivity = new ArrayList<Tag>();
    /**
     * Selected tags. initValue replaces this with the intent extra, tcvPasteTag always displays
     * it, and the finish button returns it.
     */
    private List<Tag> myPatseTag = new ArrayList<Tag>();
    /**
     * Keyword suggestions, shared with myAdapter. List positions are one higher than indexes here
     * because the header row takes position 0.
     */
    private List<Tag> myKeyWordTag = new ArrayList<Tag>();
    
    private KeywordTagAdapter myAdapter;
    private View headerView;
    private LinearLayout llItem;
    private TextView tvTagName;
    /**
     * Latest text from edtWord, set on every change and read when the header row is tapped.
     */
    private String myWord;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(savedInstanceState==null){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_paste_tag);
            init();
        }else{
            // Restored after process death: restart from the launch screen
            super.onCreate(null);
            finish();
            Intent intent = new Intent(PasteTagActivity.this,LaunchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initValue() {
        rlBack = (RelativeLayout)findViewById(R.id.rl_back);
        edtWord = (EditText)findViewById(R.id.edt_word);
        rlDeleteWord = (RelativeLayout)findViewById(R.id.rl_delete_word);
        rlFinish = (RelativeLayout)findViewById(R.id.rl_finish);
        tcvPasteTag = (TagCloudView)findViewById(R.id.tcv_paste_tag);
        llHotTag = (LinearLayout)findViewById(R.id.ll_hot_tag);
        tcvHotTag = (TagCloudView)findViewById(R.id.tcv_hot_tag);
        llHotActivity = (LinearLayout)findViewById(R.id.ll_hot_activity);
        tcvHotActivity = (TagCloudView)findViewById(R.id.tcv_hot_activity);
        llKeyWordTag = (LinearLayout)findViewById(R.id.ll_key_word_tag);
        myListView = (ListView)findViewById(R.id.lv_tag);
        llPasteTag = (LinearLayout)findViewById(R.id.ll_paste_tag);
        svContent = (ScrollView)findViewById(R.id.sv_content);
        
        // Unchecked cast of the extra. A missing extra yields null, which is replaced by an empty
        // list so later size and add calls work.
        myPatseTag =  (List<Tag>)getIntent().getSerializableExtra("tagList");
        if(myPatseTag == null) myPatseTag = new ArrayList<Tag>();
        
        // The selected section is hidden while no tag is chosen, and every add or remove repeats
        // this check.
        if(myPatseTag.size() == 0){
            llPasteTag.setVisibility(View.GONE);
        }else{
            llPasteTag.setVisibility(View.VISIBLE);
        }
        tcvPasteTag.setTags(myPatseTag);
        
        // Both suggestion sections stay hidden until UIHandler receives a non-empty list for them.
        llHotActivity.setVisibility(View.GONE);
        llHotTag.setVisibility(View.GONE);
        
        // Header row offers adding the typed word as a new tag
        headerView = this.getLayoutInflater().inflate(R.layout.layout_list_item_key_word_tag, null);
        llItem = (LinearLayout)headerView.findViewById(R.id.ll_item);
        tvTagName = (TextView)headerView.findViewById(R.id.tv_tag_name);
        // The header is added before setAdapter, which older Android versions require for list
        // headers.
        myListView.addHeaderView(headerView);
        
        myAdapter = new KeywordTagAdapter(myActivity,myKeyWordTag);
        myListView.setAdapter(myAdapter);
        
        // Both requests start together and may finish in either order, because each result fills
        // its own list and section.
        getTagsByChoice();
        getActivityTags();
    }

    @Override
    public void bindEvent() {
        rlBack.setOnClickListener(this);
        rlDeleteWord.setOnClickListener(this);
        rlFinish.setOnClickListener(this);
        
        // Any touch on the content hides the keyboard. Returning false lets the ScrollView still
        // handle the touch and scroll.
        svContent.setOnTouchListener(new OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null){
                    imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
                }
                edtWord.clearFocus();
                return false;
            }
        });
        
        myListView.setOnScrollListener(new OnScrollListener() {
            
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change in scroll state, such as the start of a drag, also hides the keyboard
                // and drops focus from the text field.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null){
                    imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
                }
                edtWord.clearFocus();
            }
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                
            }
        });
        
        tcvPasteTag.setOnTagClickListener(new OnTagClickListener() {
            
            @Override
            public void onTagClick(int position) {
                // The position indexes myPatseTag directly because tcvPasteTag is always given
                // that same list.
                myPatseTag.remove(position);
                if(myPatseTag.size() == 0){
                    llPasteTag.setVisibility(View.GONE);
                }else{
                    llPasteTag.setVisibility(View.VISIBLE);
                }
                tcvPasteTag.setTags(myPatseTag);
            }
        });
        
        tcvHotTag.setOnTagClickListener(new OnTagClickListener() {
            
            @Override
            public void onTagClick(int position) {
                // Tags are treated as duplicates by name only, so a hot tag named "a" is ignored
                // if any selected tag is already named "a".
                boolean isHave = false;
                String name = myHotTag.get(position).name;
                for(int i = 0;i < myPatseTag.size();i++){
                    if(name.equals(myPatseTag.get(i).name)){
                        isHave = true;
                    }
                }
                if(isHave == false){
                    myPatseTag.add(myHotTag.get(position));
                    // After the add the list holds at least one tag, so the section always ends up
                    // visible here.
                    if(myPatseTag.size() == 0){
                        llPasteTag.setVisibility(View.GONE);
                    }else{
                        llPasteTag.setVisibility(View.VISIBLE);
                    }
                    tcvPasteTag.setTags(myPatseTag);
                }
            }
        });
        
        tcvHotActivity.setOnTagClickListener(new OnTagClickListener() {
            
            @Override
            public void onTagClick(int position) {
                // Same duplicate-by-name check as the hot-tag cloud, applied to the activity tag
                // list.
                boolean isHave = false;
                String name = myHotActivity.get(position).name;
                for(int i = 0;i < myPatseTag.size();i++){
                    if(name.equals(myPatseTag.get(i).name)){
                        isHave = true;
                    }
                }
                if(isHave == false){
                    myPatseTag.add(myHotActivity.get(position));
                    if(myPatseTag.size() == 0){
                        llPasteTag.setVisibility(View.GONE);
                    }else{
                        llPasteTag.setVisibility(View.VISIBLE);
                    }
                    tcvPasteTag.setTags(myPatseTag);
                }
            }
        });
        
        edtWord.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also runs when the code calls setText(""). Typing "ab" sends two keyword
                // requests, first "a" and then "ab", while clearing the text hides the delete
                // button and the suggestion list.
                String word = s.toString();
                myWord = word;
                if(StringUtil.isEmpty(word)){
                    rlDeleteWord.setVisibility(View.GONE);
                    llKeyWordTag.setVisibility(View.GONE);
                }else{
                    // The header row's label is kept in step with the typed word, so tapping it
                    // adds exactly what is shown.
                    tvTagName.setText("添加新标签："+myWord);
                    rlDeleteWord.setVisibility(View.VISIBLE);
                    llKeyWordTag.setVisibility(View.VISIBLE);
                    getTagsByKeyword(word);
                }
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        
        myListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Position 0 is the header row for the typed word
                if(position == 0){
                    // The header row adds the typed word as a new Tag. If that name is already
                    // selected, the text is only cleared.
                    boolean isHave = false;
                    for(int i = 0;i < myPatseTag.size();i++){
                        if(myWord.equals(myPatseTag.get(i).name)){
                            isHave = true;
                        }
                    }
                    if(isHave == false){
                        Tag tag = new Tag();
                        // The new tag gets a blank FileInfo cover alongside its name.
                        tag.cover = new FileInfo();
                        tag.name = myWord;
                        myPatseTag.add(tag);
                        if(myPatseTag.size() == 0){
                            llPasteTag.setVisibility(View.GONE);
                        }else{
                            llPasteTag.setVisibility(View.VISIBLE);
                        }
                        tcvPasteTag.setTags(myPatseTag);
                        // Clearing the text fires onTextChanged, which hides the suggestion list
                        // until the user types again.
                        edtWord.setText("");
                    }else{
                        edtWord.setText("");
                    }
                }else{
                    boolean isHave = false;
                    // Subtracting one skips the header row, so list position 1 maps to
                    // myKeyWordTag index 0.
                    String name = myKeyWordTag.get(position-1).name;
                    for(int i = 0;i < myPatseTag.size();i++){
                        if(name.equals(myPatseTag.get(i).name)){
                            isHave = true;
                        }
                    }
                    if(isHave == false){
                        myPatseTag.add(myKeyWordTag.get(position-1));
                        if(myPatseTag.size() == 0){
                            llPasteTag.setVisibility(View.GONE);
                        }else{
                            llPasteTag.setVisibility(View.VISIBLE);
                        }
                        tcvPasteTag.setTags(myPatseTag);
                        edtWord.setText("");
                    }else{
                        edtWord.setText("");
                    }
                }
            }
            
        });
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PublishNoteActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PublishNoteActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        // Looked up once for all clicks. The back and finish cases use it to hide the keyboard
        // before closing.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        
        switch (v.getId()){
        case R.id.rl_back:
            if(imm != null){
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // Leaves without setting a result, so the caller gets RESULT_CANCELED and keeps its
            // own tags.
            myActivity.finish();
            overridePendingTransition(0, R.anim.out_to_bottom);
            break;
        
        case R.id.rl_delete_word:
            edtWord.setText("");
            break;
            
        case R.id.rl_finish:
            if(imm != null){
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            Intent i = new Intent();
            // The list goes back under the same "tagList" key it was read from, so a caller can
            // pass it in again next time.
            i.putExtra("tagList", (Serializable)myPatseTag);
            myActivity.setResult(Activity.RESULT_OK,i);
            myActivity.finish();
            overridePendingTransition(0, R.anim.out_to_bottom);
            break;
        }
    }

    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = false;
        // Only the first ACTION_DOWN of the back key is consumed. It closes the screen with the
        // slide-out animation and no result, and returns false. All other key events go to the
        // normal dispatch.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN){
            this.finish();
            overridePendingTransition(0,R.anim.out_to_bottom);
        }else{
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    /**
     * Starts an asynchronous request with the session and user id from GlobalVarUtil.USERINFO, and
     * the call returns at once. The callback is built around myHandler, and an exception while
     * starting the call is ignored, so the hot-tag section simply stays hidden.
     */
    private void getTagsByChoice(){
        IceGetTagsByChoice back=new IceGetTagsByChoice(myHandler, myActivity);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByChoice(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity), back);
        } catch (Exception e) {
        }
    }
    
    private void getActivityTags(){
        IceGetActivityTags back=new IceGetActivityTags(myHandler, myActivity);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getActivityTags(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,"1", TermUtil.getCtx(myActivity), back);
        } catch (Exception e) {
        }
    }
    
    /**
     * Called on every non-empty text change with the full current text.
     */
    private void getTagsByKeyword(String word){
        IceGetTagsByKeyword back = new IceGetTagsByKeyword(myHandler, myActivity);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,word, TermUtil.getCtx(myActivity), back);
        } catch (Exception e) {
        }
    }
    
    class UIHandler extends Handler{
        @Override
        @SuppressWarnings("unchecked")
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, then the switch applies the tag list in msg.obj
            // according to msg.what.
            super.dispatchMessage(msg);
            switch(msg.what){
            case 10191:
                List<Tag> hotTags = (List<Tag>)msg.obj;
                // Null or empty lists are ignored, so earlier hot tags and the section's
                // visibility stay as they were.
                if(hotTags != null && hotTags.size() > 0){
                    llHotTag.setVisibility(View.VISIBLE);
                    myHotTag.clear();
                    myHotTag.addAll(hotTags);
                    tcvHotTag.setTags(myHotTag);
                }
                break;
                
            case 10193:
                // Keyword results replace the list completely. An empty result leaves only the
                // header row in the list.
                myKeyWordTag.clear();
                List<Tag> keywordTags = (List<Tag>)msg.obj;
                myKeyWordTag.addAll(keywordTags);
                myAdapter.update(myKeyWordTag);
                break;
                
            case 10203:
                List<Tag> activityTags = (List<Tag>)msg.obj;
                // Same rule as the hot tags: only a non-empty list shows and refills the activity
                // section.
                if(activityTags != null && activityTags.size() > 0){
                    llHotActivity.setVisibility(View.VISIBLE);
                    myHotActivity.clear();
                    myHotActivity.addAll(activityTags);
                    tcvHotActivity.setTags(myHotActivity);
                }
                break;
            }
        }
    }

}
