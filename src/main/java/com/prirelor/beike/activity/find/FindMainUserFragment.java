/*
 * Shows the user search start screen: a row of recommended users loaded asynchronously, and up to
 * five saved history keywords under history type 3. init builds the avatar display options, finds
 * the widgets, starts the recommendation request and binds the history rows. The result comes back
 * as message 10088 on UIHandler, which calls setRecommandUser only for a non-empty list. History
 * rows open FindUserActivity with the keyword, and user items open PersonalHomepageAcitivity with
 * the user id. Both associate methods are empty, so suggestion updates from the host have no
 * effect on this tab.
 */
package com.prirelor.beike.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.component.image.RoundedImageView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetRecommandUserList;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class FindMainUserFragment extends BaseFindMainFragment implements OnClickListener {
	// 全局变量
	private Activity myActivity;
	/**
	 * Set in init before the request starts, so it is already available when setRecommandUser
	 * later inflates the user items.
	 */
	private LayoutInflater myInflater;
	private UIHandler myHandler = new UIHandler();
	// 推荐用户列表
	private LinearLayout llRecommandUser, llRecommandUserContent;
	// 历史记录 
	private ImageView ivCleanHistoryWord;
	private LinearLayout llHistoryWord, llHistoryWordContent;

	private List<String> historyWords;
	
	private ScrollView svContent;// 主内容区域
	
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shared by every avatar. The same drawable is shown while loading, for an empty URI and on
	 * failure.
	 */
	DisplayImageOptions option1;
	
	private View view;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_find_main_user, container, false);
		init();
		return view;
	}

	private void init() {
		// RGB_565 uses two bytes per pixel instead of four for ARGB_8888, which halves the memory
		// each cached avatar needs.
		option1 = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_tourists_photo)
		.showImageForEmptyUri(R.drawable.ic_tourists_photo)
		.showImageOnFail(R.drawable.ic_tourists_photo)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		svContent = (ScrollView) view.findViewById(R.id.sv_content);
		llRecommandUser = (LinearLayout) view.findViewById(R.id.ll_recommand_user);
		llRecommandUserContent = (LinearLayout) view.findViewById(R.id.ll_recommand_user_content);
		llHistoryWord = (LinearLayout) view.findViewById(R.id.ll_history_word);
		llHistoryWordContent = (LinearLayout) view.findViewById(R.id.ll_history_word_content);
		ivCleanHistoryWord = (ImageView) view.findViewById(R.id.iv_clean_history_word);
		ivCleanHistoryWord.setOnClickListener(this);
		myInflater = LayoutInflater.from(myActivity);
		getRecommandUserList();
		// 获取历史记录
		historyWords = BusinessDao.getHistoryWord(3);
		if (historyWords.size() == 0) {
			llHistoryWord.setVisibility(View.GONE);
		} else {
			llHistoryWord.setVisibility(View.VISIBLE);
			bindHistoryWord();
		}
		
		/**
		 * 触摸到内容区域，隐藏软键盘 并且清除焦点
		 */
		svContent.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
				if (imm != null) {  
				    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  
				}
				// The cast requires the host to be a FindMainGroupActivity; returning false below
				// lets the scroll view still scroll.
				FindMainGroupActivity fmga = (FindMainGroupActivity) myActivity;
				fmga.clearEditFocus();
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clean_history_word:
			// 清空历史搜索记录
			BusinessDao.deleteAllHistoryWord(3);
			int childNum = llHistoryWordContent.getChildCount();
			if (childNum != 0) {
				llHistoryWordContent.removeAllViews();
			}
			llHistoryWord.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void setAssociate(List<String> searchList) {
	}
	
	@Override
	public void removeAssociateList() {
	}
	
	/**
	 * 获取历史搜索关键字，最多显示5个
	 */
	private void bindHistoryWord(){
		int childNum = llHistoryWordContent.getChildCount();
		if (childNum != 0) {
			llHistoryWordContent.removeAllViews();
		}
		// Shows at most five rows: with 7 saved words only indexes 0 to 4 are shown.
		if (historyWords.size() <= 5) {
			for (int index = 0; index<historyWords.size(); index++) {
				LayoutInflater Inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
				View contentView = Inflater.inflate(R.layout.layout_list_item_recipe_select, null);
				TextView tvWordName = (TextView)contentView.findViewById(R.id.tv_word_name);
				final String word = historyWords.get(index);
				tvWordName.setText(word);
				contentView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unlike the recipe tab, the row opens FindUserActivity without a "from"
						// extra and does not save the word again.
						Intent startIntentTemp = new Intent(myActivity, FindUserActivity.class);
						startIntentTemp.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
						myActivity.startActivity(startIntentTemp);
						myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				});
				llHistoryWordContent.addView(contentView);
			}
		}else {
			for (int index = 0; index<5; index++) {
				LayoutInflater Inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
				View contentView = Inflater.inflate(R.layout.layout_list_item_recipe_select, null);
				TextView tvWordName = (TextView)contentView.findViewById(R.id.tv_word_name);
				final String word = historyWords.get(index);
				tvWordName.setText(word);
				contentView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent startIntentTemp = new Intent(myActivity, FindUserActivity.class);
						startIntentTemp.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, word);
						myActivity.startActivity(startIntentTemp);
						myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				});
				llHistoryWordContent.addView(contentView);
			}
		}
	}
	
	
	/**
	 * 获取推荐用户列表
	 */
	private void getRecommandUserList(){
		IceGetRecommandUserList callback = new IceGetRecommandUserList(myActivity, myHandler, false);
		try {
			
			// If starting the call throws, the stack trace is printed and the recommendation
			// section stays as the layout defines it.
			ApplicationUtil.ICE_APPINTFPRX.begin_getUserListByRecommend(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, 0, 5, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 显示推荐达人列表
	 * @param userList 推荐列表
	 */
	private void setRecommandUser(final List<User> userList){
		// Reached only from the handler with a non-empty list, so the section is never shown
		// empty.
		llRecommandUser.setVisibility(View.VISIBLE);
		// Old items are removed first, so a repeated result replaces the row instead of adding to
		// it.
		int childNum = llRecommandUserContent.getChildCount();
		if (childNum != 0) {
			llRecommandUserContent.removeAllViews();
		}
		for (int index = 0; index<userList.size(); index++) {
			View contentView = myInflater.inflate(R.layout.layout_fn_recommand_user_item, null);
			LinearLayout llItem = (LinearLayout) contentView.findViewById(R.id.ll_item);
			RoundedImageView ivCover = (RoundedImageView) contentView.findViewById(R.id.iv_cover);
			TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
			ImageView ivIsV = (ImageView) contentView.findViewById(R.id.iv_is_v);
			// 显示图片
			imageLoader.displayImage(userList.get(index).avatar.url, ivCover, option1);
			// The V badge shows only when USER_V_MARK is configured as non-empty and the user's
			// tags contain it. Every other case sets GONE explicitly, so the badge never depends
			// on the item layout's default.
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {//不为空 远程配置有达人是否有v 显示配置
				if (userList.get(index).tags != null) {
					if (userList.get(index).tags.contains(GlobalVarUtil.USER_V_MARK)) {
						ivIsV.setVisibility(View.VISIBLE);
					}else {
						ivIsV.setVisibility(View.GONE);
					}
				}else {
					ivIsV.setVisibility(View.GONE);
				}
			}else {
				ivIsV.setVisibility(View.GONE);
			}
			// 显示名称
			String userName = userList.get(index).name;
			// 用户名称显示 截取五个字符显示
			userName = StringUtil.subStringAddEllipsis(userName, 5);
			tvName.setText(userName);
			// 点击事件 进入用户主页
			final int position = index;
			llItem.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent startIntentFromU = new Intent(myActivity, PersonalHomepageAcitivity.class);
					startIntentFromU.putExtra("userId", userList.get(position).id);
					myActivity.startActivity(startIntentFromU);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
			});
			// 加入主页面
			llRecommandUserContent.addView(contentView);
			// The params are set after addView. Weight 1 gives each item an equal share of the
			// container's extra space, so five users split it five ways.
			contentView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
	}
	
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10088://获取推荐用户
				List<User> users = (List<User>) msg.obj;
				// A null or empty result changes nothing, so any items already shown stay visible.
				if (users != null && users.size() > 0) {
					setRecommandUser(users);
				}
				break;
			default:
				break;
			}
		}
	}
}
