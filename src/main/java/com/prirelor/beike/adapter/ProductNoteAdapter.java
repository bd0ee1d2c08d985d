/*
 * Renders a list of MyNote entries as feed rows, caching child views in a ViewHolder stored on
 * each recycled row. getView picks one of three layouts: a placeholder header when the note id is
 * "empty", a published note when state is zero or more, or a local draft when state is negative.
 * It then binds the avatar, badges, tags, time, title, link, first image or video, and counts.
 * Each clickable area gets a listener that holds its row position and reads myList at click time,
 * so positions must still match the list when clicked. Praise and follow go out as asynchronous
 * remote calls carrying myHandler, and UIHandler commits or rolls back the praise and marks
 * followed users.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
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

public class ProductNoteAdapter extends BaseAdapter {

	/**
	 * Shared Universal Image Loader singleton; all avatar and note images go through it.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Fades an image in only the first time its URI finishes loading (see
	 * AnimateFirstDisplayListener).
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	private Activity mActivity;
	private List<MyNote> myList;
	private LayoutInflater myInflater;

	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that builds the adapter; construction must happen on a Looper thread such as the main
	 * thread.
	 */
	private UIHandler myHandler = new UIHandler();
	private LinearLayout llPopShow;// 弹出框布局
	private NoteMoreUtil noteMoreUtil;//动态操作的工具类
	
	private boolean isInit = false; 
	private Handler parentsHandler;

	/**
	 * 记录item的内容展开状态
	 */
	private final SparseBooleanArray mCollapsedStatus;
	/**
	 * Keyed by list position, true while a praise request for that row is in flight. It is cleared
	 * on success, on a failure reply, or when the call cannot be sent, and it blocks repeated taps
	 * meanwhile.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	
	DisplayImageOptions option1;

	DisplayImageOptions option;

	public void setIsInit(boolean value) {
		isInit = value;
	}

	/**
	 * 构造方法
	 */
	public ProductNoteAdapter(Activity ac, List<MyNote> list,LinearLayout llShow ,Handler h) {
		mActivity = ac;
		myList = list;
		llPopShow = llShow;
		parentsHandler = h;
		mCollapsedStatus = new SparseBooleanArray();
		myInflater = (LayoutInflater) mActivity.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
		// Shows a placeholder drawable while loading, for an empty URI and on failure. RGB_565
		// uses two bytes per pixel instead of four for ARGB_8888, and IN_SAMPLE_INT decodes at an
		// integer downsampling factor.
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo)
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		//动态背景图
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		
		// The "more" popup is delegated to NoteMoreUtil, which receives the parent handler and the
		// popup layout.
		noteMoreUtil = new NoteMoreUtil(mActivity,parentsHandler,llPopShow);
	}

	@Override
	public int getCount() {
		// Counts the current myList, which update can replace.
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the MyNote, so callers must index myList themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null root means the layout params of the item's root element are
			// not applied.
			convertView = myInflater.inflate(R.layout.layout_list_item_note,
					null);
			holder.llItem = (LinearLayout) convertView
					.findViewById(R.id.ll_item);
			holder.ivUserPhoto = (AvatarImageView) convertView
					.findViewById(R.id.iv_user_photo);
			holder.tvUserName = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.tvPublishTime = (TextView) convertView
					.findViewById(R.id.tv_publish_time);
			holder.exTvContent = (ExpandableNoteTextView) convertView
					.findViewById(R.id.ex_tv_content);
			holder.tvPraiseCount = (TextView) convertView
					.findViewById(R.id.tv_praise_count);
			holder.tvCommentCount = (TextView) convertView
					.findViewById(R.id.tv_comment_count);
			holder.rlMore = (RelativeLayout) convertView
					.findViewById(R.id.rl_more);
			holder.ivPraise = (ImageView) convertView
					.findViewById(R.id.iv_praise);
			holder.rlPraise = (RelativeLayout) convertView
					.findViewById(R.id.rl_praise);

			holder.rlComment = (RelativeLayout) convertView
					.findViewById(R.id.rl_comment);
			
			holder.llRecipeOther = (LinearLayout) convertView.findViewById(R.id.ll_recipe_other_style);
			holder.ivListHead = (ImageView) convertView.findViewById(R.id.iv_list_head);
			holder.tvListHead = (TextView) convertView.findViewById(R.id.tv_list_head);
			holder.rlBottom = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);

			holder.llPublishState = (LinearLayout) convertView.findViewById(R.id.ll_publish_state);
			holder.llPublishFailed = (LinearLayout) convertView.findViewById(R.id.ll_public_failed);
			holder.tvPublishing = (TextView) convertView.findViewById(R.id.tv_publishing);
			holder.rlResend = (RelativeLayout) convertView.findViewById(R.id.rl_resend);
			//被转载的东西的布局
			holder.llRefDate = (LinearLayout) convertView.findViewById(R.id.ll_ref_date);
			holder.tvRefDate = (TextView) convertView.findViewById(R.id.tv_ref_date);
			holder.ivImage = (CropHeadImageView) convertView.findViewById(R.id.iv_image);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tvRefDateType = (TextView) convertView.findViewById(R.id.tv_ref_date_type);
			holder.tvRefDateUser = (TextView) convertView.findViewById(R.id.tv_ref_date_user);
			holder.ivRefDateCover = (ImageView) convertView.findViewById(R.id.iv_ref_date_cover);
			//多张图片
			holder.rlImageCount = (RelativeLayout) convertView.findViewById(R.id.rl_image_count);
			holder.tvImageCount = (TextView) convertView.findViewById(R.id.tv_image_count);
			holder.flOneImage = (FrameLayout) convertView.findViewById(R.id.fl_one_image);
			//视频打开
			holder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
			holder.llUrl =  (LinearLayout) convertView.findViewById(R.id.ll_url);
			//关注
			holder.rlFollow = (RelativeLayout) convertView.findViewById(R.id.rl_follow);
			//tag
			holder.lvTag = (HorizontalListView) convertView.findViewById(R.id.lv_tag);
			holder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
			
			// Storing the holder as the tag lets recycled rows skip every findViewById lookup
			// above.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}  


		// A note whose id is exactly "empty" is a placeholder: only the header block is shown,
		// with fixed text, and no listeners are rebound.
		if (!StringUtil.isEmpty(myList.get(position).getNote().id)
				&& myList.get(position).getNote().id.equals("empty")) {
			holder.llItem.setVisibility(View.GONE);
			holder.llRecipeOther.setVisibility(View.VISIBLE);
			holder.tvListHead.setText("第一个发帖");
		} else {
			//设置默认布局
			holder.llRefDate.setVisibility(View.GONE);
			holder.llRecipeOther.setVisibility(View.GONE);
			holder.llItem.setVisibility(View.VISIBLE);
			holder.tvPublishTime.setVisibility(View.VISIBLE);
			//如果state>=0，说明是网络动态，否则说明为草稿
			if (myList.get(position).getState() >= 0) {
				holder.llPublishState.setVisibility(View.GONE);
				holder.rlBottom.setVisibility(View.VISIBLE);
				// The follow button appears only for followState "0" or "2". After a successful
				// follow UIHandler turns these into "1" and "3", so the button stays hidden on the
				// next bind.
				if (!StringUtil.isEmpty(myList.get(position).getNote().creator.followState)) {
					//当关注状态是0和2的时候，显示关注按钮
					if (myList.get(position).getNote().creator.followState.equals("0") || myList.get(position).getNote().creator.followState.equals("2")) {
						holder.rlFollow.setVisibility(View.VISIBLE);
					} else {
						holder.rlFollow.setVisibility(View.GONE);
					}
				} else {
					holder.rlFollow.setVisibility(View.GONE);
				}
			} else {
				holder.llPublishState.setVisibility(View.VISIBLE);
				holder.rlBottom.setVisibility(View.GONE);
				holder.tvPublishTime.setVisibility(View.GONE);
				holder.rlFollow.setVisibility(View.GONE);
				if (myList.get(position).getState() == -1) {
					holder.tvPublishing.setVisibility(View.VISIBLE);
					holder.llPublishFailed.setVisibility(View.GONE);
				} else if (myList.get(position).getState() == -2) {
					holder.tvPublishing.setVisibility(View.GONE);
					holder.llPublishFailed.setVisibility(View.VISIBLE);
				}
			}
			//获取标签
			if (myList.get(position).getNote().tags != null && myList.get(position).getNote().tags.size() > 0) {
				holder.lvTag.setVisibility(View.VISIBLE);
				TagAdapter adapter = new TagAdapter(mActivity, myList.get(position).getNote().tags,"6",holder.lvTag,"");
				holder.lvTag.setAdapter(adapter);
			} else {
				holder.lvTag.setVisibility(View.GONE);
			}
			//用户头像
			holder.ivUserPhoto.setBusinessInfo(mActivity,myList.get(position).getNote().creator.id);
			imageLoader.displayImage(
					myList.get(position).getNote().creator.avatar.url,
					holder.ivUserPhoto, option, animateFirstListener);
			// The verified badge shows only when a global mark is configured and the creator's
			// tags contain it; every other case hides it, so a recycled row never keeps a stale
			// badge.
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (myList.get(position).getNote().creator.tags != null) {
					if (myList.get(position).getNote().creator.tags.contains(GlobalVarUtil.USER_V_MARK)){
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
			// The creator name is shortened by StringUtil.subStringAddEllipsis with a limit of
			// 18.
			String name = StringUtil.subStringAddEllipsis(
					myList.get(position).getNote().creator.name,18);
			holder.tvUserName.setText(name);
			
			// A ParseException from compareTime is only printed; the row is still bound.
			try {
				holder.tvPublishTime.setText(TimeUtil
						.compareTime(myList.get(position).getNote().createDt));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			//标题，如果标题有内容显示，否则不显示
			if (!StringUtil.isEmpty(myList.get(position).getNote().title)) {
				holder.tvTitle.setVisibility(View.VISIBLE);
				holder.tvTitle.setText(myList.get(position).getNote().title);
			} else {
				holder.tvTitle.setVisibility(View.GONE);
			}
			//链接地址，如果链接地址有内容显示，否则不显示
			if (!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				holder.llUrl.setVisibility(View.VISIBLE);
			} else {
				holder.llUrl.setVisibility(View.GONE);
			}
			String content = NoteUtil.getNoteContent(myList.get(position).getNote());
			List<ContentItem> images = NoteUtil.getNoteImageItem(myList.get(position).getNote());
			// The count badge shows only when there is more than one item and the first has no
			// video URL. Example: three pictures give the badge "3", while one picture, or a first
			// item that is a video, hides it.
			if (images.size() > 0) {
				//判断是否是视频，如果是视频就不显示图的总数
				if (images.size() == 1) {
					holder.rlImageCount.setVisibility(View.GONE);
				} else {
					if (StringUtil.isEmpty(images.get(0).videoUrl)) {
						holder.rlImageCount.setVisibility(View.VISIBLE);
					} else {
						holder.rlImageCount.setVisibility(View.GONE);
					}
				}
				//显示图片总数，显示第一张图片
				holder.tvImageCount.setText(""+images.size());
				holder.flOneImage.setVisibility(View.VISIBLE);
				ViewUtil.adapterNoteImageHeight(mActivity, holder.ivImage, images.get(0).image,
						holder.flOneImage);
				// Local "file" URLs are used as they are. For remote URLs everything from the last
				// "@" onward is dropped and the Wi-Fi or non-Wi-Fi suffix is appended; a URL
				// without "@" just gets the suffix. For example "a.jpg@200w" becomes "a.jpg" plus
				// the suffix. The URL must be at least four characters long, or substring throws.
				String url = "";
				if (images.get(0).image.url.substring(0, 4).equals("file")) {
					url = images.get(0).image.url;
				} else {
					int i = images.get(0).image.url.lastIndexOf("@");
					if (i != -1) {
						url = images.get(0).image.url.substring(0, i);
						if (GlobalVarUtil.IS_WIFI) {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					} else {
						url = images.get(0).image.url;
						if (GlobalVarUtil.IS_WIFI) {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					}
					
				}
				
				imageLoader.displayImage(url, holder.ivImage, option,
						animateFirstListener);
				//判断是图片还是视频
				if (StringUtil.isEmpty(images.get(0).videoUrl)) {
					holder.rlOpenVideo.setVisibility(View.GONE);
					holder.ivImage.setOnClickListener(new ImageOnClick(images,holder.ivImage,url));
				} else {
					holder.rlOpenVideo.setVisibility(View.VISIBLE);
					holder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
					holder.ivImage.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
				}
				
			} else {
				holder.flOneImage.setVisibility(View.GONE);
			}

			// The icon follows isPraise. During an in-flight praise, isPraise still holds the
			// value from before the click, while the icon was already switched by the click
			// handler.
			if (myList.get(position).getNote().isPraise) {
				holder.ivPraise.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_2));
			} else {
				holder.ivPraise.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_1));
			}

			// Passing the shared mCollapsedStatus with the position lets the expanded or collapsed
			// state of each row survive view recycling.
			holder.exTvContent.setText(content, mCollapsedStatus, position);
			holder.tvCommentCount.setText(""
					+ myList.get(position).getNote().commentCount);
			holder.tvPraiseCount.setText(""
					+ myList.get(position).getNote().praiseCount);
			// Listeners are recreated on every bind so each one captures the position this
			// recycled view now shows.
			holder.rlPraise.setOnClickListener(new praiseOnClick(position,
					holder.ivPraise));
			holder.rlMore.setOnClickListener(new moreOnClick(position));
			holder.rlResend.setOnClickListener(new resendOnClick(position));
			holder.rlComment.setOnClickListener(new CommentOnClick(position));
			holder.llUrl.setOnClickListener(new UrlOnClick(position));
			holder.rlFollow.setOnClickListener(new FollowOnClick(position,holder.rlFollow));
			holder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(position));
			holder.tvTitle.setOnClickListener(new TitleOnClick(position));
			
		}
		return convertView;
	}

	/**
	 * Swaps in the given list reference, resets isInit and redraws. Positions held by listeners
	 * are rebuilt on the redraw.
	 */
	public void update(List<MyNote> list) {
		myList = list;
		isInit = false;
		this.notifyDataSetChanged();
	}
	//点赞
	class praiseOnClick implements View.OnClickListener {

		private int position;
		private View view;

		public praiseOnClick(int pos, View v) {
			this.position = pos;
			this.view = v;
		}

		@Override
		public void onClick(View v) {
			if (!StringUtil.isEmpty(myList.get(position).getNote().id)) {
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					// A second tap while this row's request is pending is ignored, so the count
					// cannot drift by more than one.
					if (mPraisePending.get(position)) {
						return;
					}
					mPraisePending.put(position, true);
					// v is the tapped rlPraise, so the count TextView must be a descendant of
					// rl_praise for this lookup to find it.
					TextView tvCount = (TextView) v
							.findViewById(R.id.tv_praise_count);
					//统计页面点赞数
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("页面", "话题详情");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "praise_topic", map);
					
					if (myList.get(position).getNote().isPraise) {
						myList.get(position).getNote().praiseCount = myList
								.get(position).getNote().praiseCount - 1;
						view.setBackgroundDrawable(mActivity.getResources()
								.getDrawable(R.drawable.btn_note_praise_1));
					} else {
						myList.get(position).getNote().praiseCount = myList
								.get(position).getNote().praiseCount + 1;
						view.setBackgroundDrawable(mActivity.getResources()
								.getDrawable(R.drawable.btn_note_praise_2));
					}
					tvCount.setText(""
							+ myList.get(position).getNote().praiseCount);
					// The tapped view is handed on, so a failure can find the icon and count
					// inside it again for the rollback.
					praise(position, v);
				} else {
					//统计游客点赞数
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("动作", "点赞");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
					//跳转到登录注册页面
					Intent intent2 = new Intent(mActivity, LoginActivity.class);
					mActivity.startActivityForResult(intent2, 255);
					mActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			}
		}
	}

	// 点击更多按钮
	class moreOnClick implements View.OnClickListener {

		private int position;

		public moreOnClick(int pos) {
			this.position = pos;
		}

		@Override
		public void onClick(View v) {
			if (!StringUtil.isEmpty(myList.get(position).getNote().id) && myList.get(position).getState() >= 0) {
				boolean isSelf = false;
				if (myList.get(position).getNote().creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				noteMoreUtil.showPop(position, myList.get(position).getNote(), isSelf,mActivity.findViewById(R.id.ll_body));
			}
		}

	}
	
	//重新发布
	class resendOnClick implements View.OnClickListener {
		private int position;
		public resendOnClick(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			int action = 1; 
			if (myList.get(position).getNote().noteType == -2) {
				action = 3;
				myList.get(position).getNote().noteType = -1;
			} else if (myList.get(position).getNote().noteType == -4) {
				action = 2;//编辑动态
				myList.get(position).getNote().noteType = -3;
			}
			myList.get(position).setState(-1);
			SaveNoteRunnable runnable = new SaveNoteRunnable(
					myList.get(position).getId(), myList.get(position)
							.getNote(), action,mActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			update(myList);
		}
	}
	
	//删除动态
	class deleteOnClick implements View.OnClickListener {
		private int position;
		public deleteOnClick(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			MyNote removed = myList.remove(position);
			update(myList);
			BusinessDao.deleteMyDraft(removed.getId());
		}
	}
	
	//视频观看
	class OpenVideoOnCllick implements View.OnClickListener {
		private String videoUrl;
		public OpenVideoOnCllick(String videoUrl) {
			this.videoUrl = videoUrl;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	
	
	
	/**
	 * Shared by every ImageOnClick instance, so picture opens are throttled across the whole list
	 * to one per 2500 ms.
	 */
	private long onClickTime = 0;
	
	/**
	 * Opens the image pager at index 0 with all items, the displayed URL, and the thumbnail's
	 * on-screen position and size; the window animation is turned off. The item list is cast to
	 * Serializable, so its runtime type must implement it, or a ClassCastException is thrown.
	 */
	class ImageOnClick implements View.OnClickListener {

		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;
		
		public ImageOnClick(List<ContentItem> contentItems,ImageView imageView,String url) {
			this.contentItems = contentItems;
			this.imageView = imageView;
			this.url = url;
		}
		
		@Override
		public void onClick(View v) {
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mActivity, NoteImagePagerActivity.class);
				intent.putExtra("image_index", 0);
				intent.putExtra("image_urls", (Serializable) contentItems);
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
	
	/**
	 * Comments open only for published notes; tapping a draft does nothing.
	 */
	class CommentOnClick implements View.OnClickListener {

		private int position;

		public CommentOnClick(int pos) {
			this.position = pos;
		}
		
		@Override
		public void onClick(View v) {
			if (myList.get(position).getState() >= 0) {
				Intent intent = new Intent(mActivity, NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(position).getNote());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	//打开链接
	class UrlOnClick implements View.OnClickListener {

		private int position;

		public UrlOnClick(int pos) {
			this.position = pos;
		}
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			statsEvent(position);
		}
	}
	//关注
	class FollowOnClick implements View.OnClickListener {

		private int position;
		private View myView;

		public FollowOnClick(int pos,View view) {
			this.position = pos;
			this.myView = view;
		}
		
		@Override
		public void onClick(View v) {
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				follow(position,myView,myList.get(position).getNote().creator.name,myList.get(position).getNote().creator.id);
			} else {
				//跳转到登录界面
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			
		}
	}
	//点击内容打开链接
	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener {

		private int position;

		public ContentOnClick(int pos) {
			this.position = pos;
		}

		@Override
		public void onTextViewOnClick() {
			if (!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}

	}
	
	//标题添加点击事件
	class TitleOnClick implements View.OnClickListener {
		private int position;
		public TitleOnClick(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			if (!StringUtil.isEmpty(myList.get(position).getNote().originalUrl)) {
				Intent intent = new Intent(mActivity, AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, myList.get(position).getNote().originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				statsEvent(position);
			}
		}
	}

	/**
	 * The URI list is static and synchronized, so it is shared by every instance. A URI fades in
	 * over 500 ms only on its first completed load; later loads display without animation.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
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

	public class ViewHolder {
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		private TextView tvUserName;
		private TextView tvPublishTime;
		private ExpandableNoteTextView exTvContent;
		private ImageView ivPraise;
		private RelativeLayout rlPraise;
		private TextView tvPraiseCount;
		private RelativeLayout rlComment;
		private TextView tvCommentCount;
		private RelativeLayout rlMore;
		private LinearLayout llRecipeOther;
		private ImageView ivListHead;
		private TextView tvListHead;
		private RelativeLayout rlBottom;
		//发布状态布局
		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private TextView tvPublishing;
		private RelativeLayout rlResend;
		//被转载的东西布局
		private LinearLayout llRefDate;
		private TextView tvRefDate;
		private CropHeadImageView ivImage;
		private TextView tvTitle;
		private TextView tvRefDateType;
		private TextView tvRefDateUser;
		private ImageView ivRefDateCover;
		//多张图片显示
		private RelativeLayout rlImageCount;
		private TextView tvImageCount;
		private FrameLayout flOneImage;
		private RelativeLayout rlOpenVideo;
		private LinearLayout llUrl;
		private RelativeLayout rlFollow;
		private HorizontalListView lvTag;
		private ImageView ivIsV;
	}

	
	//关注某人
	private void follow(int position, View rlFollow ,String userName,String userId) {
		IceFollowUser back = new IceFollowUser(mActivity,myHandler,position,userName,rlFollow);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, 
					GlobalVarUtil.USERINFO.id, 
					userId, 
					true, 
					TermUtil.getCtx(mActivity),
					back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}
	
	/**
	 * Reports the note id with event type "4". Every exception is swallowed, so a stats failure
	 * never interrupts the navigation that called it.
	 */
	private void statsEvent(int position) {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId, 
					GlobalVarUtil.USERINFO.id, 
					myList.get(position).getNote().id,// 动态id
					"4",
					TermUtil.getCtx(mActivity));
		} catch (Exception e) {
		}
	}
	//处理点赞和关注的返回数据
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Praise succeeded: the pending flag is cleared, and isPraise is flipped to match the
			// count and icon already shown.
			case 10092:
				Bundle successedBudle = msg.getData();
				int position = successedBudle.getInt("position");
				mPraisePending.delete(position);
				myList.get(position).getNote().isPraise = !myList.get(position).getNote().isPraise;
				break;
			// Praise failed: msg.obj is the tapped praise view, and the optimistic change is
			// undone. Example: isPraise false means the click raised 7 to 8, so subtracting one
			// restores 7 and the inactive icon. The reason under "UserException" is then toasted.
			case 10093:
				Bundle budle = msg.getData();
				String exReason = budle.getString("UserException");
				int position2 = budle.getInt("position");
				mPraisePending.delete(position2);
				View view = (View) msg.obj;
				ImageView ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
				TextView tvPraiseCount = (TextView) view.findViewById(R.id.tv_praise_count);
				if (myList.get(position2).getNote().isPraise) {
					myList.get(position2).getNote().praiseCount = myList
							.get(position2).getNote().praiseCount + 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				} else {
						myList.get(position2).getNote().praiseCount = myList
								.get(position2).getNote().praiseCount - 1;
						ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}
				tvPraiseCount.setText("" + myList.get(position2).getNote().praiseCount);
				ViewUtil.showShortToast(mActivity, exReason);
				break;
			// Follow succeeded: the button is hidden and the name under "UserException" is
			// toasted. followState moves 0→1 or 2→3 only if the position is still inside the list,
			// and then the list is redrawn.
			case 10095:
				View followView = (View)msg.obj;
				Bundle followSuccessedBudle = msg.getData();
				String followUserName = followSuccessedBudle.getString("UserException");
				int followPosition = followSuccessedBudle.getInt("position");
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, "成功关注" + followUserName);
				if (myList.size() > followPosition) {
					if (myList.get(followPosition).getNote().creator.followState.equals("0")) {
						myList.get(followPosition).getNote().creator.followState = "1";
					} else if (myList.get(followPosition).getNote().creator.followState.equals("2")) {
						myList.get(followPosition).getNote().creator.followState = "3";
					}
				}
				update(myList);
				break;
			// Follow failed: the bundle's reason is read but only a fixed failure toast is shown.
			case 10096:
				Bundle failedBudle = msg.getData();
				failedBudle.getString("UserException");
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;
			}
		}

	}

	// 发送点赞动态
	private void praise(int position, View view) {
		IcePraise back = new IcePraise(mActivity, myHandler,
				position, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,
					myList.get(position).getNote().id,
					"3",
					!myList.get(position).getNote().isPraise,
					TermUtil.getCtx(mActivity),
					back);
		} catch (Exception e) {
			mPraisePending.delete(position);
			// 请求失败时，把界面上的点赞状态恢复为点击之前的样子
			ImageView ivPraise = (ImageView) view.findViewById(R.id.iv_praise);
			TextView tvPraiseCount = (TextView) view.findViewById(R.id.tv_praise_count);
			// isPraise true means the click had subtracted one, so one is added back with the
			// active icon; otherwise the added one is removed.
			if (myList.get(position).getNote().isPraise) {
				myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount + 1;
				ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
					myList.get(position).getNote().praiseCount = myList.get(position).getNote().praiseCount - 1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			tvPraiseCount.setText("" + myList.get(position).getNote().praiseCount);
		}
	}
}
