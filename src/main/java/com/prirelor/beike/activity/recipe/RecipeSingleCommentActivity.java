/*
 * Lets the user reply to one recipe comment. initValue reads the Comment12 from the intent and
 * shows "回复 name". The publish button builds a beikeInterface3 Comment that copies the original's
 * content id, id, user and text, then sends it asynchronously through
 * ICE_APPINTFPRX.begin_saveComment with an IceSaveComment callback, whose what codes arrive in
 * UIHandler. The publish button stays unclickable from sending until a non-success result arrives
 * or the call throws. A restored instance is not rebuilt: it finishes and starts LaunchActivity
 * instead.
 */
package com.prirelor.beike.activity.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.ice_asyn_callback.IceSaveComment;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Comment12;
import com.prirelor.beikeInterface3.Comment;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppConfig;

/**
 * 回复配方评论：replies to the one recipe comment passed as EXTRA_COMMENT; the reply is saved as
 * a recipe comment (type 1) that names the original comment.
 */
public class RecipeSingleCommentActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlBack;
	private Button btnPublish;
	private EditText edtContent;
	private Comment12 original;
	private UIHandler myHandler = new UIHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start builds the screen. On a restore, super.onCreate gets null, so no
		// saved views or fragments come back, and the app restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_comment);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	public void initValue() {
		// Callers must pass EXTRA_COMMENT: a missing extra leaves original null, and the setText a
		// few lines below would then throw.
		original = (Comment12) getIntent().getSerializableExtra(AppConfig.EXTRA_COMMENT);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		btnPublish = (Button) findViewById(R.id.btn_publish);
		edtContent = (EditText) findViewById(R.id.edt_content);
		// Replies here carry text only, so the image-picking area is hidden and the "reply to"
		// banner is shown instead.
		findViewById(R.id.ll_images).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tv_reply_user_name)).setText("回复 " + original.userName);
		findViewById(R.id.rl_reply_info).setVisibility(View.VISIBLE);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		btnPublish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.btn_publish:
			// Empty text ends here with a toast. The button has not been disabled yet, so it needs
			// no re-enabling.
			if (StringUtil.isEmpty(edtContent.getText().toString())) {
				ViewUtil.showShortToast(myContext, "请输入评论内容");
				break;
			}
			Comment comment = new Comment();
			// The reply keeps the original's contentId so it belongs to the same content. The
			// original* fields record which comment, author and text are being answered.
			comment.contentId = original.contentId;
			comment.content = edtContent.getText().toString();
			comment.userId = GlobalVarUtil.USERINFO.id;
			comment.userName = GlobalVarUtil.USERINFO.name;
			comment.userAvatar = GlobalVarUtil.USERINFO.avatar;
			comment.originalCommentId = original.id;
			comment.originalUserId = original.userId;
			comment.originalUserName = original.userName;
			comment.originalContent = original.content;
			// Disabled before the call so a second tap cannot send the same reply twice. It is
			// re-enabled in UIHandler after any non-success result, or in the catch when the call
			// cannot start at all.
			btnPublish.setClickable(false);
			try {
				// The second argument, 1, is the comment type from the class comment. The call
				// returns at once; the outcome comes later through IceSaveComment on myHandler.
				ApplicationUtil.ICE_APPINTFPRX.begin_saveComment(GlobalVarUtil.USERINFO.sessionId, 1, comment,
						TermUtil.getCtx(myActivity), new IceSaveComment(myActivity, myHandler, comment));
			} catch (Exception e) {
				btnPublish.setClickable(true);
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_unknown);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecipeSingleCommentActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecipeSingleCommentActivity");
		MobclickAgent.onPause(this);
	}

	/** Results of saveComment (IceSaveComment's what codes). */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Success closes the screen and returns, so the re-enable at the end is skipped. Code
			// 10046 carries the server's message text in msg.obj.
			case 10045:
				ViewUtil.showShortToast(myContext, "回复成功");
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				return;
			case 10046:
				ViewUtil.showShortToast(myContext, (String) msg.obj);
				break;
			case 10078:
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
				break;
			case 10080:
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_service);
				break;
			case 10081:
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_timeout);
				break;
			default:
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_unknown);
				break;
			}
			// Every non-success code, including unknown ones, reaches this line and makes the
			// button tappable again for a retry.
			btnPublish.setClickable(true);
		}
	}
}
