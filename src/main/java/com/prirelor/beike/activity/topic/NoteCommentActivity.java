/*
 * Shows the comments on one note in a pull-to-refresh list, pages through them with the remote
 * getCommentList call, and lets the user post, reply to, report and delete comments. Setup runs in
 * initValue and bindEvent, and a delayed 888888 message on UIHandler then starts the first fetch.
 * UIHandler switches on message codes for fetch results, errors and adapter requests, and these
 * cases adjust pagerIndex, isPagerSearch, isRefresh and the loading, failure and empty panels.
 * myList is the shared backing list: fetches replace or extend it, onActivityResult prepends a
 * newly posted comment, the broadcast receiver patches its id once the upload succeeds, and
 * deleteComment removes entries by position.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.CommentActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.adapter.NoteCommentAdapter;
import com.prirelor.beike.bean.CommentTypeEnum;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetCommentList;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.CommentResult;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Screen state lives in fields read by both the click handlers and UIHandler. All of it is touched
 * on the main thread, because UIHandler is built with the looper of the thread that constructs the
 * activity.
 */
public class NoteCommentActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout rlTop, rlBack, rlLoading, rlLoadingFailed,
			rlComment, rlNoContent;
	private LinearLayout llPopShow;
	private TextView tvNoContent;
	private PullToRefreshListView myListView;

	/**
	 * Backing list for the adapter. bindDate may replace this reference with the server's list, so
	 * each adapter is built against whichever list is current at that moment.
	 */
	private List<Comment> myList = new ArrayList<Comment>();
	/**
	 * Zero-based page number sent to the server. Pull-up increments it before the call, and each
	 * failure path for a paged call decrements it, so a retry asks for the same page again.
	 */
	private int pagerIndex = 0;
	/**
	 * True while the pending request is a next-page fetch. Error handling uses it to choose
	 * between rolling back the page and showing the failure view.
	 */
	private boolean isPagerSearch = false;
	private UIHandler myHandler = new UIHandler();
	/**
	 * Request code for the comment editor, used for both new comments and replies and matched in
	 * onActivityResult.
	 */
	private final int PUBLISH_COMMENT = 0xffff;
	private Note myNote;
	private NoteCommentAdapter myAdapter;

	private MessageReceiver myReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With a saved state the activity is not rebuilt: it passes null to super, closes itself
		// and starts LaunchActivity, so a restored instance never runs init or reads a note.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_note_comment);
			init();
		} else {
			super.onCreate(null);

			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		// The note whose comments are shown. Its id keys every fetch and every intent to the
		// editor, so the starting intent must carry it.
		myNote = (Note) getIntent().getSerializableExtra(
				GlobalVarUtil.INTENT_KEY_NOTE);
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_comment_content);
		rlComment = (RelativeLayout) findViewById(R.id.rl_comment);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
		rlNoContent = (RelativeLayout) findViewById(R.id.rl_no_content);
		tvNoContent = (TextView) findViewById(R.id.tv_list_head);

		// Only pull-down is allowed until the 888888 message switches the list to BOTH.
		myListView.setMode(Mode.PULL_FROM_START);
		tvNoContent.setText("第一个评论");

		// The footer used for the "no more" state is inflated once here. bindDate, the 10000 case,
		// pull-down and deleteComment later add or remove it.
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);

		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);

		AnimationUnit.downShowLoading(rlLoading);
		rlLoadingFailed.setVisibility(View.GONE);
		// 延迟触发首次加载
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlComment.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlNoContent.setOnClickListener(this);

		myListView
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-down restarts from page 0 with isRefresh set, so later errors only
						// stop the spinner instead of showing the failure view. The footer is
						// dropped because more pages may exist again.
						isRefresh = true;
						myListView.setMode(Mode.BOTH);
						myListView.getRefreshableView().removeFooterView(
								footView);
						pagerIndex = 0;
						isPagerSearch = false;
						getComment(isPagerSearch);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Advances the page before requesting it. If the request fails the page is
						// stepped back, e.g. index 2 failing returns to 1, so the next pull-up
						// asks for 2 again.
						pagerIndex++;
						isPagerSearch = true;
						getComment(isPagerSearch);
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_loading_failed:
			rlLoadingFailed.setVisibility(View.GONE);
			AnimationUnit.downShowLoading(rlLoading);
			// Retrying after a failed first load repeats the initial sequence: loading panel, BOTH
			// mode and the same delayed 888888 message.
			myListView.setMode(Mode.BOTH);
			myHandler.sendEmptyMessageDelayed(888888, 500);
			break;
		case R.id.rl_no_content:
		case R.id.rl_comment:
			// Users whose roleCode is not 5 open the comment editor. Otherwise an open_login
			// analytics event is logged and LoginActivity opens with request code 255, which
			// onActivityResult does not handle.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				String content = NoteUtil.getNoteContent(myNote);
				List<FileInfo> images = NoteUtil.getNoteImage(myNote);

				Intent intent = new Intent(myActivity, CommentActivity.class);
				// Type 4 matches the "4" content type sent with getCommentList. The note id serves
				// as both the commented content and the referenced data.
				intent.putExtra("type", 4);
				intent.putExtra("contentId", myNote.id);
				intent.putExtra("refDataId", myNote.id);
				intent.putExtra("refDataName", content);
				// The editor always receives a FileInfo: the note's first image, or an empty
				// FileInfo when the note has none.
				if (images != null && images.size() > 0) {
					intent.putExtra("refDataFileInfo", images.get(0));
				} else {
					FileInfo file = new FileInfo();
					intent.putExtra("refDataFileInfo", file);
				}
				myActivity.startActivityForResult(intent, PUBLISH_COMMENT);
				myActivity.overridePendingTransition(R.anim.in_from_bottom,
						R.anim.in_from_top);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",
						map);

				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics page tracking here is paired with onPageEnd and onPause in onPause.
		MobclickAgent.onPageStart("NoteCommentActivity");
		MobclickAgent.onResume(this);

		// The receiver exists only between onResume and onPause, so upload-success broadcasts sent
		// while the screen is paused are not applied to myList.
		IntentFilter filter = new IntentFilter("comment_publish_successed");
		myReceiver = new MessageReceiver();
		registerReceiver(myReceiver, filter);

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NoteCommentActivity");
		MobclickAgent.onPause(this);
		unregisterReceiver(myReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case PUBLISH_COMMENT:
				// Entries whose id is "empty" are removed before the new comment is prepended, so
				// they never sit alongside the posted one.
				for (Iterator<Comment> iter = myList.iterator(); iter.hasNext();) {
					Comment item = iter.next();
					if (!StringUtil.isEmpty(item.id)
							&& item.id.equals("empty")) {
						iter.remove();
					}
				}
				Comment myComment = (Comment) data
						.getSerializableExtra(GlobalVarUtil.INTENT_KEY_COMMENT);
				String id = data
						.getStringExtra(GlobalVarUtil.INTENT_KEY_UPLOADID);
				// The posted comment keeps the upload id and commentType -1 until the
				// comment_publish_successed broadcast reaches update. That call swaps in the
				// server id and sets commentType 0.
				myComment.id = id;
				myComment.commentType = (-1);
				myList.add(0, myComment);
				// No adapter exists yet if the list was never loaded, so one is created here
				// around myList.
				if (myAdapter == null) {
					myAdapter = new NoteCommentAdapter(myList, myActivity,
							myHandler, myNote.id, llPopShow, myNote);
					myListView.setAdapter(myAdapter);
				} else {
					myAdapter.update(myList);
				}
				myListView.getRefreshableView().setSelection(0);
				rlNoContent.setVisibility(View.GONE);
				break;
			}
		}
	}

	// 获取评论
	private void getComment(boolean isPagerSearch) {
		// Starts an asynchronous request whose callback is given myHandler and the paging flag. A
		// paged call sends pagerIndex, while a fresh call always sends page 0; the page size is
		// COMMENT_PAGER_COUNT either way.
		IceGetCommentList back = new IceGetCommentList(myActivity, myHandler,
				isPagerSearch);
		try {
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getCommentList(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, myNote.id, "4",
								pagerIndex, GlobalVarUtil.COMMENT_PAGER_COUNT,
								TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getCommentList(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, myNote.id, "4", 0,
								GlobalVarUtil.COMMENT_PAGER_COUNT,
								TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// A failure thrown while starting the call mirrors the failure messages. A paged call
			// rolls back pagerIndex, and unless isRefresh is set, the loading panel is swapped for
			// the retry panel.
			if (isPagerSearch) {
				pagerIndex--;
				stopRefresh();
			}
			if (isRefresh) {
				stopRefresh();
			} else {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoadingFailed.setVisibility(View.VISIBLE);
				stopRefresh();
			}
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext,
					GlobalVarUtil.exception_unknown);
		}
	}

	// 停止刷新
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * Merges a fetched list. Paging appends to myList and refreshes the adapter, which must
	 * already exist; otherwise the list reference is replaced and a new adapter is set. A null or
	 * empty list only ends the refresh animation.
	 */
	private void bindDate(List<Comment> list, boolean paging) {
		if (list != null && list.size() != 0) {
			if (paging) {
				myList.addAll(list);
				myAdapter.update(myList);
			} else {
				myList = list;
				myAdapter = new NoteCommentAdapter(myList, myActivity,
						myHandler, myNote.id, llPopShow, myNote);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}
			if (list.size() == 0) {
				// 没有数据
				myListView.onRefreshComplete();
				myListView.setMode(Mode.PULL_FROM_START);
				if (myList.size() > 0) {
					footTextview.setText("没有更多了");
					footProgressBar.setVisibility(View.GONE);

					myListView.getRefreshableView().addFooterView(footView);
				}
			} else {
				// A non-empty page removes the "no more" footer, since further pages may follow.
				myListView.onRefreshComplete();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			myListView.onRefreshComplete();
		}
	}

	// 发表评论时，更新本地数据
	private void update(String id, Comment comment) {
		for (int i = 0; i < myList.size(); i++) {
			if (myList.get(i).id.equals(id)) {
				myList.get(i).id = comment.id;
				myList.get(i).commentType = (0);
			}
		}
		if (myAdapter != null) {
			myAdapter.update(myList);
		}
	}

	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The broadcast carries the upload id and the stored Comment. update uses them to
			// replace the local placeholder id.
			if (intent.getAction().equals("comment_publish_successed")) {
				String uploadId = intent
						.getStringExtra(GlobalVarUtil.INTENT_KEY_UPLOADID);
				Comment comment = (Comment) intent
						.getSerializableExtra(GlobalVarUtil.INTENT_KEY_COMMENT);
				update(uploadId, comment);
			}
		}

	}

	/**
	 * Runs the default dispatch first, then switches on msg.what. The cases cover fetch results,
	 * fetch errors and requests sent by the adapter: report, reply and delete.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 10006 is handled as a first-page result. An empty result clears the list, sets a
			// fresh empty adapter and shows the empty panel with pull-up disabled; otherwise the
			// comments replace myList.
			case 10006:
				if (!isRefresh) {
					AnimationUnit.upHideLoading(rlLoading);
				}
				CommentResult commentResult = (CommentResult) msg.obj;
				stopRefresh();

				if (commentResult.comments == null
						|| commentResult.comments.size() == 0) {
					myList.clear();
					myAdapter = new NoteCommentAdapter(myList, myActivity,
							myHandler, myNote.id, llPopShow, myNote);
					myListView.setAdapter(myAdapter);
					rlNoContent.setVisibility(View.VISIBLE);
					myListView.setMode(Mode.PULL_FROM_START);

				} else {
					rlNoContent.setVisibility(View.GONE);
					bindDate(commentResult.comments, false);
				}

				break;
			// 10000 is handled as a next-page result. An empty page disables pull-up and adds the
			// "no more" footer, e.g. page 3 returning 0 items leaves pagerIndex at 3 with only
			// pull-down available.
			case 10000:
				commentResult = (CommentResult) msg.obj;
				if (commentResult.comments.size() > 0) {
					bindDate(commentResult.comments, true);
				} else {
					myListView.onRefreshComplete();
					myListView.setMode(Mode.PULL_FROM_START);
					footTextview.setText("没有更多了");
					footProgressBar.setVisibility(View.GONE);
					myListView.getRefreshableView().addFooterView(footView);
				}
				break;
			// Starts a first-page fetch. initValue and the retry click both send this message with
			// a delay.
			case 888888:
				myListView.setMode(Mode.BOTH);
				pagerIndex = 0;
				isPagerSearch = false;
				getComment(isPagerSearch);
				break;
			case 10001:// 未知异常
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_unknown);
				// Error cases 10001, 10002, 10056, 10055 and 10164 share this recovery and differ
				// only in the toast text. A paged failure steps pagerIndex back and clears
				// isPagerSearch, a pull-down just stops the spinner, and a first load swaps the
				// loading panel for the retry panel.
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoadingFailed.setVisibility(View.VISIBLE);
						stopRefresh();
					}
				}
				break;
			case 10002:
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_nonet);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoadingFailed.setVisibility(View.VISIBLE);
						stopRefresh();
					}
				}
				break;
			case 10056:// 服务器异常
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_service);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoadingFailed.setVisibility(View.VISIBLE);
						stopRefresh();
					}
				}
				break;
			case 10055:// 超时
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_timeout);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoadingFailed.setVisibility(View.VISIBLE);
						stopRefresh();
					}
				}
				break;
			case 10127:// 举报
				// Reporting requires a roleCode other than 5. The comment arrives in msg.obj, and
				// its id is sent with dataType "6".
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					Comment comment = (Comment) msg.obj;
					Intent intent = new Intent(myActivity, ReportActivity.class);
					intent.putExtra("dataId", comment.id);
					intent.putExtra("dataType", "6");
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top);
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "举报");
					MobclickAgent.onEvent(ApplicationUtil.myContext,
							"open_login", map);

					Intent intent = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent, 255);
					myActivity.overridePendingTransition(
							R.anim.in_from_right, R.anim.out_to_left);
				}

				break;

			case 10047:// 回复
				// A reply opens the same editor as a new comment, with the Reply ordinal and the
				// source comment attached. Its result comes back through PUBLISH_COMMENT just like
				// a new comment.
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					String content = NoteUtil.getNoteContent(myNote);
					List<FileInfo> images = NoteUtil.getNoteImage(myNote);
					Comment commentSource = (Comment) msg.obj;
					Intent comment = new Intent(myActivity,
							CommentActivity.class);
					comment.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE,
							CommentTypeEnum.Reply.ordinal());
					comment.putExtra("type", 4);
					comment.putExtra("contentId", myNote.id);
					comment.putExtra("refDataId", myNote.id);
					comment.putExtra("refDataName", content);
					if (images != null && images.size() > 0) {
						comment.putExtra("refDataFileInfo", images.get(0));
					} else {
						FileInfo file = new FileInfo();
						comment.putExtra("refDataFileInfo", file);
					}
					comment.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT,
							commentSource);
					myActivity.startActivityForResult(comment, PUBLISH_COMMENT);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top);
				} else {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "评论");
					MobclickAgent.onEvent(ApplicationUtil.myContext,
							"open_login", map);

					Intent intent = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent, 255);
					myActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
				break;
			case 10103:// 删除评论后更新数据

				// msg.obj holds the list position of the comment to remove.
				Integer positon = (Integer) msg.obj;
				deleteComment(positon);
				break;
			case 10164:// 服务器异常
				ViewUtil.showToast(myActivity, (String) msg.obj);
				if (isPagerSearch) {
					pagerIndex--;
					isPagerSearch = false;
					stopRefresh();
				} else {
					if (isRefresh) {
						stopRefresh();
					} else {
						AnimationUnit.upHideLoading(rlLoading);
						rlLoadingFailed.setVisibility(View.VISIBLE);
						stopRefresh();
					}
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Footer that shows "no more" under the list. It is built in initValue.
	 */
	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	private TextView footTextview;
	private ProgressBar footProgressBar;

	/**
	 * Set by pull-down, and nothing in this class sets it back to false. After the first
	 * pull-down, later first-page loads leave the loading panel alone and errors skip the retry
	 * panel.
	 */
	private boolean isRefresh = false;

	/**
	 * Removes an entry only when the position is inside the list; an out-of-range position does
	 * nothing. Emptying the list shows the empty panel, disables pull-up and drops the footer.
	 */
	public void deleteComment(int positon) {
		if (myList != null && myList.size() > positon) {
			myList.remove(positon);
			if (myList.size() == 0) {
				rlNoContent.setVisibility(View.VISIBLE);
				myListView.setMode(Mode.PULL_FROM_START);
				myListView.getRefreshableView().removeFooterView(footView);
			} else {
				rlNoContent.setVisibility(View.GONE);
			}
			if (myAdapter != null) {
				myAdapter.update(myList);
			}
		}
	}

}
