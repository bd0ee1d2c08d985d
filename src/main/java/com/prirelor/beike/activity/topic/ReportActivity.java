/*
 * Collects a free-text report about an item whose id and type arrive in the "dataId" and
 * "dataType" extras. It sends the report asynchronously with the user's session. The publish
 * button stays greyed and unclickable while the text is empty. A tap starts the request and closes
 * the screen at once, without waiting for the server.
 */
package com.prirelor.beike.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.umeng.analytics.MobclickAgent;

public class ReportActivity extends BaseActivity implements OnClickListener{
    private RelativeLayout rlBack;
    private Button btnPublish;
    private EditText edtContent;
	/**
	 * Read from the intent in initValue and passed to reportNote unchanged. Either one is null if
	 * its extra is missing.
	 */
	private String dataId;
	private String dataType;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(savedInstanceState==null){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_report);
            init();
        }else{
            // Restored after process death: restart from the launch screen
            super.onCreate(null);
            finish();
            Intent intent = new Intent(ReportActivity.this,LaunchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initValue() {
        rlBack = (RelativeLayout)findViewById(R.id.rl_back);
        btnPublish = (Button)findViewById(R.id.btn_publish);
        edtContent = (EditText)findViewById(R.id.edt_content);
        
        dataId = this.getIntent().getStringExtra("dataId");
        dataType = this.getIntent().getStringExtra("dataType");
    }

    @Override
    public void bindEvent() {
        rlBack.setOnClickListener(this);
        btnPublish.setOnClickListener(this);
        
        // The button starts disabled because the text field is empty when the screen opens.
        btnPublish.setTextColor(getResources().getColor(R.color.bg_top_spline_1));
        btnPublish.setClickable(false);
        edtContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String word = s.toString();
                // Each edit switches the button's colour and clickability together, so an enabled
                // colour always means it can be tapped.
                if(StringUtil.isEmpty(word)){
                    btnPublish.setTextColor(getResources().getColor(R.color.bg_top_spline_1));
                    btnPublish.setClickable(false);
                }else{
                	btnPublish.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
                    btnPublish.setClickable(true);
                }
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        case R.id.rl_back:
            this.finish();
            overridePendingTransition(0, R.anim.out_to_bottom);
            break;
        
        case R.id.btn_publish:
            // The text is checked again at tap time, and the button is disabled before sending so
            // a second tap while closing cannot send a second report.
            if(!StringUtil.isEmpty(edtContent.getText().toString())){
            	btnPublish.setClickable(false);
            	
                report();
                
                // Closes as soon as begin_reportNote returns, so a failed report is never shown to
                // the user.
                this.finish();
                overridePendingTransition(0, R.anim.out_to_bottom);
            }
            break;
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ReportActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReportActivity");
        MobclickAgent.onPause(this);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = false;
        // The first back press closes the screen with the slide-out animation and consumes the
        // event by returning false.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN){
            myActivity.finish();
            overridePendingTransition(0, R.anim.out_to_bottom);
        }else{
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    private void report(){
    	try {
			// No callback is passed, so the outcome is not observed here, and an exception while
			// starting the call is ignored.
			ApplicationUtil.ICE_APPINTFPRX.begin_reportNote(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, dataId, dataType,
					edtContent.getText().toString(),
					TermUtil.getCtx(myActivity));
		} catch (Exception e) {
		}
    }
}
