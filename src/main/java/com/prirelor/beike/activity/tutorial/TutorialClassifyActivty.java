/*
 * Shows a pull-to-refresh list of tutorials chosen by the first intent extra found: a Subject
 * object, a keyword, a user id, or a subject id with an optional name and sort type. Pages of
 * AppConstants.PAGE_SIZE are requested asynchronously from ApplicationUtil.serverProxy. initValue
 * reads the extras to set type, installs an adapter over an empty list, inflates a detached footer
 * and fires the first request. The private offset, loading flag and views are reached by other
 * classes only through the static get/set methods, and onTutorialsLoaded is the entry point that
 * hands a page to showTutorials. onCreate builds the screen only on a fresh start; on a restore it
 * finishes and starts LaunchActivity instead.
 */
package com.prirelor.beike.activity.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Subject;
import com.prirelor.beikeInterface.Tutorial;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import com.prirelor.beike.util.TermUtil;
import unnamed.KeywordTutorialCallback;
import unnamed.TutorialAdapter;
import unnamed.TutorialCallback;
import unnamed.TutorialClassifyCallback;
import unnamed.TutorialClassifyRefreshListener;

/**
 * 教程分类列表
 * 
 */
public class TutorialClassifyActivty extends BaseActivity implements
		OnClickListener {
	private RelativeLayout backLayout;
	private TextView titleView;
	private PullToRefreshListView listView;
	private RelativeLayout loadingLayout;
	private RelativeLayout headerLayout;
	private LayoutInflater inflater;
	private TutorialAdapter adapter;
	private List<Tutorial> tutorials = new ArrayList<Tutorial>();
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;
	/**
	 * Built once with this activity; every fetch wraps it in a new per-request callback together
	 * with that request's loadMore flag.
	 */
	private TutorialClassifyCallback callback = new TutorialClassifyCallback(this);
	// {0:专题; 1:关键字; 2:我的教程; 3:相关教程}
	private int type = 0;
	/**
	 * Stays "" unless the subject or subject-id extra is present, so type 2 sends userId in this
	 * argument position instead.
	 */
	private String subjectId = "";
	private String keyword;
	/**
	 * Set to "5" for a Subject extra and to the KEY_TYPE extra for type 3, which is null if that
	 * extra is absent; otherwise it stays "".
	 */
	private String sortType = "";
	private String userId;

	/**
	 * Start index sent with load-more requests; nothing in this class advances it, only setOffset
	 * does, and fresh loads always send 0.
	 */
	private int offset = 0;
	/**
	 * Changed only through setLoading; initValue passes its initial false, so the first request is
	 * always a fresh load from offset 0.
	 */
	private boolean loading = false;

	public static PullToRefreshListView getListView(TutorialClassifyActivty activty) {
		return activty.listView;
	}

	public static void setOffset(TutorialClassifyActivty activty, int offset) {
		activty.offset = offset;
	}

	/**
	 * The list arrives untyped and is handed to showTutorials, which treats it as a list of
	 * Tutorial.
	 */
	public static void onTutorialsLoaded(TutorialClassifyActivty activty, List list, boolean loadMore) {
		activty.showTutorials(list, loadMore);
	}

	public static void setLoading(TutorialClassifyActivty activty, boolean loading) {
		activty.loading = loading;
	}

	/**
	 * An empty page changes the view only when loading more: paging is then limited to
	 * pull-from-start and the "no more" footer is shown. A non-empty fresh page replaces the list
	 * and adapter, while a load-more page is appended. Any page shorter than PAGE_SIZE marks the
	 * end; for example, if PAGE_SIZE were 10, a page of 7 adds the footer and stops pull-up
	 * loading.
	 */
	private void showTutorials(List<Tutorial> tutorials, boolean loadMore) {
		if (tutorials == null || tutorials.size() == 0) {
			// 如果是加载更多
			if (loadMore) {
				listView.setMode(Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				// 添加尾部视图
				listView.getRefreshableView().addFooterView(footerView);
			}
		} else {
			if (loadMore) {
				// 加载更多
				this.tutorials.addAll(tutorials);
				adapter.notifyDataSetChanged();
			} else {
				// The caller's list becomes the backing list, so later load-more pages are
				// appended into that same object.
				this.tutorials = tutorials;
				adapter = new TutorialAdapter(this, this.tutorials, type);
				listView.setAdapter(adapter);
			}

			// 取得加载的数据数量
			int count = tutorials.size();
			// The list is non-empty here, so in practice this fires on a partial page.
			if (count >= 0 && count < AppConstants.PAGE_SIZE) {
				listView.setMode(Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(View.GONE);
				// 添加尾部视图
				listView.getRefreshableView().addFooterView(footerView);
			}
		}
	}

	public static RelativeLayout getHeaderLayout(TutorialClassifyActivty activty) {
		return activty.headerLayout;
	}

	public static void requestTutorials(TutorialClassifyActivty activty, boolean loadMore) {
		activty.fetchTutorials(loadMore);
	}

	/**
	 * Used for types 0 and 3: it sends subjectId and sortType, with the stored offset when loading
	 * more and 0 otherwise.
	 */
	private void fetchTutorials(boolean loadMore) {
		TutorialCallback callback = new TutorialCallback(myActivity,
				this.callback, loadMore);
		if (loadMore) {
			ApplicationUtil.serverProxy.begin_getTutorials(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					subjectId, sortType, offset, AppConstants.PAGE_SIZE, TermUtil
							.getCtx(myActivity), callback);
		} else {
			ApplicationUtil.serverProxy.begin_getTutorials(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					subjectId, sortType, 0, AppConstants.PAGE_SIZE, TermUtil
							.getCtx(myActivity), callback);
		}
	}

	public static void requestKeywordTutorials(TutorialClassifyActivty activty, boolean loadMore) {
		activty.fetchKeywordTutorials(loadMore);
	}

	/**
	 * Type 1: the same paging scheme, but the request searches by the keyword taken from the
	 * "word" extra.
	 */
	private void fetchKeywordTutorials(boolean loadMore) {
		KeywordTutorialCallback callback = new KeywordTutorialCallback(
				myActivity, this.callback, loadMore);
		if (loadMore) {
			ApplicationUtil.serverProxy.begin_getTutorialsByKeyword(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					keyword, offset, AppConstants.PAGE_SIZE, TermUtil
							.getCtx(myActivity), callback);
		} else {
			ApplicationUtil.serverProxy.begin_getTutorialsByKeyword(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					keyword, 0, AppConstants.PAGE_SIZE, TermUtil
							.getCtx(myActivity), callback);
		}
	}

	public static boolean isLoading(TutorialClassifyActivty activty) {
		return activty.loading;
	}

	public static RelativeLayout getLoadingLayout(TutorialClassifyActivty activty) {
		return activty.loadingLayout;
	}

	public static void requestUserTutorials(TutorialClassifyActivty activty, boolean loadMore) {
		activty.fetchUserTutorials(loadMore);
	}

	/**
	 * Type 2: userId goes where the subject id goes in fetchTutorials, with the sort argument
	 * fixed to "3".
	 */
	private void fetchUserTutorials(boolean loadMore) {
		TutorialCallback callback = new TutorialCallback(myActivity,
				this.callback, loadMore);
		if (loadMore) {
			ApplicationUtil.serverProxy.begin_getTutorials(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					userId, "3", offset, AppConstants.PAGE_SIZE, TermUtil
							.getCtx(myActivity), callback);
		} else {
			ApplicationUtil.serverProxy.begin_getTutorials(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					userId, "3", 0, AppConstants.PAGE_SIZE, TermUtil
							.getCtx(myActivity), callback);
		}
	}

	public static Context getContext(TutorialClassifyActivty activty) {
		return activty.myContext;
	}

	public static LinearLayout getFooterView(TutorialClassifyActivty activty) {
		return activty.footerView;
	}

	public static int getType(TutorialClassifyActivty activty) {
		return activty.type;
	}

	public static int getOffset(TutorialClassifyActivty activty) {
		return activty.offset;
	}

	@Override
	public void initValue() {
		// The title bar is the tap target that closes the screen in onClick.
		backLayout = (RelativeLayout) this.findViewById(R.id.title_layout);
		titleView = (TextView) this.findViewById(R.id.title_view);
		listView = (PullToRefreshListView) this
				.findViewById(R.id.tutorial_classify_list_view);
		loadingLayout = (RelativeLayout) this.findViewById(R.id.loading_layout);

		headerLayout = (RelativeLayout) this
				.findViewById(R.id.mainLayout);

		// 判断类型 {0:专题(subject); 1:关键字(word); 2:我的教程(userId); 3:相关教程}
		if (getIntent().hasExtra("subject")) {
			Subject subject = (Subject) getIntent().getSerializableExtra(
					"subject");
			subjectId = subject.id;
			titleView.setText(subject.name);
			type = 0;
			sortType = "5";
		} else if (getIntent().hasExtra("word")) {
			keyword = getIntent().getStringExtra("word");
			titleView.setText(keyword);
			type = 1;
		} else if (getIntent().hasExtra("userId")) {
			userId = getIntent().getStringExtra("userId");
			titleView.setText("我的教程");
			type = 2;
		} else if (getIntent().hasExtra(AppConstants.KEY_SUBJECT_ID)) {
			subjectId = getIntent().getStringExtra(
					AppConstants.KEY_SUBJECT_ID);

			if (getIntent().hasExtra(AppConstants.KEY_SUBJECT_NAME)) {
				String subjectName = getIntent().getStringExtra(
						AppConstants.KEY_SUBJECT_NAME);
				// Appending "" turns a null name into the text "null" rather than passing null to
				// setText.
				titleView.setText(subjectName + "");
			} else {
				titleView.setText("相关教程");
			}
			type = 3;
			sortType = getIntent().getStringExtra(
					AppConstants.KEY_TYPE);
		}

		// The list view gets an adapter before any data arrives; the first non-empty fresh page
		// replaces it in showTutorials.
		adapter = new TutorialAdapter(myActivity, tutorials, type);
		listView.setAdapter(adapter);
		headerLayout.setVisibility(View.VISIBLE);

		// 设置尾部视图
		inflater = LayoutInflater.from(myActivity);
		// The footer is inflated here but not attached; showTutorials attaches it only once the
		// end of the data is reached.
		footerView = (LinearLayout) inflater.inflate(
				R.layout.pulltorefresh_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_title);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);

		// If no extra matched, type is still 0, so fetchTutorials runs with an empty subjectId and
		// sortType.
		if (type == 0)
			fetchTutorials(loading);
		else if (type == 1)
			fetchKeywordTutorials(loading);
		else if (type == 2)
			fetchUserTutorials(loading);
		else if (type == 3)
			fetchTutorials(loading);

		// The loading layout is hidden as soon as the request is issued, not when its result
		// arrives.
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		// The listener holds this activity and works through the static accessors above.
		listView.setOnRefreshListener(new TutorialClassifyRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_layout:
			finish();
			this.overridePendingTransition(R.anim.in_from_up, R.anim.out_to_down);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The fresh-start path inflates the layout before init, which runs initValue and bindEvent
		// against those views.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tutorial_classify);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}
}
