/*
 * Shows a pull-to-refresh list of score tasks as one tab under a shared scrolling header. Creation
 * arguments are copied into base-class state. Building the view adds a placeholder header of the
 * head height and starts a fetch, and a pull-down repeats that fetch. Each fetch's callback is
 * given myHandler, whose branches either install a fresh adapter over the returned list or hide
 * the host's loading view, end the refresh and show a toast. Scroll and header-drag events go to
 * the inherited scrollTabHolder, tagged with this fragment's id.
 */
package com.prirelor.beike.activity.sign;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.SignBaseTabListFragment;
import com.prirelor.beike.adapter.ScoreTasksAdapter;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetScoreTasks;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ScoreTask;

import java.util.List;

public class ScoreTaskFragment extends BaseTabFragment implements View.OnClickListener {
    private Activity myActivity;
    private View view;
    private PullToRefreshListView myListView;
    private ScoreTasksAdapter myAdapter;

    /**
     * Packs the tab id, header height, cid and sort into the arguments bundle, which onCreate
     * reads back under the same keys.
     */
    public static ScoreTaskFragment newInstance(int id, int height, String cid, String sort) {
        ScoreTaskFragment fragment = new ScoreTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("height", height);
        bundle.putString("cid", cid);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are applied before super.onCreate, so the base class already holds id,
        // height, object id and sort when its own onCreate runs. Without arguments the setters are
        // skipped and the base-class values stay as they were.
        Bundle bundle = getArguments();
        if (bundle != null) {
            setFragmentId(bundle.getInt("id"));
            setHeadHeight(bundle.getInt("height"));
            setObjId(bundle.getString("cid"));
            setSort(bundle.getString("sort"));
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the toasts, the adapter and the remote call context, all of which use the
        // activity captured here.
        myActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_score_task, container, false);
        // init looks up myListView, so it must run after inflation and before listViewAddHeader.
        // It also starts the first fetch, whose adapter is set only when the result message
        // arrives, after the header below has been added.
        init();
        listViewAddHeader();
        return view;
    }

    private void init() {
        myListView=(PullToRefreshListView)view.findViewById(R.id.lv_score_task);
        // Only the top edge pulls, so onPullUpToRefresh below is never reached.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // scrollTabHolder is inherited and may be unset; scroll events are dropped until
                // the host assigns it.
                if (scrollTabHolder != null)
                    scrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, getFragmentId());
            }
        });
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getScoreTasks();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        myListView.setOnHeaderScrollListener(new PullToRefreshListView.OnHeaderScrollListener() {
            @Override
            public void onHeaderScroll(boolean isRefreashing, boolean isTop, int value) {
                // Header drags are passed on only while the list reports being at its top.
                if (scrollTabHolder != null)
                    if (isTop)
                        scrollTabHolder.onHeaderScroll(isRefreashing, value, getFragmentId());
            }
        });
        getScoreTasks();
    }

    private void listViewAddHeader() {
        placeHolderView = new LinearLayout(getActivity());
        // The placeholder's height equals the head height, so the first real rows start below the
        // shared header instead of under it.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getHeadHeight());
        placeHolderView.setLayoutParams(layoutParams);
        myListView.getRefreshableView().addHeaderView(placeHolderView);
    }

    @Override
    public void adjustScroll(int scrollHeight, int mMinHeaderHeight) {
        // Realigns the list with the shared header by placing position 2 scrollHeight pixels from
        // the top, except when the first visible position is already 2 or more and scrollHeight is
        // zero or at most mMinHeaderHeight. Example: scrollHeight 120, mMinHeaderHeight 80, first
        // visible 3 gives setSelectionFromTop(2, 120); scrollHeight 60 with the same first visible
        // position leaves the list alone.
        if (!(scrollHeight == 0 && myListView.getRefreshableView().getFirstVisiblePosition() >= 2)) {
            if (!(scrollHeight <= mMinHeaderHeight && myListView.getRefreshableView().getFirstVisiblePosition() >= 2)) {
                myListView.getRefreshableView().setSelectionFromTop(2, scrollHeight);
            }
        }
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the fragment.
     */
    private UIHandler myHandler=new UIHandler();

    class UIHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch, which calls handleMessage, runs first; the switch below then acts
            // on msg.what.
            super.dispatchMessage(msg);
            switch (msg.what){
                case 10132:{
                    // The returned list is changed in place: one blank ScoreTask goes at index 0
                    // and the same "emptyByPersonal" instance is appended five times, so a 3-task
                    // response becomes 1 + 3 + 5 = 9 rows.
                    List<ScoreTask> sts= (List<ScoreTask>) msg.obj;
                    ScoreTask st=new ScoreTask();
                    sts.add(0,st);

                    ScoreTask empty=new ScoreTask();
                    empty.id="emptyByPersonal";
                    sts.add(empty);
                    sts.add(empty);
                    sts.add(empty);
                    sts.add(empty);
                    sts.add(empty);
                    // A new adapter replaces the old one on every successful fetch, including
                    // pull-down refreshes.
                    myAdapter=new ScoreTasksAdapter(sts,myActivity);
                    myListView.setAdapter(myAdapter);
                    myListView.onRefreshComplete();
                    // The cast requires the host activity to be a SignBaseTabListFragment;
                    // getActivity is null once the fragment is detached, and the loading view is
                    // then left as is.
                    SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
                    if (sbtl != null)
                        sbtl.hideLoading();
                    break;
                }
                // The remaining branches share one cleanup, which hides the host's loading view,
                // ends the pull-to-refresh animation and shows a toast; they differ only in the
                // toast text.
                case 10001: {
                    SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
                    if (sbtl != null)
                        sbtl.hideLoading();
                    myListView.onRefreshComplete();
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
                    break;
                }
                case 10002: {
                    SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
                    if (sbtl != null)
                        sbtl.hideLoading();
                    myListView.onRefreshComplete();
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
                    break;
                }
                case 10055: {
                    SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
                    if (sbtl != null)
                        sbtl.hideLoading();
                    myListView.onRefreshComplete();
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
                    break;
                }
                case 10056: {
                    SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
                    if (sbtl != null)
                        sbtl.hideLoading();
                    myListView.onRefreshComplete();
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
                    break;
                }
                case 10133: {
                    SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
                    if (sbtl != null)
                        sbtl.hideLoading();
                    myListView.onRefreshComplete();
                    // This branch takes its toast text from msg.obj, which must be a String.
                    ViewUtil.showToast(myActivity, (String) msg.obj);
                    break;
                }
            }
        }
    }

    //获取积分任务
    private void getScoreTasks() {
        // The callback gets myHandler, so results and errors come back through the branches of
        // UIHandler.
        IceGetScoreTasks getSubject2 = new IceGetScoreTasks(myActivity, myHandler);
        try {
            // Uses the session id and user id from the global USERINFO, which must already be set;
            // begin_ starts the call without waiting for its result.
            ApplicationUtil.ICE_APPINTFPRX.begin_getScoreTasks(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity), getSubject2);
        } catch (Exception e) {
            // An exception thrown while starting the call gets the same cleanup and generic
            // unknown-error toast as the handler's error branches.
            SignBaseTabListFragment sbtl = (SignBaseTabListFragment) getActivity();
            if (sbtl != null)
                sbtl.hideLoading();
            myListView.onRefreshComplete();
            ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }
}
