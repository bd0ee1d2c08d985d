/*
 * Shows nine switches for which push messages to receive, each backed by a static flag in
 * GlobalVarUtil. initValue copies the flags into the switches, and bindEvent then adds listeners
 * that flip the matching flag and send a numeric code to the server on a new background thread
 * through IceSetValueRunnable. The notice and private-letter switches also log a Umeng event
 * carrying the new state. The hint under the switches follows the notice flag through setReciver,
 * which runs on each resume and on each notice toggle.
 */
package com.prirelor.beike.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.SwitchButton;
import com.prirelor.beike.receiver.IceSetValueRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class SettingReceiveActivity extends BaseActivity implements OnClickListener{

	private RelativeLayout rlBack;
	/**
	 * switch1 to switch9 mirror, in order, the flags read in initValue and send codes "5", "6",
	 * "7", "8", "2", "3", "10", "9" and "11" from their listeners.
	 */
	private SwitchButton switch1;
	private SwitchButton switch2;
	private SwitchButton switch3;
	private SwitchButton switch4;
	private SwitchButton switch5;
	private SwitchButton switch6;
	private SwitchButton switch7;
	private SwitchButton switch8;
	private SwitchButton switch9;
	private TextView tvText;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) { 
    	// Only a fresh start builds the screen; a recreation from saved state is sent back through
    	// LaunchActivity instead.
    	if (savedInstanceState==null) {
    		super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_setting_receive);
	    	init();
    	}else{
    		// Passing null keeps the framework from restoring saved view state for a screen that
    		// is about to close.
    		super.onCreate(null);
    		//回到首页用
    		finish();
    		// finish() only marks the activity to close, so the launch below still runs.
    		Intent intent =new Intent(this, LaunchActivity.class);
    		startActivity(intent);
    	}
    	
    }
	
	@Override
	public void initValue() {
		// These lookups must run before bindEvent, which dereferences every field assigned here.
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		switch1 = (SwitchButton) findViewById(R.id.switch_1);
		switch2 = (SwitchButton) findViewById(R.id.switch_2);
		switch3 = (SwitchButton) findViewById(R.id.switch_3);
		switch4 = (SwitchButton) findViewById(R.id.switch_4);
		switch5 = (SwitchButton) findViewById(R.id.switch_5);
		switch6 = (SwitchButton) findViewById(R.id.switch_6);
		switch7 = (SwitchButton) findViewById(R.id.switch_7);
		switch8 = (SwitchButton) findViewById(R.id.switch_8);
		switch9 = (SwitchButton) findViewById(R.id.switch_9);
		tvText = (TextView) findViewById(R.id.tv_text);
		
		// Switches take their starting state here, before bindEvent adds any listener, so these
		// calls do not flip flags or send codes.
		switch1.setChecked(GlobalVarUtil.isReceiveNewFollow);
		switch2.setChecked(GlobalVarUtil.isReceiveComment);
		switch3.setChecked(GlobalVarUtil.isReceiveCommentReply);
		switch4.setChecked(GlobalVarUtil.isReceivePraise);
		switch5.setChecked(GlobalVarUtil.isReceiveNotice);
		switch6.setChecked(GlobalVarUtil.isReceivePreLetter);
		switch7.setChecked(GlobalVarUtil.isReceiveSigninRemind);
		switch8.setChecked(GlobalVarUtil.isReceiveFavorite);
		switch9.setChecked(GlobalVarUtil.isReceiveRecipeCommunicate);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		
		switch1.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveNewFollow = !GlobalVarUtil.isReceiveNewFollow;
				IceSetValueRunnable runnable = new IceSetValueRunnable("5");
				// Each toggle starts its own thread, so quick repeated taps send requests that can
				// finish in any order.
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
		
		switch2.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveComment = !GlobalVarUtil.isReceiveComment;
				IceSetValueRunnable runnable = new IceSetValueRunnable("6");
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
		
		switch3.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveCommentReply = !GlobalVarUtil.isReceiveCommentReply;
				IceSetValueRunnable runnable = new IceSetValueRunnable("7");
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
		
		switch4.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceivePraise= !GlobalVarUtil.isReceivePraise;
				IceSetValueRunnable runnable = new IceSetValueRunnable("8");
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
		
		//通知提醒
		switch5.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveNotice= !GlobalVarUtil.isReceiveNotice;
				IceSetValueRunnable runnable = new IceSetValueRunnable("2");
				Thread thread = new Thread(runnable);
				thread.start();
				
				// Built after the flip, so the event reports the new state: a flag going from
				// false to true logs "开".
				Map<String, String> map2 = new HashMap<String, String>(); 
				if (GlobalVarUtil.isReceiveNotice) {
					map2.put("开关", "开");
				}else{
					map2.put("开关", "关");
				}
				MobclickAgent.onEvent(ApplicationUtil.myContext, "set_notification_alert", map2);
			   // Refreshes the hint at once, since it depends on this switch alone.
			   setReciver();
			}
		});
		
		//私信提醒
		switch6.setOnCheckedChangeListener(new
				OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceivePreLetter= !GlobalVarUtil.isReceivePreLetter;
				IceSetValueRunnable runnable = new IceSetValueRunnable("3");
				Thread thread = new Thread(runnable);
				thread.start();
				
				Map<String, String> map2 = new HashMap<String, String>(); 
				// Reads the flag after it is inverted above, as the notice listener does, so "开"
				// means private-letter alerts were just turned on.
				if (GlobalVarUtil.isReceivePreLetter) {
					map2.put("开关", "开");
				}else{
					map2.put("开关", "关");
				}
				MobclickAgent.onEvent(ApplicationUtil.myContext, "set_private_letter_alert", map2);
			}
		});
		
		switch7.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveSigninRemind= !GlobalVarUtil.isReceiveSigninRemind;
				// Unlike switch5 and switch6, this listener and the two after it log no analytics
				// event.
				IceSetValueRunnable runnable = new IceSetValueRunnable("10");
				Thread thread = new Thread(runnable);
				thread.start();
				
			}
		});
		
		switch8.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveFavorite = !GlobalVarUtil.isReceiveFavorite;
				IceSetValueRunnable runnable = new IceSetValueRunnable("9");
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
		
		switch9.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//推送设置对应关系，参照后台接口
				GlobalVarUtil.isReceiveRecipeCommunicate = !GlobalVarUtil.isReceiveRecipeCommunicate;
				IceSetValueRunnable runnable = new IceSetValueRunnable("11");
				Thread thread = new Thread(runnable);
				thread.start();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.rl_back:
				// Closes this screen and plays a slide-out transition to the right instead of the
				// default animation.
				myActivity.finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		//umeng埋点
		MobclickAgent.onPageStart("SettingReceiveActivity"); //统计页面
	    MobclickAgent.onResume(this);          //统计时长
	    
	    // Rechecks the notice flag on every return, as other screens can change it while this one
	    // is paused.
	    setReciver();
	}
	@Override
	protected void onPause() {
		super.onPause();
		 // Must mirror onResume so each tracked page start has a matching end.
		 MobclickAgent.onPageEnd("SettingReceiveActivity"); 
		 MobclickAgent.onPause(this);
	}
	
	/**
	 * 根据通知提醒开关显示或隐藏提示
	 */
	private void setReciver(){
		//通知提醒为开时隐藏提示，否则显示提示
		if (GlobalVarUtil.isReceiveNotice) {
			tvText.setVisibility(View.GONE);
			// The text is set even while the hint is hidden, so the view always holds wording that
			// matches the current flag.
			tvText.setText("您当前的'通知提醒'选项为开启状态，只有打开时，以上设置才有效，可以在'我的'-'设置'页中进行修改");
		}else{
			tvText.setVisibility(View.VISIBLE);
			tvText.setText("您当前的'通知提醒'选项为关闭状态，只有打开时，以上设置才有效，可以在'我的'-'设置'页中进行修改");
		}
	}
	

}
