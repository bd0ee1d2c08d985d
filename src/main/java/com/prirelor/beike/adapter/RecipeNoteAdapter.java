/*
 * Binds a list of MyNote posts to recycled list rows and handles the taps on each row. getView
 * fills a ViewHolder-cached row from the note at a position. A note whose id is "empty" gets a
 * placeholder row; any other note shows author, time, tags, title, first image or video, counts
 * and publish state. Click listeners store the row position and read myList only when tapped, so
 * the list must still match the rows on screen. Praise and follow requests go out asynchronously
 * through ApplicationUtil.ICE_APPINTFPRX, their callbacks post results to UIHandler, which edits
 * the same notes and views, and update swaps the list and redraws.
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
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.ExpandableNoteTextView;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteMoreUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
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

/**
 * 动态适配器
 */
public class RecipeNoteAdapter  extends BaseAdapter {
    private LayoutInflater myInflater;
    /**
     * Shared ImageLoader used for both the avatar and the first note image; both calls pass the
     * display options built in the constructor.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Backing list; every listener and handler case looks notes up by position in it, so it is the
	 * single source for row data and for the praise and follow state changes.
	 */
	private List<MyNote> myList;
    /**
     * One listener for all rows; because its URI set is static, a URI fades in only the first time
     * it loads in the process, not on every rebind.
     */
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    private Activity mActivity;
    /**
     * Handler from the hosting screen; this class only passes it to NoteMoreUtil and never posts
     * to it.
     */
    private Handler parentsHandler;
    //消息处理类
    private UIHandler myHandler = new UIHandler();
    private LinearLayout llPopShow;
    /**
     * Only written here, by setIsInit and by update, which resets it to false on every list swap.
     */
    private boolean isInit = false;
    /**
     * Time of the last accepted image tap, shared by every ImageOnClick, so the 2500 ms guard
     * applies across all rows and not per row.
     */
    private long onClickTime = 0;
    /**
     * Expanded or collapsed state of each row's text, keyed by position; ExpandableNoteTextView
     * reads and writes it so a recycled view shows the right state for its new position.
     */
    private final SparseBooleanArray mCollapsedStatus;
    /**
     * Positions whose praise request is still in flight; set on tap and cleared on success,
     * failure or a synchronous exception, so a second tap before the answer is ignored.
     */
    private final SparseBooleanArray mPraisePending = new SparseBooleanArray();

    /**
     * Builds and shows the "more" popup for a note; built once in the constructor with the hosting
     * activity, parent handler and popup container.
     */
    private NoteMoreUtil noteMoreUtil;

    /**
     * Options with the tourist photo as stub, empty-URI and failure image; getView passes option,
     * not this one, to both displayImage calls.
     */
    DisplayImageOptions option1;
    DisplayImageOptions option;


	/**
	 * All four arguments are kept as references; the list is not copied, so edits made by the
	 * caller or by this adapter are seen by both.
	 */
	public RecipeNoteAdapter(Activity mActivity,List<MyNote> myList,LinearLayout _llPopShow,Handler parentHandler) {
		this.mActivity = mActivity;
		this.myList = myList;
        this.llPopShow = _llPopShow;
        this.parentsHandler = parentHandler;
        mCollapsedStatus = new SparseBooleanArray();
		this.myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Both option sets cache in memory and on disk, decode as RGB_565 and subsample by a power
        // of two to keep bitmap memory down.
        option1 = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.ic_tourists_photo)
                .showImageForEmptyUri(R.drawable.ic_tourists_photo)
                .showImageOnFail(R.drawable.ic_tourists_photo)
                .cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        // White stub, empty and failure images, used for the avatar and the first note image so a
        // loading or broken image shows as blank white.
        option = new DisplayImageOptions.Builder()
                .showStubImage(R.color.white)
                .showImageForEmptyUri(R.color.white)
                .showImageOnFail(R.color.white)
                .cacheOnDisc()
                .cacheInMemory()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
        noteMoreUtil = new NoteMoreUtil(mActivity,parentsHandler,llPopShow);
	}

    /**
     * 设置是否初始化
     * @param _isInit
     */
    public void setIsInit(boolean _isInit){
        this.isInit = _isInit;
    }

    @Override
    public int getCount() {
        // Row count follows the list size directly, so update must be called after the list
        // changes or the view may ask for positions that no longer exist.
        return this.myList.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns the position itself, not the MyNote; callers wanting the note must read the
        // list.
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard view recycling: a fresh row inflates the layout and caches every child in a
        // ViewHolder on its tag, a reused row takes the holder back, and every field below must
        // therefore be set on each bind or it keeps the previous note's value.
        if (convertView == null) {
            holder = new ViewHolder();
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
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A note whose id equals "empty" stands for an empty list: the normal item is hidden and a
        // fixed prompt row is shown instead, and none of the listeners below are attached.
        if(!StringUtil.isEmpty(myList.get(position).getNote().id)&&myList.get(position).getNote().id.equals("empty")){
            holder.llItem.setVisibility(View.GONE);
            holder.llRecipeOther.setVisibility(View.VISIBLE);
            holder.tvListHead.setText("第一个发帖");
        }else{

            // Reset the views the placeholder branch may have changed, since this row may have
            // been recycled from one.
            holder.llRefDate.setVisibility(View.GONE);
            holder.llRecipeOther.setVisibility(View.GONE);
            holder.llItem.setVisibility(View.VISIBLE);
            holder.tvPublishTime.setVisibility(View.VISIBLE);
            // State 0 or above is a published note with the bottom action bar; a negative state
            // hides the bar, the time and the follow button and shows the publish status instead.
            if(myList.get(position).getState()>=0){
                holder.llPublishState.setVisibility(View.GONE);
                holder.rlBottom.setVisibility(View.VISIBLE);

                // The follow button shows only when followState is "0" or "2"; a null or empty
                // state, or any other value, hides it. A successful follow in UIHandler changes
                // these to "1" and "3", which hides it on the next bind.
                if(!StringUtil.isEmpty(myList.get(position).getNote().creator.followState)){
                    if(myList.get(position).getNote().creator.followState.equals("0")||
                            myList.get(position).getNote().creator.followState.equals("2")){
                        holder.rlFollow.setVisibility(View.VISIBLE);
                    }else{
                        holder.rlFollow.setVisibility(View.GONE);
                    }
                }else{
                    holder.rlFollow.setVisibility(View.GONE);
                }

            }else{
                holder.llPublishState.setVisibility(View.VISIBLE);
                holder.rlBottom.setVisibility(View.GONE);
                holder.tvPublishTime.setVisibility(View.GONE);
                holder.rlFollow.setVisibility(View.GONE);
                // Only -1 and -2 choose between the publishing label and the failed block with its
                // resend button; other negative states leave both as they were on the recycled
                // row.
                if(myList.get(position).getState()==-1){
                    holder.tvPublishing.setVisibility(View.VISIBLE);
                    holder.llPublishFailed.setVisibility(View.GONE);
                }else if(myList.get(position).getState()==-2){
                    holder.tvPublishing.setVisibility(View.GONE);
                    holder.llPublishFailed.setVisibility(View.VISIBLE);
                }
            }

            // A new TagAdapter is built on every bind for a non-empty tag list; an empty or null
            // list hides the tag strip.
            if(myList.get(position).getNote().tags!=null&&myList.get(position).getNote().tags.size()>0){
                holder.lvTag.setVisibility(View.VISIBLE);
                TagAdapter adapter = new TagAdapter(mActivity,myList.get(position).getNote().tags,"6",holder.lvTag,"");
                holder.lvTag.setAdapter(adapter);
            }else{
                holder.lvTag.setVisibility(View.GONE);
            }


            //头像
            holder.ivUserPhoto.setBusinessInfo(mActivity,myList.get(position).getNote().creator.id);
            // The avatar view is given the activity and creator id before the image load is
            // started.
            imageLoader.displayImage(myList.get(position).getNote().creator.avatar.url,
                    holder.ivUserPhoto,option,animateFirstListener);

            // The verified badge shows only if the global mark string is non-empty and the
            // creator's tag list is non-null and contains it; every other case hides it.
            if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
                if(myList.get(position).getNote().creator.tags!=null){
                    if(myList.get(position).getNote().creator.tags.contains(GlobalVarUtil.USER_V_MARK)){
                        holder.ivIsV.setVisibility(View.VISIBLE);
                    }else{
                        holder.ivIsV.setVisibility(View.GONE);
                    }
                }else{
                    holder.ivIsV.setVisibility(View.GONE);
                }
            }else{
                holder.ivIsV.setVisibility(View.GONE);
            }


            // Long names are shortened through StringUtil.subStringAddEllipsis with a limit of 18
            // before display.
            String userName = StringUtil.subStringAddEllipsis(myList.get(position).getNote().creator.name,18);
            holder.tvUserName.setText(userName);

            //发布时间
            try{
                // compareTime turns createDt into the display string; on ParseException the stack
                // trace is printed and the label keeps whatever text the recycled view already
                // had.
                String _time = TimeUtil.compareTime(myList.get(position).getNote().createDt);
                holder.tvPublishTime.setText(_time);
            }catch (ParseException e){
                e.printStackTrace();
            }


            if(!StringUtil.isEmpty(myList.get(position).getNote().title)){
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(myList.get(position).getNote().title);
            }else{
                holder.tvTitle.setVisibility(View.GONE);
            }

            if(!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)){
                holder.llUrl.setVisibility(View.VISIBLE);
            }else{
                holder.llUrl.setVisibility(View.GONE);
            }

            // Text and image items are both pulled out of the note by NoteUtil; only the first
            // image item is drawn in the row, while the whole list is handed to the image pager on
            // tap.
            String content = NoteUtil.getNoteContent(myList.get(position).getNote());
            List<ContentItem> contentItems = NoteUtil.getNoteImageItem(myList.get(position).getNote());
            // The count badge shows only for more than one item whose first item has no video;
            // with items [image, image, image] it reads 3, with a single item or a video first it
            // is hidden.
            if(contentItems.size()>0){
                if(contentItems.size()==1){
                    holder.rlImageCount.setVisibility(View.GONE);
                }else{
                    if(StringUtil.isEmpty(contentItems.get(0).videoUrl)){
                        holder.rlImageCount.setVisibility(View.VISIBLE);
                    }else{
                        holder.rlImageCount.setVisibility(View.GONE);
                    }
                }
                holder.tvImageCount.setText(""+contentItems.size());

                holder.flOneImage.setVisibility(View.VISIBLE);
                // Sizes the image view and its frame from the first image before the load starts,
                // so the row height is right before the bitmap arrives.
                ViewUtil.adapterNoteImageHeight(mActivity,holder.ivImage,contentItems.get(0).image,holder.flOneImage);
                String imageUrl;
                // A URL whose first four characters are "file" is a local file and is used
                // unchanged; remote URLs get a size suffix chosen by network type.
                if(contentItems.get(0).image.url.substring(0,4).equals("file")){
                    imageUrl = contentItems.get(0).image.url;
                }else{
                    // Anything from the last "@" onward is dropped before the suffix is added, so
                    // "img/a.jpg@small" becomes "img/a.jpg" plus the Wi-Fi or the non-Wi-Fi
                    // suffix; a URL with no "@" simply has the suffix appended.
                    int lastIndex = contentItems.get(0).image.url.lastIndexOf("@");
                    if(lastIndex!=-1){
                        String tempUrl = contentItems.get(0).image.url.substring(0,lastIndex);
                        if(GlobalVarUtil.IS_WIFI){
                            imageUrl = tempUrl+GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
                        }else{
                            imageUrl = tempUrl+GlobalVarUtil.NOTE_IMAGE_SUFFIX;
                        }
                    }else{
                        imageUrl = contentItems.get(0).image.url;
                        if(GlobalVarUtil.IS_WIFI){
                            imageUrl +=GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
                        }else{
                            imageUrl +=GlobalVarUtil.NOTE_IMAGE_SUFFIX;
                        }
                    }
                }

                // The same final URL is passed to ImageOnClick below, so the pager opens with the
                // exact URL shown in the row.
                imageLoader.displayImage(imageUrl,
                        holder.ivImage, option, animateFirstListener);
                // With no video URL on the first item, tapping the image opens the pager; with
                // one, both the play overlay and the image open the video page instead.
                if(StringUtil.isEmpty(contentItems.get(0).videoUrl)){
                    holder.rlOpenVideo.setVisibility(View.GONE);
                    holder.ivImage.setOnClickListener(new ImageOnClick(contentItems,holder.ivImage,imageUrl));
                }else{
                    holder.rlOpenVideo.setVisibility(View.VISIBLE);
                    holder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(contentItems.get(0).videoUrl));
                    holder.ivImage.setOnClickListener(new OpenVideoOnCllick(contentItems.get(0).videoUrl));
                }

            }else{
                holder.flOneImage.setVisibility(View.GONE);
            }

            // The praise icon follows the stored isPraise flag; praiseOnClick changes the icon and
            // count at once, but isPraise itself flips only when UIHandler gets the success
            // message.
            if(myList.get(position).getNote().isPraise){
                holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
            }else{
                holder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
            }

            // Passing the shared state map and position lets the view restore this row's expanded
            // or collapsed state after recycling.
            holder.exTvContent.setText(content,mCollapsedStatus,position);
            holder.tvCommentCount.setText(""+myList.get(position).getNote().commentCount);
            holder.tvPraiseCount.setText("" + myList.get(position).getNote().praiseCount);
            // New listeners are built on every bind so each one holds the current position;
            // rl_praise must contain tv_praise_count, because the listener and praise find it
            // inside the clicked view.
            holder.rlPraise.setOnClickListener(new praiseOnClick(position,holder.ivPraise));
            holder.rlMore.setOnClickListener(new moreOnClick(position));
            holder.rlResend.setOnClickListener(new resendOnClick(position));
            holder.rlComment.setOnClickListener(new CommentOnClick(position));
            holder.llUrl.setOnClickListener(new UrlOnClick(position));
            // The follow listener keeps this row's follow button so UIHandler can hide it when the
            // follow succeeds.
            holder.rlFollow.setOnClickListener(new FollowOnClick(position,holder.rlFollow));

            holder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
            holder.tvTitle.setOnClickListener(new TitleOnClick(position));
        }
		return convertView;
	}

	/**
	 * Replaces the backing list reference and redraws; listeners already on screen look up their
	 * positions in the new list when tapped.
	 */
	public void update(List<MyNote> _myList) {
        this.myList = _myList;
        this.isInit = false;
		notifyDataSetChanged();
	}

    /**
     * 关注
     * @param position
     * @param _v
     * @param name
     * @param user_id
     */
    private void follow(int position,View _v,String name,String user_id){
        // The callback carries this adapter's handler, the position, the user name and the follow
        // button so the result can be shown on the right row.
        IceFollowUser cb = new IceFollowUser(mActivity,myHandler,position,name,_v);
        try{
            // The request runs asynchronously; a synchronous exception while sending only shows
            // the follow failed toast and leaves the button visible.
            ApplicationUtil.ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id,user_id,true,
                    TermUtil.getCtx(mActivity),cb);
        }catch (Exception e){
            ViewUtil.showShortToast(mActivity,"关注失败");
        }
    }

    /**
     * Reports an open of the note's link with event type "4"; any exception is ignored, so a
     * failed report never blocks opening the link.
     */
    private void statsEvent(int position){
        try{
            ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id,myList.get(position).getNote().id,"4",TermUtil.getCtx(mActivity));
        }catch (Exception e){

        }
    }

    /**
     * 点赞
     * @param position
     */
    private void praise(int position,View _v){
        // The callback gets the clicked view so UIHandler can find this row's icon and count again
        // on failure.
        IcePraise cb = new IcePraise(mActivity,myHandler,position,_v);

        try{
            // Sends the opposite of the stored isPraise, because that flag has not flipped yet;
            // praiseOnClick has already changed only the count and icon.
            ApplicationUtil.ICE_APPINTFPRX.begin_praise(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,
                    myList.get(position).getNote().id,"3",!myList.get(position).getNote().isPraise,
                    TermUtil.getCtx(mActivity),cb);
        }catch (Exception e){
            // If the request cannot even be sent, the optimistic change is undone here the same
            // way as UIHandler's failure case, and the pending mark is cleared so the user can tap
            // again.
            mPraisePending.delete(position);
            ImageView ivPraise = (ImageView) _v.findViewById(R.id.iv_praise);
            TextView tvPraiseCount = (TextView) _v.findViewById(R.id.tv_praise_count);

            // isPraise still holds the value from before the tap: with count 5 and isPraise false
            // the tap showed 6, so this branch takes it back to 5 with the unpraised icon.
            if(myList.get(position).getNote().isPraise){
                myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount+1;
                ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));

            }else{
                myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount-1;
                ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
            }
            tvPraiseCount.setText(""+ myList.get(position).getNote().praiseCount);
        }
    }

    /**
     * 点赞点击事件监听
     */
    class praiseOnClick implements View.OnClickListener{
        private int position;
        private View view;
        public praiseOnClick(int position,View v){
            this.position = position;
            this.view = v;
        }
        @Override
        public void onClick(View v) {
            // Notes without an id cannot be praised; the tap is ignored.
            if(StringUtil.isEmpty(myList.get(position).getNote().id)){
                return;
            }else{
                // Role code 5 is sent to the login screen instead of praising.
                if(GlobalVarUtil.USERINFO.roleCode!=5){
                    // Ignore repeat taps while a request for this position is still pending, so a
                    // fast double tap cannot send two opposite requests.
                    if(mPraisePending.get(position)){
                        return;
                    }
                    mPraisePending.put(position,true);
                    // The count view is found inside the clicked view, not from the holder, so the
                    // layout must keep tv_praise_count inside rl_praise.
                    TextView tvPraiseCount = (TextView) v.findViewById(R.id.tv_praise_count);

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("页面", "话题详情");
                    MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);

                    // Optimistic update before the server answers: a praised note loses one and
                    // gets the unpraised icon, an unpraised one gains one and gets the praised
                    // icon; praise or UIHandler undoes this on failure.
                    if(myList.get(position).getNote().isPraise){
                        myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount-1;
                        view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));

                    }else{
                        myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount+1;
                        view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
                    }
                    tvPraiseCount.setText(""+ myList.get(position).getNote().praiseCount);

                    // The clicked view is passed on so a failure can restore the same row's icon
                    // and count.
                    praise(position,v);
                }else{
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("动作", "点赞");
                    MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);

                    Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                    // Started for a result with request code 255, so the hosting activity can
                    // react when login returns.
                    mActivity.startActivityForResult(loginIntent,255);
                    mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        }
    }

    /**
     * 更多点击事件监听
     */
    class moreOnClick implements View.OnClickListener{
        private int position;
        public moreOnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // The menu opens only for notes with an id that are published, not for ones still
            // sending or failed.
            if(!StringUtil.isEmpty(myList.get(position).getNote().id)
                    &&myList.get(position).getState()>=0){
                boolean isSelf = false;
                // isSelf tells NoteMoreUtil the current user wrote the note; the popup is anchored
                // to the activity's ll_body view.
                if(myList.get(position).getNote().creator.id.equals(GlobalVarUtil.USERINFO.id)){
                    isSelf = true;
                }
                noteMoreUtil.showPop(position,myList.get(position).getNote(),isSelf,mActivity.findViewById(R.id.ll_body));
            }
        }
    }

    class resendOnClick implements View.OnClickListener{
        private int position;
        public resendOnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            //根据发送失败的类型决定重发动作
            SaveNoteRunnable sendRunnable;
            // Picks the resend type from the note type: -2 resends as 3 and becomes -1, -4 resends
            // as 2 and becomes -3, anything else resends as 1.
            int noteType = 1;
            if(myList.get(position).getNote().noteType==-2){
                noteType = 3;
                myList.get(position).getNote().noteType = -1;
            }else if(myList.get(position).getNote().noteType==-4){
                noteType = 2;
                myList.get(position).getNote().noteType = -3;
            }else{
                noteType = 1;
            }
            // Marks the row as publishing before the thread starts, so the rebind below shows the
            // publishing label instead of the failed block.
            myList.get(position).setState(-1);
            sendRunnable = new SaveNoteRunnable(myList.get(position).getId(),myList.get(position).getNote(),noteType,mActivity);

            // SaveNoteRunnable does the save on its own thread so the tap does not block the UI
            // thread; the row changes again only when the list changes and update is called.
            Thread thread = new Thread(sendRunnable);
            thread.start();
            update(myList);
        }
    }

    class deleteOnClick implements View.OnClickListener{
        private int position;
        public deleteOnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Removes the stored draft by the item id and drops it from the list, then redraws so
            // later rows move up one position.
            BusinessDao.deleteMyDraft(myList.get(position).getId());
            myList.remove(position);
            update(myList);
        }
    }

    class OpenVideoOnCllick implements View.OnClickListener{
        private String videoUrl;
        public OpenVideoOnCllick(String url){
            videoUrl = url;
        }
        @Override
        public void onClick(View v) {
            // Opens the video URL in the WebViewVideo screen with the app's slide-in transition.
            Intent intent = new Intent(mActivity, WebViewVideo.class);
            intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
    class ImageOnClick implements View.OnClickListener{
        private List<ContentItem> contentItems;
        private ImageView imageView;
        private String url;
        public ImageOnClick(List<ContentItem> contentItems,ImageView imageView,String url){
            this.contentItems = contentItems;
            this.imageView = imageView;
            this.url = url;
        }
        @Override
        public void onClick(View v) {
            // Accepts a tap only if more than 2500 ms passed since the last accepted one on any
            // row, so a fast double tap opens the pager once.
            if(System.currentTimeMillis() -onClickTime>2500){  //2500ms内 只能点击一次
                onClickTime = System.currentTimeMillis();
                Intent intent = new Intent(mActivity,NoteImagePagerActivity.class);
                intent.putExtra("image_index", 0);// 图片下标
                // Passes every image item of the note, cast to Serializable, with start index 0.
                intent.putExtra("image_urls", (Serializable)contentItems);
                // The image's screen position and size are sent along with no transition
                // animation, so the pager can start its view from where the thumbnail sits.
                int[] location = new int[2];
                imageView.getLocationOnScreen(location);
                intent.putExtra("url", url);
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);
                intent.putExtra("width", imageView.getWidth());
                intent.putExtra("height", imageView.getHeight());
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(0, 0);
            }
        }
    }

    class CommentOnClick implements View.OnClickListener{
        private int position;
        public CommentOnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Comments open only for published notes; taps on notes still sending or failed are
            // ignored.
            if(myList.get(position).getState()>=0){
                Intent intent = new Intent(mActivity, NoteCommentActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,myList.get(position).getNote());
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        }
    }

    class UrlOnClick implements View.OnClickListener{
        private int position;
        public UrlOnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Opens the note's original URL with an empty title, then reports the open through
            // statsEvent.
            Intent adIntent = new Intent(mActivity, AdShowActivity.class);
            adIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
            adIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).getNote().originalUrl);
            mActivity.startActivity(adIntent);
            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            statsEvent(position);
        }
    }

    class FollowOnClick implements View.OnClickListener{
        private int position;
        private View myView;
        public FollowOnClick(int position,View v){
            this.position = position;
            this.myView = v;
        }
        @Override
        public void onClick(View v) {
            //关注前需判断是否已登录
            if(GlobalVarUtil.USERINFO.roleCode !=5){
                // Sends the creator's id and name; follow shows the result through UIHandler.
                follow(position,myView,myList.get(position).getNote().creator.name,
                        myList.get(position).getNote().creator.id);
            }else{
                // Unlike the praise path, login is started without a result code here.
                Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(loginIntent);
                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }

        }
    }

    class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener{
        private int position;
        public ContentOnClick(int position){
            this.position = position;
        }
        @Override
        public void onTextViewOnClick() {
            // Tapping the text does nothing unless the note has an original URL; then it opens the
            // URL and reports the open, the same as a title or link tap.
            if(!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)){
                Intent adIntent = new Intent(mActivity, AdShowActivity.class);
                adIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
                adIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).getNote().originalUrl);
                mActivity.startActivity(adIntent);
                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                statsEvent(position);
            }
        }
    }

    class TitleOnClick implements View.OnClickListener{
        private int position;
        public TitleOnClick(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Same behaviour as the text tap: open the original URL if one exists and report it
            // through statsEvent.
            if(!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)){
                Intent adIntent = new Intent(mActivity, AdShowActivity.class);
                adIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
                adIntent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myList.get(position).getNote().originalUrl);
                mActivity.startActivity(adIntent);
                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                statsEvent(position);
            }
        }
    }

	/**
	 * Holds every child view of a row so binds skip findViewById; several fields are found in
	 * getView but only llRefDate is ever set, to hidden.
	 */
	public class ViewHolder {
        private LinearLayout llItem;
        private LinearLayout llRefDate;
        private LinearLayout llPublishState;
        private LinearLayout llRecipeOther;
        private LinearLayout llPublishFailed;
        private LinearLayout llUrl;
		private AvatarImageView ivUserPhoto;
        private ImageView ivListHead;
        private ImageView ivRefDateCover;
        private ImageView ivPraise;
        private ImageView ivIsV;
        private TextView tvUserName;
        private TextView tvPublishTime;
        private TextView tvImageCount;
        private TextView tvRefDateType;
        private TextView tvRefDateUser;
        private TextView tvPraiseCount;
        private TextView tvCommentCount;
        private TextView tvRefDate;
        private TextView tvTitle;
        private TextView tvListHead;
        private TextView tvPublishing;
        private ExpandableNoteTextView exTvContent;
        private CropHeadImageView ivImage;
        private RelativeLayout rlMore;
        private RelativeLayout rlImageCount;
        private RelativeLayout rlPraise;
        private RelativeLayout rlComment;
        private RelativeLayout rlBottom;
        private RelativeLayout rlResend;
        private RelativeLayout rlOpenVideo;
        private RelativeLayout rlFollow;
        private FrameLayout flOneImage;
        private HorizontalListView lvTag;
	}

    /**
     * 公共消息处理类
     */
    class UIHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            // Normal handling runs first, then the message code picks the praise or follow update
            // below.
            super.dispatchMessage(msg);
            switch (msg.what){
                case 10092: //点赞成功
                    // Praise succeeded: clear the pending mark and flip the stored flag so it now
                    // matches the icon and count changed on tap.
                    int position1 = msg.getData().getInt("position");
                    mPraisePending.delete(position1);
                    myList.get(position1).getNote().isPraise = !myList.get(position1).getNote().isPraise;
                    break;
                case 10093: //点赞失败,恢复原状态
                    Bundle bundle = msg.getData();
                    String exReason = bundle.getString("UserException");
                    int praisePosition = bundle.getInt("position");
                    mPraisePending.delete(praisePosition);
                    // The message object is the clicked praise view; its icon and count are found
                    // inside it.
                    View praiseView = (View) msg.obj;
                    ImageView ivPraise = (ImageView) praiseView.findViewById(R.id.iv_praise);
                    TextView tvPraiseCount = (TextView) praiseView.findViewById(R.id.tv_praise_count);
                    // isPraise still holds the value from before the tap, so this undoes the
                    // optimistic change: a praised note gets its one back and the praised icon, an
                    // unpraised one loses one and the unpraised icon; the server reason is shown
                    // as a toast.
                    if(myList.get(praisePosition).getNote().isPraise){
                        myList.get(praisePosition).getNote().praiseCount = myList.get(praisePosition).getNote().praiseCount+1;
                        ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));

                    }else{
                        myList.get(praisePosition).getNote().praiseCount = myList.get(praisePosition).getNote().praiseCount-1;
                        ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
                    }
                    tvPraiseCount.setText(""+ myList.get(praisePosition).getNote().praiseCount);

                    ViewUtil.showShortToast(mActivity,exReason);
                    break;
                case 10095: //关注成功
                    // Follow succeeded: the message object is the follow button, hidden at once,
                    // and the user name comes from the bundle key "UserException".
                    View followView = (View) msg.obj;
                    Bundle followSuccessedBudle = msg.getData();
                    String username = followSuccessedBudle.getString("UserException");
                    int followUserPosition = followSuccessedBudle.getInt("position");
                    followView.setVisibility(View.GONE);
                    ViewUtil.showShortToast(mActivity, "成功关注" + username);

                    // The bounds check guards against the list having shrunk since the request;
                    // "0" becomes "1" and "2" becomes "3", so getView keeps the button hidden.
                    if(myList.size()>followUserPosition){
                        if(myList.get(followUserPosition).getNote().creator.followState.equals("0")){
                            myList.get(followUserPosition).getNote().creator.followState = "1";
                        }else if(myList.get(followUserPosition).getNote().creator.followState.equals("2")){
                            myList.get(followUserPosition).getNote().creator.followState = "3";
                        }
                    }
                    // Redraw so other rows by the same creator rebind with the new follow state.
                    update(myList);
                    break;
                case 10096: //关注失败
                    Bundle bundle2 = msg.getData();
                    bundle2.getString("UserException");
                    ViewUtil.showShortToast(mActivity,"关注失败");
                    break;
            }
        }
    }

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static and synchronized, so every adapter instance and image loader thread share the
         * same record of URIs already shown.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A URI is faded in over 500 ms only on its first successful load; later loads and
                // failed loads with no bitmap show with no fade.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
