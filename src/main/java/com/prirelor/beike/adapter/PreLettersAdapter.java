/*
 * Shows a list of MyMessage items as chat rows in a ListView, using one of three row layouts per
 * item: incoming, outgoing (sent by the user in GlobalVarUtil.USERINFO), and a notice card with a
 * scaled cover image. getItemViewType picks the layout. getView inflates or reuses a row, keeps
 * its views in a holder stored as the row's tag, fills it, and binds click listeners that open an
 * image viewer, follow a notice's reference or retry a failed send. A retry sets the item's state
 * to 1, then either uploads the message's first image through AliyunBusiness or calls
 * savePreLetter, whose failure path sets matching items to state 2. The list is shared by
 * reference with the caller and is replaced and redrawn through update.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.bean.MyMessage;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.mmpulldownview.MMPullDownView;
import com.prirelor.beike.ice_asyn_callback.IceSavePreLetter;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PreLettersAdapter extends BaseAdapter {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * A single listener for all rows, so each image URI fades in only the first time it loads.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * option is used for avatars and shows the tourist photo drawable while loading, for an empty
	 * URI and on failure. option1 is used for message images and notice covers and shows plain
	 * white in those cases. Both cache in memory and on disk and decode as RGB_565 with in-sample
	 * scaling.
	 */
	DisplayImageOptions option, option1;

	/**
	 * The click listeners and savePreLetter change items in this list in place and then call
	 * update with the same list.
	 */
	private List<MyMessage> myList;
	private Activity myActivity;
	private LayoutInflater myInflater;
	/**
	 * Passed to the image upload and the save callback so they can report results back to the
	 * activity.
	 */
	private Handler myHandler;
	/**
	 * Used only by the two-argument update to set the scroll offset.
	 */
	private MMPullDownView pullDownView;
	private ListView myListView;

	/**
	 * View type ids must lie in 0 to getViewTypeCount() - 1, so the three layouts use 0, 1 and 2.
	 */
	private final int IMVT_COM_MSG = 0;
	private final int IMVT_TO_MSG = 1;
	private final int IMVT_NOTICE_MSG = 2;

	/**
	 * Time of the last image click that was accepted. Every ImageViewOnClick shares it, so the
	 * debounce applies across all rows.
	 */
	private long onClickTime = 0;
	/**
	 * Set once in the constructor and used to size notice cover images.
	 */
	int screenWidth;

	public PreLettersAdapter(List<MyMessage> list, Activity activity,
			Handler handler, MMPullDownView pullDown, ListView listView) {
		myList = list;
		myActivity = activity;
		myHandler = handler;
		pullDownView = pullDown;
		myListView = listView;
		myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo)
				.cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;

	}

	public int getCount() {
		return myList.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Must equal the number of distinct values getItemViewType returns. ListView keeps a recycle
	 * pool per type, so a row is only reused for the same layout.
	 */
	public int getViewTypeCount() {
		return 3;
	}

	/**
	 * Type "100" gives the incoming layout and "101" the notice layout, without checking the
	 * sender. Any other type is outgoing when the sender id equals the current user's id, and
	 * incoming otherwise. For example, type "0" sent by user 7 while USERINFO.id is 7 gives
	 * IMVT_TO_MSG.
	 */
	public int getItemViewType(int position) {
		return myList.get(position).getMessage().type.equals("100") ? IMVT_COM_MSG
				: (myList.get(position).getMessage().type.equals("101") ? IMVT_NOTICE_MSG
						: (myList.get(position).getMessage().sender.id
								.equals(GlobalVarUtil.USERINFO.id) ? IMVT_TO_MSG
								: IMVT_COM_MSG));
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SendViewHolder sendHolder = null;
		ReceiveViewHolder receiveHolder = null;
		NoticeViewHolder noticeHolder = null;
		int type = getItemViewType(position);

		// A new row is inflated with a null parent and its holder is stored as the tag, so later
		// binds can skip findViewById.
		if (convertView == null) {
			switch (type) {
			case IMVT_COM_MSG:
				receiveHolder = new ReceiveViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_message_receive, null);
				receiveHolder.ivUserCover = (AvatarImageView) convertView
						.findViewById(R.id.iv_user_photo);
				receiveHolder.tvContent = (TextView) convertView
						.findViewById(R.id.tv_content);
				receiveHolder.tvTime = (TextView) convertView
						.findViewById(R.id.tv_time);
				receiveHolder.ivImage = (ImageView) convertView
						.findViewById(R.id.iv_image);
				receiveHolder.flImage = (FrameLayout) convertView
						.findViewById(R.id.fl_image);
				receiveHolder.ivIsV = (ImageView) convertView
						.findViewById(R.id.iv_is_v);
				convertView.setTag(receiveHolder);
				break;
			case IMVT_TO_MSG:
				sendHolder = new SendViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_message_send, null);
				sendHolder.ivUserCover = (AvatarImageView) convertView
						.findViewById(R.id.iv_user_photo);
				sendHolder.tvContent = (TextView) convertView
						.findViewById(R.id.tv_content);
				sendHolder.tvTime = (TextView) convertView
						.findViewById(R.id.tv_time);

				sendHolder.llSaveState = (LinearLayout) convertView
						.findViewById(R.id.ll_save_state);
				sendHolder.ivSaveFailed = (ImageView) convertView
						.findViewById(R.id.iv_save_failed);
				sendHolder.pbSaveing = (ProgressBar) convertView
						.findViewById(R.id.pb_saveing);

				sendHolder.ivImage = (ImageView) convertView
						.findViewById(R.id.iv_image);
				sendHolder.flImage = (FrameLayout) convertView
						.findViewById(R.id.fl_image);

				sendHolder.llSaveFailed = (LinearLayout) convertView
						.findViewById(R.id.ll_save_failed);

				sendHolder.ivIsV = (ImageView) convertView
						.findViewById(R.id.iv_is_v);
				convertView.setTag(sendHolder);
				break;
			case IMVT_NOTICE_MSG:
				noticeHolder = new NoticeViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_message_notice, null);
				noticeHolder.llItem = (LinearLayout) convertView
						.findViewById(R.id.ll_item);
				noticeHolder.ivCover = (ImageView) convertView
						.findViewById(R.id.iv_cover);
				noticeHolder.tvCotent = (TextView) convertView
						.findViewById(R.id.tv_content);
				noticeHolder.tvTime = (TextView) convertView
						.findViewById(R.id.tv_time);
				noticeHolder.tvTitle = (TextView) convertView
						.findViewById(R.id.tv_title);
				convertView.setTag(noticeHolder);
				break;
			}

		} else {
			// A recycled view comes from the pool for the same view type, so casting its tag to
			// that type's holder matches the layout chosen above.
			switch (type) {
			case IMVT_COM_MSG:
				receiveHolder = (ReceiveViewHolder) convertView.getTag();
				break;
			case IMVT_TO_MSG:
				sendHolder = (SendViewHolder) convertView.getTag();
				break;
			case IMVT_NOTICE_MSG:
				noticeHolder = (NoticeViewHolder) convertView.getTag();
				break;
			}
		}

		// 设置数据
		switch (type) {
		case IMVT_COM_MSG:
			// Incoming rows show the sender's avatar and id. Outgoing rows use the current user's
			// instead.
			receiveHolder.ivUserCover.setBusinessInfo(myActivity, myList
					.get(position).getMessage().sender.id);
			imageLoader.displayImage(myList.get(position).getMessage().sender.avatar.url,
					(ImageView) receiveHolder.ivUserCover, option, animateFirstListener);

			// The badge shows only when a non-empty V mark is set and the sender's tags contain
			// it. Every other branch hides it, because a recycled row may still be showing it.
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (myList.get(position).getMessage().sender.tags != null) {
					if (myList.get(position).getMessage().sender.tags
							.contains(GlobalVarUtil.USER_V_MARK)) {
						receiveHolder.ivIsV.setVisibility(View.VISIBLE);
					} else {
						receiveHolder.ivIsV.setVisibility(View.GONE);
					}
				} else {
					receiveHolder.ivIsV.setVisibility(View.GONE);
				}
			} else {
				receiveHolder.ivIsV.setVisibility(View.GONE);
			}

			// A message with at least one image shows only its first image and hides the text.
			// Otherwise the text is shown and the image frame is hidden.
			if (myList.get(position).getMessage().images != null
					&& myList.get(position).getMessage().images.size() >= 1) {
				receiveHolder.flImage.setVisibility(View.VISIBLE);
				receiveHolder.tvContent.setVisibility(View.GONE);
				imageLoader.displayImage(
						myList.get(position).getMessage().images.get(0).url,
						receiveHolder.ivImage, option1,
						animateFirstListener);
			} else {
				receiveHolder.flImage.setVisibility(View.GONE);
				receiveHolder.tvContent.setVisibility(View.VISIBLE);
				if (myList.get(position).getMessage().type.equals("0")) {
					receiveHolder.tvContent.setText(myList.get(position)
							.getMessage().content);
				} else if (myList.get(position).getMessage().type.equals("100")) {
					// The label and the content are joined into HTML so the label can have its own
					// color in the same text view.
					String content = String
							.format("<html><font color='#49aeab'>%s</font>%s<html>",
									"系统通知：", myList.get(position).getMessage().content);
					receiveHolder.tvContent.setText(Html.fromHtml(content));
				}
			}

			// Exceptions from TimeUtil.compareTime are caught here, so a bad timestamp does not
			// stop the row from being filled.
			try {
				String time = TimeUtil.compareTime(myList.get(position)
						.getMessage().messageDt);
				receiveHolder.tvTime.setText(time);
			} catch (Exception e) {
			}

			// A new listener is bound on each bind, so the stored position always matches the item
			// now shown in the recycled row.
			receiveHolder.ivImage.setOnClickListener(new ImageViewOnClick(
					position, receiveHolder.ivImage));

			break;
		case IMVT_TO_MSG:
			sendHolder.ivUserCover.setBusinessInfo(myActivity,
					GlobalVarUtil.USERINFO.id);
			imageLoader.displayImage(GlobalVarUtil.USERINFO.avatar.url,
					(ImageView) sendHolder.ivUserCover, option,
					animateFirstListener);

			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (GlobalVarUtil.USERINFO.tags != null) {
					if (GlobalVarUtil.USERINFO.tags
							.contains(GlobalVarUtil.USER_V_MARK)) {
						sendHolder.ivIsV.setVisibility(View.VISIBLE);
					} else {
						sendHolder.ivIsV.setVisibility(View.GONE);
					}
				} else {
					sendHolder.ivIsV.setVisibility(View.GONE);
				}
			} else {
				sendHolder.ivIsV.setVisibility(View.GONE);
			}

			if (myList.get(position).getMessage().images != null
					&& myList.get(position).getMessage().images.size() >= 1) {
				sendHolder.flImage.setVisibility(View.VISIBLE);
				sendHolder.tvContent.setVisibility(View.GONE);
				imageLoader.displayImage(
						myList.get(position).getMessage().images.get(0).url,
						sendHolder.ivImage, option1,
						animateFirstListener);
			} else {
				sendHolder.flImage.setVisibility(View.GONE);
				sendHolder.tvContent.setVisibility(View.VISIBLE);
				sendHolder.tvContent.setText(myList.get(position).getMessage().content);
			}

			// 计算距离当前多长时间
			try {
				String time = TimeUtil.compareTime(myList.get(position)
						.getMessage().messageDt);
				sendHolder.tvTime.setText(time);
			} catch (Exception e) {
			}

			// State 0 hides the status area with INVISIBLE, which keeps its space in the layout.
			// State 1 shows the progress bar and state 2 shows the retry area.
			if (myList.get(position).getState() == 0) {
				sendHolder.llSaveState.setVisibility(View.INVISIBLE);
			} else {
				sendHolder.llSaveState.setVisibility(View.VISIBLE);
				if (myList.get(position).getState() == 1)// 保存中
				{
					sendHolder.pbSaveing.setVisibility(View.VISIBLE);
					sendHolder.llSaveFailed.setVisibility(View.GONE);
				} else if (myList.get(position).getState() == 2)// 保存失败
				{
					sendHolder.pbSaveing.setVisibility(View.GONE);
					sendHolder.llSaveFailed.setVisibility(View.VISIBLE);
				}
			}

			// The retry listener is bound in every state, but it can only be tapped while the
			// retry area is visible in state 2.
			sendHolder.llSaveFailed
					.setOnClickListener(new SaveFailedOnClick(position));
			sendHolder.ivImage.setOnClickListener(new ImageViewOnClick(
					position, sendHolder.ivImage));

			break;
		case IMVT_NOTICE_MSG:
			LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) noticeHolder.llItem
					.getLayoutParams();
			LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) noticeHolder.ivCover
					.getLayoutParams();
			// Available width is the screen width minus the horizontal margins of the item and the
			// cover. For example, 1080 - 16 - 16 - 8 - 8 = 1032 px.
			int width = screenWidth - lp1.leftMargin - lp1.rightMargin
					- lp2.leftMargin - lp2.rightMargin;
			// The height keeps the cover's aspect ratio. A 600x400 cover gives scale 400/600, so
			// at width 1032 the height is 688 px. If either dimension is zero or less, the layout
			// params keep their earlier values.
			if (myList.get(position).getMessage().cover.width > 0
					&& myList.get(position).getMessage().cover.height > 0) {

				float scale = (float) myList.get(position).getMessage().cover.height
						/ myList.get(position).getMessage().cover.width;
				lp2.width = width;
				lp2.height = (int) (width * scale);
			}
			imageLoader.displayImage(myList.get(position).getMessage().cover.url,
					noticeHolder.ivCover, option1, animateFirstListener);
			noticeHolder.tvTitle.setText(myList.get(position).getMessage().title);
			noticeHolder.tvCotent
					.setText(myList.get(position).getMessage().content);
			try {
				String time = TimeUtil.compareTime(myList.get(position)
						.getMessage().messageDt);
				noticeHolder.tvTime.setText(time);
			} catch (Exception e) {
			}

			noticeHolder.llItem.setOnClickListener(new NoticeItemOnClick(
					position));
			break;
		}
		return convertView;
	}

	/**
	 * Replaces the list reference and redraws. Calls from inside this class pass the same list
	 * after changing it.
	 */
	public void update(List<MyMessage> list) {
		myList = list;
		notifyDataSetChanged();
	}

	/**
	 * After redrawing, places the row at position at the pull-down view's top height from the top
	 * of the list.
	 */
	public void update(List<MyMessage> list, int position) {
		myList = list;
		notifyDataSetChanged();
		myListView.setSelectionFromTop(position, pullDownView.getTopViewHeight());
	}

	class SaveFailedOnClick implements View.OnClickListener {
		private int position;

		public SaveFailedOnClick(int pos) {
			position = pos;
		}

		/**
		 * The state is set to 1 and the list redrawn before the request starts, so the spinner
		 * appears at once. Messages with an image go through the upload path, which gets the
		 * handler and the item; text-only messages are saved directly.
		 */
		public void onClick(View v) {
			myList.get(position).setState(1);
			update(myList);

			if (myList.get(position).getMessage().images != null
					&& myList.get(position).getMessage().images.size() > 0) {
				AliyunBusiness.uploadMessagePhoto(
						GlobalVarUtil.APP_FOLDER_PATH, myList.get(position)
								.getMessage().images.get(0).name, myHandler,
						myList.get(position));
			} else {
				savePreLetter(myList.get(position));
			}
		}
	}

	// 私信保存
	private void savePreLetter(MyMessage myMessage) {
		// The callback gets the message id so it can find the item when the async result arrives.
		IceSavePreLetter back = new IceSavePreLetter(myActivity, myHandler,
				myMessage.getId());
		try {
			// begin_saveLetter starts an asynchronous call; its result goes to the
			// IceSavePreLetter callback.
			ApplicationUtil.ICE_APPINTFPRX.begin_saveLetter(
					GlobalVarUtil.USERINFO.sessionId, myMessage.getMessage(),
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// If the call cannot start, a toast is shown and every item with the same id, matched
			// by equals on the id rather than by reference, is set to state 2 so its retry area
			// appears.
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext,
					GlobalVarUtil.exception_unknown);
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).getId().equals(myMessage.getId())) {
					myList.get(i).setState(2);
				}
			}
			update(myList);
		}
	}

	class ImageViewOnClick implements View.OnClickListener {
		private int position;
		private ImageView imageView;

		public ImageViewOnClick(int pos, ImageView view) {
			position = pos;
			imageView = view;
		}

		public void onClick(View v) {
			// Debounce of 2500 ms. For example, taps at 0 ms and 1200 ms open one viewer, and a
			// tap at 2600 ms opens another.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(myActivity, ImagePagerActivity.class);
				// Passes the full image list with index 0, plus the first image's URL and the
				// thumbnail's on-screen position and size. overridePendingTransition(0, 0) turns
				// off the default transition.
				intent.putExtra("image_urls",
						(Serializable) myList.get(position).getMessage().images);
				intent.putExtra("image_index", 0);

				int location[] = new int[2];
				imageView.getLocationOnScreen(location);
				intent.putExtra("url",
						myList.get(position).getMessage().images.get(0).url);
				intent.putExtra("locationX", location[0]);
				intent.putExtra("locationY", location[1]);
				intent.putExtra("width", imageView.getWidth());
				intent.putExtra("height", imageView.getHeight());

				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(0, 0);
			}
		}
	}

	class NoticeItemOnClick implements View.OnClickListener {
		private int position;

		public NoticeItemOnClick(int pos) {
			position = pos;
		}

		public void onClick(View v) {
			// Copies the title into refDataInfo.name before navigating, so skipPage gets the
			// notice title as the name. This changes the item in the list.
			myList.get(position).getMessage().refDataInfo.name = myList.get(position).getMessage().title;
			BusinessUtil.skipPage(myList.get(position).getMessage().refDataInfo,
					myActivity);
		}
	}

	/**
	 * Holder for the incoming layout. Fields are filled once at inflation and read on every bind.
	 */
	public class ReceiveViewHolder {
		private AvatarImageView ivUserCover;
		private TextView tvContent;
		private TextView tvTime;
		private FrameLayout flImage;
		private ImageView ivImage;
		private ImageView ivIsV;
	}

	/**
	 * Holder for the outgoing layout, which adds views for the save state.
	 */
	public class SendViewHolder {
		private AvatarImageView ivUserCover;
		private TextView tvContent;
		private TextView tvTime;

		private LinearLayout llSaveState;
		private ImageView ivSaveFailed;
		private ProgressBar pbSaveing;
		private LinearLayout llSaveFailed;
		private FrameLayout flImage;
		private ImageView ivImage;
		private ImageView ivIsV;
	}

	/**
	 * Holder for the notice layout. llItem is the click target and the source of the margins used
	 * in cover sizing.
	 */
	public class NoticeViewHolder {
		private LinearLayout llItem;
		private ImageView ivCover;
		private TextView tvTitle;
		private TextView tvCotent;
		private TextView tvTime;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so it is shared by every adapter instance and grows with each
		 * new URI for as long as the class is loaded.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A URI fades in over 500 ms only on its first successful load. Later loads, for
				// example after scrolling back, show without the animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
