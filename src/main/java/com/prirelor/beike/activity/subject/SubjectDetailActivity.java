/*
 * Shows one subject, picked by the subject_id extra, as a list with a header holding its title and
 * description, rows from SubjectDetailAdapter, and a footer of other subjects that each open
 * another instance of this screen. initValue wires the views, builds the share popup and starts
 * two asynchronous server calls: one for the subject detail and one for a short list of other
 * subjects. Their results come back as messages to UIHandler on the main thread. A detail success
 * converts the items into myList, builds the adapter and fills the share fields. A detail failure
 * shows a tap-to-retry view that repeats both calls.
 */
package com.prirelor.beike.activity.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.SubjectDetailAdapter;
import com.prirelor.beike.bean.MySubjectItem;
import com.prirelor.beike.ice_asyn_callback.IceGetSubjectById;
import com.prirelor.beike.ice_asyn_callback.IceGetSubjectList;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Goods;
import com.prirelor.beikeInterface3.Subject;
import com.prirelor.beikeInterface3.SubjectItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is spread over fields filled in initValue and in the handler callbacks, so most
 * fields are null until initValue has run.
 */
public class SubjectDetailActivity extends BaseActivity implements OnClickListener {
    private RelativeLayout rlTop;
    private RelativeLayout rlBack;
    private RelativeLayout rlShare;
    private TextView tvTitle;

    private FrameLayout flOneImage;
    private ImageView ivSubject;
    private TextView tvSubjectTitle;
    private TextView tvSubjectContent;
    private RelativeLayout rlMoreSubject;
    private LinearLayout llSubject;
    private TextView tvItem;
    private LinearLayout llSubjectContent;

    private RelativeLayout rlLoading;// 正在加载
    private RelativeLayout rlLoadingFailed;// 加载失败

    private PopupWindow popupWindowShare;
    private GridView gvShare;
    private Button btnShareCancel;
    private LinearLayout llPopShow;// popupwindow一显示出来即显示
    private LayoutInflater inflater;
    private View headView;
    private View footView;
    private ListView myListView;
    private SubjectDetailAdapter myAdapter;

    private Tencent mTencent;
    private int screenWidth;
    private LayoutInflater myInflater;

    /**
     * Stays null until a detail success message arrives; bindData reads it.
     */
    private Subject mySubject = null;// 专题
    private String subjectId = "";

    /**
     * Parallel to names: index i of both arrays describes share option i, and the grid position
     * chosen maps to the same index in the share switch.
     */
    private int[] images = { R.drawable.menu_wechat, R.drawable.menu_timeline, R.drawable.menu_qq,
            R.drawable.menu_weibo };
    private String[] names = { "微信好友", "朋友圈", "QQ", "新浪微博" };

    /**
     * Share payload fields, all null until bindData runs on a detail success; the share button
     * stays hidden until then.
     */
    private String myShareTitle = null;
    private String myId = null;
    private String myTitle = null;
    private String myShareUrl = null;
    private String myUrl = null;

    /**
     * Created during field initialisation, which happens on the thread that builds the activity,
     * so its messages are handled on the UI thread.
     */
    private UIHandler myHandler = new UIHandler(); // 更新UI
    /**
     * Replaced wholesale by changeSubjectItem, so an adapter built earlier keeps the old list
     * instance.
     */
    private List<MySubjectItem> myList = new ArrayList<MySubjectItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated by the system; instead of
        // restoring, it finishes and restarts from LaunchActivity.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_subject_detail);
            init();
        } else {
            // Passing null keeps the framework from restoring saved view state into a screen that
            // is about to finish.
            super.onCreate(null);
            finish();
            // 进入欢迎界面重新加载主界面
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initValue() {
        // Used by setSubject for footer covers; RGB_565 and in-sample scaling reduce the memory
        // each decoded bitmap takes.
        option = new DisplayImageOptions.Builder().showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
                .showImageOnFail(R.color.white).cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

        rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlShare = (RelativeLayout) findViewById(R.id.rl_share);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        myListView = (ListView) findViewById(R.id.lv_content);
        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        rlLoading.setVisibility(View.VISIBLE);
        rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);

        inflater = LayoutInflater.from(this);
        headView = inflater.inflate(R.layout.layout_list_subject_head, null);
        flOneImage = (FrameLayout) headView.findViewById(R.id.fl_one_image);
        ivSubject = (ImageView) headView.findViewById(R.id.iv_subject_cover);
        tvSubjectTitle = (TextView) headView.findViewById(R.id.tv_subject_title);
        tvSubjectContent = (TextView) headView.findViewById(R.id.tv_subject_content);

        llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);

        footView = inflater.inflate(R.layout.layout_list_subject_foot, null);
        rlMoreSubject = (RelativeLayout) footView.findViewById(R.id.rl_more_subject);
        tvItem = (TextView) footView.findViewById(R.id.tv_item);
        llSubject = (LinearLayout) footView.findViewById(R.id.ll_subject);
        llSubjectContent = (LinearLayout) footView.findViewById(R.id.ll_subject_content);
        tvItem.setText("更多焙刻专题");

        // Header and footer are attached before any adapter is set, which older ListView versions
        // require.
        myListView.addHeaderView(headView);
        myListView.addFooterView(footView);

        // Sharing stays hidden until the detail has loaded, so the popup cannot send the null
        // share fields.
        rlShare.setVisibility(View.GONE);
        ivSubject.setVisibility(View.GONE);
        tvTitle.setText("焙刻专题");

        // A missing or empty id closes the screen straight away, and no request is made.
        subjectId = getIntent().getStringExtra("subject_id");
        if (!StringUtil.isEmpty(subjectId)) {
            rlLoading.setVisibility(View.VISIBLE);
            // Must run before getSubject: setSubject and ShareAdapter both use myInflater, and
            // ShareAdapter also uses screenWidth, both of which are set there.
            intiAndBindShare();// 处理分享

            getSubjectById();
            getSubject();
        } else {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        // rlTop and rlLoading have no case in onClick; giving them a listener makes them
        // clickable, so taps on them are consumed instead of reaching views beneath.
        rlTop.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        rlLoadingFailed.setOnClickListener(this);
        rlMoreSubject.setOnClickListener(this);
        rlLoading.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            case R.id.rl_share:
                showPopupWindow();
                break;
            // Retry: hides the failure view, shows loading again and repeats both requests;
            // setSubject clears old footer rows, so a second list response does not duplicate
            // them.
            case R.id.rl_loading_failed:
                rlLoadingFailed.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                getSubjectById();
                getSubject();
                break;
            case R.id.rl_more_subject:
                Intent moreSubjectIntent = new Intent(myActivity, SubjectListActivity.class);
                myActivity.startActivity(moreSubjectIntent);
                myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // mTencent is only assigned when the QQ option is chosen, so for other results nothing is
        // forwarded.
        if (mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** 专题列表 */
    private void getSubject() {
        // The false flag and the handler are passed to the callback object, which reports results
        // to UIHandler with message code 10231.
        IceGetSubjectList back = new IceGetSubjectList(myActivity, myHandler, false);
        try {
            Map<String, String> ctx = TermUtil.getCtx(myActivity);
            // The context map carries the current subject id under currSubjectID alongside the
            // values from TermUtil.getCtx.
            ctx.put("currSubjectID", subjectId);
            ApplicationUtil.ICE_APPINTFPRX.begin_getSubjectList(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id, "1", 0, 3, ctx, back);
        } catch (Exception e) {
        }
    }

    /** 专题详情 */
    public void getSubjectById() {
        // The callback reports success as 10217 and failure as 10218 to UIHandler.
        IceGetSubjectById back = new IceGetSubjectById(myHandler);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getSubjectDetail(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id, subjectId, TermUtil.getCtx(myActivity), back);
        } catch (Exception e) {
            // A call that throws before reaching the server is shown the same way as a failure
            // message: loading hidden, retry view shown, plus a short toast.
            rlLoading.setVisibility(View.GONE);
            rlLoadingFailed.setVisibility(View.VISIBLE);
            ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
        }
    }

    /** 绑定专题数据 */
    private void bindData(Subject subject) {
        // Header text comes from the mySubject field, which UIHandler sets to this same object
        // just before the call.
        if (subject != null) {
            tvSubjectTitle.setText(mySubject.title);
            tvSubjectContent.setText(mySubject.desc);

            // 处理分享
            myShareTitle = GlobalVarUtil.TITLE_SHARE_SUBJECT_3X;
            myId = subject.id;
            myTitle = subject.title;
            myShareUrl = subject.shareUrl;
            // Left null if the subject has no cover.
            myUrl = subject.cover != null ? subject.cover.url : null;

            // 处理专题类型
            myAdapter = new SubjectDetailAdapter(myList, myActivity);
            myListView.setAdapter(myAdapter);
        } else {
            rlLoadingFailed.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Converts server items into display items one-to-one, except that an item of type "19"
     * absorbs the goods of the next item when that one is also type "19". Only the immediate next
     * item is merged: for types 19,19,19,5 the result is three entries, [goods0, goods1], [goods2]
     * and [goods3]. Each merged item takes its image, text, title and other fields from the first
     * of the pair. Indices already consumed are stored as strings in isChange so the loop skips
     * them.
     */
    private void changeSubjectItem(List<SubjectItem> items) {
        List<String> isChange = new ArrayList<String>();
        myList = new ArrayList<MySubjectItem>();
        for (int i = 0; i < items.size(); i++) {
            if (!isChange.contains(String.valueOf(i))) {// 如果该角标没有转换成MySubjectItem
                isChange.add(String.valueOf(i));
                if (items.get(i).type.equals("19")) {// 检测是否是食材的专题
                    MySubjectItem item = new MySubjectItem();
                    List<Goods> g = new ArrayList<Goods>();
                    g.add(items.get(i).goodsInfo);
                    item.setGoodss(g);
                    item.setImage(items.get(i).image);
                    item.setNoteInfo(items.get(i).noteInfo);
                    item.setRecipeInfo(items.get(i).recipeInfo);
                    item.setText(items.get(i).text);
                    item.setTitle(items.get(i).title);
                    item.setType(items.get(i).type);
                    // Guards the look-ahead so the last item is never compared with a position
                    // past the end.
                    if ((i + 1) < items.size()) {// 如果不是在最后一个
                        if (items.get(i + 1).type.equals("19")) {// 当角标大的也是食材的专题时
                            // Marks the next index as used so the loop does not add it again as
                            // its own entry.
                            isChange.add(String.valueOf((i + 1)));
                            g.add(items.get(i + 1).goodsInfo);// 角标大的也加进去
                        }
                    }
                    myList.add(item);
                } else {// 其它单独的一个分项
                    MySubjectItem item = new MySubjectItem();
                    List<Goods> g = new ArrayList<Goods>();
                    g.add(items.get(i).goodsInfo);
                    item.setGoodss(g);
                    item.setImage(items.get(i).image);
                    item.setNoteInfo(items.get(i).noteInfo);
                    item.setRecipeInfo(items.get(i).recipeInfo);
                    item.setText(items.get(i).text);
                    item.setTitle(items.get(i).title);
                    item.setType(items.get(i).type);
                    myList.add(item);
                }
            }
        }
    }

    /** 更多专题显示 */
    private void setSubject(List<Subject> subjects) {
        llSubject.setVisibility(View.VISIBLE);
        if (llSubjectContent.getChildCount() != 0) {
            llSubjectContent.removeAllViews();
        }

        for (int i = 0; i < subjects.size(); i++) {
            // These locals shadow the fields of the same names; only this row's views are changed.
            View subjectView = myInflater.inflate(R.layout.layout_list_item_subjects, null);
            LinearLayout llItem = (LinearLayout) subjectView.findViewById(R.id.ll_item);
            ImageView ivImage = (ImageView) subjectView.findViewById(R.id.iv_image);
            FrameLayout flOneImage = (FrameLayout) subjectView.findViewById(R.id.fl_one_image);
            TextView tvTitle = (TextView) subjectView.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) subjectView.findViewById(R.id.tv_content);

            tvTitle.setText(subjects.get(i).title);
            tvContent.setText(subjects.get(i).desc);

            // A subject without a cover URL still gets a row added, but its clickable item is
            // hidden, so it neither shows nor opens anything.
            if (subjects.get(i).cover != null && !StringUtil.isEmpty(subjects.get(i).cover.url)) {
                llItem.setVisibility(View.VISIBLE);

                ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Sizes the image container from the cover data before loading, so the row height
                // is set before the bitmap arrives.
                ViewUtil.adapterSubjectImageHeight(myActivity, ivImage, subjects.get(i).cover, flOneImage);

                String url;
                // Local file URLs are used unchanged. Remote URLs lose everything from the last
                // "@" and get a size suffix chosen by network type. For example "a.jpg@xyz"
                // becomes "a.jpg" plus the Wi-Fi or non-Wi-Fi suffix.
                if (subjects.get(i).cover.url.substring(0, 4).equals("file")) {
                    url = subjects.get(i).cover.url;
                } else {
                    int p = subjects.get(i).cover.url.lastIndexOf("@");
                    if (p != -1) {
                        String s = subjects.get(i).cover.url.substring(0, p);
                        // 图片
                        if (GlobalVarUtil.IS_WIFI) {
                            url = s + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
                        } else {
                            url = s + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
                        }
                    } else {
                        url = subjects.get(i).cover.url;
                        if (GlobalVarUtil.IS_WIFI) {
                            url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
                        } else {
                            url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
                        }
                    }
                }
                imageLoader.displayImage(url, ivImage, option);
            } else {
                llItem.setVisibility(View.GONE);
            }

            // Copied into a final local so the listener opens the subject of this row, not
            // whatever i holds later.
            final String id = subjects.get(i).id;
            llItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new instance for the tapped subject rather than reloading this one,
                    // so each tap adds a screen to the back stack.
                    Intent intent = new Intent(myActivity, SubjectDetailActivity.class);
                    intent.putExtra("subject_id", id);
                    myActivity.startActivity(intent);
                    myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });

            llSubjectContent.addView(subjectView);
        }
    }

    /**
     * Overrides dispatchMessage and calls super first, so the default handleMessage runs before
     * this switch on the message code.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10217:// 获取专题详情成功
                    // msg.obj is cast straight to Subject; the callback is expected to send a
                    // Subject with this code.
                    mySubject = (Subject) msg.obj;

                    rlLoading.setVisibility(View.GONE);
                    rlShare.setVisibility(View.VISIBLE);

                    changeSubjectItem(mySubject.items);// 将专题分项转为子项
                    bindData(mySubject);
                    break;
                case 10218:// 获取专题详情失败
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    // The failure message text is toasted only when non-empty, so a silent failure
                    // still shows the retry view.
                    if (!StringUtil.isEmpty(msg.obj.toString())) {
                        ViewUtil.showShortToast(myActivity, msg.obj.toString());
                    }
                    break;
                case 10231:// 获取专题列表成功
                    List<Subject> list = (List<Subject>) msg.obj;
                    // An empty or null list leaves the footer section untouched.
                    if (list != null && list.size() > 0) {
                        setSubject(list);
                    }
                    break;
            }
        }
    }

    /**
     * Feeds the share grid one cell per icon; getCount uses images.length, so names must have at
     * least as many entries.
     */
    class ShareAdapter extends BaseAdapter {
        public ShareAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            // Items carry no data object; position alone selects icon, label and share action.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflation and sizing happen only for fresh views; recycled views keep their square
            // size and just get new icon and label.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = myInflater.inflate(R.layout.share_gridview_item, null);
                holder.ivSharePhoto = (ImageView) convertView.findViewById(R.id.iv_share_photo);
                holder.tvSharePhoto = (TextView) convertView.findViewById(R.id.tv_share_name);
                holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);

                // 每个条目占1/4的屏幕
                LayoutParams lp = holder.rlItem.getLayoutParams();
                // Square cells of a quarter of the screen width; for a 1080-pixel-wide screen each
                // cell is 270 by 270 pixels, four across.
                lp.height = screenWidth / 4;
                lp.width = screenWidth / 4;
                holder.rlItem.setLayoutParams(lp);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.ivSharePhoto.setImageResource(images[position]);
            holder.tvSharePhoto.setText(names[position]);

            return convertView;
        }

        class ViewHolder {
            private ImageView ivSharePhoto;
            private TextView tvSharePhoto;
            private RelativeLayout rlItem;
        }
    }

    /**
     * Builds the share popup once per screen; showPopupWindow only toggles it later.
     */
    private void intiAndBindShare() {
        myInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        View contentView = getLayoutInflater().inflate(R.layout.popwindow_dialog_share, null);
        gvShare = (GridView) contentView.findViewById(R.id.gv_share);
        btnShareCancel = (Button) contentView.findViewById(R.id.btn_share_cancel);

        gvShare.setAdapter(new ShareAdapter());
        popupWindowShare = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindowShare.setFocusable(true);
        popupWindowShare.setTouchable(true);
        popupWindowShare.setOutsideTouchable(true);
        // A background drawable is set so the popup reacts to outside touches and back presses,
        // which older PopupWindow versions handle only when a background exists.
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        popupWindowShare.setAnimationStyle(R.style.ShareAnimation);// 设置动画  style

        btnShareCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowShare.isShowing()) {
                    popupWindowShare.dismiss();
                }
            }
        });

        // Dismisses on a touch outside the popup and consumes that event; all other touches pass
        // on to the popup content.
        popupWindowShare.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindowShare.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Every dismissal path, whether cancel, outside tap, item choice or the toggle, ends here,
        // so the overlay never stays visible after the popup closes.
        popupWindowShare.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                llPopShow.setVisibility(View.GONE);
            }
        });

        gvShare.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The popup closes before sharing starts, so it is not left open behind the share
                // target.
                if (popupWindowShare.isShowing()) {
                    popupWindowShare.dismiss();
                }
                // Cases follow the images and names order: 0 and 1 both go to shareToWX and differ
                // only in the last argument, 2 is QQ, 3 is Weibo.
                switch (arg2) {
                    case 0:
                        Map<String, String> map;
                        map = new HashMap<String, String>();
                        map.put("方式", "微信好友");
                        ShareBusiness.shareToWX(myActivity, myShareTitle, myId, myTitle, myShareUrl, myUrl, 0);
                        break;
                    case 1:
                        map = new HashMap<String, String>();
                        map.put("方式", "朋友圈");
                        ShareBusiness.shareToWX(myActivity, myShareTitle, myId, myTitle, myShareUrl, myUrl, 1);
                        break;
                    case 2:
                        map = new HashMap<String, String>();
                        map.put("方式", "QQ好友");
                        // Reports the share_topic event with the chosen channel under the key 方式.
                        MobclickAgent.onEvent(ApplicationUtil.myContext, "share_topic", map);
                        // Kept in a field so onActivityResult can forward QQ's result to the same
                        // instance.
                        mTencent = ThirdPartyHandlerUtil.getTencent();
                        ShareBusiness.shareToQQ(myActivity, myShareTitle, myId, myTitle, myShareUrl, myUrl, mTencent);
                        break;
                    case 3:
                        map = new HashMap<String, String>();
                        map.put("方式", "新浪微博");
                        MobclickAgent.onEvent(ApplicationUtil.myContext, "share_topic", map);
                        // The Weibo call takes no image URL, unlike the other three.
                        ShareBusiness.shareToWeibo(myActivity, myShareTitle, myId, myTitle, myShareUrl);
                        break;
                }
            }
        });
    }

    /**
     * Toggles the share popup; the overlay llPopShow is shown with it and hidden on close.
     */
    public void showPopupWindow() {
        if (popupWindowShare.isShowing()) {
            llPopShow.setVisibility(View.GONE);
            popupWindowShare.dismiss();
        } else {
            llPopShow.setVisibility(View.VISIBLE);
            // Anchored to the bottom of the ll_body view with no offset, full width as set when
            // the popup was built.
            popupWindowShare.showAtLocation((View) findViewById(R.id.ll_body), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Built in initValue; setSubject reads it, so covers can only load after initValue has run.
     */
    DisplayImageOptions option;
    /**
     * Shared image loader singleton used for footer covers.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
}
