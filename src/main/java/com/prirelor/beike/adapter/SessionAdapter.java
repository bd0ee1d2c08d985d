package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.dynamic.PreLettersActivity;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beikeInterface3.Session;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @Description: 私信会话列表适配器
 */

public class SessionAdapter extends BaseAdapter {

	/**
	 * The list is read by position on every bind and every click. update() may replace it, and a
	 * click looks its position up in whatever list is current at that moment.
	 */
	private List<Session> myList;
	private LayoutInflater myInflater;
	private Activity myActivity;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private Handler parentsHandler;
	DisplayImageOptions option;

	public SessionAdapter(List<Session> myList, Activity activity,
			Handler handler) {
		this.myList = myList;
		this.myActivity = activity;
		this.parentsHandler = handler;
		this.myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The tourist photo shows while loading, for an empty URL and on failure. RGB_565 uses two
		// bytes per pixel instead of four.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	public int getCount() {
		return myList.size();
	}

	/**
	 * Returns the position as an Integer, not the Session, so callers must index the list
	 * themselves.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(
					R.layout.layout_list_item_session, null);
			holder.rlItem = (RelativeLayout) convertView
					.findViewById(R.id.rl_item);
			holder.ivHaveMessage = (ImageView) convertView
					.findViewById(R.id.iv_have_message);
			holder.ivUserCover = (AvatarImageView) convertView
					.findViewById(R.id.iv_user_photo);
			holder.tvContent = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tvUserName = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.ivIsV = (ImageView) convertView.findViewById(R.id.iv_is_v);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 取对方用户信息
		if (!myList.get(position).letterInfo.sender.id
				.equals(GlobalVarUtil.USERINFO.id)) {
			// The row always shows the other party. If the sender is not the logged-in user, the
			// sender is shown; otherwise the receiver is. The sender id must be non-null for
			// equals.
			holder.ivUserCover.setBusinessInfo(myActivity,
					myList.get(position).letterInfo.sender.id);
			imageLoader.displayImage(
					myList.get(position).letterInfo.sender.avatar.url,
					holder.ivUserCover, option, animateFirstListener);
			holder.tvUserName.setText(myList.get(position).letterInfo.sender.name);
			// Every branch sets the badge visibility because rows are recycled, and a skipped
			// branch would keep the previous row's badge. The badge shows only when a non-empty
			// mark is configured and the user's tags contain it.
			if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
				if(myList.get(position).letterInfo.sender.tags != null){
					if(myList.get(position).letterInfo.sender.tags.contains(GlobalVarUtil.USER_V_MARK)){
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
		} else {
			holder.ivUserCover.setBusinessInfo(myActivity,
					myList.get(position).letterInfo.receiver.id);
			imageLoader.displayImage(
					myList.get(position).letterInfo.receiver.avatar.url,
					holder.ivUserCover, option, animateFirstListener);
			holder.tvUserName
					.setText(myList.get(position).letterInfo.receiver.name);
			if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
				if(myList.get(position).letterInfo.receiver.tags != null){
					if(myList.get(position).letterInfo.receiver.tags.contains(GlobalVarUtil.USER_V_MARK)){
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
		}

		// 处理消息,如果消息为空，特殊处理
		if (!StringUtil.isEmpty(myList.get(position).letterInfo.id)) {
			// A letter with an id but empty content is shown as an image placeholder.
			if (!StringUtil.isEmpty(myList.get(position).letterInfo.content)) {
				holder.tvContent.setText(myList.get(position).letterInfo.content);
			} else {
				holder.tvContent.setText("[图片]");
			}
		} else {
			// When one side is the admin account, the default content and the user's registration
			// time are written into the Session itself. This must run before the time is computed
			// below, which then uses the stored date.
			if(myList.get(position).letterInfo.sender.id.equals(GlobalVarUtil.ADMIN_USER.id) || myList.get(position).letterInfo.receiver.id.equals(GlobalVarUtil.ADMIN_USER.id)){
				myList.get(position).letterInfo.content = GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT;
				myList.get(position).letterInfo.messageDt = GlobalVarUtil.USERINFO.regDt;
				holder.tvContent.setText(myList.get(position).letterInfo.content);
			}
		}

		/* 是否有未读消息 */
		if (!myList.get(position).isAllReaded) {
			// INVISIBLE rather than GONE keeps the dot's space, so the row does not shift between
			// read and unread.
			holder.ivHaveMessage.setVisibility(View.VISIBLE);
		} else {
			holder.ivHaveMessage.setVisibility(View.INVISIBLE);
		}

		/* 计算时间 */
		try {
			String time = TimeUtil.compareTime(
					myList.get(position).letterInfo.messageDt);
			holder.tvTime.setText(time);
		} catch (Exception e) {
		}

		/* 点击事件 */
		holder.rlItem.setOnClickListener(new itemOnClick(position));
		return convertView;
	}

	public class ViewHolder {
		private RelativeLayout rlItem; // 私信详情按钮
		private ImageView ivHaveMessage; // 是否有更新
		private AvatarImageView ivUserCover; // 用户头像
		private TextView tvContent; // 私信内容
		private TextView tvTime; // 私信时间
		private TextView tvUserName; // 用户名
		private ImageView ivIsV;
	}

	/**
	 * Opens the conversation with the other party after marking the session read.
	 */
	class itemOnClick implements View.OnClickListener {
		private int position;

		public itemOnClick(int p) {
			this.position = p;
		}

		@Override
		public void onClick(View v) {
			/* 修改本地状态 */
			myList.get(position).isAllReaded = true;
			// The flag is set first, so the redraw hides the dot and setParentUI counts this
			// session as read.
			update(myList);
			setParentUI();
			Intent intent = new Intent(myActivity,
					PreLettersActivity.class);
			// Uses the same side choice as getView, so the extras carry the other party's id and
			// name under the sender keys.
			if (!myList.get(position).letterInfo.sender.id
					.equals(GlobalVarUtil.USERINFO.id)) {
				intent.putExtra(
						GlobalVarUtil.INTENT_KEY_SENDER_ID,
						myList.get(position).letterInfo.sender.id);
				intent.putExtra(
						GlobalVarUtil.INTENT_KEY_SENDER_NAME,
						myList.get(position).letterInfo.sender.name);
			} else {
				intent.putExtra(
						GlobalVarUtil.INTENT_KEY_SENDER_ID,
						myList.get(position).letterInfo.receiver.id);
				intent.putExtra(
						GlobalVarUtil.INTENT_KEY_SENDER_NAME,
						myList.get(position).letterInfo.receiver.name);
			}
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}

	public void update(List<Session> list) {
		this.myList = list;
		notifyDataSetChanged();
	}

	/**
	 * The URI set is static and shared by every instance for the life of the process. An image
	 * fades in over 500 ms only the first time its URI finishes loading; later loads appear at
	 * once.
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

	/**
	 * Acts only when no session is still unread. It then clears the global unread-letter flag and
	 * sends message 10073 with an empty payload. If any session is unread, nothing happens.
	 */
	private void setParentUI() {
		boolean haveNewMessage = false;
		for (int i = 0; i < myList.size(); i++) {
			if (!myList.get(i).isAllReaded) {
				haveNewMessage = true;
			}
		}
		if (!haveNewMessage) {
			GlobalVarUtil.unReadMessage.isUnReadLetter = false;
			HandlerUtil.sentMessage(parentsHandler,
					10073, "");
		}
	}
}
