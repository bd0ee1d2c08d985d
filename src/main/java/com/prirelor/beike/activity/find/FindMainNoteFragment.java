/*
 * Shows the note search page: a hot-word cloud filled by a remote call, up to five saved history
 * words of type 2, and a suggestion list that replaces the scroll content while the host's search
 * box has text. init runs on each onCreateView; it sends the hot-word request and reads the
 * history once, and UIHandler fills the cloud when the reply arrives. Tapping a hot word or a
 * history row opens FindNoteGroupActivity with that word. Touching the content asks the host
 * FindMainGroupActivity to clear its search focus, so the fragment must be hosted by that
 * activity.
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
import com.prirelor.beike.adapter.AssociateAdapter;
import com.prirelor.beike.component.tagview.HotWordCloudView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetHotWordList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现主界面中攻略界面
 */
public class FindMainNoteFragment extends BaseFindMainFragment implements OnClickListener{
	private View view;
	private ImageView ivCleanHistoryWord;
	private LinearLayout llHistoryWord,llHistoryWordContent,llHotWord;
	private HotWordCloudView tcvHotWord;
	private Activity myActivity;
	private ScrollView svContent;
	/**
	 * Starts empty and is replaced by each reply list; tag click positions index into it, so it
	 * must be the same list passed to setTags.
	 */
	private List<String> hotWords=new ArrayList<String>(),historyWords;
	private UIHandler myHandler=new UIHandler();
	private ListView lvWordContent;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept because init, the listeners and the handler use it both as a Context and as the
		// host activity.
		myActivity=activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_find_main_note, container, false); 
		init();
		return view;
	}
	private void init(){
		svContent=(ScrollView)view.findViewById(R.id.sv_content);
		llHotWord=(LinearLayout)view.findViewById(R.id.ll_hot_word);
		tcvHotWord=(HotWordCloudView)view.findViewById(R.id.tcv_hot_word);
		llHistoryWord=(LinearLayout)view.findViewById(R.id.ll_history_word);
		llHistoryWordContent=(LinearLayout)view.findViewById(R.id.ll_history_word_content);
		ivCleanHistoryWord=(ImageView)view.findViewById(R.id.iv_clean_history_word);
		lvWordContent=(ListView)view.findViewById(R.id.lv_word_content);
		ivCleanHistoryWord.setOnClickListener(this);
		//用到再显示
		llHotWord.setVisibility(View.GONE);
		//获取热词
		getHotWordList();
		//绑定历史搜索记录
		historyWords=BusinessDao.getHistoryWord(2);
		if(historyWords.size()==0){
			llHistoryWord.setVisibility(View.GONE);
		}else{
			llHistoryWord.setVisibility(View.VISIBLE);
			bindHistoryWord();
		}
		tcvHotWord.setOnTagClickListener(new HotWordCloudView.OnTagClickListener() {
			@Override
			public void onTagClick(int position) {
				// A hot-word tap also saves the word to history type 2, which history-row taps do
				// not do.
				BusinessDao.saveHistoryWord(hotWords.get(position), 2);
				Intent intent=new Intent(myActivity,FindNoteGroupActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, hotWords.get(position));
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		});
		//点击其它选择，隐藏键盘并让edt失去焦点
		svContent.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
	           InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
	           if (imm != null) {
	               imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	           } 
	          // The cast requires a FindMainGroupActivity host and throws ClassCastException
	          // otherwise; returning false lets the view still handle the touch.
	          FindMainGroupActivity group=(FindMainGroupActivity)myActivity;
	          group.clearEditFocus();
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
		        FindMainGroupActivity group=(FindMainGroupActivity)myActivity;
		        group.clearEditFocus();
				return false;
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.iv_clean_history_word://清除历史搜索记录
			// Deletes the stored type-2 words, then empties and hides the on-screen section.
			BusinessDao.deleteAllHistoryWord(2);
			if(llHistoryWordContent.getChildCount()!=0)
				llHistoryWordContent.removeAllViews();
			llHistoryWord.setVisibility(View.GONE);
			break;
		}
	}/* (non-Javadoc)
	 * @see com.prirelor.beike.activity.find.BaseFindMainFragment#setAssociate(java.util.List)
	 */
	@Override
	public void setAssociate(List<String>associateList) {
		svContent.setVisibility(View.GONE);
		lvWordContent.setVisibility(View.VISIBLE);
		// A new adapter is built from each suggestion list, with type 2 passed to
		// AssociateAdapter.
		AssociateAdapter adapter=new AssociateAdapter(associateList, myActivity,2);
		lvWordContent.setAdapter(adapter);
	}
	/* (non-Javadoc)
	 * @see com.prirelor.beike.activity.find.BaseFindMainFragment#removeAssociateList()
	 */
	@Override
	public void removeAssociateList() {
		// Shows the scroll content again; the old adapter stays on the list view until the next
		// setAssociate.
		svContent.setVisibility(View.VISIBLE);
		lvWordContent.setVisibility(View.GONE);
	}
	//获取热词
	private void getHotWordList(){
		IceGetHotWordList back = new IceGetHotWordList(myHandler);
		try {
			// Any exception while starting the asynchronous request is swallowed, and the hot-word
			// section then stays hidden.
			ApplicationUtil.ICE_APPINTFPRX.begin_getHotWordList("5",TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
		}
	}
	//绑定历史搜索记录
	private void bindHistoryWord(){
		// Old rows are removed first so repeated calls don't duplicate them. At most the first
		// five words are shown: with 8 stored, indexes 0 to 4 appear; with 3, all three do.
		if(llHistoryWordContent.getChildCount()!=0)
			llHistoryWordContent.removeAllViews();
		if(historyWords.size()<=5){
			for(int i=0;i<historyWords.size();i++){
				 LayoutInflater Inflater=(LayoutInflater)myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				 View view=Inflater.inflate(R.layout.layout_list_item_recipe_select, null);
				 TextView tvWordName=(TextView)view.findViewById(R.id.tv_word_name);
				 final String word=historyWords.get(i);
				 tvWordName.setText(word);
				 view.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(myActivity,FindNoteGroupActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
					}
				});
				 llHistoryWordContent.addView(view);
			}
		}else{
			for(int i=0;i<5;i++){
				LayoutInflater Inflater=(LayoutInflater)myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				 View view=Inflater.inflate(R.layout.layout_list_item_recipe_select, null);
				 TextView tvWordName=(TextView)view.findViewById(R.id.tv_word_name);
				 final String word=historyWords.get(i);
				 tvWordName.setText(word);
				 view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent=new Intent(myActivity,FindNoteGroupActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
					}
				});
				 llHistoryWordContent.addView(view);
			}
		}
	}
	class UIHandler extends Handler{
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10007:
				hotWords=(List<String>)msg.obj;
				// On a null or empty reply the section stays hidden, but hotWords is still
				// replaced by that reply.
				if(hotWords!=null&&hotWords.size()>0){
					llHotWord.setVisibility(View.VISIBLE);
					tcvHotWord.setTags(hotWords);
				}else{
					llHotWord.setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	
}
