/*
 * Binds a list of recipes to rows that show a cover image, title, favorite icon and count, a video
 * button and an ingredient summary; rows whose id is "empty" or "emptyByPersonal" show only a text
 * line instead. Row clicks open the detail, video or login screens, or pass expand/collapse to the
 * activity, whose expandPosition getView reads when it next binds a row. A favorite tap flips the
 * icon at once, then starts an asynchronous call whose reply reaches UIHandler as message 10013 or
 * 10014 and updates both the Recipe and the row. pendingFavorites is shared by CollectOnClick,
 * favorite and UIHandler so that a position with a request in flight ignores further taps.
 */
package com.prirelor.beike.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.RecipesBySimilarActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.ice_asyn_callback.IceFavorite;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Recipe;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class RecipesBySimilarAdapter extends BaseAdapter {
    private RecipesBySimilarActivity mActivity;
    private List<Recipe> myList;
    private LayoutInflater myInflater;
    /**
     * Handler supplied by the activity; it is passed only to MyMaterialsBusiness.setMaterialGroup
     * for the expanded row, while favorite and follow replies go to the separate UIHandler below.
     */
    private Handler myHandler;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions option;
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * adapter; it is handed to IceFavorite and IceFollowUser as their reply target.
     */
    private RecipesBySimilarAdapter.UIHandler handler = new RecipesBySimilarAdapter.UIHandler();
    /**
     * Positions with a favorite request in flight. Set.add returns false for a position already
     * present, which is how a second tap is rejected; every reply path and the failure path in
     * favorite remove the entry.
     */
    private final Set<Integer> pendingFavorites = new HashSet<Integer>();

    /**
     * The list reference is stored as given, so later changes to it show up on the next redraw.
     * The image options show white while loading, for an empty URI and on failure, cache to disk,
     * and decode as RGB_565 at 2 bytes per pixel instead of 4.
     */
    public RecipesBySimilarAdapter(RecipesBySimilarActivity activity, List<Recipe> list, Handler handler) {
        myList = list;
        mActivity = activity;
        myHandler = handler;
        myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 设置图片显示选项
        option = new DisplayImageOptions.Builder().showStubImage(R.color.white) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.color.white)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.color.white) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    }

    @Override
    public int getCount() { // 总的项目数
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: the layout is inflated and its views looked up only once, and the
        // holder is kept as the tag, so every branch below must set each state it relies on.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = myInflater.inflate(R.layout.layout_list_item_recipe_33, null);
            viewHolder.llRecipeInfo = (LinearLayout) convertView.findViewById(R.id.ll_recipe_info);
            viewHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            viewHolder.flRecipeCover = (FrameLayout) convertView.findViewById(R.id.fl_recipe_cover);
            viewHolder.ivRecipeCover = (ImageView) convertView.findViewById(R.id.iv_recipe_cover);
            viewHolder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
            viewHolder.tvRecipeTitle = (TextView) convertView.findViewById(R.id.tv_reciep_title);
            viewHolder.llFavorite = (LinearLayout) convertView.findViewById(R.id.ll_favorite);
            viewHolder.ivLike = (ImageView) convertView.findViewById(R.id.iv_like);
            viewHolder.tvLikeCount = (TextView) convertView.findViewById(R.id.tv_like_count);
            viewHolder.rlexpandable_toggle_button = (RelativeLayout) convertView
                    .findViewById(R.id.expandable_toggle_button);
            viewHolder.rlToggleBody = (RelativeLayout) convertView.findViewById(R.id.rl_toggle_body);
            viewHolder.tvOfferedCount = (TextView) convertView.findViewById(R.id.tv_offered_count);
            viewHolder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_material_arrow);
            viewHolder.llExpandable = (LinearLayout) convertView.findViewById(R.id.expandable);
            viewHolder.llOtherStyle = (LinearLayout) convertView.findViewById(R.id.ll_recipe_other_style);
            viewHolder.ivListHead = (ImageView) convertView.findViewById(R.id.iv_list_head);
            viewHolder.tvListHead = (TextView) convertView.findViewById(R.id.tv_list_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The id is checked for emptiness before the equals calls; "empty" marks a placeholder row
        // that shows "暂无内容" in place of recipe details.
        if (!StringUtil.isEmpty(myList.get(position).id) && myList.get(position).id.equals("empty")) {
            viewHolder.llRecipeInfo.setVisibility(View.GONE);
            viewHolder.llOtherStyle.setVisibility(View.VISIBLE);
            viewHolder.tvListHead.setText("暂无内容");
        } else if (!StringUtil.isEmpty(myList.get(position).id) && myList.get(position).id.equals("emptyByPersonal")) {/*
                                                                               * id为emptyByPersonal时，
                                                                               * 显示提示文字而非配方
                                                                               */
            if (position == 0) {
                viewHolder.llRecipeInfo.setVisibility(View.GONE);
                viewHolder.llOtherStyle.setVisibility(View.VISIBLE);
                viewHolder.ivListHead.setVisibility(View.GONE);
                viewHolder.llOtherStyle.setBackgroundDrawable(mActivity.getResources().getDrawable(
                        R.color.transparent));
                viewHolder.tvListHead.setText("没有相关内容");
                viewHolder.tvListHead.setTextSize(16);
            } else {
                // Later placeholder rows default to INVISIBLE, which keeps their height but shows
                // nothing.
                viewHolder.llRecipeInfo.setVisibility(View.GONE);
                viewHolder.llOtherStyle.setVisibility(View.INVISIBLE);
                // Only the first placeholder after real rows shows "没有更多了". Example: for [A, B, P,
                // P], row 2 has a recipe before it and shows the text, while row 3 follows a
                // placeholder and stays blank.
                if (!myList.get(position - 1).id.equals("emptyByPersonal")
                        && myList.get(position).id.equals("emptyByPersonal")) {
                    viewHolder.llOtherStyle.setVisibility(View.VISIBLE);
                    viewHolder.ivListHead.setVisibility(View.GONE);
                    viewHolder.llOtherStyle.setBackgroundDrawable(mActivity.getResources().getDrawable(
                            R.color.transparent));
                    viewHolder.tvListHead.setText("没有更多了");
                    viewHolder.tvListHead.setTextSize(16);
                }
            }
        } else {
            viewHolder.llRecipeInfo.setVisibility(View.VISIBLE);
            viewHolder.llOtherStyle.setVisibility(View.GONE);
            viewHolder.ivRecipeCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The cover's height is set from the cover data before loading, so the row has its
            // final size while the white stub is showing.
            ViewUtil.adapterRecipeCoverImageHeight(mActivity, viewHolder.ivRecipeCover, myList.get(position).cover,
                    viewHolder.flRecipeCover);
            // The listener fades the image in only the first time this URL is displayed.
            imageLoader.displayImage(myList.get(position).cover.url, viewHolder.ivRecipeCover, option,
                    animateFirstListener);
            viewHolder.tvRecipeTitle.setText(myList.get(position).name);
            if (myList.get(position).favorited) {
                viewHolder.ivLike.setImageResource(R.drawable.ic_search_like_red);
            } else {
                viewHolder.ivLike.setImageResource(R.drawable.ic_search_like);
            }
            // The count is shown as a plain number here; the 9999+ cap is applied only when
            // UIHandler updates the count after a favorite reply.
            viewHolder.tvLikeCount.setText("" + myList.get(position).favoriteCount);
            // Without a videoUrl the play overlay is hidden and made unclickable, so OpenVideo
            // cannot fire for that row.
            if (StringUtil.isEmpty(myList.get(position).videoUrl)) {
                viewHolder.rlOpenVideo.setVisibility(View.GONE);
                viewHolder.rlOpenVideo.setClickable(false);
            } else {
                viewHolder.rlOpenVideo.setVisibility(View.VISIBLE);
                viewHolder.rlOpenVideo.setClickable(true);
            }

            // 原材料点击部分
            if (myList.get(position).auditStatus.equals("1")) {
                myList.get(position).materialGroups = MyMaterialsBusiness
                        .setIsHave(myList.get(position).materialGroups);
                int lesscount = 0;
                for (int i = 0; i < myList.get(position).materialGroups.size(); i++) {
                    for (int j = 0; j < myList.get(position).materialGroups.get(i).materials.size(); j++) {
                        if (!myList.get(position).materialGroups.get(i).materials.get(j).ishave) {
                            lesscount++;
                        }
                    }
                }
                myList.get(position).lesscount = lesscount;
                if (myList.get(position).lesscount == 0) {
                    viewHolder.rlexpandable_toggle_button.setBackgroundDrawable(mActivity.getResources().getDrawable(
                            R.drawable.state_bg_btn_recipe_red));
                    viewHolder.tvOfferedCount.setText("原料齐备");
                } else if (myList.get(position).lesscount > 0) {
                    viewHolder.rlexpandable_toggle_button.setBackgroundDrawable(mActivity.getResources().getDrawable(
                            R.drawable.state_bg_btn_recipe_grey));
                    viewHolder.tvOfferedCount.setText("缺 " + myList.get(position).lesscount + " 种原料");
                }
            } else {
                // Recipes with any other audit status get the grey "原料清单" label and no count.
                viewHolder.rlexpandable_toggle_button.setBackgroundDrawable(mActivity.getResources().getDrawable(
                        R.drawable.state_bg_btn_recipe_grey));
                viewHolder.tvOfferedCount.setText("原料清单");
            }
            // Only the row matching the activity's expandPosition is expanded. A zero-duration
            // rotation with fillAfter turns the arrow 180 degrees at once and keeps it there, and
            // the material groups are built into llExpandable.
            int fPosition = mActivity.expandPosition;
            if (position == fPosition) {
                RotateAnimation animation = new RotateAnimation(0, 180, // 设置动画效果
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(0);
                animation.setFillAfter(true);
                viewHolder.ivArrow.startAnimation(animation);
                MyMaterialsBusiness.setMaterialGroup(viewHolder.llExpandable, myList.get(position).materialGroups,
                        mActivity, myList.get(position).auditStatus, myHandler);
            } else {
                // The 0-to-0 rotation resets an arrow a recycled view may have left turned, and
                // the children are cleared so the row does not show another recipe's materials.
                RotateAnimation animation = new RotateAnimation(0, 0, // 设置动画效果
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(0);
                animation.setFillAfter(true);
                viewHolder.ivArrow.startAnimation(animation);
                if (viewHolder.llExpandable.getChildCount() != 0) {
                    viewHolder.llExpandable.removeAllViews();
                }
            }
            // Listeners are rebuilt on every bind because a recycled view now stands for a
            // different position.
            viewHolder.llItem.setOnClickListener(new ItemOnClick(position));
            viewHolder.rlToggleBody.setOnClickListener(new ExBodyOnClick(position, convertView,
                    viewHolder.rlexpandable_toggle_button));
            viewHolder.rlOpenVideo.setOnClickListener(new OpenVideo(position));
            viewHolder.llFavorite.setOnClickListener(new CollectOnClick(position, viewHolder.llFavorite));
        }
        return convertView;
    }

    /**
     * Replaces the list without notifyDataSetChanged, so visible rows keep their old content until
     * something else triggers a redraw; update below notifies at once.
     */
    public void updateLesscount(List<Recipe> list) {
        myList = list;
    }

    public void update(List<Recipe> list) {
        myList = list;
        notifyDataSetChanged();
    }

    /**
     * Starts an asynchronous follow with the session id, the current user id, the author id and
     * true; IceFollowUser carries the position, name and view back through handler. If the call
     * cannot even be started, a "关注失败" toast is shown.
     */
    private void follow(int position, View view, String userName, String id) {
        IceFollowUser back = new IceFollowUser(mActivity, handler, position, userName, view);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
                    id, true, TermUtil.getCtx(mActivity), back);
        } catch (Exception e) {
            ViewUtil.showShortToast(mActivity, "关注失败");
        }
    }

    /**
     * Sends the opposite of the current favorited flag as the requested state; the flag itself is
     * changed only when UIHandler gets 10013. Before a like, favorited is still false, so
     * saveIsHaveLikeRecipe runs.
     */
    private void favorite(int position, View view) {
        IceFavorite back = new IceFavorite(mActivity, handler, position, view);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_favorite(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
                    myList.get(position).id, "1", !myList.get(position).favorited, TermUtil.getCtx(mActivity), back);
            if (myList.get(position).favorited == false) {
                StringUtil.saveIsHaveLikeRecipe(mActivity);
            }
        } catch (Exception e) {
            // If the call cannot start no reply will come, so the pending mark is cleared here and
            // the icon is set back from the unchanged flag, undoing CollectOnClick's early flip.
            // The int is boxed to Integer because Set.remove takes an object.
            e.printStackTrace();
            pendingFavorites.remove(position);
            ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
            if (myList.get(position).favorited) {
                ivCollect.setImageResource(R.drawable.ic_search_like_red);
            } else {
                ivCollect.setImageResource(R.drawable.ic_search_like);
            }
        }
    }

    /**
     * Overrides dispatchMessage and calls super first, so any handleMessage still runs before the
     * switch; msg.obj is expected to be the favorite view, searched for its icon and count.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                /* ------------ 收藏 ------------ */
                case 10013:
                    // Success reply: the flag is flipped and the count moved by one. The icon is
                    // not touched because CollectOnClick already showed the new state. Example:
                    // 9999 becomes 10000 on a like and is shown as "9999+".
                    int position = msg.getData().getInt("position");
                    pendingFavorites.remove(position);
                    View cView = (View) msg.obj;
                    TextView tvCollectNum = (TextView) cView.findViewById(R.id.tv_like_count);
                    myList.get(position).favorited = !myList.get(position).favorited;

                    if (myList.get(position).favorited) {
                        myList.get(position).favoriteCount = myList.get(position).favoriteCount + 1;
                    } else {
                        myList.get(position).favoriteCount = myList.get(position).favoriteCount - 1;
                    }
                    if (myList.get(position).favoriteCount < 10000) {
                        tvCollectNum.setText("" + myList.get(position).favoriteCount);
                    } else {
                        tvCollectNum.setText("9999+");
                    }
                    break;
                case 10014:
                    // Failure reply: the flag is unchanged, so the icon is rebuilt from it to undo
                    // the early flip, and the server's reason is toasted only when it is not
                    // empty.
                    Bundle bundle = msg.getData();
                    String exReason = bundle.getString("UserException");
                    int collectPosition = bundle.getInt("position");
                    pendingFavorites.remove(collectPosition);
                    View collectView = (View) msg.obj;
                    ImageView ivCollect = (ImageView) collectView.findViewById(R.id.iv_like);
                    if (myList.get(collectPosition).favorited) {
                        ivCollect.setImageResource(R.drawable.ic_search_like_red);
                    } else {
                        ivCollect.setImageResource(R.drawable.ic_search_like);
                    }
                    if (!StringUtil.isEmpty(exReason)) {
                        ViewUtil.showShortToast(mActivity, exReason);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * displayedImages is static, so it is shared by every adapter in the process and grows by one
     * entry per distinct URL; a URL fades in over 500 ms only once, and later displays, such as in
     * recycled rows, appear at once.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    /**
     * Holds the views looked up once per inflated row, so binding a recycled row needs no
     * findViewById calls.
     */
    class ViewHolder {
        private LinearLayout llRecipeInfo;
        private LinearLayout llItem;
        private LinearLayout llOtherStyle;
        private FrameLayout flRecipeCover;
        private ImageView ivRecipeCover;
        private RelativeLayout rlOpenVideo;
        private TextView tvRecipeTitle;
        private LinearLayout llFavorite;
        private ImageView ivLike;
        private TextView tvLikeCount;
        private ImageView ivArrow;
        private RelativeLayout rlToggleBody;
        private RelativeLayout rlexpandable_toggle_button;
        private TextView tvOfferedCount;
        private LinearLayout llExpandable;
        private ImageView ivListHead;
        private TextView tvListHead;
    }

    /*
     * 监听item的整个区域，展开和收起
     */
    class ExBodyOnClick implements View.OnClickListener {
        private int position;
        private View myItemView;
        private View myClickedView;

        /**
         * Keeps the whole row view and the toggle button so the activity's exClick can animate or
         * rebuild that row for this position.
         */
        public ExBodyOnClick(int postion, View itemView, View clickedView) {
            this.position = postion;
            myItemView = itemView;
            myClickedView = clickedView;
        }

        @Override
        public void onClick(View arg0) {
            mActivity.exClick(myItemView, myClickedView, position);
        }
    }

    class ItemOnClick implements View.OnClickListener {
        private int position;

        public ItemOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mActivity, RecipeDetailFragmentGroup.class);
            intent.putExtra("recipe", (Serializable) myList.get(position));
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    /**
     * Opens the detail screen like ItemOnClick but also sets INTENT_KEY_IS_DID to true.
     */
    class RecipeDidOnClick implements View.OnClickListener {
        private int position;

        public RecipeDidOnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mActivity, RecipeDetailFragmentGroup.class);
            intent.putExtra("recipe", (Serializable) myList.get(position));
            intent.putExtra(GlobalVarUtil.INTENT_KEY_IS_DID, true);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    class CollectOnClick implements View.OnClickListener {
        private int position;
        private View myView;

        public CollectOnClick(int position, View view) {
            this.position = position;
            this.myView = view;
        }

        @Override
        public void onClick(View v) {
            // roleCode 5 表示未登录
            if (GlobalVarUtil.USERINFO.roleCode != 5) {
                // A tap on a position already in flight returns here, before the icon is flipped
                // again.
                if (!pendingFavorites.add(position)) {
                    return;
                }
                // 点赞用的
                ImageView ivCollect = (ImageView) myView.findViewById(R.id.iv_like);
                // The icon shows the requested state before the server replies; UIHandler or the
                // failure path in favorite puts it back if the request fails.
                if (myList.get(position).favorited) {
                    ivCollect.setImageResource(R.drawable.ic_search_like);
                } else {
                    ivCollect.setImageResource(R.drawable.ic_search_like_red);
                }
                favorite(position, myView);
            } else {
                // A signed-out user gets an analytics "open_login" event tagged with the like
                // action, then the login screen.
                final HashMap<String, String> map = new HashMap<String, String>();
                map.put("动作", "喜欢配方");
                MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        }
    }

    // 关注点击事件处理
    class FollowOnClick implements View.OnClickListener {
        private int position;
        private View myView;

        public FollowOnClick(int position, View view) {
            this.position = position;
            this.myView = view;
        }

        @Override
        public void onClick(View v) {
            // Uses the same sign-in check as favorites, but opens login without sending an
            // analytics event.
            if (GlobalVarUtil.USERINFO.roleCode != 5) {
                follow(position, myView, myList.get(position).author.name, myList.get(position).author.id);
            } else {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        }
    }

    class OpenVideo implements View.OnClickListener {
        private int position;

        public OpenVideo(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mActivity, WebViewVideo.class);
            // The video URL is handed to the web view screen, which is reachable only when getView
            // made the overlay clickable because videoUrl was not empty.
            intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, myList.get(position).videoUrl);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
}
