/*
 * A full-screen editor for one recipe text field, chosen by the "key" intent extra. initValue
 * reads the extras, picks the title and pre-fills the text, and bindEvent attaches the click
 * listeners plus a watcher that caps the length for some keys. On save, onClick checks the text
 * for some keys and returns it to the caller through setResult, together with the key and, for
 * step updates, the position. If the activity is recreated from saved state, it does not rebuild
 * the editor and instead relaunches LaunchActivity.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.bean.EditRecipeCotentKey;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

public class EditRecipeAcitivity extends BaseActivity implements View.OnClickListener{  
  
    private RelativeLayout rlBack; 
    private RelativeLayout rlSave;
    private TextView tvTitle;
    private EditText edtContent;

    private String type;
    private String content;
    /**
     * Index of the step being edited; it is read from the intent only for key_update_step, stays 0
     * for other keys, and becomes -1 when the extra is missing.
     */
    private int position;
    /**
     * Set from the sequence passed to beforeTextChanged and read in onTextChanged as the text
     * whose length is checked against the limit.
     */
    private CharSequence tmp;
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
  	  // Only a fresh start builds the editor; with saved state present the activity closes itself
  	  // and starts LaunchActivity instead of restoring this screen.
  	  if(savedInstanceState == null) { 
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_edit_recipe);			
			init();
		}else{
			// Passing null to super skips restoring view state for a screen that is about to
			// finish.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}		
    }
    
    
    @Override
    public void initValue() {
    	// The "key" extra must be present: every branch here and in both listeners calls
    	// type.equals, so a null key throws a NullPointerException.
    	type = getIntent().getStringExtra("key"); 
    	content = getIntent().getStringExtra("content");
    	// A missing content extra becomes "" so that setText and setSelection(content.length())
    	// below work on a real string.
    	if(content == null){
    		content = "";
    	}
    	rlBack = (RelativeLayout)this.findViewById(R.id.rl_back);
    	rlSave = (RelativeLayout)this.findViewById(R.id.rl_save);
    	tvTitle = (TextView)this.findViewById(R.id.tv_title);
    	edtContent = (EditText)this.findViewById(R.id.edt_content);
    	
    	// A key that matches none of these branches leaves the title as the layout defines it.
    	if(type.equals(EditRecipeCotentKey.key_name)){
    		tvTitle.setText("配方名称");
    	}else if(type.equals(EditRecipeCotentKey.key_description)){
    		tvTitle.setText("配方描述");
    	}else if(type.equals(EditRecipeCotentKey.key_intro)){
    		tvTitle.setText("配方简介");
    	} else if(type.equals(EditRecipeCotentKey.key_tip)){
    		tvTitle.setText("小贴士");
    	} else if(type.equals(EditRecipeCotentKey.key_update_step)){
    		// The shown step number is one-based: position 2 gives 步骤3描述, and a missing extra (-1)
    		// gives 步骤0描述.
    		position = getIntent().getIntExtra("position", -1);
    		tvTitle.setText("步骤"+(position+1)+"描述"); 
    	}
    	else if (type.equals(EditRecipeCotentKey.key_add_step)) {
    		// A new step is numbered after the existing ones; size 4 gives 步骤5描述.
    		int size = getIntent().getIntExtra("size", -1);
    		tvTitle.setText("步骤"+(size+1)+"描述");
		}else if(type.equals(EditRecipeCotentKey.key_edit_source_url)){
    		tvTitle.setText("网页地址"); 
    	}
    	
    	edtContent.setText(content);
    	// Puts the cursor after the pre-filled text so typing appends to it.
    	edtContent.setSelection(content.length());
    	
    	// The keyboard request waits 350 ms so the window and the EditText can take focus first;
    	// an immediate request may be ignored.
    	edtContent.postDelayed(new Runnable() {
    		
    		@Override
    		public void run() {
    			InputMethodManager inputMethodManager =
    			    (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    			inputMethodManager.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
    			
    		}
    	}, 350);
    }

    @Override
    public void bindEvent() {
        rlBack.setOnClickListener(this);
        rlSave.setOnClickListener(this);
        edtContent.addTextChangedListener(new TextWatcher(){               
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	// Each capped key works the same way: once the text is longer than its limit, only
            	// the first limit characters are put back, the cursor moves to the end and a toast
            	// is shown. For a limit of 20, pasting text that makes it 25 keeps characters 0 to
            	// 19. The setText call fires this watcher again, but the shortened text is within
            	// the limit, so it stops there. key_intro and key_edit_source_url have no cap.
            	if(type.equals(EditRecipeCotentKey.key_description)){
            		if(tmp.length() > GlobalVarUtil.LEN_RECIPE_DESC) {
            			CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_RECIPE_DESC);
            			edtContent.setText(temp_str);
            			edtContent.setSelection(temp_str.toString().length());
            			ViewUtil.showShortToast(myActivity, "已超过最大可输入字数"); 
                    } 
            	}else if(type.equals(EditRecipeCotentKey.key_tip)){
            		if(tmp.length() > GlobalVarUtil.LEN_RECIPE_TIP) {
            			CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_RECIPE_TIP);
            			edtContent.setText(temp_str);
            			edtContent.setSelection(temp_str.toString().length());
            			ViewUtil.showShortToast(myActivity, "已超过最大可输入字数"); 
                    } 
            	}else if(type.equals(EditRecipeCotentKey.key_update_step)){
            		if(tmp.length() > GlobalVarUtil.LEN_RECIPE_STEP_DESC) {
            			CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_RECIPE_STEP_DESC);
            			edtContent.setText(temp_str);
            			edtContent.setSelection(temp_str.toString().length());
            			ViewUtil.showShortToast(myActivity, "已超过最大可输入字数"); 
                    } 
            	}else if(type.equals(EditRecipeCotentKey.key_add_step)){
            		if(tmp.length() > GlobalVarUtil.LEN_RECIPE_STEP_DESC) {
            			CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_RECIPE_STEP_DESC);
            			edtContent.setText(temp_str);
            			edtContent.setSelection(temp_str.toString().length());
            			ViewUtil.showShortToast(myActivity, "已超过最大可输入字数"); 
                    } 
            	}else if(type.equals(EditRecipeCotentKey.key_name)){
            		if(tmp.length() > GlobalVarUtil.LEN_RECIPE_NAME) {
            			CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_RECIPE_NAME);
            			edtContent.setText(temp_str);
            			edtContent.setSelection(temp_str.toString().length());
            			ViewUtil.showShortToast(myActivity, "已超过最大可输入字数"); 
                    } 
            	}
            }   
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,   
                    int after) { 
                // Runs before every change, so tmp is set by the time onTextChanged checks it.
                tmp = s;   
            }
            @Override
            public void afterTextChanged(Editable s) {        
            }
        }); 
    }
 
	@Override
	public void onClick(View v) {
		// Fetched once for both buttons; the keyboard is hidden before each finish so it does not
		// stay open over the previous screen.
		InputMethodManager imm = (InputMethodManager)     
        getSystemService(Context.INPUT_METHOD_SERVICE);
		
        switch (v.getId()) {
		case R.id.rl_back:
			if(imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   
            }  
			// Back discards the edit: no result is set, so the caller receives RESULT_CANCELED.
			finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.rl_save:{
			// Step updates, new steps, the name and the source URL reject empty text with a toast
			// and keep the screen open. The final else branch returns the description, intro and
			// tip even when they are empty.
			if(type.equals(EditRecipeCotentKey.key_update_step)){
				if(StringUtil.isEmpty(edtContent.getText().toString())){
					ViewUtil.showToast(myActivity, "请输入步骤描述");
				}else {
					if(imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   
					}  
					// A position of -1 means no step index was passed, so the screen closes
					// without a result instead of returning an update the caller cannot place.
					if(position != -1){
						Intent intent = new Intent();
						// The key is sent back so the caller's result handler can tell which field
						// this text belongs to.
						intent.putExtra("key", type);  
						intent.putExtra("content", edtContent.getText().toString()); 
						intent.putExtra("position", position); 
						setResult(Activity.RESULT_OK, intent);
						finish();
						overridePendingTransition(0, R.anim.out_to_bottom);
					}else {
						finish();
						overridePendingTransition(0, R.anim.out_to_bottom);
					}
				}
			}else if(type.equals(EditRecipeCotentKey.key_add_step)){
				if(StringUtil.isEmpty(edtContent.getText().toString())){
					ViewUtil.showToast(myActivity, "请输入步骤描述");
				}else {
					if(imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   
					}  
					Intent intent = new Intent();
					intent.putExtra("key", type);  
					intent.putExtra("content", edtContent.getText().toString()); 
					setResult(Activity.RESULT_OK, intent);
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}
			} else if(type.equals(EditRecipeCotentKey.key_name)){
				if(StringUtil.isEmpty(edtContent.getText().toString())){
					ViewUtil.showToast(myActivity, "请输入配方名称");
				}else {
					if(imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   
					}  
					Intent intent = new Intent();
					intent.putExtra("key", type);  
					intent.putExtra("content", edtContent.getText().toString()); 
					setResult(Activity.RESULT_OK, intent);
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}
			}	else if(type.equals(EditRecipeCotentKey.key_edit_source_url)){
				if(StringUtil.isEmpty(edtContent.getText().toString())){
					ViewUtil.showToast(myActivity, "请输入网页地址！");
				}else {
					if(imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   
					}  
					Intent intent = new Intent();
					intent.putExtra("key", type);  
					intent.putExtra("content", edtContent.getText().toString()); 
					setResult(Activity.RESULT_OK, intent);
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}
			} else{
				if(imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   
				}  
				Intent intent = new Intent();
				intent.putExtra("key", type);  
				intent.putExtra("content", edtContent.getText().toString()); 
				setResult(Activity.RESULT_OK, intent);
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
		} 
		default:
			break;
		}
	}        

	@Override 
    protected void onResume() { 
        super.onResume(); 
        // Page tracking is paired: onPageStart and onResume here, and onPageEnd and onPause in
        // onPause, all under the same page name.
        MobclickAgent.onPageStart("EditRecipeAcitivity"); 
        MobclickAgent.onResume(this); 
    } 
    
    @Override 
    protected void onPause() { 
        super.onPause(); 
        MobclickAgent.onPageEnd("EditRecipeAcitivity");
        MobclickAgent.onPause(this); 
    }
    
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {		
			boolean flag = false;
			 // Only the first ACTION_DOWN of the Back key is handled here: it closes the screen
			 // with the same slide-out animation and no result, and returns false. Repeats, key
			 // releases and all other keys go to the default dispatch.
			 if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 
				        && event.getAction() == KeyEvent.ACTION_DOWN) {
				 	finish();
	 	 			overridePendingTransition(0, R.anim.out_to_bottom);
				 }else {
					 flag =  super.dispatchKeyEvent(event);
				 }
			return flag;			
	}

		
}
