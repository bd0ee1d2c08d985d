/*
 * Shows notes that match a keyword and sort order in a pull-to-refresh list, loading them page by
 * page through an asynchronous remote call. newInstance stores the sort and keyword as arguments,
 * onCreate reads them back, and onCreateView builds the list and posts a delayed message that
 * starts the first load. Each request passes an IceGetNotesByKeyword callback built with
 * myHandler, and UIHandler turns replies into bindData calls that replace or extend myList and
 * switch the list's pull mode and footer. The refresh listener, the request code and the handler
 * all share pagerIndex and isPagerSearch. Messages that carry a list position for edit, delete and
 * favorite also go through UIHandler, and editNote and editNoteResult patch myList afterwards.
 */
package com.prirelor.beike.activity.find;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.FindNotesAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByKeyword;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindNoteFragment extends Fragment implements View.OnClickListener {
    private String sort;
    private String keyWord;

    private Activity myActivity;

    private View view;
    private PullToRefreshListView myListView;
    private RelativeLayout rlLoading;

    private FindNotesAdapter myAdapter;
    private LayoutInflater inflater_foot;
    private LinearLayout footView;
    private TextView footTextview;
    private ProgressBar footProgressBar;
    /**
     * Holds the position of the note sent to the editor by message 10201, and -1 while no note has
     * been sent; editNote replaces the entry at this slot and never resets it.
     */
    private int operatingPosition = -1;//编辑的位置
    /** 界面处理Handler */
    private UIHandler myHandler = new UIHandler();
    private List<Note> myList = new ArrayList<>();
    /**
     * Holds the page number sent with paged requests: pull-up adds one, pull-down sets it to 0,
     * and any failure takes one back off so a retry asks for the same page.
     */
    private int pagerIndex = 0;
    /**
     * Stays true after a pull-up until the next pull-down, and the handler reads it when a reply
     * arrives, so the reply is appended or used as a replacement according to the mode at that
     * moment, not at request time.
     */
    private boolean isPagerSearch = false;//是否上拉

    /**
     * Arguments kept in the Bundle are restored by the framework when the fragment is recreated,
     * which is why onCreate reads them from there.
     */
    public static FindNoteFragment newInstance(String sort, String keyWord) {
        FindNoteFragment fragment = new FindNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sort", sort);
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // If no arguments were set, sort and keyWord stay null and are sent that way in every
        // request.
        Bundle args = getArguments();
        if (args != null) {
            sort = args.getString("sort");
            keyWord = args.getString("keyWord");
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
        view = inflater.inflate(R.layout.layout_fragment_find_note, container, false);
        init();
        return view;
    }

    private void init() {
        this.inflater_foot = LayoutInflater.from(myActivity);
        // The footer is inflated with no parent so bindData can add it to the list and the
        // pull-down handler can remove it again.
        this.footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
        this.footTextview = (TextView) this.footView.findViewById(R.id.foot_tipsTextView);
        this.footProgressBar = (ProgressBar) this.footView.findViewById(R.id.foot_progressBar);//上拉刷新组件，放置在ListView底部

        myListView = (PullToRefreshListView) view.findViewById(R.id.lv_note);
        rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        /**设置PullToRefreshListView上拉刷新上拉加载的模式 BOTH：两者都可以 PULL_FROM_START：顶部刷新 PULL_FROM_END：底部加载更多*/
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        /**为PullToRefreshListView 添加上拉刷新监听器*/
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //顶部刷新
                // 设置PullToRefreshListView上拉刷新上拉加载的模式【只能顶部刷新】
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                // Removing the footer before reloading lets the new reply decide whether it shows
                // again.
                myListView.getRefreshableView().removeFooterView(footView);
                pagerIndex = 0;
                isPagerSearch = false;
                getNotesByKeyword(isPagerSearch);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //底部加载更多
                pagerIndex++;
                //是下拉刷新数据还是上拉加载
                isPagerSearch = true;
                // The page number is raised before the request, and both failure paths lower it
                // again.
                getNotesByKeyword(isPagerSearch);
            }
        });
        // The loading overlay appears first, and 500 ms later message 888888 starts the first
        // request with isPagerSearch still false.
        AnimationUnit.downShowLoading(rlLoading);
        /**获取笔记列表*/
        myHandler.sendEmptyMessageDelayed(888888, 500);
    }

    private void getNotesByKeyword(boolean isPagerSearch) {
        IceGetNotesByKeyword back = new IceGetNotesByKeyword(myActivity, myHandler, isPagerSearch);
        try {
            if (isPagerSearch) {
                String id = "";
                // A paged request sends the id of the last loaded note together with pagerIndex,
                // or an empty id if the list is empty; after a first page, a pull-up sends page 1
                // and that last id.
                if (myList != null && myList.size() > 0) {
                    id = myList.get(myList.size() - 1).id;
                }
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByKeyword(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, keyWord, sort, pagerIndex, GlobalVarUtil.TOPIC_PAGER_COUNT, id, TermUtil.getCtx(myActivity), back);
            } else {
                // A refresh always asks for page 0 with an empty id, whatever pagerIndex holds.
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByKeyword(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, keyWord, sort, 0, GlobalVarUtil.TOPIC_PAGER_COUNT, "", TermUtil.getCtx(myActivity), back);
            }
        } catch (Exception e) {
            // Errors thrown while starting the call get the same handling as message 10214: the
            // refresh animation stops, the overlay hides, the page is rolled back and a toast
            // appears.
            stopRefresh();
            if(rlLoading.getVisibility() == View.VISIBLE){
                AnimationUnit.upHideLoading(rlLoading);
                rlLoading.setVisibility(View.GONE);
            }
            // The check keeps pagerIndex from going below 0; a failed pull-up that raised it from
            // 0 to 1 drops it back to 0.
            if (pagerIndex > 0) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled yet, so every click falls through to default.
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * 停止刷新动画
     */
    private void stopRefresh() {
        myListView.onRefreshComplete();
    }

    /**绑定数据并显示*/
    private void bindData(List<Note> currentList, boolean isPageSearch) {
        // In paged mode the reply is appended to myList; otherwise it replaces myList and a new
        // adapter is built on that same list object, so later in-place changes reach the screen
        // through update.
        if (currentList != null) {
            if (isPageSearch) {
                myList.addAll(currentList);

                myAdapter.update(myList);
            } else {
                myList = currentList;
                myListView.onRefreshComplete(); // 停止刷新动画
                myAdapter = new FindNotesAdapter(myList, myActivity, myHandler);
                myListView.setAdapter(myAdapter);
            }

            // An empty reply allows only pull-down and shows the footer without its spinner,
            // reading "no more" after a pull-up or "no content" after a refresh; a non-empty reply
            // allows both directions and removes the footer.
            if (currentList.size() == 0) {
                stopRefresh();
                // 设置PullToRefreshListView上拉刷新上拉加载的模式【只能顶部刷新】
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (isPageSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView);
            } else {
                myListView.setMode(PullToRefreshBase.Mode.BOTH); // 设置PullToRefreshListView上拉刷新上拉加载的模式【可以顶部刷新和底部加载更多】
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);
            }
        } else {
            // A null reply is handled like an empty one, and myList keeps its previous contents.
            stopRefresh();
            // 设置PullToRefreshListView上拉刷新上拉加载的模式【只能顶部刷新】
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (isPageSearch) {
                footTextview.setText("没有更多了");
            } else {
                footTextview.setText("暂无内容");
            }
            footProgressBar.setVisibility(View.GONE);
            myListView.getRefreshableView().addFooterView(footView);
        }
    }

    /**笔记编辑跳转后数据展示处理*/
    public void editNote(Note newNote) {
        // The edited note replaces the entry at operatingPosition and gets noteType -1; with -1
        // stored, the call changes nothing.
        if (operatingPosition != -1) {
            myList.remove(operatingPosition);
            myList.add(operatingPosition, newNote);
            myList.get(operatingPosition).noteType = -1;
            if (myAdapter != null) {
                myAdapter.update(myList);
            }
        }
    }

    /**
     * 发布笔记后数据展示处理
     *
     * @param noteId           ：笔记ID isSuccessed：发布是否成功
     */
    public void editNoteResult(String noteId, Note newNote, boolean isSuccessed) {
        // The note is located by id, and because the loop does not stop, the last match wins; the
        // replacement gets noteType 0 on success or -2 on failure, and if no id matches, the list
        // stays as it was but the adapter is still updated.
        if (myList != null) {
            int pos = -1;
            if (isSuccessed) {//成功
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).id.equals(noteId)) {
                        pos = i;
                    }
                }
                if (pos != -1) {
                    myList.remove(pos);
                    myList.add(pos, newNote);
                    myList.get(pos).noteType = 0;
                }
            } else {//失败
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).id.equals(noteId)) {
                        pos = i;
                    }
                }
                if (pos != -1) {
                    myList.remove(pos);
                    myList.add(pos, newNote);
                    myList.get(pos).noteType = -2;
                }
            }
            if (myAdapter != null) {
                myAdapter.update(myList);
            }
        }
    }

    /**
     * Returns the live list view, so callers act on the same widget this fragment controls.
     */
    public PullToRefreshListView getPullToRefreshListView() {
        return myListView;
    }

    /**
     * Returns the list object itself, which the adapter also holds, so a caller's changes show up
     * after the next update.
     */
    public List<Note> getNoteList() {
        return myList;
    }

    /**
     * Calls super.dispatchMessage first, then acts on the message code, so all list and view
     * changes happen on this handler's thread.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // A failed reply carries its error text in msg.obj and is undone like a
                // synchronous failure.
                case 10214:
                    stopRefresh();
                    if(rlLoading.getVisibility() == View.VISIBLE){
                        AnimationUnit.upHideLoading(rlLoading);
                        rlLoading.setVisibility(View.GONE);
                    }
                    if (pagerIndex > 0) {
                        pagerIndex--;
                    }
                    ViewUtil.showShortToast(myActivity, (String) msg.obj);
                    break;
                // Comes from the delayed message posted in init and starts the first load.
                case 888888:
                    getNotesByKeyword(isPagerSearch);
                    break;
                case 10201:
                    // msg.obj is a list position; the editor opens only for a note with a
                    // non-empty id, and because it is started from the activity, request code 7998
                    // returns to the activity rather than this fragment.
                    if (myList.get((Integer) msg.obj) != null && !StringUtil.isEmpty(myList.get((Integer) msg.obj).id)) {
                        operatingPosition = (Integer) msg.obj;//编辑中的笔记
                        Intent intent = new Intent(myActivity, EditorNoteActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable) myList.get((Integer) msg.obj));
                        myActivity.startActivityForResult(intent, 7998);
                        myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
                    }
                    break;
                case 10200:
                    int position = (Integer) msg.obj;

                    // Removing by position shifts every later note down by one, so an
                    // operatingPosition stored earlier may now point at a different note.
                    myList.remove(position);

                    myAdapter.update(myList);

                    break;

                case 10202:
                    Integer favoritePosition = (Integer) msg.obj;
                    if (myList.get(favoritePosition) != null && !StringUtil.isEmpty(myList.get(favoritePosition).id)) {
                        // The favorite flag is flipped only in the local list; no request is made
                        // here.
                        myList.get(favoritePosition).isFavorite = !myList.get(favoritePosition).isFavorite;
                        myAdapter.update(myList);
                    }
                    break;

                case 10213:
                    // A successful reply hides the overlay if it is still visible before binding,
                    // covering the first load.
                    if(rlLoading.getVisibility() == View.VISIBLE){
                        AnimationUnit.upHideLoading(rlLoading);
                        rlLoading.setVisibility(View.GONE);
                    }
                    List<Note> currentList = (List<Note>) msg.obj;
                    bindData(currentList, isPagerSearch);
                    break;
                case 10000:
                    // Binds the reply like 10213 but leaves the overlay as it is.
                    bindData((List<Note>) msg.obj, isPagerSearch);
                    break;
                default:
                    break;
            }
        }
    }
}
