/*
 * First step of creating a recipe: the user enters a dish name or a link, and the next step opens
 * NewUploadRecipeActivity with it. The next button is only clickable while the input is non-empty.
 * When a tag is present, the next screen's result comes back under request code 7996.
 * onActivityResult then passes the uploaded recipe, its steps and upload id back to this screen's
 * caller. If the activity is re-created from saved state, it does not restore itself: it finishes,
 * deletes empty recipes and starts LaunchActivity.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.more.DraftsActivity;
import com.prirelor.beike.activity.subject.SubjectDetailActivity;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Step;
import com.prirelor.beikeInterface3.Tag;

import java.io.Serializable;
import java.util.List;

/***
 * Description:创建一道菜谱
 */
public class CreateRecipeActivity extends BaseActivity implements View.OnClickListener{
	
	private RelativeLayout rlBack;                   //返回键
	
	private RelativeLayout rlNext;                   //下一步
	
	private TextView tvDrafts;                       //继续草稿箱
	
	private EditText edtRecipeNameOrLink;            //菜名/链接的输入框
	
	private TextView tvNext;                         //下一步TextView
	
	/**
	 * Starts as a new Tag; it becomes null only if the intent carries a "tag" extra that reads
	 * back as null. That choice decides between launching for a result and finishing right away.
	 */
	private Tag tag = new Tag();
	
	private String activityName = "";
	
	private LinearLayout llGuide; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_create_recipe);
			init();
		}else{
			// Passing null means no saved state is restored before the screen closes.
			super.onCreate(null);
			finish();
			//  删除空的菜谱
			BusinessDao.deleteEmptyRecipe();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		rlNext = (RelativeLayout)findViewById(R.id.rl_next);
		tvDrafts = (TextView)findViewById(R.id.tv_drafts);
		edtRecipeNameOrLink = (EditText)findViewById(R.id.edt_recipe_name_or_link);
		tvNext = (TextView)findViewById(R.id.tv_next);
		llGuide = (LinearLayout)findViewById(R.id.ll_guide);
		
		// The guide entry is shown only when a recipe subject id is set; clicking it opens that
		// subject.
		if(!StringUtil.isEmpty(GlobalVarUtil.RECIPE_SUBJECT_ID)){
			llGuide.setVisibility(View.VISIBLE);
		}else{
			llGuide.setVisibility(View.GONE);
		}
		
		if(getIntent().hasExtra("tag")){
			tag = (Tag)getIntent().getSerializableExtra("tag");
		}
		
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlNext.setOnClickListener(this);
		tvDrafts.setOnClickListener(this);
		llGuide.setOnClickListener(this);
		// The listener is set above before the clickable flag, because setOnClickListener makes
		// the view clickable again. This sets the starting state, and the watcher below keeps it
		// in step with each edit.
		if(StringUtil.isEmpty(edtRecipeNameOrLink.getText().toString())){
			rlNext.setClickable(false);
			tvNext.setTextColor(getResources().getColor(R.color.grey));
		}else{
			rlNext.setClickable(true);
			tvNext.setTextColor(getResources().getColor(R.color.bg_tv_shopping_num));
		}
		//文本
		edtRecipeNameOrLink.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = edtRecipeNameOrLink.getText().toString();
				if(StringUtil.isEmpty(content)){
					rlNext.setClickable(false);
					tvNext.setTextColor(getResources().getColor(R.color.grey));
				}else{
					rlNext.setClickable(true);
					tvNext.setTextColor(getResources().getColor(R.color.bg_tv_shopping_num));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
			
		case R.id.rl_next:
			// 创建一道菜谱
			Intent intent = new Intent(this, NewUploadRecipeActivity.class);
			// The trimmed text must be non-empty, so input made only of spaces gets the toast
			// instead.
			if (!StringUtil.isEmpty(edtRecipeNameOrLink.getText().toString().trim())) {
				// 链接
				if (edtRecipeNameOrLink.getText().toString().contains("http://") || edtRecipeNameOrLink.getText().toString().contains("https://")) {
					intent.putExtra("link", edtRecipeNameOrLink.getText().toString());
				} else {
					// 标题
					if (!StringUtil.isEmpty(edtRecipeNameOrLink.getText().toString())) {
						intent.putExtra("name",edtRecipeNameOrLink.getText().toString());
					}
				}
				
				// With a tag, this screen waits for the result so it can relay it; without one, it
				// hands off and closes.
				if(tag!=null){
					intent.putExtra("tag", tag);
					startActivityForResult(intent, 7996);
				}else{
					startActivity(intent);
					finish();
				}
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				ViewUtil.showShortToast(this, "输入框内不允许为空！");
			}
			break;
			
		case R.id.tv_drafts:
			Intent intentDraft = new Intent(this, DraftsActivity.class);
			startActivity(intentDraft);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
			
		case R.id.ll_guide:
			Intent intent3 = new Intent(myActivity,SubjectDetailActivity.class);
			intent3.putExtra("subject_id", GlobalVarUtil.RECIPE_SUBJECT_ID);
			myActivity.startActivity(intent3);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
			
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 7996:// 创建一道菜的返回
				// The result is passed on only when a recipe is present, but any non-null result
				// closes this screen. "steps" is read unchecked as a List of Step and forwarded
				// as-is.
				if (data != null) {
					String uploadId = data.getStringExtra("uploadId");
					Recipe upRecipe = (Recipe) data
							.getSerializableExtra("recipe");
					@SuppressWarnings("unchecked")
					List<Step> uploadSteps = (List<Step>) data.getSerializableExtra("steps");

					if (upRecipe != null) {
						Intent intentResult = new Intent();
						intentResult.putExtra("uploadId",uploadId);
						intentResult.putExtra("recipe",upRecipe);
						intentResult.putExtra("steps",(Serializable) uploadSteps);
						myActivity.setResult(RESULT_OK,intentResult);
					}
					finish();
				}
				break;
			default:
				break;
			}
		}
	}
	
}
