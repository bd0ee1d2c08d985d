/*
 * Shows a feedback form and adds the typed text, tagged with the current user's id, as a user
 * reply to the default conversation of the Umeng FeedbackAgent, then syncs that conversation.
 * initValue looks up the views and creates the agent and conversation, and bindEvent wires the
 * listeners; bindEvent uses fields that initValue sets. The submit controls start out greyed and
 * unclickable, and a ContentTextWatcher receives the activity. The static getters let that
 * watcher, SubmitRunnable and SyncCallback reach the private views and agent. When the screen is
 * recreated from saved state, it goes back to LaunchActivity instead of rebuilding.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.ContentTextWatcher;
import unnamed.SubmitRunnable;
import unnamed.SyncCallback;

/**
 * 意见反馈
 */
public class SaveFeedbackActivity extends BaseActivity implements View.OnClickListener {

	private EditText contactEdit;

	private EditText contentEdit;

	private Button submitButton;

	private RelativeLayout loadingLayout;

	private RelativeLayout submitLayout;

	private Conversation conversation;

	private FeedbackAgent feedbackAgent;

	private RelativeLayout backLayout;

	private String replyText;

	@Override
	public void initValue() {
		backLayout = (RelativeLayout) findViewById(R.id.layoutBackHeader);
		contentEdit = (EditText) findViewById(R.id.etContent);
		submitButton = (Button) findViewById(R.id.btnSubmitFeedback);
		contactEdit = (EditText) findViewById(R.id.etContact);
		submitLayout = (RelativeLayout) findViewById(R.id.rlSubmitFeedback);
		loadingLayout = (RelativeLayout) findViewById(R.id.pbLoading);
		loadingLayout.setVisibility(View.GONE);

		feedbackAgent = new FeedbackAgent(this);
		conversation = feedbackAgent.getDefaultConversation();

	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		submitLayout.setOnClickListener(this);
		submitButton.setTextColor(getResources()
				.getColor(R.color.unavailableText));
		submitButton.setClickable(false);
		submitLayout.setClickable(false);
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlSubmitFeedback:
		case R.id.btnSubmitFeedback: {

			String content = contentEdit.getText().toString();
			// An empty message only shows a toast; nothing is sent and the loading overlay stays
			// hidden.
			if (StringUtil.isEmpty(content)) {
				ViewUtil.showToast(myActivity, "请输入要反馈的意见");
			} else {
				loadingLayout.setVisibility(View.VISIBLE);
				// The user id is appended after a fixed separator, so content "slow" from user 42
				// becomes "slow    by   42".
				replyText = content + "    by   " + GlobalVarUtil.USERINFO.id;
				conversation.addUserReply(replyText);

				// 关闭输入法
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
				}

				// Falls back to a fresh UserInfo and an empty map when the agent has none, so
				// existing contact entries are kept and extended, not replaced.
				UserInfo info = feedbackAgent.getUserInfo();
				if (info == null) {
					info = new UserInfo();
				}
				Map<String, String> contact = info.getContact();
				if (contact == null) {
					contact = new HashMap<String, String>();
				}
				String contacts = contactEdit.getEditableText().toString();

				// Contact info is stored, and the SubmitRunnable thread started, only when the
				// contact field is non-empty; the conversation sync below runs in both cases.
				if (!StringUtil.isEmpty(contacts)) {
					contact.put("联系方式", contacts);
					info.setContact(contact);
					feedbackAgent.setUserInfo(info);
					new Thread(new SubmitRunnable(this)).start();
				}

				syncConversation();
			}
			break;
		}
		case R.id.layoutBackHeader:
			myActivity.finish();
			overridePendingTransition(R.anim.back, R.anim.forw);
			break;
		default:
			break;
		}

	}

	/**
	 * Syncs the conversation with a callback that holds this activity, so the result can reach its
	 * views through the static getters.
	 */
	private void syncConversation() {
		conversation.sync(new SyncCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// After a process restart, this passes null to super so no old state is restored, finishes
		// this screen and sends the user back to LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_more_feedback);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with onPageEnd and onPause in onPause so Umeng counts the time spent on this page.
		MobclickAgent.onPageStart("SaveFeedbackActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SaveFeedbackActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * These static getters expose private fields to helper classes that are given an instance of
	 * this activity.
	 */
	public static Button getSubmitButton(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.submitButton;
	}

	public static RelativeLayout getSubmitLayout(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.submitLayout;
	}

	public static FeedbackAgent getFeedbackAgent(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.feedbackAgent;
	}

	public static RelativeLayout getLoadingLayout(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.loadingLayout;
	}

	public static EditText getContactEdit(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.contactEdit;
	}

	public static EditText getContentEdit(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.contentEdit;
	}

	public static Activity getActivity(SaveFeedbackActivity feedbackActivity) {
		return feedbackActivity.myActivity;
	}

}
