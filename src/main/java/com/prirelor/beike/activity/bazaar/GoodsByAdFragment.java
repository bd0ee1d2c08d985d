/*
 * Shows goods for one sort and dataId in a pull-to-refresh list and loads pages through an
 * asynchronous remote call. newInstance stores both values in the arguments bundle, which onCreate
 * reads back. Fetches start from the delayed message 888888, and the callback reports through
 * myHandler: 10301 replaces the list, 10000 appends a page, and 10302 shows an error and rolls
 * back the page. pageIndex is the page being requested and endIndex counts delivered appended
 * pages, so a failure resets pageIndex to endIndex. Load-more requests also send the id of the
 * last item held.
 */
package com.prirelor.beike.activity.bazaar;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.GoodsesAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetGoodsByAd;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:根据sort和dataId查询Goods
 */
public class GoodsByAdFragment extends Fragment {
    /**
     * Both stay null if the fragment has no arguments bundle.
     */
    private String sort, dataId;
    private Activity myActivity;
    private View view;
    private PullToRefreshListView myListView;
    private GoodsesAdapter myAdapter;
    private RelativeLayout rlLoading;//加载提示

    private MyHandler myHandler = new MyHandler();
    private List<Goods> myList = new ArrayList<Goods>();

    private boolean isPageSearch = false;
    /**
     * Example: after the first load both are 0; a pull-up sets pageIndex to 1 and a successful
     * 10000 result sets endIndex to 1; if the next pull-up for page 2 fails, pageIndex returns to
     * 1.
     */
    private int pageIndex = 0,endIndex = 0;
    private LayoutInflater inflaterFoot;
    private TextView footTextview;
    private LinearLayout footView;

    public static GoodsByAdFragment newInstance(String sort, String dataId) {
        GoodsByAdFragment fragment = new GoodsByAdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sort", sort);
        bundle.putString("dataId", dataId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sort = bundle.getString("sort");
            dataId = bundle.getString("dataId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        myActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_goods, container, false);
        init();
        return view;
    }

    private void init() {
        inflaterFoot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflaterFoot.inflate(R.layout.layout_list_foot, null);
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        footView.setBackgroundDrawable(getResources().getDrawable(R.color.bg_recipe_list));
        myListView = (PullToRefreshListView) view.findViewById(R.id.lv_goods);

        rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        // Pull-down only until bindData receives a non-empty result.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 0;
                endIndex = 0;
                isPageSearch = false;
                getGoodsByAd(isPageSearch);
                myListView
                        .setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
                myListView.getRefreshableView()
                        .removeFooterView(footView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                isPageSearch = true;
               getGoodsByAd(isPageSearch);
            }
        });
        AnimationUnit.downShowLoading(rlLoading);
        // The first load waits 500 ms so the loading animation can start; the handler answers
        // 888888 with a replace-mode fetch.
        myHandler.sendEmptyMessageDelayed(888888, 500);
    }
    /**
     * isLoadMore chooses between page 0 with an empty last-id and page pageIndex with the id of
     * the last item held.
     */
    private void getGoodsByAd(boolean isLoadMore){
        IceGetGoodsByAd iceGetGoodsByAd = new IceGetGoodsByAd(myActivity,myHandler,isLoadMore);
        try {
            if(isLoadMore){
                String dataIds = "";
                if(myList != null && myList.size()>0){
                    // Stays empty when nothing is loaded yet.
                    dataIds = myList.get(myList.size()-1).id;
                }
                ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByAd(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id,dataId,sort,pageIndex,
                        GlobalVarUtil.GOODS_PAGE_COUNT,
                        dataIds,TermUtil.getCtx(myActivity),iceGetGoodsByAd);
            }else{
                ApplicationUtil.ICE_APPINTFPRX.begin_getGoodsesByAd(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id,dataId,sort,0
                        ,GlobalVarUtil.GOODS_PAGE_COUNT,
                        "",TermUtil.getCtx(myActivity),iceGetGoodsByAd);
            }

        } catch (Exception e) {
            if (rlLoading.getVisibility() == View.VISIBLE) {
                AnimationUnit.upHideLoading(rlLoading);
                rlLoading.setVisibility(View.GONE);
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
            // Rolls back to the last page confirmed by a 10000 result.
            pageIndex = endIndex;
            myListView.onRefreshComplete();
        }
    }

    /**
     * Appends to myList and updates the existing adapter in page mode; otherwise it replaces the
     * list and adapter. A null or empty result locks the list to pull-down and shows the footer
     * tip, while a non-empty one enables both directions.
     */
    private void bindData(List<Goods> list) {
        myListView.onRefreshComplete();
        myListView.getRefreshableView().removeFooterView(footView);
        if (list != null) {
//有数据，更新数据并通知更新
            if (isPageSearch) {
//分页查询，往集合中添加数据并通知更新
                myList.addAll(list);
                // Relies on myAdapter having been created by an earlier replace-mode bind.
                myAdapter.updata(myList);

            } else {
//刷新，更新集合中的数据并通知更新
                myList = list;
                myAdapter = new GoodsesAdapter(myActivity,list);
                myListView.setAdapter(myAdapter);
            }

//当没有数据时，显示foottextview
            if (list.size() == 0) {
                myListView
                        .setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
                if (isPageSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }
                myListView.getRefreshableView().addFooterView(footView);
            }
//当有数据时，切换为BOTH模式
            else {
                myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.BOTH);
            }
        } else {
            myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
            if (isPageSearch) {
                footTextview.setText("没有更多了");
            } else {
                footTextview.setText("暂无内容");
            }
            myListView.getRefreshableView().addFooterView(footView);
        }
    }

    /**
     * Lets owning code reach the list view; getGoodsList returns whatever list object myList
     * points to at the moment, which a replace result swaps out.
     */
    public PullToRefreshListView getPullToRefreshListView() {
        return myListView;
    }

    public List<Goods> getGoodsList() {
        return myList;
    }
    class MyHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
            case 10000:
                List<Goods> list = (List<Goods>) msg.obj;
                // Forces page mode so bindData appends; endIndex only advances after binding.
                isPageSearch = true;
                bindData(list);
                endIndex++;
                break;
            case 10301:
                if (rlLoading.getVisibility() == View.VISIBLE) {
                    AnimationUnit.upHideLoading(rlLoading);
                    rlLoading.setVisibility(View.GONE);
                }
                myList.clear();
                // myList now points at the result list, and replace-mode bindData builds a new
                // adapter over it.
                myList = (List<Goods>) msg.obj;
                isPageSearch = false;
                bindData(myList);
                break;
            case 10302:
                if (rlLoading.getVisibility() == View.VISIBLE) {
                    AnimationUnit.upHideLoading(rlLoading);
                    rlLoading.setVisibility(View.GONE);
                }
                myListView.onRefreshComplete();
                ViewUtil.showShortToast(myActivity, (String) msg.obj);
                // Rolls the requested page back to the last confirmed one so the next pull-up asks
                // for the same page again.
                pageIndex = endIndex;
                break;
            case 888888:
                getGoodsByAd(false);
                break;

            }
        }
    }

}
