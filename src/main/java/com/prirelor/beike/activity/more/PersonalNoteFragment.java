/*
 * Shows the user's notes for one object in a pull-to-refresh list inside a tabbed page, fetching
 * them page by page from a remote service. onCreateView builds the list, adds a spacer header
 * sized to the shared tab header and requests the first page. The asynchronous callback posts
 * results to UIHandler, which passes them to bindDate to either replace or extend myList. Adapter
 * row actions come back through the same handler as delete, edit and favorite messages, and editor
 * outcomes are applied through editorNote and editorNoteResult. Scroll and header movement go to
 * scrollTabHolder so the enclosing tabs can follow the list.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragmentPersonal;
import com.prirelor.beike.activity.BaseTabListFragmentPersonalNew;
import com.prirelor.beike.activity.NewMineFragment;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.PersonalNoteAdapter;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNoteListByUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalNoteFragment extends BaseTabFragment{
    private PullToRefreshListView myListView;
    private ProgressBar footProgressBar;
    private TextView footTextview;
    private LinearLayout footView;
    private LayoutInflater inflater_foot;
    private Activity myActivity;
    /**
     * Page number sent with next-page requests. It is reset to 0 on a first load or refresh and
     * incremented once per pull-up.
     */
    private int pagerIndex = 0;
    /**
     * True when the latest request was for a next page. deleteNote reuses it to choose the
     * empty-state footer text.
     */
    private boolean isPagerSearch = false;
    /**
     * Given to both the request callback and the adapter, so results and row actions all arrive
     * through this one handler.
     */
    private UIHandler myHandler = new UIHandler();
    /**
     * Backing list for the adapter. A first page replaces the list object itself, and a next page
     * is appended to it.
     */
    private List<Note> myList = new ArrayList<>();
    private PersonalNoteAdapter myAdapter = null;
    private View view;
    private LinearLayout llShowPop;
    /**
     * Index of the note last sent to the editor, or -1 before any. editorNote writes the edited
     * note back at this index.
     */
    private int operatingPosition=-1;

    /**
     * Packs the arguments that onCreate reads back into the base fragment. "cid" becomes the
     * object id passed with every note request.
     */
    public static PersonalNoteFragment newInstance(int id, int height, String cid, String sort) {
        PersonalNoteFragment fragment = new PersonalNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("height" ,height);
        bundle.putString("cid", cid);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are applied before super.onCreate so the base class already has the id, header
        // height, object id and sort.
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
        // The activity is kept for inflating the footer, building requests, showing toasts and
        // launching the editor.
        myActivity=activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_personal_note_list, container, false);
        init();//初始化数据
        listViewAddHeader();//listview添加顶部占位控件
        // Reset on every onCreateView, so a recreated view always starts again from the first
        // page.
        pagerIndex = 0;
        isPagerSearch = false;
        getNoteList(isPagerSearch);
        return view;
    }

    private void init(){
        // The footer is inflated once and is then added and removed repeatedly as the end-of-list
        // or no-content marker.
        inflater_foot= LayoutInflater.from(myActivity);
        footView = (LinearLayout)inflater_foot.inflate(R.layout.layout_list_foot, null);
        footTextview=(TextView)footView.findViewById(R.id.foot_tipsTextView);
        footProgressBar=(ProgressBar)footView.findViewById(R.id.foot_progressBar);
        myListView=(PullToRefreshListView) view.findViewById(R.id.lv_note);
        llShowPop = (LinearLayout) view.findViewById(R.id.ll_pop_show);
        // Pulling stays off until a page arrives. bindDate turns on PULL_FROM_END only when the
        // page had items.
        myListView.setMode(PullToRefreshBase.Mode.DISABLED);
        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The fragment id is passed along so the holder knows which tab's list scrolled.
                if(scrollTabHolder != null)scrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, getFragmentId());
            }
        });
        //下拉刷新或者是上拉加载
        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Visible rows are cleared first so stale notes are not shown while the reload is
                // in flight.
                if (myList.size()>0){
                    myList.clear();
                    myAdapter.notifyDataSetChanged();
                }
                onRefresh();
                myListView.setMode(PullToRefreshBase.Mode.DISABLED);
                // The footer is removed so an old "no more" or "no content" label does not linger
                // during the reload.
                myListView.getRefreshableView().removeFooterView(footView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up advances the page and asks for it with the next-page flag, so the
                // result is appended.
                pagerIndex++;
                isPagerSearch = true;
                getNoteList(isPagerSearch);
            }
        });
        myListView.setOnHeaderScrollListener(new PullToRefreshListView.OnHeaderScrollListener() {
            @Override
            public void onHeaderScroll(boolean isRefreashing,boolean isTop, int value) {
                if (scrollTabHolder!=null){
                    // Header movement is forwarded only while the list is at its top.
                    if (isTop)scrollTabHolder.onHeaderScroll(isRefreashing, value, getFragmentId());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Restarts from page 0 with an empty cursor and keeps pulling off until the result is bound.
     */
    public void onRefresh() {
        pagerIndex = 0;
        isPagerSearch = false;
        getNoteList(isPagerSearch);
        myListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void getNoteList(boolean isPageSearch){
        IceGetNoteListByUser back = new IceGetNoteListByUser(myActivity, myHandler, isPageSearch);
        try{
            if (isPageSearch){
                // The cursor stays empty when nothing is loaded yet. Otherwise it is the id of the
                // last loaded note, together with pagerIndex and the page size.
                String id="";
                if (myList.size()>0){
                    id=myList.get(myList.size()-1).id;//笔记分页以上一页最后一个id为依据
                }
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByUser(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, getObjId(), "1", pagerIndex, GlobalVarUtil.TOPIC_PAGER_COUNT, id, TermUtil.getCtx(myActivity), back);
            }else {
                // A first page always asks for page 0 with an empty cursor and the same page size,
                // TOPIC_PAGER_COUNT.
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByUser(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, getObjId(), "1", 0, GlobalVarUtil.TOPIC_PAGER_COUNT, "", TermUtil.getCtx(myActivity), back);
            }
        }catch (Exception e){
        }
    }


    /**
     * Stops the refresh animation and removes the footer before binding. It then sets the pull
     * mode and footer from the size of the received page.
     */
    private void bindDate(List<Note> currentList,boolean isPageSearch) {
        stopRefresh();//stop the refresh
        //先移除，后加上footview,要不不能正常显示
        myListView.getRefreshableView().removeFooterView(footView);
        if (currentList != null) {
            if (isPageSearch){
                myList.addAll(currentList);
                myAdapter.update(myList);
            }else {
                // For a first page, myList becomes the received list, and a new adapter is built
                // with myHandler and llShowPop and set on the list.
                myList=currentList;
                myAdapter=new PersonalNoteAdapter(myList,myActivity,myHandler, llShowPop);
                myListView.setAdapter(myAdapter);
            }
            // For an empty page, pull-up is turned off and the spinner is hidden. The footer then
            // reads "no more" after a pull-up or "no related content" on a first load.
            if (currentList.size()==0){
                myListView.setMode(PullToRefreshBase.Mode.DISABLED);
                if (isPageSearch){
                    footTextview.setText("没有更多了");
                }else {
                    footTextview.setText("没有相关内容");
                }
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView);
            }else {
                // Example: a first page of 20 notes enables PULL_FROM_END. If the next page then
                // returns 0 notes, pulling is disabled and the "no more" footer appears.
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                myListView.getRefreshableView().removeFooterView(footView);
            }
        } else {
            // A null list is shown like an empty page, but myList is left unchanged.
            myListView.setMode(PullToRefreshBase.Mode.DISABLED);
            if (isPageSearch){
                footTextview.setText("没有更多了");
            }else {
                footTextview.setText("没有相关内容");
            }
            footProgressBar.setVisibility(View.GONE);
            myListView.getRefreshableView().addFooterView(footView);
        }
    }
    /**
     * A spacer of getHeadHeight pixels is added as a list header so the first notes start below
     * the shared tab header.
     */
    private void listViewAddHeader(){
        placeHolderView = new LinearLayout(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, getHeadHeight());
        placeHolderView.setLayoutParams(params);
        myListView.getRefreshableView().addHeaderView(placeHolderView);
    }

    @Override
    public void adjustScroll(int scrollHeight, int tagHeight) {
        if (scrollHeight == 0 && myListView.getRefreshableView().getFirstVisiblePosition() >= 2) {
            return;
        }
        if (scrollHeight<=tagHeight&&myListView.getRefreshableView().getFirstVisiblePosition()>=2){
            return;
        }
        myListView.getRefreshableView().setSelectionFromTop(2, scrollHeight);
    }

    protected void stopRefresh() {
        // Ends the pull-to-refresh animation and state.
        myListView.onRefreshComplete();
    }


    /**
     * Removes the row, then asks the parent NewMineFragment, or else the host
     * PersonalHomepageAcitivity, to reload the user. Remaining notes are counted, ignoring entries
     * whose id is "emptyByPersonal".
     */
    public void deleteNote(int positon){
        myList.remove(positon);
        myAdapter.update(myList);
        if (getParentFragment()!=null){
            NewMineFragment nmf =(NewMineFragment) getParentFragment();//刷签情况
            nmf.getUser();
        }else {
            PersonalHomepageAcitivity pha =(PersonalHomepageAcitivity) getActivity();//刷签情况
            pha.getUser_2();
        }
        int num=0;
        for (int i=0;i<myList.size();i++){
            if (!myList.get(i).id.equals("emptyByPersonal")){
                num++;
            }
        }
        // Example: with [A, emptyByPersonal], deleting A leaves a count of 0, so the list is
        // cleared and an empty page is bound to show the footer.
        if (num==0){
            myListView.getRefreshableView().removeFooterView(footView);
            myList.clear();
            bindDate(new ArrayList<Note>(),isPagerSearch);
        }
    }


    /**
     * Writes the edited note back at operatingPosition and marks it with noteType -1.
     * editorNoteResult later sets it to 0 on success or -2 on failure.
     */
    public void editorNote(Note note){
        if (myAdapter!=null){
            // The bounds check skips the update when no note was opened for editing or the list
            // has since shrunk.
            if (operatingPosition!=-1&&operatingPosition<myList.size()){
                myList.remove(operatingPosition);
                note.noteType =-1;
                myList.add(operatingPosition,note);
                myAdapter.update(myList);
            }
        }
    }

    /**
     * Finds the note by noteId, with the last match winning, and replaces it with the returned
     * note. On success noteType is set to 0.
     */
    public void editorNoteResult(Note note,String noteId,boolean isSuccessed){
        if (myAdapter!=null){
            if(isSuccessed){
                if (myList != null && myList.size() > 0) {
                    int position = -1;
                    for (int i = 0; i < myList.size(); i++) {
                        if (myList.get(i).id.equals(noteId)) {
                            position = i;
                        }
                    }
                    if (position != -1) {
                        myList.remove(position);
                        myList.add(position, note);
                        myList.get(position).noteType = 0;
                    }
                }
            }else {
                //error show
                int position = -1;
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).id.equals(noteId)) {
                        position = i;
                    }
                    if (position != -1) {
                        myList.remove(position);
                        myList.add(position, note);
                        myList.get(position).noteType = -2;
                    }
                }
            }
            myAdapter.update(myList);
        }
    }

    public PullToRefreshListView getPullToRefreshListView(){
        return myListView;
    }

    /**
     * Returns the live backing list, which a later first page can replace with a new object.
     */
    public List<Note> getNoteList(){
        return myList;
    }

    /**
     * Messages are handled in dispatchMessage after the default dispatch has run.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10000:
                    List<Note> currentList = (List<Note>) msg.obj;
                    // 10000 answers a next-page request (10102 a first page), so it is appended
                    // whatever a later refresh has set isPagerSearch to.
                    bindDate(currentList,true);
                    break;
                // The error codes 10056, 10055, 10002 and 10001 stop the refresh and toast the
                // service, timeout, no-network or unknown message, leaving the list unchanged.
                case 10056:
                    myListView.onRefreshComplete();
                    ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_service);
                    break;
                case 10055:
                    myListView.onRefreshComplete();
                    ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_timeout);
                    break;
                case 10002:
                    myListView.onRefreshComplete();
                    ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
                    break;
                case 10001:
                    myListView.onRefreshComplete();
                    ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
                    break;
                case 10102:
                    // For a first page, rows are cleared before binding, and then the loading view
                    // of the parent fragment or host activity is hidden.
                    myList.clear();
                    List<Note> note_list = (List<Note>) msg.obj;
                    bindDate(note_list,false);
                    BaseTabListFragmentPersonalNew baseTabListFragment=(BaseTabListFragmentPersonalNew) getParentFragment();
                    if (baseTabListFragment!=null){
                        baseTabListFragment.hideLoading();
                    }else {
                        BaseTabListFragmentPersonal baseTabListFragment2=(BaseTabListFragmentPersonal) getActivity();
                        if (baseTabListFragment2!=null){
                            baseTabListFragment2.hideLoading();
                        }
                    }
                    break;
                case 10200:
                    // Deletes the note at the index carried in the message.
                    int position = (Integer) msg.obj;
                    deleteNote(position);
                    break;
                case 10201:
                    // Only a note with a non-empty id can be edited. Its index is remembered, and
                    // the editor is started from the activity with request code 7998.
                    int op = (Integer) msg.obj;
                    if(myList.get(op) != null && !StringUtil.isEmpty(myList.get(op).id)){
                        operatingPosition=op;
                        Intent intent=new Intent(myActivity, EditorNoteActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,(Serializable)myList.get(op));
                        myActivity.startActivityForResult(intent, 7998);
                        myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
                    }
                    break;
                case 10202:
                    // Toggles isFavorite locally and redraws the list. No request is sent from
                    // this handler.
                    int op2 = (Integer) msg.obj;
                    if(myList.get(op2) != null && !StringUtil.isEmpty(myList.get(op2).id)){
                    myList.get(op2).isFavorite = !myList.get(op2).isFavorite;
                    myAdapter.update(myList);
                }
                    break;
            }
        }
    }

}
