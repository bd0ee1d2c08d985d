/*
 * Shows a tab of posts for one object id and sort order, fetched page by page through the
 * asynchronous Ice call begin_getNotesByTag. Results come back as messages on UIHandler: 10182 is
 * bound as a fresh first page, 10000 as an appended page and 10188 as a failure, while 10200 to
 * 10202 act on single rows. Notes are wrapped in MyNote rows kept in myList, which is handed to
 * the adapter when it is built and again through update after each change. First pages with fewer
 * than two notes are padded with notes whose id is "empty". The host calls publishNote,
 * editorNote, publishSuccessed and publishFailed to change rows locally before or after the server
 * answers.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.adapter.TopicDetailAdapter;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByTag;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 贴子列表
 */
public class NoteListFragment extends BaseTabFragment implements OnClickListener {

    private static int type = -1;
    private PullToRefreshListView myListView;
    private LinearLayout footView;
    private ProgressBar footProgressBar;
    private TextView footTextview;
    private LayoutInflater inflater_foot;

    private Activity myActivity;
    private View view;
    private int pagerIndex = 0;
    private boolean isPagerSearch = false;
    private NoteListFragment nlf;

    protected boolean isLoadingFinish = false;
    private UIHandler myHandler = new UIHandler();

    private List<MyNote> myList = new ArrayList<MyNote>();
    private TopicDetailAdapter myAdapter = null;

    // 表示正在操作的贴子 position 主要在修改帖子的时候使用
    private int operatingPosition = -1;


    /**
     * The arguments are read back in onCreate: height sizes the header placeholder, and cid
     * becomes the object id sent with every request.
     */
    public static NoteListFragment newInstance(int fragmentId, int height, String cid, String sort) {
        NoteListFragment f = new NoteListFragment();
        Bundle b = new Bundle();
        b.putInt("id", fragmentId);
        b.putInt("height", height);
        b.putString("cid", cid);
        b.putString("sort", sort);//排序
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            setFragmentId(b.getInt("id"));
            setHeadHeight(b.getInt("height"));
            setObjId(b.getString("cid"));
            setSort(b.getString("sort"));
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
        view = inflater.inflate(R.layout.layout_fragment_note_list, container, false);
        nlf = this;
        // 初始化ui
        init();
        // 获得数据
        listViewAddHeader();
        getNoteListByTag(isPagerSearch);
        return view;
    }

    private void init() {

        inflater_foot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
        // 得到progressBar和Textview组件
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
        //列表
        myListView = (PullToRefreshListView) view.findViewById(R.id.lv_note);
        // Pull-up stays off until a page of data has bound; bindDate switches the mode to BOTH.
        myListView.setMode(Mode.PULL_FROM_START);
        myListView.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view,int scrollState) {
                // myAdapter is only created once data has bound; a scroll before that is ignored.
                if (myAdapter != null) {
                    myAdapter.setIsInit(true);
                }
            }

            @Override
            public void onScroll(AbsListView view,int firstVisibleItem,int visibleItemCount,int totalItemCount) {
                if (scrollTabHolder != null) {
                    // Forwards every scroll, tagged with this fragment's id, to the holder kept by
                    // the base class.
                    scrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, getFragmentId());
                }
            }
        });


        myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 刷新时 还原 mode
                myListView.setMode(Mode.PULL_FROM_START);
                // The footer is removed before refreshing so an end footer from an earlier full
                // load does not stay under the new first page.
                myListView.getRefreshableView().removeFooterView(footView);
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pagerIndex is advanced before the request, and both failure paths roll it back.
                pagerIndex++;
                isPagerSearch = true;
                getNoteListByTag(isPagerSearch);
            }
        });

        myListView.setOnHeaderScrollListener(new PullToRefreshListView.OnHeaderScrollListener() {

            /**
             * 刷新 头部下拉移动
             */
            @Override
            public void onHeaderScroll(boolean isRefreashing, boolean isTop, int value) {
                if (scrollTabHolder != null) {
                    if (isTop) {
                        // Header drag is only reported while the list sits at its top.
                        scrollTabHolder.onHeaderScroll(isRefreashing, value, getFragmentId());
                    }

                }
            }
        });

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * 列表刷新
     */
    public void onRefresh() {
        // Resets to page 0 with paging off, and clears isLoadingFinish so that the next non-empty
        // result can turn pull-up on again.
        myListView.getRefreshableView().smoothScrollToPosition(0);
        pagerIndex = 0;
        isPagerSearch = false;
        isLoadingFinish = false;
        getNoteListByTag(isPagerSearch);
    }

    private void getNoteListByTag(boolean isPageSearch) {
        // The callback gets myHandler and the mode, and the response arrives later as a message
        // rather than as a return value.
        IceGetNotesByTag back = new IceGetNotesByTag(getActivity(), myHandler, isPageSearch);
        try {
            if (isPageSearch) {
                // In paging mode the id of the last loaded note is sent along with pagerIndex; it
                // stays empty when nothing is loaded yet.
                String criticalNoteId = "";
                if (myList.size() > 0) {
                    criticalNoteId = myList.get(myList.size() - 1).getNote().id;
                }
                //加载更多
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByTag(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, getObjId(), "7", pagerIndex,
                        GlobalVarUtil.TOPIC_PAGER_COUNT, getSort(), criticalNoteId, TermUtil.getCtx(myActivity), back);
            } else {
                // A refresh always asks for page 0 with no last-note id.
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByTag(GlobalVarUtil.USERINFO.sessionId,
                        GlobalVarUtil.USERINFO.id, getObjId(), "7", 0,
                        GlobalVarUtil.TOPIC_PAGER_COUNT, getSort(), "", TermUtil.getCtx(myActivity), back);
            }
        } catch (Exception e) {
            // If the call cannot even be started, the spinner stops and the page counter is rolled
            // back, so the next pull-up asks for the same page again.
            myListView.onRefreshComplete();
            if (pagerIndex > 0) {
                pagerIndex--;
            }
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }


    // 绑定数据
    private void bindDate(List<MyNote> currentList, boolean isPageSearch) {
        // Null or empty input only stops the spinner and turns pull-up off; myList and the adapter
        // are left as they were.
        if (currentList != null && currentList.size() != 0) {
            if (isPageSearch) {
                // Paging appends to the current list and reuses the adapter, which has to exist
                // already from a first page or from publishNote.
                myList.addAll(currentList);
                myAdapter.update(myList);
            } else {
                // A refresh replaces myList and builds a new adapter, dropping local rows such as
                // published or placeholder ones.
                myList = currentList;
                myAdapter = new TopicDetailAdapter(myList, myActivity, myHandler, getObjId());
                myListView.setAdapter(myAdapter);
                myListView.onRefreshComplete();
            }

            // 刷新数据以后 如果没有数据了 就让上拉 不可拉的状态
            if (currentList.size() == 0) {
                stopRefresh();
                myListView.setMode(Mode.PULL_FROM_START);
                if (isPageSearch) {
                    footTextview.setText("没有更多了");
                } else {
                    footTextview.setText("暂无内容");
                }
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView);

            } else {
                // Pull-up is enabled only while the end has not been reached; once padding or an
                // empty page sets isLoadingFinish, only pull-down remains.
                if (!isLoadingFinish) {
                    myListView.setMode(Mode.BOTH);
                }
                stopRefresh();
                myListView.getRefreshableView().removeFooterView(footView);
            }

        } else {
            myListView.setMode(Mode.PULL_FROM_START);
            stopRefresh();
        }
    }

    private void listViewAddHeader() {
        // placeHolderView is the base-class header spacer, a blank row getHeadHeight() pixels tall
        // at the top of the list.
        placeHolderView = new LinearLayout(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeadHeight());
        placeHolderView.setLayoutParams(params);
        myListView.getRefreshableView().addHeaderView(placeHolderView);
    }

    @Override
    public void adjustScroll(final int scrollHeight,final int tagHeight) {
        // The list is left alone when row 2 or a later row is first visible and the header is
        // collapsed to at most tagHeight, e.g. scrollHeight 0 with row 3 at the top.
        if (scrollHeight == 0 && myListView.getRefreshableView().getFirstVisiblePosition() >= 2) {
            return;
        }
        if (scrollHeight <= tagHeight && myListView.getRefreshableView().getFirstVisiblePosition() >= 2) {
            return;
        }

        // Otherwise row 2 is placed scrollHeight pixels from the top, the same placement
        // publishNote uses with its tabHeight.
        myListView.getRefreshableView().setSelectionFromTop(2, scrollHeight);

    }

    class UIHandler extends Handler {
        @SuppressWarnings("unchecked")
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so a message callback or handleMessage still runs
            // before the switch below.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10000://加载数据成功
                    List<Note> currentList = (List<Note>) msg.obj;
                    // An empty page marks the end: it sets isLoadingFinish, turns pull-up off and
                    // shows the end footer without a spinner.
                    if (currentList == null || currentList.size() <= 0) {
                        isLoadingFinish = true;
                        stopRefresh();
                        myListView.setMode(Mode.PULL_FROM_START);
                        footTextview.setText("没有更多了");
                        footProgressBar.setVisibility(View.GONE);
                        myListView.getRefreshableView().addFooterView(footView);
                    } else {
                        // Each server note is wrapped with an empty wrapper id and state 0, the
                        // same state publishSuccessed gives back to a row.
                        List<MyNote> myNoteList = new ArrayList<MyNote>();
                        for (int i = 0; i < currentList.size(); i++) {
                            MyNote myNote = new MyNote();
                            myNote.setId("");
                            myNote.setState(0);
                            myNote.setNote(currentList.get(i));
                            myNoteList.add(myNote);
                        }
                        bindDate(myNoteList, true);
                    }
                    break;
                case 10182://加载贴子数据
                    List<Note> note = (List<Note>) msg.obj;
                    // One shared note with id "empty" serves as every placeholder; publishNote
                    // strips rows carrying that id.
                    Note noteEmpty = new Note();
                    noteEmpty.id = "empty";
                    // 数据不足时补充占位数据
                    if (note.size() == 0) {
                        note.add(noteEmpty);
                        note.add(noteEmpty);
                        note.add(noteEmpty);
                        myListView.setMode(Mode.PULL_FROM_START);
                        isLoadingFinish = true;

                    } else if (note.size() < 2) {
                        note.add(noteEmpty);
                        note.add(noteEmpty);
                        myListView.setMode(Mode.PULL_FROM_START);
                        isLoadingFinish = true;

                    }
                    List<MyNote> myNoteList = new ArrayList<MyNote>();
                    for (int i = 0; i < note.size(); i++) {
                        MyNote myNote = new MyNote();
                        myNote.setId("");
                        myNote.setState(0);
                        myNote.setNote(note.get(i));
                        myNoteList.add(myNote);
                    }
                    bindDate(myNoteList, false);
                    // 隐藏加载样式
                    BaseTabListFragment sf = (BaseTabListFragment) getActivity();
                    if (null != sf) {
                        sf.hideLoading();
                    }
                    break;
                case 10188:// 加载数据失败
                    stopRefresh();
                    // Undoes the pagerIndex++ from pull-up so the same page is requested again; at
                    // page 0 the counter stays put.
                    if (pagerIndex > 0) {
                        pagerIndex--;
                    }
                    String errorMmg = (String) msg.obj;
                    ViewUtil.showShortToast(myActivity, errorMmg);
                    break;
                case 10200:
                    // 删除贴子
                    Integer dpos = (Integer) msg.obj;
                    deleteNote(dpos);
                    break;
                case 10201:
                    // 编辑帖子
                    Integer position = (Integer) msg.obj;
                    // Rows whose note id is empty are skipped.
                    if (myList.get(position) != null && !StringUtil.isEmpty(myList.get(position).getNote().id)) {
                        // operatingPosition keeps the row for editorNote. Request 7998 is started
                        // from the host activity, so the result arrives there and not in this
                        // fragment.
                        operatingPosition = position;
                        Intent intent = new Intent(myActivity, EditorNoteActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(position).getNote());
                        myActivity.startActivityForResult(intent, 7998);
                        myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
                    }
                    break;
                case 10202:
                    // 改变贴子赞的状态
                    Integer fpos = (Integer) msg.obj;
                    if (myList.get(fpos) != null && !StringUtil.isEmpty(myList.get(fpos).getNote().id)) {
                        // The favorite flag is only flipped locally, and then the adapter redraws.
                        myList.get(fpos).getNote().isFavorite = !myList.get(fpos).getNote().isFavorite;
                        myAdapter.update(myList);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 停止刷新
     */
    protected void stopRefresh() {
        myListView.onRefreshComplete();
    }

    /**
     * 发布贴子-->本地发布
     *
     * @param localNote
     */
    public void publishNote(MyNote localNote,int tabHeight) {
        // 清除占位数据
        Iterator<MyNote> iter = myList.iterator();
        // Placeholder rows are dropped before the new note goes on top, e.g. one note plus two
        // placeholders becomes the new note followed by that one note.
        while (iter.hasNext()) {
            MyNote n = iter.next();
            if (!StringUtil.isEmpty(n.getNote().id) && n.getNote().id.equals("empty")) {
                iter.remove();
            }
        }
        footTextview.setText("没有更多了");
        myList.add(0, localNote);
        // If no page has bound yet, the first adapter is created here with the single new row.
        if (myAdapter == null) {
            myAdapter = new TopicDetailAdapter(myList, myActivity, myHandler, getObjId());
            myListView.setAdapter(myAdapter);
        } else {
            myAdapter.update(myList);
        }
        myListView.getRefreshableView().setSelectionFromTop(2, tabHeight);
        // When everything is loaded, the footer is removed and then added again, so it ends up
        // once at the bottom.
        if (isLoadingFinish) {
            // 全部加载的情况下重新添加尾部
            myListView.getRefreshableView().removeFooterView(footView);
            myListView.getRefreshableView().addFooterView(footView);
        }
    }

    /**
     * 删除贴子-->本地删除
     *
     * @param positon
     */
    public void deleteNote(int positon) {
        // If this empties the list, one placeholder row is put back so the adapter still has a row
        // to show, and pull-up and the footer are dropped.
        myList.remove(positon);
        if (myList.size() == 0) {
            // 没有数据的时候添加一个假数据，说明暂无贴子
            Note n = new Note();
            n.id = "empty";
            MyNote myNote = new MyNote();
            myNote.setId("");
            myNote.setState(0);
            myNote.setNote(n);
            myList.add(myNote);
            myListView.setMode(Mode.PULL_FROM_START);
            myListView.getRefreshableView().removeFooterView(footView);
        }
        myAdapter.update(myList);
    }

    /**
     * 修改贴子-->本地发布
     *
     * @param localNote
     */
    public void editorNote(Note localNote) {
        // Applies only when an edit was started through message 10201 and that row index still
        // exists. The edited note's id and state -1 let a later publishSuccessed or publishFailed
        // with that id find the row.
        if (myAdapter != null && operatingPosition != -1 && operatingPosition < myList.size()) {
            myList.get(operatingPosition).setId(localNote.id);
            myList.get(operatingPosition).setState(-1);
            myList.get(operatingPosition).setNote(localNote);
            myAdapter.update(myList);
        }
    }

    /**
     * 发布贴子-->网络发布 成功
     *
     * @param InternetNote
     * @param saveId
     */
    public void publishSuccessed(Note InternetNote,String saveId) {
        // Every row whose wrapper id equals saveId gets the server's note and state 0.
        if (myAdapter != null && myList != null && myList.size() > 0) {
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).getId().equals(saveId)) {
                    myList.get(i).setNote(InternetNote);
                    myList.get(i).setState(0);
                }
            }
            myAdapter.update(myList);
        }
    }

    /**
     * 发布贴子-->网络发布 失败
     *
     * @param localNote
     * @param saveId
     */
    public void publishFailed(Note localNote,String saveId) {
        // Matches rows the same way publishSuccessed does, but keeps the local note and sets state
        // -2.
        if (myAdapter != null) {
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).getId().equals(saveId)) {
                    myList.get(i).setNote(localNote);
                    myList.get(i).setState(-2);
                }
            }
            myAdapter.update(myList);
        }
    }


    @Override
    public void onResume() {

        super.onResume();
        // umeng统计使用
        MobclickAgent.onPageStart("NoteListFragment");
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("NoteListFragment");
    }

    public PullToRefreshListView getPullToRefreshListView() {
        return myListView;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes show up after the next
     * adapter update.
     */
    public List<MyNote> getNoteList() {
        return myList;
    }


}
