/*
 * Shows one topic: a header with cover, creator, counts, description and a start or end countdown,
 * above pager tabs of note lists. onCreate reads the topic id and title from the intent and starts
 * the detail request, whose callback receives the presenter. The header views are built by
 * initHeaderView and filled by showTopicInfo from the static currentTopic, so setCurrentTopic and
 * initHeaderView must both run before showTopicInfo. Two bottom popups, one for a selected note
 * and one general share list, each show and hide the llPopShow mask with them. While resumed, a
 * receiver passes note-publish results to the current tab's fragment.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.PageTabAdapter;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.SortMode;
import com.prirelor.beikeInterface.Topic;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.NoteListFragment;
import unnamed.TitleBarClickListener;
import unnamed.SinaShareClickListener;
import unnamed.CancelShareClickListener;
import unnamed.ShareTouchInterceptor;
import unnamed.ShareDismissListener;
import unnamed.ShareItemClickListener2;
import unnamed.ShareCloseClickListener;
import unnamed.HeaderClickListener;
import unnamed.RetryClickListener;
import unnamed.SharePopupTouchInterceptor;
import unnamed.TabDismissListener;
import unnamed.WeixinShareClickListener;
import unnamed.TabItemClickListener;
import unnamed.QqShareClickListener;
import unnamed.MomentsShareClickListener;
import unnamed.MoonboxClickListener2;
import unnamed.TopicPresenter;
import unnamed.TopicDetailCallback;
import unnamed.AppConstants;

/**
 * 话题详情
 */
public class TopicDetailActivity extends BaseTabListFragment {
	/**
	 * Read from the intent in onCreate and sent with every detail request, including retries
	 * through refreshTopic.
	 */
	private String topicId;
	private String topicTitle;
	private final int defaultTab = 1;
	private View headerView;
	private LayoutInflater layoutInflater;
	/**
	 * Static, so it is shared by every instance; the last topic passed to setCurrentTopic is the
	 * one showTopicInfo displays.
	 */
	private static Topic currentTopic;
	private ImageView coverImage;
	 DisplayImageOptions coverImageOptions;
	private TextView statusText;
	private FrameLayout coverFrame;
	private TextView titleText;
	private AvatarImageView creatorAvatar;
	private TextView creatorNameText;
	private TextView createTimeText;
	private TextView descText;
	private TextView joinCountText;
	private TextView noteCountText;
	private RelativeLayout moonboxLayout;
	private TextView moonboxDescText;
	private LinearLayout infoLayout;
	private RelativeLayout titleBar;
	private PopupWindow sharePopup;
	private GridView shareGrid;
	/**
	 * Parallel to shareLabels: entry i's icon goes with label i. Both adapter builders loop over
	 * this array's length, so shareLabels must be at least as long.
	 */
	private int[] shareIconIds = {2130837921, 2130837918, 2130837919, 2130837920};
	private String[] shareLabels = {"微信好友", "朋友圈", "QQ好友", "新浪微博"};
	private RelativeLayout weixinShareItem;
	private RelativeLayout momentsShareItem;
	private RelativeLayout qqShareItem;
	private RelativeLayout sinaShareItem;
	private RelativeLayout shareBackground;
	private GridView shareOptionGrid;
	private PopupWindow optionPopup;
	private Button cancelButton;
	private Tencent tencent;
	/**
	 * uploadId, notePosition and selectedNote are captured by onNoteSelected when the note popup
	 * opens; notePosition is later used by the 7998 result in onActivityResult.
	 */
	private String uploadId;
	private int notePosition;
	private Note selectedNote;
	/**
	 * A new receiver is created on every onResume and unregistered in onPause.
	 */
	private TopicDetailActivity$MessageReceiver messageReceiver;
	DisplayImageOptions creatorAvatarOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Built during field initialisation with this activity; requestTopicDetail hands it to each
	 * new TopicDetailCallback.
	 */
	private TopicPresenter presenter = new TopicPresenter(this);

	/**
	 * Fills the header views from currentTopic; initHeaderView must already have assigned them.
	 */
	public void showTopicInfo(){
		// The info block is hidden only when the description is empty and the type is "1". For
		// example, an empty description with type "2" still shows the header, and a non-empty
		// description skips the type check entirely.
		if(!(StringUtil.isEmpty(currentTopic.desc) &&  currentTopic.type.equals("1"))){ //如果不是空的话题，就不会隐藏了
		// An empty cover URL falls back to the default cover URL from AppConstants.
		if(StringUtil.isEmpty(currentTopic.cover.url)){
			imageLoader.displayImage(AppConstants.defaultCoverUrl, coverImage,coverImageOptions);
		}else{
			imageLoader.displayImage(currentTopic.cover.url, coverImage,coverImageOptions);
		}
		creatorAvatar.setBusinessInfo(myActivity, currentTopic.creator.id);
		imageLoader.displayImage(currentTopic.creator.avatar.url, creatorAvatar,creatorAvatarOptions);
		joinCountText.setText(currentTopic.peopleCount+"人参与");
		noteCountText.setText(currentTopic.noteCount+"条帖子");
		titleText.setText(currentTopic.title);
		creatorNameText.setText(currentTopic.creator.name);
		descText.setText(currentTopic.desc);
		infoLayout.setVisibility(View.VISIBLE);
		createTimeText.setText(currentTopic.createDt+"发起");
		// The label is made visible if either date is present, but updateStatusText hides it again
		// unless both are present.
		if(!(StringUtil.isEmpty(currentTopic.beginDt)&&StringUtil.isEmpty(currentTopic.endDt))){
			statusText.setVisibility(View.VISIBLE);
			// A parse failure is only printed; the label keeps the visibility just set and its
			// previous text.
			try {
				updateStatusText(currentTopic, statusText);
			} catch (ParseException e) {
				e.printStackTrace();
			}


		}else{
			statusText.setVisibility(View.GONE);
		}
		if(currentTopic.isMoonBox){
			moonboxLayout.setVisibility(View.VISIBLE);
			moonboxDescText.setText(currentTopic.moonboxDesc);
		}else{
			moonboxLayout.setVisibility(View.GONE);
		}
		}else{
			infoLayout.setVisibility(View.GONE);
			
		}
	}
	
	/**
	 * Two header steps that delegate: addCustomerHeadLayout builds the views and setHeadStyle
	 * fills them, so the first must run before the second.
	 */
	public void setHeadStyle() { showTopicInfo(); }
	public void addCustomerHeadLayout() { initHeaderView(); }
	
	/**
	 * Inflates the header into llCustomerHeader and looks up its views. The cover frame's height
	 * is sized from the screen width and a width;height ratio string. It needs layoutInflater,
	 * which onCreate sets.
	 */
	public void initHeaderView() {
		headerView = layoutInflater.inflate(2130903172, null);
		llCustomerHeader.addView(headerView);
		coverFrame = (FrameLayout) headerView.findViewById(R.id.cover);
		coverImage = (ImageView) headerView.findViewById(R.id.topic_cover_image);
		statusText = (TextView) headerView.findViewById(R.id.status_label);
		titleText = (TextView) headerView.findViewById(R.id.topic_title_label);
		creatorAvatar = (AvatarImageView) headerView.findViewById(R.id.creator_avatar);
		creatorNameText = (TextView) headerView.findViewById(R.id.creator_name_label);
		createTimeText = (TextView) headerView.findViewById(R.id.create_time_label);
		descText = (TextView) headerView.findViewById(R.id.topic_desc_label);
		noteCountText = (TextView) headerView.findViewById(R.id.note_total_label);
		joinCountText = (TextView) headerView.findViewById(R.id.join_total_label);
		moonboxLayout = (RelativeLayout) headerView.findViewById(R.id.moonbox_item);
		infoLayout = (LinearLayout) headerView.findViewById(R.id.info_layout);
		moonboxDescText = (TextView)headerView.findViewById(R.id.moonbox_desc_label);
		moonboxLayout.setOnClickListener(new HeaderClickListener(TopicDetailActivity.this));
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The ratio is "width;height". For "16;9" on a 1080-pixel-wide screen, xPercent is 16,
		// yPercent is 9, and the height is 1080*9/16 = 607. A string without exactly two parts, or
		// one that fails to parse, keeps or resets to 3 and 2, which gives a height of 720 at that
		// width.
		String size = AppConstants.coverRatio;
		String sizes[] = size.split(";");
		int xPercent = 3; //默认是3分之二
		int yPercent = 2;
		if(sizes.length == 2){
			try{
				 xPercent = Integer.parseInt(sizes[0]);
				 yPercent = Integer.parseInt(sizes[1]);
			}catch(Exception e){
				xPercent = 3;
				yPercent = 2;
			}
			
			
		}
		int screenWidth = dm.widthPixels;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverFrame.getLayoutParams();
		// Multiplying before dividing keeps integer truncation to the final step.
		params.height = screenWidth * yPercent / xPercent;
		coverFrame.setLayoutParams(params);
		
		
	}
	
	/**
	 * 设置话题倒计时
	 * @param topic
	 * @param statusLabel
	 */
	private void updateStatusText(Topic topic,TextView statusLabel) throws ParseException{
		// Both beginDt and endDt are needed; with either one empty the label is hidden.
		if(!StringUtil.isEmpty(topic.beginDt)&&!StringUtil.isEmpty(topic.endDt)){
			// The check is strictly after, so when the current time equals the begin time the
			// not-started branch runs. There formatTimeUntilStart returns "话题已开始" because every
			// unit of the difference is zero.
			if(isStartedAfter(topic.nowDt, topic.beginDt )){ //话题已开始
				// endOfDay is truncated to an int and compared with the endCountdownDays
				// threshold; above the threshold no countdown is shown.
				int days = (int) topic.endOfDay;
				if(days>AppConstants.endCountdownDays){ //结束时间大于x天
					statusLabel.setVisibility(View.GONE);
				}else{
					//大于0且小于x,距离结束x天
					if(days>0){
						statusLabel.setVisibility(View.VISIBLE);
						statusLabel.setText(days+"天后结束");
					}else if(days==0){
						statusLabel.setVisibility(View.VISIBLE);
						//等于0，距离结束几小时后结束
						String text = "";
						// If parsing fails, text stays "" and is shown with the not-ended colour.
						try {
						text = formatTimeUntilEnd(topic.nowDt, topic.endDt);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						if(text.equals("已结束")){
							statusLabel.setVisibility(View.VISIBLE);
							statusLabel.setTextColor(getResources().getColor(2131230742));
						}else{
							statusLabel.setVisibility(View.VISIBLE);
							statusLabel.setTextColor(getResources().getColor(2131230773));

						}
						
						
						statusLabel.setText(text);
					}else{
						//小于0，结束了
						statusLabel.setVisibility(View.VISIBLE);
						statusLabel.setTextColor(getResources().getColor(2131230730));
						statusLabel.setText("已结束");
					}
				}
			}else{ //距离开始还有xx小时
				// For a topic that has not started, a parse failure leaves startText empty, so the
				// label is visible but blank.
				statusLabel.setVisibility(View.VISIBLE);
				String startText = "";
				try {
					startText = formatTimeUntilStart(topic.nowDt,topic.beginDt);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				statusLabel.setText(startText);
			}
		}else{
			//完全隐藏掉
			statusLabel.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 计算当前时间到话题结束时间的倒计时文字
	 * @param nowTime
	 * @param endTime
	 * @return
	 * @throws ParseException
	 */
	public String formatTimeUntilEnd(String nowTime,String endTime) throws ParseException{
		System.out.println(nowTime);
		String showText = new String();
		// Both strings must match "yyyy-MM-dd HH:mm" in the default time zone; anything else makes
		// parse throw ParseException to the caller.
		Calendar today = Calendar.getInstance();

		SimpleDateFormat currentYearDateFormat = new SimpleDateFormat("yyyy");
		SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat fullDateFormatWithHour = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		SimpleDateFormat todayDateFormat = new SimpleDateFormat("HH:mm");
		SimpleDateFormat shortDateFormatWithHour = new SimpleDateFormat(
				"MM-dd HH:mm");
		
         Date now = fullDateFormatWithHour.parse(nowTime); // 当前时间
         Date end = fullDateFormatWithHour.parse(endTime);
         
		// Only a strictly later current time counts as ended here; equal times fall through with a
		// zero difference, which the ladder below also turns into "已结束".
		if (now.after(end)) {
			showText = "已结束";
			System.out.println("========" + showText);
		} else {
			today.setTime(end);
			long endStamp= today.getTimeInMillis();
			today.setTime(now);
			long nowStamp = today.getTimeInMillis();
			// Integer division truncates. A difference of 179 minutes gives 2, so the text is
			// "2小时后结束".
			long timePassed = (endStamp - nowStamp) / (60 * 60 * 1000); //相距小时数
			if(timePassed>0){
				showText= String.valueOf((int)timePassed)+"小时后结束";
			}else if(timePassed == 0){
				//相距分钟数
				timePassed =  (endStamp - nowStamp) / (60 * 1000); 
				if(timePassed>0){
					showText= String.valueOf((int)timePassed)+"分钟后结束";
				}else if(timePassed == 0){
					//相距秒数
					timePassed =  (endStamp - nowStamp) / (1000); 
					if(timePassed>0){
						showText= String.valueOf((int)timePassed)+"秒后结束";
					}else{
						showText = "已结束";
					}
				}
			}else{
				showText = "已结束";
				System.out.println("========" + showText);
			}
		}
		return showText;
	}
	
	
	/**
	 * 计算当前时间到话题开始时间的倒计时文字
	 * @param nowTime
	 * @param startTime
	 * @return
	 * @throws ParseException 
	 */
	private String formatTimeUntilStart(String nowTime,String startTime) throws ParseException{
		System.out.println(nowTime);
		String showText = new String();
		// Uses the same parsing rules as formatTimeUntilEnd but counts down to the start,
		// beginning with days.
		Calendar today = Calendar.getInstance();

		SimpleDateFormat currentYearDateFormat = new SimpleDateFormat("yyyy");
		SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat fullDateFormatWithHour = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		SimpleDateFormat todayDateFormat = new SimpleDateFormat("HH:mm");
		SimpleDateFormat shortDateFormatWithHour = new SimpleDateFormat(
				"MM-dd HH:mm");
		
         Date now = fullDateFormatWithHour.parse(nowTime); // 当前时间
         Date start = fullDateFormatWithHour.parse(startTime);
         
		if (now.after(start)) {
			showText = "话题已开始";
			System.out.println("========" + showText);
		} else {
			today.setTime(start);
			long startStamp= today.getTimeInMillis();
			today.setTime(now);
			long nowStamp = today.getTimeInMillis();
			// 24 hours is 86,400,000 ms, which fits in an int. A 30-hour gap gives 1 ("1天后开始"); a
			// 23-hour gap gives 0 and drops to hours ("23小时后开始").
			long timePassed = (startStamp - nowStamp) / (60 * 60 * 1000 * 24); //相距天数
			if(timePassed>0){
				showText= String.valueOf((int) timePassed)+"天后开始";
			}else if(timePassed == 0){
				timePassed =  (startStamp - nowStamp) / (60 * 60 * 1000); //相距小时数
				if(timePassed>0){
					showText= String.valueOf((int) timePassed)+"小时后开始";
				}else if(timePassed == 0){
					timePassed =  (startStamp - nowStamp) / (60 * 1000);//相距分钟数
					if(timePassed>0){
						showText= String.valueOf((int)timePassed)+"分钟后开始";
					}else if(timePassed == 0){
						timePassed =  (startStamp - nowStamp) / (1000);
						if(timePassed>0){
							showText= String.valueOf((int)timePassed)+"秒后开始";
						}else{
							showText = "话题已开始";
						}
					}
				}
			}else{
				
				showText = "话题已开始";
				System.out.println("========" + showText);
			}
		}
		return showText;
	}
	
	/**
	 * Toggles the note popup. If it is showing, it is dismissed and the arguments are ignored.
	 * Otherwise the note context is stored first so later share actions and results can read it.
	 */
	public void onNoteSelected(boolean isOwnNote,int position,String uploadId,Note note) {
		if(sharePopup.isShowing()){
			llPopShow.setVisibility(View.GONE);
			sharePopup.dismiss();
		}else{
			this.notePosition = position;
			this.uploadId = uploadId;
			this.selectedNote = note;
			// Own notes show the weixin and sina items and hide moments; other notes show only
			// moments. The qq item is left as it was.
			if(isOwnNote){
				weixinShareItem.setVisibility(View.VISIBLE);
				momentsShareItem.setVisibility(View.GONE);
				sinaShareItem.setVisibility(View.VISIBLE);
			}else{
				momentsShareItem.setVisibility(View.VISIBLE);
				weixinShareItem.setVisibility(View.GONE);
				sinaShareItem.setVisibility(View.GONE);
			}
			llPopShow.setVisibility(View.VISIBLE);
			sharePopup.showAtLocation((View) findViewById(R.id.container), Gravity.BOTTOM, 0, 0);
		}
	}
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start builds the screen. A recreated instance with saved state finishes and
		// opens LaunchActivity instead of rebuilding from that state.
		if (savedInstanceState == null) {
			// Base setup runs before any view lookups or use of base-class views such as
			// rlLoadingFailed.
			super.onCreate(savedInstanceState);
			titleBar = (RelativeLayout) findViewById(R.id.title_bar);
			MobclickAgent.onEvent(ApplicationUtil.myContext,
					"open_topic_detail");
			// 话题封面大图的加载配置
			coverImageOptions = new DisplayImageOptions.Builder()
			.showStubImage(2131230728)		// 设置图片下载期间显示的图片
			.showImageForEmptyUri(2131230728)	// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(2131230728)	// 设置图片加载或解码过程中发生错误显示的图片			
			.cacheInMemory()										// 设置下载的图片是否缓存在内存中
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置裁剪缩放类型
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565)						// 设置图片的解码类型
			.build();	
				
			creatorAvatarOptions = new DisplayImageOptions.Builder()
			.showStubImage(2130837805)		
			.showImageForEmptyUri(2130837805)
			.showImageOnFail(2130837805)
			.cacheInMemory()
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置裁剪缩放类型
			.build();				
			// topicId must be read before requestTopicDetail, which sends it.
			topicId = getIntent().getStringExtra(AppConstants.extraTopicId);
			topicTitle = getIntent().getStringExtra(AppConstants.extraTopicTitle);
			// Must be set before initHeaderView inflates the header.
			layoutInflater = LayoutInflater.from(myActivity);
			setTitleName(topicTitle);
			// The response is handled by TopicDetailCallback; only a synchronous failure is
			// handled in requestTopicDetail.
			requestTopicDetail();
			titleBar.setOnClickListener(new TitleBarClickListener(this));
			rlLoadingFailed.setOnClickListener(new RetryClickListener(this));
			
			// Builds the note popup: a grid of the four share entries plus separate share rows,
			// whose visibility onNoteSelected switches.
			View shareView = getLayoutInflater().inflate(2130903294, null);
			shareBackground = (RelativeLayout) shareView.findViewById(R.id.share_background);
			weixinShareItem = (RelativeLayout) shareView.findViewById(R.id.weixin_share_item);
			momentsShareItem = (RelativeLayout) shareView.findViewById(R.id.moments_share_item);
			qqShareItem = (RelativeLayout) shareView.findViewById(R.id.qq_share_item);
			sinaShareItem = (RelativeLayout) shareView.findViewById(R.id.sina_share_item);
			shareGrid = (GridView) shareView.findViewById(R.id.share_grid);
			shareGrid.setAdapter(buildShareGridAdapter());
			sharePopup = new PopupWindow(shareView, RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			sharePopup.setFocusable(true);
			sharePopup.setTouchable(true);
			sharePopup.setOutsideTouchable(true);
			// PopupWindow needs a background for its outside-touch handling to take effect
			// alongside setOutsideTouchable.
			sharePopup.setBackgroundDrawable(new BitmapDrawable());
			sharePopup.setAnimationStyle(2131099662);
			sharePopup.setTouchInterceptor(new SharePopupTouchInterceptor(this));
			sharePopup.setOnDismissListener(new TabDismissListener(this));
			shareBackground.setOnClickListener(new WeixinShareClickListener(this));
			shareGrid.setOnItemClickListener(new TabItemClickListener(this));
			weixinShareItem.setOnClickListener(new QqShareClickListener(this));
			momentsShareItem.setOnClickListener(new MomentsShareClickListener(this));
			qqShareItem.setOnClickListener(new MoonboxClickListener2(this));
			sinaShareItem.setOnClickListener(new SinaShareClickListener(this));
			
			
			// Builds the second popup: the same four share entries from buildShareListAdapter and
			// a cancel button. toggleOptionPopup shows and hides it.
			View optionView = getLayoutInflater().inflate(2130903295, null);
			shareOptionGrid = (GridView) optionView.findViewById(R.id.share_grid);
			cancelButton = (Button) optionView.findViewById(R.id.cancel_button);
			shareOptionGrid.setAdapter(buildShareListAdapter());
			optionPopup = new PopupWindow(optionView, RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			optionPopup.setFocusable(true);
			optionPopup.setTouchable(true);
			optionPopup.setOutsideTouchable(true);
			optionPopup.setBackgroundDrawable(new BitmapDrawable());
			optionPopup.setAnimationStyle(2131099662);
			cancelButton.setOnClickListener(new CancelShareClickListener(this));
			optionPopup.setTouchInterceptor(new ShareTouchInterceptor(this));
			optionPopup.setOnDismissListener(new ShareDismissListener(this));
			shareOptionGrid.setOnItemClickListener(new ShareItemClickListener2(this));
			rlShare.setOnClickListener(new ShareCloseClickListener(this));
		}else{
			// State is passed as null so the base class does not restore anything before the
			// activity finishes.
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}

	}

	
	
	/**
	 * 请求话题详情
	 */
	private void requestTopicDetail() {
		
		// A new callback per request, carrying the presenter and host activity.
		TopicDetailCallback callback = new TopicDetailCallback(presenter,myActivity);
		try {
			// Sends the stored user session and id with the topic id and client context.
			ApplicationUtil.serverProxy.begin_getTopicByID(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, topicId, AppConstants.clientInfo, TermUtil.getCtx(myActivity),callback);
		} catch (Exception e) {

			// If starting the request throws, the spinner is replaced by the failure view; its
			// RetryClickListener set in onCreate can try again.
			ViewUtil.showToast(myActivity, AppConstants.networkErrorMessage);
			rlLoading.setVisibility(View.GONE);
			rlLoadingFailed.setVisibility(View.VISIBLE);
		}
	}

	public static void setCurrentTopic(Topic topic) {
		currentTopic = topic;
	}

	public static Topic getCurrentTopic() {
		return currentTopic;
	}

	/**
	 * These static methods take the activity explicitly and expose its state to other classes; the
	 * receiver, for example, reads the pager adapter and current tab this way.
	 */
	public static RelativeLayout getTopicLayout(TopicDetailActivity activity){
		return activity.rlLoading;
	
	}
	
	public static Activity getActivity(TopicDetailActivity activity){
		return activity.myActivity;
	}
	public static PopupWindow getSharePopup(TopicDetailActivity activity){
		return activity.sharePopup;
	}
	public static RelativeLayout getErrorView(TopicDetailActivity activity){
		return activity.rlLoadingFailed;
	}
	
	/**
	 * Passes through ParseException from checkTopicTime.
	 */
	public static void checkTopicState(TopicDetailActivity activity,Topic topic) throws ParseException{
		 activity.checkTopicTime(topic);
	
	}
	
	public static void loadTopic(TopicDetailActivity activity,String topicId){
		activity.setObjId(topicId);
	}
	
	public static TopicPresenter getPresenter(TopicDetailActivity activity){
		return activity.presenter;
	}
	
	public static void setTencent(TopicDetailActivity activity, Tencent tencent){
		activity.tencent = tencent;
	}
	
	public static Tencent getTencent(TopicDetailActivity activity){
		return activity.tencent;
	}
	
	public static PopupWindow getOptionPopup(TopicDetailActivity activity){
		return activity.optionPopup;
	}
	
	public static LinearLayout getMaskLayout(TopicDetailActivity activity){
		return activity.llPopShow;
	}
	
	/**
	 * Stores the tab list before binding, so bindTabData sees the new list.
	 */
	public static void setTabs(TopicDetailActivity activity, List basicData) {
		 activity.setPageTabList(basicData); activity.bindTabData();
	}
	/**
	 * Only builds the tab entities; applying them is left to setTabs.
	 */
	public static List<PageTabEntity> setPageTabs(TopicDetailActivity activity, List<SortMode> basicData){
		return activity.buildPageTabs(basicData);
	}
	/**
	 * Sends a fresh detail request for the same topicId.
	 */
	public static void refreshTopic(TopicDetailActivity activity) {
		activity.requestTopicDetail();
	}
	
	public static String getUploadId(TopicDetailActivity activity){
		return activity.uploadId;
	}
	
	public static int getNotePosition(TopicDetailActivity activity){
		return activity.notePosition;
	}
	
	public static int getCurrentTabIndex(TopicDetailActivity activity){
		return activity.selectedPosition;
	}
	
	public static Note getNote(TopicDetailActivity activity){
		return activity.selectedNote;
	}
	
	public static PageTabAdapter getPageAdapter(TopicDetailActivity activity){
		return activity.pageTabAdapter;
	}
	
	/**
	 * 根据排序方式构建分页标签
	 */
	private List<PageTabEntity> buildPageTabs(List<SortMode> sortModes) {
		// One tab per sort mode, indexed by position, with the mode's name and value. Each tab
		// names its class with Class.toString(), which includes the "class " prefix. An empty list
		// gives no tabs.
		List<PageTabEntity> tabs = new ArrayList<PageTabEntity>();
		for (int i = 0; i < sortModes.size(); i++) {
			PageTabEntity entity = new PageTabEntity();
			entity.tabIndex = i;
			entity.tabName = sortModes.get(i).name;
			entity.tabValue = sortModes.get(i).value;
			entity.className = NoteListFragment.class.toString();
			tabs.add(entity);
		}
		return tabs;
	}
	
	/**
	 * 构建分享列表的适配器
	 * 
	 * @return
	 */
	private ListAdapter buildShareListAdapter() {
		// Keys "image" and "name" bind to item_icon and item_text. SimpleAdapter treats the int as
		// an image resource for the ImageView.
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < shareIconIds.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("image", shareIconIds[i]);
			map.put("name", shareLabels[i]);
			data.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, data,
				2130903304,
				new String[] { "image", "name" },
				new int[] { R.id.item_icon, R.id.item_text });
		return adapter;
	}
	/**
	 * Same data as buildShareListAdapter, but with a different item layout for the note popup's
	 * grid.
	 */
	private ListAdapter buildShareGridAdapter() {
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < shareIconIds.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("image", shareIconIds[i]);
			map.put("name", shareLabels[i]);
			data.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, data,
				2130903305,
				new String[] { "image", "name" },
				new int[] { R.id.item_icon, R.id.item_text });
		return adapter;
	}
	public void toggleOptionPopup(){
		// The mask llPopShow is hidden or shown in step with the popup.
		if(optionPopup.isShowing()){
			llPopShow.setVisibility(View.GONE);
			optionPopup.dismiss();
		}else{
			llPopShow.setVisibility(View.VISIBLE);
			optionPopup.showAtLocation((View) findViewById(R.id.container), Gravity.BOTTOM, 0, 0);
		}
	}
	
	/**
	 * 处理分享及发帖页面返回的结果
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// QQ results are passed to the Tencent instance before any result-code check, so they are
		// delivered even when the result is not RESULT_OK.
		if(tencent!=null){
			tencent.onActivityResult(requestCode, resultCode, data);
		}


		
		// Only RESULT_OK results with non-null data change the lists.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1: // 新发表的帖子，切换到第一个列表并插入
				if (data != null) {
					MyNote note = (MyNote) data
							.getSerializableExtra(AppConstants.extraNote);
					// A newly posted note switches the pager to the first tab and is inserted
					// there; the tab strip height is passed along with it.
					vpList.setCurrentItem(0);
					NoteListFragment fragment = (NoteListFragment) pageTabAdapter.getItem(0);
					fragment.addMyNote(note,pstTabs.getHeight());
				}
				break;
			case 7998: // 更新所选位置的帖子
				if (data != null) {
					Note note = (Note) data
							.getSerializableExtra(AppConstants.extraNote);
					// Replaces the note at notePosition, recorded by onNoteSelected, in the tab
					// selected now.
					NoteListFragment fragment = (NoteListFragment) pageTabAdapter.getItem(selectedPosition);
					fragment.updateNote(notePosition, note);
				}
				break;

			default:
				break;
			}
		}
	}
	
	
	/**
	 * Parses all three times. The end check runs first, so a topic past its end reports ended even
	 * if its begin time is also in the future. When the current time lies between begin and end
	 * inclusive, nothing is called.
	 */
	private void checkTopicTime(Topic topic) throws ParseException{
		 SimpleDateFormat currentYearDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
		Date nowDate = currentYearDateFormat.parse(topic.nowDt);//获取当前时间
		Date beginDate = currentYearDateFormat.parse(topic.beginDt);//获取开始时间
		Date endDate = currentYearDateFormat.parse(topic.endDt); //获取结束时间
		if(nowDate.after(endDate)){ //话题已结束
			finishTopic("话题已结束");
		}else if(beginDate.after(nowDate)){
			//话题未开始
			notStartTopic("话题未开始");
		}
	}
		
	
	 /**
	    * 判断dateTime是否在timeDate之后
	    * @param dateTime 格式为yyyy-MM-dd HH:mm
	    * @param timeDate 格式为yyyy-MM-dd HH:mm
	    * @throws ParseException 
	    */
	    private boolean isStartedAfter(String dateTime, String timeDate)
	    		throws ParseException
	    { 
	        // Returns whether dateTime is strictly later than timeDate; equal times give false.
	        // Both must match "yyyy-MM-dd HH:mm".
	        String str = new String();  
	   
	        Calendar today = Calendar.getInstance();  
	   
	        SimpleDateFormat currentYearDateFormat = new SimpleDateFormat(  
	                "yyyy-MM-dd HH:mm");  
	        
	          
	                Date date = currentYearDateFormat.parse(dateTime);
	                Date timeDate2 = currentYearDateFormat.parse(timeDate);

					if(date.after(timeDate2)){

					return true;	
					}else{
					return false;
					}
	           
	    }
		@Override
		protected void onPause() {
			super.onPause();
			MobclickAgent.onPause(this);   
	        // Removes every registration of this receiver, so publish broadcasts sent while the
	        // activity is paused are not delivered to it.
	        unregisterReceiver(messageReceiver);
		}


		@Override
		protected void onResume() {
			super.onResume();
	       MobclickAgent.onResume(this);   
	       System.out.println("111222333");
	       // The same receiver is registered under two filters, one per action; the single
	       // unregisterReceiver in onPause removes both.
	       IntentFilter failed = new IntentFilter("note_publish_failed");
	       IntentFilter succeed = new IntentFilter("note_publish_successed");
	       messageReceiver = new TopicDetailActivity$MessageReceiver(this);
	       registerReceiver(messageReceiver, failed);
	       registerReceiver(messageReceiver, succeed);
		}

	
	
	
}
