/*
 * Shows an upgrade prompt built from an Upgrade object passed in the intent, and on confirm starts
 * UpdateService to download the APK. initValue reads the object and closes the screen at once when
 * it is missing; bindEvent then skips wiring the buttons for that case. Both buttons close the
 * dialog.
 */
package com.prirelor.beike.activity.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.bean.Upgrade;
import com.prirelor.beike.receiver.UpdateService;
import com.prirelor.beike.util.ConfigurationInfo;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;

import java.util.UUID;

/***
 * Description:升级AlertDialog
 */
public class UpdateDialogActivity extends Activity implements View.OnClickListener{
	
	private Activity myActivity;
	
	private Upgrade upgrade;
	
	private Button btnOk,btnCancel;
	
	private TextView tvUpdateContent,tvVersionName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_update_dialog);
		initValue();
		bindEvent();
	}

	public void initValue(){
		myActivity = this;
		
		upgrade = (Upgrade)getIntent().getSerializableExtra(GlobalVarUtil.INTENT_KEY_UPGRADE);
		
		// Without upgrade data nothing can be shown, so the screen finishes and the views below
		// are never looked up.
		if(upgrade==null){
			myActivity.finish();
			return;
		}
		btnOk = (Button)findViewById(R.id.btn_dialog_confirm);
		btnCancel = (Button)findViewById(R.id.btn_dialog_cancel);
		tvUpdateContent = (TextView)findViewById(R.id.tv_update_content);
		tvVersionName = (TextView)findViewById(R.id.tv_version_name);
		
		tvVersionName.setText(upgrade.getCurrentVerName());
		tvUpdateContent.setText(upgrade.getUpdateContent());
		
	}
	
	public void bindEvent(){
		// 没有升级信息时页面已关闭，按钮未初始化
		if(upgrade==null){
			return;
		}
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_dialog_confirm:
			//开启服务下载APK
			Intent intent = new Intent(myActivity, UpdateService.class);
			// A random UUID is added to the name, so each download request gets a distinct file
			// name.
			String appName = myActivity.getResources().getString(R.string.dowing_file_name)+"_"+UUID.randomUUID().toString();
			// The URL comes from the shared GlobalVarUtil.upgrade rather than the intent's object;
			// when it is empty, the fixed ConfigurationInfo.APP_DOWNLOAD_LINK is sent instead. The
			// app name is the same in both branches.
			if(!StringUtil.isEmpty(GlobalVarUtil.upgrade.getDownloadUrl())){
				intent.putExtra("Key_App_Name", appName);
				intent.putExtra("Key_Down_Url", GlobalVarUtil.upgrade.getDownloadUrl());
			}else{
				intent.putExtra("Key_App_Name", appName);
				intent.putExtra("Key_Down_Url", ConfigurationInfo.APP_DOWNLOAD_LINK);
			}
	        myActivity.startService(intent);
			myActivity.finish();
			
			break;
			
		case R.id.btn_dialog_cancel:
			
			myActivity.finish();
			
			break;

		default:
			break;
		}
	}
	
}
