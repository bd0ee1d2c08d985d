/*
 * Runs a two-page search screen: a ViewPager with a note fragment at index 0 and a user fragment
 * at index 1, and one shared search box above them. Each non-empty trimmed input starts a remote
 * associates request, and UIHandler passes the reply to both fragments; clearing the box tells
 * both fragments to drop their suggestions. selectPosition is kept in step with the pager by
 * setTextColor. It decides the data type sent with each request, and which result activity and
 * history type a submitted search uses. initValue must run before bindEvent, because the listeners
 * are attached to views that initValue looks up.
 */
package com.prirelor.beike.activity.find;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.FindMainGroupAdapter;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetAssociatesByDataType;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 发现里的主界面
 * 
 * 
 */
public class FindMainGroupActivity extends FragmentActivity implements OnClickListener,OnPageChangeListener {
	private TextView tvNote,tvUser;
	private ImageView ivNote,ivUser;
	private EditText edtWord;
	private RelativeLayout rlNote,rlUser,rlBack, rlDeleteWord;
	private ViewPager vpContent;
	private Activity myActivity;
	private FindMainGroupAdapter vpAdapter;
	/**
	 * Pager fragments in page order; the same list goes to the adapter and is iterated when
	 * suggestions arrive or are cleared, so its order must match tab indexes 0 and 1.
	 */
	private List<BaseFindMainFragment> list = new ArrayList<BaseFindMainFragment>();
	/**
	 * Last trimmed text from the search box, updated on every text change and on submit.
	 */
	private String keyWord;
	//当前选中项
	private int selectPosition=0;
	/**
	 * Created with the activity, so its messages are handled on the thread that built the
	 * activity.
	 */
	private UIHandler myHandler=new UIHandler();
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating the activity; instead of restoring
		// state, it finishes and starts LaunchActivity.
		if(savedInstanceState==null){
			super.onCreate(savedInstanceState);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			setContentView(R.layout.layout_activity_find_main_group);
		    // The white status bar tint and text color 1 are applied only when isMIUI returns
		    // true; the translucent-status flag also needs API 19, so lower versions skip that
		    // flag but still get the tint.
		    if(isMIUI()){
		        if(Build.VERSION.SDK_INT >=19)
		        	setTranslucentStatus(true);
		        SystemBarTintManager tintManager = new SystemBarTintManager(this);
		   	 	tintManager.setStatusBarTintEnabled(true);
		   	 	tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
		   	 	SystemBarTintManager.setStatusBarTextColor(this,1);
		    }
			initValue();
			bindEvent();
		}else{
			// Passing null instead of the saved bundle keeps the support fragment manager from
			// restoring old fragments into an activity that is about to finish.
			super.onCreate(null);
			finish();
			Intent intent=new Intent(this,LaunchActivity.class);
			startActivity(intent);
		}
	}
	/**
	 * 变量初始化
	 */
	private void initValue() {
		myActivity=this;
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlNote=(RelativeLayout)findViewById(R.id.rl_note);
		rlUser=(RelativeLayout)findViewById(R.id.rl_user);

		tvNote=(TextView)findViewById(R.id.tv_note);
		tvUser=(TextView)findViewById(R.id.tv_user);

		ivNote=(ImageView)findViewById(R.id.iv_note);
		ivUser=(ImageView)findViewById(R.id.iv_user);
		vpContent=(ViewPager)findViewById(R.id.vp_content);
		edtWord=(EditText) findViewById(R.id.edt_word);
		rlDeleteWord = (RelativeLayout) findViewById(R.id.rl_delete_word);
		// initPagerViewer calls setTextColor, which uses tvNote, ivNote and edtWord, so it must
		// run after those views are found.
		initPagerViewer();
	}
	/**
	 * 事件绑定
	 */
	private void bindEvent(){
		rlBack.setOnClickListener(this);
		rlNote.setOnClickListener(this);
		rlUser.setOnClickListener(this);
		rlDeleteWord.setOnClickListener(this);
		edtWord.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString().trim();
				keyWord=word;
				// Text that is empty after trimming, such as "   ", hides the delete button and
				// clears suggestions in every fragment without sending a request.
				if (StringUtil.isEmpty(word)) {
					rlDeleteWord.setVisibility(View.GONE);
					if(list!=null){
						for(int i=0;i<list.size();i++){
							BaseFindMainFragment fragment=list.get(i);
							fragment.removeAssociateList();
						}
					}
				} else {
					rlDeleteWord.setVisibility(View.VISIBLE);
					// Every keystroke with non-empty text starts a new request; replies reach
					// myHandler with no check that they still match the current text.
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
		edtWord.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The search runs only when the action id equals KeyEvent.KEYCODE_UNKNOWN; the
				// method returns false in all cases, so the event is not consumed.
				if (actionId == KeyEvent.KEYCODE_UNKNOWN) {
					String word = edtWord.getText().toString().trim();
					if (StringUtil.isEmpty(word)) {
						ViewUtil.showShortToast(myActivity, "请输入搜索条件");
					} else {
						keyWord=word;
						//隐藏输入法
						InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null) {
							imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
						}
						edtWord.clearFocus();//失去焦点
						//如果是攻略里的搜索
						if(selectPosition==0){
							BusinessDao.saveHistoryWord(keyWord, 2);
							Intent intent=new Intent(myActivity,FindNoteGroupActivity.class);
							intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, keyWord);
							myActivity.startActivity(intent);
							myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
						}else if(selectPosition==1){
							BusinessDao.saveHistoryWord(keyWord, 3);
							//如果是找朋友里的搜索
							Intent intent=new Intent(myActivity,FindUserActivity.class);
							intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, keyWord);
							myActivity.startActivity(intent);
							myActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
						}
					}
				}
				return false;
			}
			
		});
	}
	/**
	 * 初始化pagerViewer
	 */
	private void initPagerViewer(){
		// The order of these adds sets the page indexes (0 note, 1 user) that setTextColor,
		// getAssociateList and the search action all switch on.
		list.add(new FindMainNoteFragment());
		list.add(new FindMainUserFragment());
		vpAdapter=new FindMainGroupAdapter(getSupportFragmentManager(), list);
		vpContent.setAdapter(vpAdapter);
		vpContent.setOnPageChangeListener(this);
		vpContent.setCurrentItem(0);
		// Called directly so that the hint, the highlight and selectPosition all start on page 0.
		setTextColor(0);
	}
	/**
	 * 获取关联词
	 * @param word
	 */
	private void getAssociateList(String word){
		IceGetAssociatesByDataType back = new IceGetAssociatesByDataType(myHandler);
		try {
			// dataType stays empty for any position other than 0 or 1. Any exception while
			// starting the asynchronous call is swallowed, so no suggestions appear and nothing is
			// reported.
			String dataType="";
			if(selectPosition==0){
				dataType="6";
			}else if(selectPosition==1){
				dataType="20";
			}
			ApplicationUtil.ICE_APPINTFPRX.begin_getAssociatesByDataType(
					word, dataType,TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
		}
	}
	private void setTextColor(int position){
		// Resets both tabs to grey and hides both indicators, then highlights only the tab at
		// position.
		selectPosition = position;
		tvNote.setTextColor(getResources().getColor(R.color.grey9));
		tvUser.setTextColor(getResources().getColor(R.color.grey9));

		ivNote.setVisibility(View.GONE);
		ivUser.setVisibility(View.GONE);
		
		switch(position){
		case 0:
			edtWord.setHint("搜帖子");
			tvNote.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivNote.setVisibility(View.VISIBLE);
			break;
		case 1:
			edtWord.setHint("搜焙友");
			tvUser.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivUser.setVisibility(View.VISIBLE);
			break;
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			finish();
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
			break;
		case R.id.rl_delete_word:
			// Setting empty text fires onTextChanged, which hides this button and clears the
			// suggestions in both fragments.
			edtWord.setText("");
			break;

		case R.id.rl_note:
			// Tab clicks only move the pager; onPageSelected then updates selectPosition and the
			// tab styling.
			vpContent.setCurrentItem(0);
			break;
		case R.id.rl_user:
			vpContent.setCurrentItem(1);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FindGroupActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FindGroupActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	public void onPageScrollStateChanged(int state) {
		// 隐藏输入法
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(vpContent.getWindowToken(),0);
		}
		//失去焦点
		edtWord.clearFocus();
		
	}
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}
	@Override
	public void onPageSelected(int position) {	
		setTextColor(position);
	}
	/**
	 * 清除EditText的焦点
	 */
	public void clearEditFocus(){
		// Called from the fragments' touch listeners, so touching page content takes focus away
		// from the search box.
		edtWord.clearFocus();
	}
	
	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key (repeat count 0) is intercepted; super is
        // skipped for it, so default back handling does not also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
        	finish();
        	overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
        	return false;
        }
        	
		return super.dispatchKeyEvent(event);
    }
    @TargetApi(19)
	private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags
            // unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    /**
     * 是否Miui V6系统
     */
    private boolean isMIUI(){
        boolean sIsMiuiV6=false;
        try {
            // Reads the system property by reflection; any failure is printed and the method
            // returns false.
            final Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            final Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
            final String miuiVersionNameStr = (String) getMethod.invoke(systemPropertiesClass, "ro.miui.ui.version.name");
            sIsMiuiV6 = StringUtil.isMiui6(miuiVersionNameStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

       return sIsMiuiV6;
    }
    class UIHandler extends Handler{
    	public void dispatchMessage(Message msg) {
    		super.dispatchMessage(msg);
    		switch (msg.what) {
			// msg.obj is cast to List<String> and passed unchanged to every fragment, and each
			// fragment builds its own adapter from it.
			case 10037:
				List<String> associates = (List<String>)msg.obj;
				if(list!=null){
					for(int i=0;i<list.size();i++){
						BaseFindMainFragment fragment=list.get(i);
						fragment.setAssociate(associates);
					}
				}
				break;
			}
    	}
    }
}
