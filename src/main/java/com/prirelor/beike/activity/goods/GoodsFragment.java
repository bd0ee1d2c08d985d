/*
 * Shows a pull-to-refresh list of goods for the tag id given to newInstance, loaded page by page
 * through an asynchronous remote call. A delayed handler message starts the first fetch once the
 * loading panel is shown. The request gets uiHandler, whose message cases either bind a returned
 * list or report a failure. pagerIndex, isPageSearch and myList are shared between the request
 * side and bindData: a pull-up appends the next page, while a pull-down or retry replaces the
 * list.
 */
package com.prirelor.beike.activity.goods;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseFragment;
import com.prirelor.beike.adapter.GoodsesAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetGoodsByTag;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Goods;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private Activity mActivity;
    private LayoutInflater mInflater;
    private GoodsesAdapter mAdapter;
    public PullToRefreshListView myListView;
    private TextView footTextview;
    private View footView;
    private RelativeLayout rlLoading;     // 加载页面
    private RelativeLayout rlLoadingFailed;     // 加载失败页面
    /**
     * Set through setIsShow; when false, onResume and onPause skip the analytics calls.
     */
    private boolean isShow = false;
    /**
     * Tag id read from the arguments in onCreate and sent with every request; stays empty if no
     * arguments were set.
     */
    private String dataId = "";
    public List<Goods> myList = new ArrayList<Goods>();
    /**
     * Zero-based page sent with each request: reset on refresh, raised on pull-up, lowered again
     * on failure.
     */
    private int pagerIndex = 0;
    /**
     * True while the pending request is a pull-up; bindData uses it to append or replace, and to
     * pick the footer text.
     */
    private boolean isPageSearch = false;
    private UIHandler uiHandler = new UIHandler();
    /**
     * Becomes true at the first bindData; after that, failures only toast instead of showing the
     * full failure panel.
     */
    private boolean isLoadingSucceed = false;

    public static GoodsFragment newInstance(String id) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataId = bundle.getString("id");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_goods, null);
        // init must run before bind, because bind registers listeners on the views that init looks
        // up.
        init();
        bind();
        return view;
    }

    @Override
    public void setIsShow(boolean isShow) {
        super.setIsShow(isShow);
        this.isShow = isShow;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    private void init() {
        myListView = (PullToRefreshListView) view.findViewById(R.id.lv_goods);
        rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        rlLoadingFailed = (RelativeLayout) view.findViewById(R.id.rl_loading_failed);
        // Uses the activity stored in onAttach, which runs before onCreateView.
        mInflater = LayoutInflater.from(mActivity);
        footView = mInflater.inflate(R.layout.layout_list_foot, null);
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        // Starts with pull-down only; bindData enables pull-up only after a non-empty batch.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        AnimationUnit.downShowLoading(rlLoading);
        // The first load runs 500 ms later through the 888888 case of uiHandler, which calls
        // onRefresh.
        uiHandler.sendEmptyMessageDelayed(888888, 500);
    }

    private void bind() {
        rlLoadingFailed.setOnClickListener(this);
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; if it fails, the 10179 case steps it
                // back.
                pagerIndex++;
                isPageSearch = true;

                // Pull-up is only enabled after a non-empty batch, so myList has at least one item
                // here; its last id goes out as lastGoodsId.
                getGoodsesByTag(myList.get(myList.size() - 1).id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_loading_failed:
                // Retry repeats the initial sequence: loading animation, then a full refresh after
                // 500 ms.
                rlLoadingFailed.setVisibility(View.GONE);
                AnimationUnit.downShowLoading(rlLoading);
                uiHandler.sendEmptyMessageDelayed(888888, 500);
                break;
        }
    }

    private void onRefresh() {
        pagerIndex = 0;
        isPageSearch = false;

        getGoodsesByTag("");
    }

    private void getGoodsesByTag(String lastGoodsId) {
        // A new callback per request captures the current isPageSearch value.
        IceGetGoodsByTag back = new IceGetGoodsByTag(mActivity, uiHandler, isPageSearch);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByTag(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id, dataId, "18", pagerIndex, GlobalVarUtil.GOODS_PAGE_COUNT, "",
                    lastGoodsId, back);

            System.out.println("----dataId:" + dataId);
        } catch (Exception e) {
            // Before any successful load the failure panel replaces the loader; afterwards only
            // the pull indicator is reset and a toast shown.
            if (!isLoadingSucceed) {
                AnimationUnit.upHideLoading(rlLoading);
                rlLoading.setVisibility(View.GONE);
                rlLoadingFailed.setVisibility(View.VISIBLE);
            }

            myListView.onRefreshComplete();
            ViewUtil.showShortToast(mActivity, GlobalVarUtil.exception_unknown);
        }
    }

    private void bindData(List<Goods> list) {
        isLoadingSucceed = true;
        myListView.onRefreshComplete();
        // Removing the footer first keeps it added at most once; the branches below re-add it only
        // for an empty or null result.
        myListView.getRefreshableView().removeFooterView(footView);

        if (list != null) {
            // Example: 20 items shown, then a pull-up returning 20 more gives 40 in myList on the
            // existing adapter; a refresh instead replaces everything with a new adapter.
            if (isPageSearch) {
                myList.addAll(list);
                mAdapter.updata(myList);
            } else {
                myList = list;
                mAdapter = new GoodsesAdapter(mActivity, list);
                myListView.setAdapter(mAdapter);
            }

            // An empty batch turns pull-up off and shows the footer; any non-empty batch turns it
            // on, even one smaller than the page size.
            if (list.size() == 0) {
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (isPageSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }

                myListView.getRefreshableView().addFooterView(footView);
            } else {
                myListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            // A null result is handled like an empty one, with a different first-load text.
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (isPageSearch) {
                footTextview.setText("没有更多了");
            } else {
                footTextview.setText("暂无产品");
            }

            myListView.getRefreshableView().addFooterView(footView);
        }
    }

    private class UIHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            // 10000 and 10178 both bind msg.obj as the list; 10178 first hides the loader if it is
            // still visible.
            switch (msg.what) {
                case 10000:
                    List<Goods> goodsList = (List<Goods>) msg.obj;

                    bindData(goodsList);
                    break;
                case 10178:
                    if (rlLoading.getVisibility() == View.VISIBLE) {
                        AnimationUnit.upHideLoading(rlLoading);
                        rlLoading.setVisibility(View.GONE);
                    }

                    List<Goods> list = (List<Goods>) msg.obj;

                    bindData(list);
                    break;
                case 10179:
                    ViewUtil.showShortToast(mActivity, msg.obj.toString());
                    myListView.onRefreshComplete();

                    if (!isLoadingSucceed) {
                        if (rlLoading.getVisibility() == View.VISIBLE) {
                            AnimationUnit.upHideLoading(rlLoading);
                            rlLoading.setVisibility(View.GONE);
                        }

                        rlLoadingFailed.setVisibility(View.VISIBLE);
                    }

                    // Undoes the pull-up increment so the same page is asked for again; the guard
                    // keeps the index from going below 0. Example: 1 after a pull-up, back to 0 on
                    // failure.
                    if (pagerIndex > 0) {
                        pagerIndex--;
                    }
                    break;

                case 888888:
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking only happens when setIsShow last passed true.
        if (isShow) {
            MobclickAgent.onPageStart("GoodsFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShow) {
            MobclickAgent.onPageEnd("GoodsFragment");
        }
    }
}
