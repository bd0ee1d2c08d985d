/*
 * Shows a recipe's notes in a pull-to-refresh list. bindRecipeDate fills the list from a
 * RecipeDetail, and pulling down or up calls getNote, which starts an asynchronous
 * begin_getNotesByData request whose callback object is given myHandler. UIHandler reacts to
 * messages whose obj holds a List<Note>: it wraps each Note in a MyNote and passes the result to
 * bindDate, which either replaces or extends myList and decides whether paging has ended.
 * pagerIndex, isPagerSearch, isRefresh and isLoadingFinish are shared by the listeners and the
 * handler, and carry the paging state across that round trip. init runs from onCreateView and must
 * come before bindRecipeDate, which uses the views init looks up.
 */
package com.prirelor.beike.activity.recipedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.RecipeNoteAdapter;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNoteListByData;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RecipeNotesFragment extends BaseRecipeDetailFragment {


    /**
     * Root view inflated in onCreateView; init finds every widget inside it.
     */
    private View view;

    /**
     * Host activity, captured in onAttach and again in onCreate. It serves as the Context for
     * inflation and adapters, and as the activity that starts screens and receives their results.
     */
    private Activity myActivity;
    /**
     * Page number sent with paged requests. A pull-up increments it before requesting, and every
     * failure path for a paged request decrements it again, so a retry asks for the same page.
     */
    private int pagerIndex = 0; // 当前页码，默认0
    /**
     * Tells UIHandler whether the pending response should be appended to myList (true) or should
     * replace it (false).
     */
    private boolean isPagerSearch = false; // 默认第一次为刷新，非上拉加载
    private UIHandler myHandler = new UIHandler(); // 局部handler初始化
    /**
     * Set to true by a pull-down and not cleared in this class. Failure paths use it to choose
     * between ending the pull animation and hiding rlLoading, and case 10155 uses it to decide
     * whether to hide rlLoading.
     */
    private boolean isRefresh = false;
    /**
     * Backing list shared with the adapter. A refresh in bindDate swaps it for the response list.
     */
    private List<MyNote> myList = new ArrayList<>();
    private RecipeNoteAdapter myAdapter = null;
    private PullToRefreshListView myListView;
    private TextView footTextview;
    private ProgressBar footProgressBar;
    private LinearLayout footView;
    private LayoutInflater inflater_foot; // 底部加载。
    private RelativeLayout rlNoContent;// 没有内容时显示
    private TextView tvNoContent;
    /**
     * Becomes true once a short or empty page arrives; publishNote checks it to decide whether to
     * re-add the footer.
     */
    protected boolean isLoadingFinish = false; // 是否加载到最后一条数据
    private RelativeLayout rlLoading;
    /**
     * Request code used both for opening the publish screen and for the login screen.
     */
    private final int PUBLISH_NOTE = 255;
    /**
     * Row index saved by editorNote so that editorNoteResult updates the same row.
     */
    private int myPosition;

    private Recipe myRecipe;
    /**
     * Set by bindRecipeDate; the empty-view click handler reads its recipe id, name and cover.
     */
    private  RecipeDetail detail;


    /**
     * Casts the data to RecipeDetail and appends its notes to myList. Fewer notes than
     * COMMENT_PAGER_COUNT means there is nothing to page: with a page size of 10 and 4 notes,
     * pull-up is turned off and the "no more" footer is added, while 10 notes switch the mode to
     * BOTH. If no notes arrive, the empty view shows only when myList is also empty.
     */
    @Override
    public void bindRecipeDate(Object date) {
        super.bindRecipeDate(date);
        detail = (RecipeDetail)date;
        myRecipe =  detail.recipeinfo;

        if (detail.notes.size() > 0) {
            if (detail.notes.size() < GlobalVarUtil.COMMENT_PAGER_COUNT) {
                //如果当前的结果集小于每页条数，则就不分页了
                isLoadingFinish = true;
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                footTextview.setText("没有更多了");
                footProgressBar.setVisibility(View.GONE);
                myListView.getRefreshableView().addFooterView(footView);
            } else {
                //否则就设置ListView的上下来刷新效果
                myListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // Notes are wrapped the same way as in UIHandler: state 0 and an empty id.
            List<MyNote> myNotes = new ArrayList<>();
            for (int i = 0; i < detail.notes.size(); i++) {
                MyNote myNote = new MyNote();
                myNote.setState(0);
                myNote.setId("");
                myNote.setNote(detail.notes.get(i));
                myNotes.add(myNote);
            }
            myList.addAll(myNotes);
        } else {
            if(myList.size() == 0){
                isLoadingFinish = true;
                rlNoContent.setVisibility(View.VISIBLE);

            }else {
                rlNoContent.setVisibility(View.GONE);
            }
        }
        // init always creates myAdapter, so after onCreateView this takes the update branch.
        if (myAdapter == null) {

            myAdapter = new RecipeNoteAdapter(myActivity, myList, (LinearLayout)myActivity.findViewById(R.id.ll_pop_show), myHandler);
            myListView.setAdapter(myAdapter);
        } else {
            myAdapter.update(myList);
        }
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment RecipeNotesFragment.
     */
    public static RecipeNotesFragment newInstance() {
        RecipeNotesFragment fragment = new RecipeNotesFragment();

        return fragment;
    }

    public RecipeNotesFragment() {
        // Required empty public constructor

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onAttach has already run at this point, so getActivity returns the same host.
        myActivity = this.getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity != null) {
            myActivity = activity;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.layout_fragment_recipe_notes, container, false);


        init();
        return view;
    }


    /**
     * 初始化控件
     */
    private void init() {
        // Looks up the widgets and inflates a separate footer from layout_list_foot, which is
        // later added or removed as the end-of-list marker. The list starts with pull-down only.
        myListView = (PullToRefreshListView) view.findViewById(R.id.lv_note);
        rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        rlNoContent = (RelativeLayout) view.findViewById(R.id.rl_no_content);
        tvNoContent = (TextView) view.findViewById(R.id.tv_list_head);
        tvNoContent.setText("第一个参与");
        rlNoContent.setVisibility(View.GONE);
        inflater_foot = LayoutInflater.from(myActivity);
        footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
        footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
        footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);

        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // myHandler is passed so the adapter can post messages to it; the delete, edit and
        // favourite cases in UIHandler act on a row position carried in obj.
        myAdapter = new RecipeNoteAdapter(myActivity, myList, (LinearLayout)myActivity.findViewById(R.id.ll_pop_show), myHandler);
        myListView.setAdapter(myAdapter);

        myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {


            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // A pull-down resets paging to the first page, disables pull-up and removes the
                // footer before asking for page 0.
                isRefresh = true;
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                myListView.getRefreshableView().removeFooterView(footView);
                pagerIndex = 0;
                isPagerSearch = false;
                isLoadingFinish = false;
                getNote(isPagerSearch);

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

                // The index is raised before the request; each failure path in getNote and
                // UIHandler lowers it again.
                pagerIndex++;
                isPagerSearch = true;
                getNote(isPagerSearch);

            }
        });
        rlNoContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Users whose roleCode is 5 go to LoginActivity instead, after an analytics event
                // is logged; all others go to the publish screen.
                if(GlobalVarUtil.USERINFO.roleCode!=5){
                    RecipeDetailFragmentGroup activity = (RecipeDetailFragmentGroup)getActivity();
                    Intent intent = new Intent(myActivity, PublishNoteByRefDataActivity.class);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_TYPE, "1");
                    // Reads detail, so bindRecipeDate must already have run before this click can
                    // work.
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_ID, detail.recipeinfo.id);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_NAME, detail.recipeinfo.name);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE, detail.recipeinfo.cover);
                    // The screen is started from the activity, so the result reaches the
                    // activity's onActivityResult with PUBLISH_NOTE rather than this fragment.
                    myActivity.startActivityForResult(intent, PUBLISH_NOTE);
                    myActivity.overridePendingTransition(R.anim.in_from_bottom,
                            R.anim.in_from_top);
                }
                else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("动作", "晒作品");
                    MobclickAgent.onEvent(ApplicationUtil.myContext,
                            "open_login", map);

                    Intent intent = new Intent(myActivity, LoginActivity.class);
                    myActivity.startActivityForResult(intent,
                            PUBLISH_NOTE);
                    getActivity().overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                }
            }
        });
    }


    /**
     * 获取消息ICE
     */
    private void getNote(boolean isPagerSearch) {
        // Requests notes of data type "1" for myRecipe, up to COMMENT_PAGER_COUNT per page, and
        // tells the callback whether the response is a page to append.
        IceGetNoteListByData back = new IceGetNoteListByData(myActivity, myHandler, isPagerSearch);
        try {
            if (isPagerSearch) {
                String id;
                // A paged request also sends the id of the last loaded note, or "" when the list
                // is empty.
                if (myList.size() > 0) {
                    id = myList.get(myList.size() - 1).getNote().id;
                } else {
                    id = "";
                }
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByData(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "1", myRecipe.id, pagerIndex, GlobalVarUtil.COMMENT_PAGER_COUNT, id, TermUtil.getCtx(myActivity), back);

            } else {
                // A refresh always asks for page 0 and sends no id.
                ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByData(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "1", myRecipe.id, 0, GlobalVarUtil.COMMENT_PAGER_COUNT, "", TermUtil.getCtx(myActivity), back);
            }
        } catch (Exception e) {
            // If starting the call throws, the handler's failure rollback runs here: paged
            // requests step pagerIndex back, and otherwise the pull animation or the loading view
            // ends.
            ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);

            if (isPagerSearch) {
                pagerIndex--;
                stopRefresh();
            } else {
                if (isRefresh) {
                    stopRefresh();
                } else {
                    rlLoading.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 停止刷新动作
     */
    protected void stopRefresh() {
        myListView.onRefreshComplete();

    }


    /**
     * 绑定数据
     *
     * @param list
     */
    private void bindDate(List<MyNote> list, boolean isPagerSearch) {
        // An empty list only ends the pull animation. Otherwise paged results are appended in
        // place, while a refresh replaces myList with the given list and builds a new adapter
        // around it.
        if (list == null || list.size() == 0) {
            myListView.onRefreshComplete();
        } else {
            if (isPagerSearch) {
                myList.addAll(list);
                myAdapter.update(myList);
            } else {

                // From here on myList and list are the same object, so later appends go into the
                // caller's list.
                myList = list;
                myAdapter = new RecipeNoteAdapter(myActivity, myList, (LinearLayout)myActivity.findViewById(R.id.ll_pop_show), myHandler);
                myListView.setAdapter(myAdapter);
                myListView.onRefreshComplete();
            }

            // A short page ends paging. With a page size of 10, a 3-item page sets isLoadingFinish
            // and disables pull-up. A paged load then adds the footer; a refresh adds it only when
            // the first note's id is non-empty and not "empty".
            if (list.size() >= 0 && list.size() < GlobalVarUtil.COMMENT_PAGER_COUNT) {
                // 返回结果少于每页条数时，认为已加载到最后一条
                isLoadingFinish = true; // 加载完成
                myListView.onRefreshComplete();
                myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (isPagerSearch) {
                    footTextview.setText("没有更多了");
                    footProgressBar.setVisibility(View.GONE);
                    myListView.getRefreshableView().addFooterView(footView);
                } else {
                    if (!StringUtil.isEmpty(myList.get(0).getNote().id) && !myList.get(0).getNote().id.equals("empty")) {
                        footTextview.setText("没有更多了");
                        footProgressBar.setVisibility(View.GONE);
                        myListView.getRefreshableView().addFooterView(footView);
                    }

                }
            } else {

                // A full page removes the footer so that more can be loaded.
                myListView.onRefreshComplete();
                myListView.getRefreshableView().removeFooterView(footView);
            }

        }
    }

    /**
     * 删除
     */
    private void deleteNote(int position) {
        // The row is removed locally only. Emptying the list shows the empty view and removes the
        // footer.
        myList.remove(position);
        if (myList.size() == 0) {
            rlNoContent.setVisibility(View.VISIBLE);
            myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            myListView.getRefreshableView().removeFooterView(footView);
        } else {
            rlNoContent.setVisibility(View.GONE);
        }
        myAdapter.update(myList);
    }

    /**
     * 修改
     *
     * @param position
     */
    public void editorNote(int position) {
        // Launches EditorNoteActivity with the note under request code 7998. The result goes to
        // the host activity's onActivityResult.
        myPosition = position;
        Intent intent = new Intent(myActivity, EditorNoteActivity.class);
        intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(myPosition).getNote());
        myActivity.startActivityForResult(intent, 7998);
        myActivity.overridePendingTransition(R.anim.in_from_bottom,
                R.anim.in_from_top);
    }

    //修改成功后回调
    public void editorNoteResult(Note note) {
        // Guards against a stale index: for example, myPosition 5 after the list has shrunk to 3
        // rows skips the update. On a match the row takes the edited note's id, and its state
        // becomes -1.
        if (myAdapter != null && myPosition != -1 && myPosition < myList.size()) {
            myList.get(myPosition).setId(note.id);
            myList.get(myPosition).setState(-1);
            myList.get(myPosition).setNote(note);
            myAdapter.update(myList);
        }
    }

    /**
     * 发表
     *
     * @param note
     */
    public void publishNote(MyNote note) {
        // Drops rows whose note id is "empty", inserts the new note at the top and scrolls to it.
        for (Iterator<MyNote> iter = myList.iterator(); iter.hasNext(); ) {
            MyNote note1 = iter.next();
            if (!StringUtil.isEmpty(note1.getNote().id) && note1.getNote().id.equals("empty")) {
                iter.remove();
            }
        }
        footTextview.setText("没有更多了");

        myList.add(0, note);

        myAdapter.update(myList);
        // Posting delays setSelection until the list has handled the adapter update.
        myListView.post(new Runnable() {  //跳到第一个
            @Override
            public void run() {
                myListView.getRefreshableView().setSelection(0);
            }
        });
        // The footer is removed before it is added back, so it ends up below the new row once
        // rather than twice.
        if (isLoadingFinish) {
            myListView.getRefreshableView().removeFooterView(footView);
            myListView.getRefreshableView().addFooterView(footView);
        }
        rlNoContent.setVisibility(View.GONE);

    }

    /**
     * 发表服务器完成后返回的值
     *
     * @param note
     * @param id
     * @param isSuccessed
     */
    public void publishNoteResult(Note note, String id, boolean isSuccessed) {
        // Finds rows by matching MyNote id against id. Success puts in the server's note with
        // state 0. Failure sets state -2 and maps the old row's noteType onto the new note: -1
        // becomes -2, -3 becomes -4, and any other value keeps note's own noteType.
        if (myAdapter != null) {
            if (isSuccessed) {
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getId().equals(id)) {

                        myList.get(i).setNote(note);
                        myList.get(i).setState(0);
                    }
                }
                myAdapter.update(myList);
            } else {
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).getId().equals(id)) {
                        if (myList.get(i).getNote().noteType == -1) {
                            note.noteType = -2;
                        } else if (myList.get(i).getNote().noteType == -3)
                        {
                            note.noteType = -4;
                        }

                        myList.get(i).setNote(note);
                        myList.get(i).setState(-2);
                    }
                }
                myAdapter.update(myList);
            }
        }
    }

    /**
     * Uses the no-argument Handler constructor, so it is bound to the Looper of the thread that
     * builds the fragment. dispatchMessage calls super first, so the normal callback or
     * handleMessage still runs before the switch.
     */
    class UIHandler extends Handler {

        @SuppressWarnings("unchecked")
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // obj holds a List<Note>. A non-empty list is wrapped and bound; an empty one ends
                // paging and shows the "no more" footer.
                case 10000:
                    List<Note> result;
                    result = (List<Note>) msg.obj;
                    if (result.size() > 0) {
                        List<MyNote> myNotes = new ArrayList<MyNote>();
                        for (int i = 0; i < result.size(); i++) {
                            MyNote myNote = new MyNote();
                            myNote.setId("");
                            myNote.setState(0);
                            myNote.setNote(result.get(i));
                            myNotes.add(myNote);
                        }
                        bindDate(myNotes, isPagerSearch);
                    } else {
                        isLoadingFinish = true;
                        myListView.onRefreshComplete();
                        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        footTextview.setText("没有更多了");
                        footProgressBar.setVisibility(View.GONE);
                        myListView.getRefreshableView().addFooterView(footView);
                    }

                    break;
                // Cases 10001, 10002, 10055, 10056 and 10156 each show a different toast, then run
                // the same rollback.
                case 10001:
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);

                    // A failed page lowers pagerIndex and clears isPagerSearch, so the next
                    // response is treated as a refresh unless another pull-up follows.
                    if (isPagerSearch) {
                        pagerIndex--;
                        isPagerSearch = false;
                        stopRefresh();
                    } else {
                        if (isRefresh) {
                            stopRefresh();
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 10002:
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);

                    if (isPagerSearch) {
                        pagerIndex--;
                        isPagerSearch = false;
                        stopRefresh();
                    } else {
                        if (isRefresh) {
                            stopRefresh();
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 10055:
                    ViewUtil.showToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_timeout);

                    if (isPagerSearch) {
                        pagerIndex--;
                        isPagerSearch = false;
                        stopRefresh();
                    } else {
                        if (isRefresh) {
                            stopRefresh();
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 10056:
                    ViewUtil.showToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_service);

                    if (isPagerSearch) {
                        pagerIndex--;
                        isPagerSearch = false;
                        stopRefresh();
                    } else {
                        if (isRefresh) {
                            stopRefresh();
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Unless a pull-down has happened, rlLoading is hidden one second later. An empty
                // result clears myList, shows the empty view and rebuilds the adapter; bindDate
                // then receives an empty list and only ends the refresh.
                case 10155:
                    if (!isRefresh) {
                        rlLoading.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rlLoading.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }
                    List<Note> result2;
                    result2 = (List<Note>) msg.obj;
                    if (result2.size() > 0 && result2 != null) {
                        rlNoContent.setVisibility(View.GONE);
                    } else {
                        rlNoContent.setVisibility(View.VISIBLE);
                        myList.clear();
                        myAdapter = new RecipeNoteAdapter(myActivity, myList, (LinearLayout)myActivity.findViewById(R.id.ll_pop_show), myHandler);
                        myListView.setAdapter(myAdapter);
                    }
                    // Every note is wrapped with an empty id and state 0 before it is bound.
                    List<MyNote> myNotes = new ArrayList<MyNote>();
                    for (int i = 0; i < result2.size(); i++) {
                        MyNote myNote = new MyNote();
                        myNote.setId("");
                        myNote.setState(0);
                        myNote.setNote(result2.get(i));
                        myNotes.add(myNote);
                    }
                    bindDate(myNotes, isPagerSearch);
                    break;
                case 10156:
                    ViewUtil.showToast(myActivity, (String) msg.obj);

                    if (isPagerSearch) {
                        pagerIndex--;
                        isPagerSearch = false;
                        stopRefresh();
                    } else {
                        if (isRefresh) {
                            stopRefresh();
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 10200:// 用户点击删除按钮。
                    // obj holds the boxed row position, which is unboxed when passed to
                    // deleteNote.
                    Integer position = (Integer) msg.obj;
                    deleteNote(position);
                    break;
                case 10201:// 用户修改按钮。
                    Integer position1 = (Integer) msg.obj;
                    editorNote(position1);
                    break;
                case 10202:// 用户点击收藏，切换收藏状态。
                    // Toggles isFavorite locally and only for notes with a non-empty id, then
                    // refreshes the adapter.
                    Integer position2 = (Integer) msg.obj;
                    if (myList.get(position2) != null && !StringUtil.isEmpty(myList.get(position2).getNote().id)) {
                        myList.get(position2).getNote().isFavorite = !myList.get(position2).getNote().isFavorite;
                        myAdapter.update(myList);
                    }
                    break;
            }
        }
    }
}
