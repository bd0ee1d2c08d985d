/*
 * Shows a paged, pull-to-refresh list of tutorial notes for the recipe whose id arrives in the
 * launching intent. After a short delay the handler starts the first load. Pull-down reloads page
 * 0, and pull-up asks for the next page using the last loaded note's id. Replies come back to the
 * handler, which hides the loading panel and passes the list to bindData, or rolls back the page
 * counter and shows a toast. The isPagerSearch field, read when the reply arrives, decides whether
 * a page replaces the list or is appended to it.
 */
package com.prirelor.beike.activity.recipedetail;

import android.content.Intent;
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
import com.prirelor.beike.adapter.TutorialsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetTutorialsByRecipe;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RecipeTutoriasActivity extends BaseActivity implements View.OnClickListener
{
	private String dataId;
	private String dataTitle;
	private RelativeLayout rlBack;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private PullToRefreshListView myListView;
	private TextView tvTitle;
	/**
	 * Zero-based page number sent with pull-up requests. Pull-down resets it to 0, and a failed
	 * request steps it back by one, so the same page is requested again on the next pull-up.
	 */
	private int pagerIndex = 0;
	/**
	 * The handler reads this field, not the request's argument, when a reply arrives. So the value
	 * set by the most recent pull decides whether bindData replaces or appends.
	 */
	private boolean isPagerSearch = false;
	private UIHandler myHandler = new UIHandler();
	private List<Note> myList = new ArrayList<Note>();
	private TutorialsAdapter myAdapter;
	private LayoutInflater inflater_foot;
	/**
	 * Footer is attached only after a null or empty load. A non-empty page or a pull-down removes
	 * it again.
	 */
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// A non-null bundle means the system is recreating the activity. Instead of restoring it,
		// the activity closes and restarts at LaunchActivity, and passing null to super skips
		// restoring the saved state.
		if (savedInstanceState == null)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_recipe_tutorials);
			init();
		}
		else
		{
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue()
	{
		this.dataId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_CONTENTID);
		this.dataTitle = getIntent()
				.getStringExtra(GlobalVarUtil.INTENT_KEY_CONTENT_TITLE);
		this.rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		this.rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		this.rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		this.myListView = (PullToRefreshListView) findViewById(R.id.lv_note);
		this.tvTitle = (TextView) findViewById(R.id.tv_title);
		this.inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		// Only pull-down is enabled until bindData receives a non-empty page and switches the list
		// to BOTH.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		AnimationUnit.downShowLoading(rlLoading);
		// Message 888888 is handled by UIHandler as getTutorials(false), so the first load starts
		// 500 ms after the loading panel appears.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent()
	{
		rlBack.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// Removing the footer first keeps a message from the previous load from showing
				// while the list reloads from page 0.
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getTutorials(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				// The counter moves before the request and is only decremented again on failure,
				// e.g. 1 becomes 2, then falls back to 1 if the call throws or message 10220
				// arrives.
				pagerIndex++;
				isPagerSearch = true;
				getTutorials(isPagerSearch);
			}
		});
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.rl_back:
				myActivity.finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart("RecipeTutoriasActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd("RecipeTutoriasActivity");
		MobclickAgent.onPause(this);
	}

	private void getTutorials(boolean isPagerSearch)
	{
		IceGetTutorialsByRecipe back = new IceGetTutorialsByRecipe(myActivity, myHandler,
				isPagerSearch);
		try
		{
			// For pull-up, the last note's id is sent with the page number. For example, with 20
			// notes loaded the request carries the id of myList.get(19), or "" when nothing is
			// loaded yet.
			if (isPagerSearch)
			{
				String id;
				if (myList != null && myList.size() > 0)
				{
					id = myList.get(myList.size() - 1).id;
				}
				else
				{
					id = "";
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getTutorialsByRecipe(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
						this.dataId, this.pagerIndex,
						GlobalVarUtil.TUTORIAL_PAGER_COUNT, id, TermUtil.getCtx(myActivity),
						back);
			}
			else
			{
				ApplicationUtil.ICE_APPINTFPRX.begin_getTutorialsByRecipe(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
						this.dataId, 0, GlobalVarUtil.TUTORIAL_PAGER_COUNT, "",
						TermUtil.getCtx(myActivity), back);
			}
		}
		catch (Exception e)
		{
			// A synchronous failure to start the call gets the same cleanup as message 10220:
			// refresh stops, the loading panel hides, the page is rolled back and a toast is
			// shown.
			stopRefresh();
			if (rlLoading.getVisibility() == View.VISIBLE)
			{
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (this.pagerIndex > 0)
			{
				this.pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}

	protected void stopRefresh()
	{
		myListView.onRefreshComplete();
	}

	/**
	 * Null and empty results end paging the same way: pull-up is disabled and the footer shows one
	 * text for an empty further page and another for an empty first load. A non-empty result
	 * enables both pull directions.
	 */
	private void bindData(List<Note> currentList, boolean isPagerSearch)
	{
		if (currentList != null)
		{
			if (isPagerSearch)
			{
				// The appending path uses the adapter created by an earlier non-paged load.
				myList.addAll(currentList);
				myAdapter.update(myList);
			}
			else
			{
				// myList now refers to the received list object itself, so later pages are
				// appended into it.
				myList = currentList;
				myListView.onRefreshComplete();
				myAdapter = new TutorialsAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
			}

			if (currentList.size() == 0)
			{
				this.stopRefresh();
				this.myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPagerSearch)
				{
					this.footTextview.setText("没有更多了");
				}
				else
				{
					this.footTextview.setText("暂无内容");
				}
				this.footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			}
			else
			{
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				this.stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}
		else
		{
			this.stopRefresh();
			this.myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPagerSearch)
			{
				this.footTextview.setText("没有更多了");
			}
			else
			{
				this.footTextview.setText("暂无内容");
			}
			this.footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	class UIHandler extends Handler
	{
		@Override
		public void dispatchMessage(Message msg)
		{
			super.dispatchMessage(msg);
			switch (msg.what)
			{
				// 888888 starts the first load. 10000 and 10219 both bind msg.obj as a list of
				// notes, but only 10219 hides the loading panel first. 10220 treats msg.obj as the
				// message text to toast.
				case 888888:
					getTutorials(false);
					break;
				case 10000:
					bindData((List<Note>) msg.obj, isPagerSearch);
					break;
				case 10219:
					if (rlLoading.getVisibility() == View.VISIBLE)
					{
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
					List<Note> list = (List<Note>) msg.obj;
					bindData(list, isPagerSearch);
					break;
				case 10220:
					stopRefresh();
					if (rlLoading.getVisibility() == View.VISIBLE)
					{
						AnimationUnit.upHideLoading(rlLoading);
						rlLoading.setVisibility(View.GONE);
					}
					if (pagerIndex > 0)
					{
						pagerIndex--;
					}
					ViewUtil.showShortToast(myActivity, (String) msg.obj);
					break;
				default:
					break;
			}
		}
	}
}
