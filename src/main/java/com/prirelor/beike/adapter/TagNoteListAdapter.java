/*
 * Binds a list of Note objects to feed rows and wires each interactive part of a row to an action.
 * getView reuses a ViewHolder, sets visibility from the note's noteType, tags, title, link, quoted
 * data and images, then attaches fresh listeners bound to the row's position. Praise and follow
 * calls go through ApplicationUtil.ICE_APPINTFPRX asynchronously, and the UIHandler keeps or
 * undoes the praise change shown at tap time and updates follow state. The note list, the
 * per-position praise-pending and collapse flags, and the shared image-tap timestamp are state
 * that getView, the listeners and the handler all read and write.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.activity.topic.NoteImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.ExpandableNoteTextView;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteMoreUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Note;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class TagNoteListAdapter extends BaseAdapter {

  private LayoutInflater myInflater;
  private List<Note> myList;
  /**
   * Handed only to NoteMoreUtil; replies to this adapter's own praise and follow calls go to the
   * UIHandler field instead.
   */
  private Handler myHandler;
  private Activity mActivity;
  private NoteMoreUtil noteMoreUtil;
  /**
   * Universal Image Loader singleton; it has to be configured elsewhere before displayImage is
   * first called, or the library throws.
   */
  protected ImageLoader imageLoader = ImageLoader.getInstance();

  /**
   * One listener is shared by avatar and note image loads, so the fade-in decision is made per URI
   * across both kinds.
   */
  private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
  /**
   * Built with the no-argument Handler constructor during field initialisation, so it binds to the
   * Looper of the thread that constructs the adapter.
   */
  private UIHandler handler = new UIHandler();
  private boolean isInit = false;
  DisplayImageOptions option;
  /**
   * Expanded or collapsed state of each row's ExpandableNoteTextView, keyed by list position, so a
   * recycled view restores the state of the note it now shows.
   */
  private final SparseBooleanArray mCollapsedStatus;
  /**
   * Positions with a praise request in flight. The flag is set on tap and cleared by the handler's
   * praise cases, or by praise() when the call can't be started. Further taps on that position are
   * ignored in between.
   */
  private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
  /**
   * Time of the last accepted image tap. It is one field for all rows, so a tap on any image
   * blocks image opening on every row for 2500 ms.
   */
  private long onClickTime = 0L;
  DisplayImageOptions option1;

  public void setIsInit(boolean isInit) {
    this.isInit = isInit;
  }

  /**
   * The list is held by reference, not copied, so praise counts, follow states and removals made
   * here also show in the caller's list, and the caller's edits show here.
   */
  public TagNoteListAdapter(List<Note> list, Activity ac, Handler h) {
    myList = list;
    mActivity = ac;
    myHandler = h;
    mCollapsedStatus = new SparseBooleanArray();
    myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Avatar options: the tourist photo is shown while loading, for an empty URI and on failure.
    // RGB_565 and IN_SAMPLE_INT reduce the memory each bitmap takes.
    option1 =
        new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_tourists_photo) // 加载图片时的图片
            .showImageForEmptyUri(R.drawable.ic_tourists_photo) // 没有图片资源时的默认图片
            .showImageOnFail(R.drawable.ic_tourists_photo) // 加载失败时的图片
            .cacheOnDisc().cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    // Options for a note's first image: plain white placeholders while loading, for an empty URI
    // and on failure, with the same caching and memory settings as the avatar options.
    option =
        new DisplayImageOptions.Builder().showStubImage(R.color.white) // 加载图片时的图片
            .showImageForEmptyUri(R.color.white) // 没有图片资源时的默认图片
            .showImageOnFail(R.color.white) // 加载失败时的图片
            .cacheOnDisc().cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

    // Looks up ll_pop_show in the activity's current layout, so the activity must have set its
    // content view before building the adapter; otherwise findViewById returns null.
    noteMoreUtil = new NoteMoreUtil(mActivity, myHandler, mActivity.findViewById(R.id.ll_pop_show));
  }

  /**
   * Reads the list on each call, so any change to it needs update() or notifyDataSetChanged before
   * the ListView sees it.
   */
  @Override
  public int getCount() {
    return myList.size();
  }

  /**
   * Returns the position boxed as an Integer, not the Note; callers that need the Note must index
   * the list themselves.
   */
  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Binds one row in a fixed order. It resets shared visibility, picks the normal or publish-state
   * layout from noteType, then sets tags, title, link, quoted data, author, time, images, text,
   * praise and counts, and last the listeners. Branches set visibility both ways because
   * convertView may still carry another note's state.
   */
  @Override
  public View getView(final int position, View convertView, ViewGroup arg2) {
    final ViewHolder holder;
    // First use of this row view: inflate it and cache each child in a ViewHolder stored as the
    // view's tag. Recycled views skip all the findViewById calls.
    if (convertView == null) {
      holder = new ViewHolder();
      // With a null root the layout root's own layout_ attributes are ignored, and the ListView
      // applies its default layout params.
      convertView = myInflater.inflate(R.layout.layout_list_item_note, null);
      holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
      holder.ivUserPhoto = (AvatarImageView) convertView.findViewById(R.id.iv_user_photo);
      holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
      holder.tvPublishTime = (TextView) convertView.findViewById(R.id.tv_publish_time);
      holder.exTvContent = (ExpandableNoteTextView) convertView.findViewById(R.id.ex_tv_content);
      holder.tvPraiseCount = (TextView) convertView.findViewById(R.id.tv_praise_count);
      holder.tvCommentCount = (TextView) convertView.findViewById(R.id.tv_comment_count);
      holder.rlMore = (RelativeLayout) convertView.findViewById(R.id.rl_more);
      holder.ivPraise = (ImageView) convertView.findViewById(R.id.iv_praise);
      holder.rlPraise = (RelativeLayout) convertView.findViewById(R.id.rl_praise);
      holder.rlComment = (RelativeLayout) convertView.findViewById(R.id.rl_comment);
      holder.llRecipeOther = (LinearLayout) convertView.findViewById(R.id.ll_recipe_other_style);
      holder.ivListHead = (ImageView) convertView.findViewById(R.id.iv_list_head);
      holder.tvListHead = (TextView) convertView.findViewById(R.id.tv_list_head);
      holder.rlBottom = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
      holder.llPublishState = (LinearLayout) convertView.findViewById(R.id.ll_publish_state);
      holder.llPublishFailed = (LinearLayout) convertView.findViewById(R.id.ll_public_failed);
      holder.tvPublishing = (TextView) convertView.findViewById(R.id.tv_publishing);
      holder.rlResend = (RelativeLayout) convertView.findViewById(R.id.rl_resend);
      holder.llRefDate = (LinearLayout) convertView.findViewById(R.id.ll_ref_date);
      holder.tvRefDate = (TextView) convertView.findViewById(R.id.tv_ref_date);
      holder.ivImage = (CropHeadImageView) convertView.findViewById(R.id.iv_image);
      holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
      holder.tvRefDateType = (TextView) convertView.findViewById(R.id.tv_ref_date_type);
      holder.tvRefDateUser = (TextView) convertView.findViewById(R.id.tv_ref_date_user);
      holder.ivRefDateCover = (ImageView) convertView.findViewById(R.id.iv_ref_date_cover);
      holder.rlImageCount = (RelativeLayout) convertView.findViewById(R.id.rl_image_count);
      holder.tvImageCount = (TextView) convertView.findViewById(R.id.tv_image_count);
      holder.flOneImage = (FrameLayout) convertView.findViewById(R.id.fl_one_image);
      holder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
      holder.llUrl = (LinearLayout) convertView.findViewById(R.id.ll_url);
      holder.rlFollow = (RelativeLayout) convertView.findViewById(R.id.rl_follow);
      holder.lvTag = (HorizontalListView) convertView.findViewById(R.id.lv_tag);
      holder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // In this adapter llRecipeOther is always hidden and llItem always shown; both are reset on
    // every bind.
    holder.llRecipeOther.setVisibility(View.GONE);
    holder.llItem.setVisibility(View.VISIBLE);
    holder.tvPublishTime.setVisibility(View.VISIBLE);
    // A noteType of 0 or above takes the normal layout with the bottom bar; a negative value takes
    // the publish-state layout instead.
    if (myList.get(position).noteType >= 0) {
      holder.llPublishState.setVisibility(View.GONE);
      holder.rlBottom.setVisibility(View.VISIBLE);
      // The follow button shows only for followState "0" or "2"; an empty value and any other
      // value hide it. After a successful follow the handler turns "0" into "1" and "2" into "3",
      // which hides the button on the next bind.
      if (!StringUtil.isEmpty(myList.get(position).creator.followState)) {
        if (myList.get(position).creator.followState.equals("0")
            || myList.get(position).creator.followState.equals("2")) {
          holder.rlFollow.setVisibility(View.VISIBLE);
        } else {
          holder.rlFollow.setVisibility(View.GONE);
        }
      } else {
        holder.rlFollow.setVisibility(View.GONE);
      }
    } else {
      // A negative noteType hides the bottom bar, the publish time and the follow button, because
      // the row has no server-side actions.
      holder.llPublishState.setVisibility(View.VISIBLE);
      holder.rlBottom.setVisibility(View.GONE);
      holder.tvPublishTime.setVisibility(View.GONE);
      holder.rlFollow.setVisibility(View.GONE);
      // -1 shows the publishing label and -2 shows the failed row with its resend button. Any
      // other negative value leaves both children as the recycled view had them.
      if (myList.get(position).noteType == -1) {
        holder.tvPublishing.setVisibility(View.VISIBLE);
        holder.llPublishFailed.setVisibility(View.GONE);
      } else if (myList.get(position).noteType == -2) {
        holder.tvPublishing.setVisibility(View.GONE);
        holder.llPublishFailed.setVisibility(View.VISIBLE);
      }
    }
    // A new TagAdapter is built on every bind. With null or empty tags the strip is hidden.
    if (myList.get(position).tags != null && myList.get(position).tags.size() > 0) {
      holder.lvTag.setVisibility(View.VISIBLE);
      TagAdapter adapter =
          new TagAdapter(mActivity, myList.get(position).tags, "6", holder.lvTag, "");
      holder.lvTag.setAdapter(adapter);
    } else {
      holder.lvTag.setVisibility(View.GONE);
    }
    if (!StringUtil.isEmpty(myList.get(position).title)) {
      holder.tvTitle.setVisibility(View.VISIBLE);
      holder.tvTitle.setText(myList.get(position).title);
    } else {
      holder.tvTitle.setVisibility(View.GONE);
    }
    // llUrl becomes visible only with a non-empty originalUrl, so UrlOnClick can use the URL
    // without checking it.
    if (!StringUtil.isEmpty(myList.get(position).originalUrl)) {
      holder.llUrl.setVisibility(View.VISIBLE);
    } else {
      holder.llUrl.setVisibility(View.GONE);
    }
    // Quoted data goes through NoteUtil.setRefDataInfo only when refDataInfo exists and has a
    // non-empty type; otherwise its row is hidden.
    if (myList.get(position).refDataInfo == null
        || StringUtil.isEmpty(myList.get(position).refDataInfo.type)) {
      holder.llRefDate.setVisibility(View.GONE);
    } else {
      NoteUtil.setRefDataInfo(mActivity,
                              myList.get(position).refDataInfo,
                              holder.llRefDate,
                              holder.tvRefDateType,
                              holder.ivRefDateCover,
                              holder.tvRefDate,
                              holder.tvRefDateUser);
    }
    // creator and creator.avatar are dereferenced without checks, so every note bound here must
    // carry both.
    holder.ivUserPhoto.setBusinessInfo(mActivity, myList.get(position).creator.id);
    imageLoader.displayImage(myList.get(position).creator.avatar.url,
                             holder.ivUserPhoto, option1, animateFirstListener);
    // The badge shows only when GlobalVarUtil.USER_V_MARK is non-empty and the creator's tags
    // contain it. A missing mark, null tags or no match each hide it.
    if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
      if (myList.get(position).creator.tags != null) {
        if (myList.get(position).creator.tags.contains(GlobalVarUtil.USER_V_MARK)) {
          holder.ivIsV.setVisibility(View.VISIBLE);
        } else {
          holder.ivIsV.setVisibility(View.GONE);
        }
      } else {
        holder.ivIsV.setVisibility(View.GONE);
      }
    } else {
      holder.ivIsV.setVisibility(View.GONE);
    }
    // The creator's name is shortened by StringUtil.subStringAddEllipsis with a limit of 18 before
    // display.
    String name = StringUtil.subStringAddEllipsis(myList.get(position).creator.name, 18);
    holder.tvUserName.setText(name);
    // If createDt can't be parsed, the stack trace is printed and the time text keeps whatever the
    // view showed last.
    try {
      String time = TimeUtil.compareTime(myList.get(position).createDt);
      holder.tvPublishTime.setText(time);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    String content = NoteUtil.getNoteContent(myList.get(position));
    // Only the first image item is displayed. The list size feeds the count badge, and the whole
    // list goes to the image pager.
    List<ContentItem> images = NoteUtil.getNoteImageItem(myList.get(position));
    // Badge rule: hidden for a single item, shown for several when the first item has no videoUrl,
    // and hidden when the first item is a video. For example, three photos show "3", while three
    // items led by a video show no badge.
    if (images.size() > 0) {
      if (images.size() == 1) {
        holder.rlImageCount.setVisibility(View.GONE);
      } else {
        if (StringUtil.isEmpty(images.get(0).videoUrl)) {
          holder.rlImageCount.setVisibility(View.VISIBLE);
        } else {
          holder.rlImageCount.setVisibility(View.GONE);
        }
      }
      holder.tvImageCount.setText("" + images.size());
      holder.flOneImage.setVisibility(View.VISIBLE);
      ViewUtil.adapterNoteImageHeight(mActivity, holder.ivImage,
                                      images.get(0).image, holder.flOneImage);
      String url;
      // A URL whose first four characters are "file" is loaded as it stands; only remote URLs are
      // rewritten below.
      if (images.get(0).image.url.substring(0, 4).equals("file")) {
        url = images.get(0).image.url;
      } else {
        int index = images.get(0).image.url.lastIndexOf("@");

        if (index == -1) {
          url = images.get(0).image.url;
          // GlobalVarUtil.IS_WIFI is read at bind time, so rows bound after a network change get
          // the other suffix.
          if (GlobalVarUtil.IS_WIFI) {
            url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
          } else {
            url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
          }

        } else {
          url = images.get(0).image.url.substring(0, index);
          if (GlobalVarUtil.IS_WIFI) {
            url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
          } else {
            url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
          }

        }
      }

      imageLoader.displayImage(url,
                               holder.ivImage, option, animateFirstListener);
      if (StringUtil.isEmpty(images.get(0).videoUrl)) {
        holder.rlOpenVideo.setVisibility(View.GONE);
        // A plain image opens the pager with the exact URL just displayed. For a video item, both
        // the play overlay and the image open WebViewVideo instead.
        holder.ivImage.setOnClickListener(new ImageOnClick(images, holder.ivImage, url));
      } else {
        holder.rlOpenVideo.setVisibility(View.VISIBLE);
        holder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
        holder.ivImage.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
      }
    } else {
      holder.flOneImage.setVisibility(View.GONE);
    }

    // Passing mCollapsedStatus and the position lets the text view store and restore its expanded
    // state per row.
    holder.exTvContent.setText(content, mCollapsedStatus, position);

    // isPraise is flipped only in the handler after the server answers, so this icon reflects the
    // stored praise state.
    if (myList.get(position).isPraise) {
      holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
    } else {
      holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
    }
    holder.tvCommentCount.setText("" + myList.get(position).commentCount);
    holder.tvPraiseCount.setText("" + myList.get(position).praiseCount);

    // Listeners are recreated on every bind so that a recycled view acts on the position it now
    // shows, not the one it was first built for.
    holder.llRefDate.setOnClickListener(new refDateOnClick(position));
    // 点赞
    holder.rlPraise.setOnClickListener(new praiseOnClick(position, holder.ivPraise));
    // 更多
    holder.rlMore.setOnClickListener(new moreOnClick(position));
    // 重新上传
    holder.rlResend.setOnClickListener(new resendOnClick(position));
    // 评论
    holder.rlComment.setOnClickListener(new CommentOnClick(position));
    // 查看连接
    holder.llUrl.setOnClickListener(new UrlOnClick(position));
    // 关注
    holder.rlFollow.setOnClickListener(new FollowOnClick(position, holder.rlFollow));
    // 查看内容
    holder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
    holder.tvTitle.setOnClickListener(new TitleOnClick(position));
    return convertView;
  }

  /**
   * Holds one row's children, found once at inflation and reached later through the view's tag.
   * Its private fields are readable by the adapter because Java allows access within the same
   * top-level class.
   */
  public class ViewHolder {
    private LinearLayout llItem;
    private LinearLayout llRecipeOther;
    private LinearLayout llRefDate;
    private LinearLayout llPublishState; // 发布的状态
    private LinearLayout llPublishFailed;
    private LinearLayout llUrl;
    private RelativeLayout rlMore;
    private RelativeLayout rlBottom;
    private RelativeLayout rlPraise;
    private RelativeLayout rlComment;
    private FrameLayout flOneImage;
    private RelativeLayout rlResend; // 重新发送
    private RelativeLayout rlFollow; // 关注
    private RelativeLayout rlImageCount; // 图片有几张标签
    private RelativeLayout rlOpenVideo; // 播放视频
    private AvatarImageView ivUserPhoto; // 头像
    private ImageView ivListHead;
    private ImageView ivPraise;
    private ImageView ivRefDateCover;
    private ImageView ivIsV;
    private CropHeadImageView ivImage;
    private TextView tvTitle;
    private TextView tvPublishTime;
    private TextView tvPublishing; // 笔记发布中
    private TextView tvUserName;
    private TextView tvCommentCount;
    private TextView tvPraiseCount;
    private TextView tvListHead;
    private TextView tvRefDate;
    private TextView tvRefDateType;
    private TextView tvRefDateUser;
    private TextView tvImageCount; // 几张图片
    private ExpandableNoteTextView exTvContent;
    private HorizontalListView lvTag;
  }

  // 关注
  class FollowOnClick implements View.OnClickListener {

    private int position;
    /**
     * The follow button itself. It is passed to the callback because the handler's success case
     * hides msg.obj.
     */
    private View myView;

    public FollowOnClick(int position, View view) {
      this.position = position;
      myView = view;
    }

    @Override
    public void onClick(View v) {
      // A user whose roleCode is 5 is sent to LoginActivity instead. Anyone else follows the
      // note's creator by id.
      if (!(GlobalVarUtil.USERINFO.roleCode == 5)) {
        follow(position, myView, myList.get(position).creator.name,
               myList.get(position).creator.id);
      } else {
        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(loginIntent);// 跳转到登录界面
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      }

    }
  }

  // 点赞
  class praiseOnClick implements View.OnClickListener {

    private int position;
    /**
     * The praise icon, updated at once, before the server answers.
     */
    private View view;

    public praiseOnClick(int position, View view) {
      this.position = position;
      this.view = view;
    }

    @Override
    public void onClick(View v) {
      if (!(GlobalVarUtil.USERINFO.roleCode == 5)) {
        // Taps are ignored while this position's request is pending, so one tap can't send two
        // opposite requests.
        if (mPraisePending.get(position)) {
          return;
        }
        mPraisePending.put(position, true);
        // v is the tapped rlPraise, so tv_praise_count must sit inside it in the row layout for
        // this lookup to find it. praise() later searches the same view again on rollback.
        TextView tvPraiseCount =
            (TextView) v.findViewById(R.id.tv_praise_count);
        // Analytics event sent through MobclickAgent for every accepted praise tap, with a page
        // attribute.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("页面", "话题详情");
        MobclickAgent.onEvent(ApplicationUtil.myContext,
                              "praise_topic", map);
        // isPraise is left unchanged here; only the count and icon move. For example, an unpraised
        // note with 5 praises shows 6 and the praised icon, and praise() asks the server for the
        // opposite of isPraise.
        if (myList.get(position).isPraise) {
          myList.get(position).praiseCount =
              myList.get(position).praiseCount - 1;
          view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
        } else {
          myList.get(position).praiseCount =
              myList.get(position).praiseCount + 1;
          view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));

        }
        // 更新-点赞个数
        tvPraiseCount.setText("" + myList.get(position).praiseCount);
        // 点赞
        praise(position, v);

      } else {
        // On this path an open_login event is logged, and LoginActivity starts for a result with
        // request code 255.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("动作", "点赞");
        MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",
                              map);
        Intent i = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivityForResult(i, 255);// 跳转到登录界面
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      }

    }
  }

  // 判断正确 且不是先后连续点击
  class ImageOnClick implements View.OnClickListener {

    private List<ContentItem> contentItems;
    private ImageView imageView;
    private String url;

    public ImageOnClick(List<ContentItem> contentItems, ImageView imageView, String url) {
      this.contentItems = contentItems;
      this.imageView = imageView;
      this.url = url;
    }

    @Override
    public void onClick(View v) {
      // Taps within 2500 ms of the last accepted image tap on any row are dropped, so quick
      // repeated taps launch the pager only once.
      if (System.currentTimeMillis() - onClickTime > 2500L) {
        onClickTime = System.currentTimeMillis();
        // The pager gets every item, starting index 0, the URL already loaded, and the thumbnail's
        // screen position and size. The activity transition is switched off with (0, 0).
        Intent intent = new Intent(mActivity, NoteImagePagerActivity.class);
        intent.putExtra("image_index", 0);
        intent.putExtra("image_urls", (Serializable) contentItems);
        int locationX = 0;
        int locationY = 0;
        int width = 0;
        int height = 0;
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        locationX = location[0];
        locationY = location[1];
        width = imageView.getWidth();
        height = imageView.getHeight();
        intent.putExtra("url", url);
        intent.putExtra("locationX", locationX);
        intent.putExtra("locationY", locationY);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(0, 0);
      }


    }
  }

  // 原文链接
  class UrlOnClick implements View.OnClickListener {

    private int position;

    public UrlOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Opens originalUrl in AdShowActivity with an empty title, then records a stats event for
      // this note.
      Intent intent = new Intent(mActivity, AdShowActivity.class);
      intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
      intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).originalUrl);
      mActivity.startActivity(intent);
      mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      statsEvent(position);
    }
  }

  // 评论
  class CommentOnClick implements View.OnClickListener {

    private int position;

    public CommentOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Only notes with noteType 0 or above open comments. The Note is passed as a Serializable
      // extra, and the cast throws ClassCastException if the runtime class does not implement
      // Serializable.
      if (myList.get(position).noteType >= 0) {
        Intent intent = new Intent(mActivity, NoteCommentActivity.class);
        intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable) myList.get(position));
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
      }
    }
  }

  // 点击引用内容
  class refDateOnClick implements View.OnClickListener {

    private int position;

    public refDateOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // BusinessUtil.skipPage picks the destination from refDataInfo.
      BusinessUtil.skipPage(myList.get(position).refDataInfo, mActivity);
    }
  }

  // 点击标题打开原文链接
  class TitleOnClick implements View.OnClickListener {

    private int position;

    public TitleOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Unlike UrlOnClick, title and content taps check originalUrl, because those views are
      // visible whether or not the note has a link.
      if (!StringUtil.isEmpty(myList.get(position).originalUrl)) {
        Intent intent = new Intent(mActivity, AdShowActivity.class);
        intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
        intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).originalUrl);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        statsEvent(position);
      }

    }
  }

  class OpenVideoOnCllick implements View.OnClickListener {

    private String videoUrl;

    public OpenVideoOnCllick(String videoUrl) {
      this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(View v) {
      // Opens the video URL in WebViewVideo. It is used for both the play overlay and the image of
      // a video item.
      Intent i_webview = new Intent(mActivity, WebViewVideo.class);
      i_webview.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
      mActivity.startActivity(i_webview);
      mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
  }

  // 点击内容打开原文链接
  class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener {

    private int position;

    public ContentOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onTextViewOnClick() {
      // Same action as the title tap, triggered from the expandable text's own click callback.
      if (!StringUtil.isEmpty(myList.get(position).originalUrl)) {
        Intent intent = new Intent(mActivity, AdShowActivity.class);
        intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
        intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).originalUrl);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        statsEvent(position);
      }
    }
  }

  // 当点击该条目更多
  class moreOnClick implements View.OnClickListener {

    private int position;

    public moreOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Works only for a noteType of 0 or above. bol tells NoteMoreUtil whether the current user
      // created this note, by comparing ids, and the popup is anchored to the activity's ll_body
      // view.
      if (myList.get(position).noteType >= 0) {
        boolean bol = false;
        if (myList.get(position).creator.id.equals(GlobalVarUtil.USERINFO.id)) {
          bol = true;
        }
        noteMoreUtil.showPop(
            position, myList.get(position), bol, mActivity.findViewById(R.id.ll_body));
      }
    }
  }


  // 删除
  class deleteOnClick implements View.OnClickListener {

    private int position;

    public deleteOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // The id is read before removal because remove(position) shifts later notes down. The list
      // is redrawn before the draft is deleted through BusinessDao.
      String draftId = myList.get(position).id;
      myList.remove(position);
      update(myList);
      BusinessDao.deleteMyDraft(draftId);
    }
  }

  // 重新发送
  class resendOnClick implements View.OnClickListener {

    private int position;

    public resendOnClick(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      // Setting noteType to -1 before the redraw switches the row to the publishing label at once.
      // SaveNoteRunnable runs on a new plain thread with this same note object, its id and the
      // value 1.
      myList.get(position).noteType = -1;
      SaveNoteRunnable sn = new SaveNoteRunnable(myList.get(position).id, myList.get(position),
          1, mActivity);
      Thread seNoteThread = new Thread(sn);
      seNoteThread.start();
      update(myList);
    }
  }

  /**
   * Replaces the list reference, which may be the same list, resets isInit and redraws every
   * visible row.
   */
  public void update(List<Note> mylList) {
    isInit = false;
    myList = mylList;
    notifyDataSetChanged();
  }

  /**
   * Starts followUser asynchronously with IceFollowUser as callback. The handler's follow cases
   * expect the position and name in the message data and the button as msg.obj.
   */
  private void follow(final int position, View view, String name, String id) {
    IceFollowUser back = new IceFollowUser(mActivity,
        handler, position, name, view);
    try {
      ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
          GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
          id, true, TermUtil.getCtx(mActivity), back);
    } catch (Exception e) {
      // A call that can't be started only shows a toast; no state has changed yet.
      ViewUtil.showShortToast(mActivity, "关注失败");
    }

  }

  /**
   * Requests the opposite of isPraise, since the tap handler left isPraise untouched.
   */
  private void praise(final int position, View view) {
    IcePraise back = new IcePraise(mActivity, handler, position, view);
    try {
      ApplicationUtil.ICE_APPINTFPRX.begin_praise(
          GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
          myList.get(position).id, "3",
          !myList.get(position).isPraise, TermUtil.getCtx(mActivity), back);
    } catch (Exception e) {
      // If the call can't be started, the change shown on tap is undone. The pending flag is
      // cleared and the count moves back. For example, a note shown as 6 after praising 5 returns
      // to 5 with the unpraised icon.
      mPraisePending.delete(position);
      ImageView iv = (ImageView) view.findViewById(R.id.iv_praise);
      TextView praiseCount =
          (TextView) view.findViewById(R.id.tv_praise_count);
      if (myList.get(position).isPraise) {
        myList.get(position).praiseCount =
            myList.get(position).praiseCount + 1;
        iv.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));

      } else {
        myList.get(position).praiseCount =
            myList.get(position).praiseCount - 1;
        iv.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));

      }
      praiseCount.setText("" + myList.get(position).praiseCount);
    }
  }

  // 记录统计信息
  private void statsEvent(int position) {
    // A call with no callback. Any exception is swallowed, so a failed stats call never blocks the
    // navigation that triggered it.
    try {
      ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
          GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
          myList.get(position).id, "4", TermUtil.getCtx(mActivity));
    } catch (Exception e) {
    }
  }


  /**
   * Overrides dispatchMessage and calls super first, so a posted Runnable or handleMessage runs
   * before the switch on msg.what.
   */
  class UIHandler extends Handler {

    @Override
    public void dispatchMessage(Message msg) {
      super.dispatchMessage(msg);
      switch (msg.what) {
        case 10092: {
          // Case 10092 keeps the change shown on tap. It clears the pending flag and flips
          // isPraise so the stored state matches the count and icon already shown; no redraw
          // follows.
          int position = msg.getData().getInt("position");
          mPraisePending.delete(position);
          myList.get(position).isPraise = !myList.get(position).isPraise;
        }
          break;
        case 10093: {
          // Case 10093 undoes the tapped change the same way praise() does when a call can't
          // start, then toasts the UserException text. msg.obj must be the view given to praise(),
          // which is the row's rlPraise.
          Bundle b = msg.getData();
          String userExceptionStr = b.getString("UserException");
          int positionTemp = b.getInt("position");
          mPraisePending.delete(positionTemp);
          View viewTemp = (View) msg.obj;
          ImageView iv = (ImageView) viewTemp.findViewById(R.id.iv_praise);
          TextView praiseCount =
              (TextView) viewTemp.findViewById(R.id.tv_praise_count);
          if (myList.get(positionTemp).isPraise) {
            myList.get(positionTemp).praiseCount =
                myList.get(positionTemp).praiseCount + 1;
            iv.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));

          } else {
            myList.get(positionTemp).praiseCount =
                myList.get(positionTemp).praiseCount - 1;
            iv.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));

          }
          praiseCount.setText("" + myList.get(positionTemp).praiseCount);
          ViewUtil.showShortToast(mActivity, userExceptionStr);
        }
          break;
        case 10095: {
          // Case 10095 hides msg.obj and toasts the name from the UserException key. It moves
          // followState from "0" to "1" or from "2" to "3", then redraws.
          View v = (View) msg.obj;
          Bundle b2 = msg.getData();
          String name = b2.getString("UserException");
          int position = b2.getInt("position");
          v.setVisibility(View.GONE);
          ViewUtil.showShortToast(mActivity, "成功关注" + name);
          // The bounds check stops a message whose row was removed in the meantime from throwing;
          // update() still runs.
          if (myList.size() > position) {
            if (myList.get(position).creator.followState.equals("0")) {
              myList.get(position).creator.followState = "1";
            } else if (myList.get(position).creator.followState.equals("2")) {
              myList.get(position).creator.followState = "3";
            }
          }
          update(myList);

        }
          break;
        case 10096: {
          // Case 10096 only shows the generic follow-failure toast.
          Bundle b1 = msg.getData();
          String userExceptionStr = b1.getString("UserException");
          ViewUtil.showShortToast(mActivity, "关注失败");
        }
          break;
      }
    }
  }

  /**
   * Fades an image in over 500 ms the first time its URI finishes loading. Later loads of the same
   * URI appear without animation.
   */
  private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

    /**
     * Static, so every instance shares it, and wrapped with Collections.synchronizedList. No shown
     * code removes entries.
     */
    static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
      // Null bitmaps are skipped and not recorded, so a URI whose load fails can still fade in on
      // a later success.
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
}
