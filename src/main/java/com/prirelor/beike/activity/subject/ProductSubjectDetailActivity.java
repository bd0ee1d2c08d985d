/*
 * Shows one product subject: a header with its cover image and description, a pull-to-refresh list
 * of its products, a footer that opens the full subject list, and a bottom share sheet. The
 * subject id comes from the "subject_id" intent extra and is sent in an asynchronous Ice request,
 * whose outcome reaches UIHandler as message 10257 (success) or 10258 (failure). On success
 * bindData fills the header and list and copies subject fields into the share fields that the
 * share grid reads when tapped. Whether productSubject is set decides if a failure shows the full
 * retry view or only ends the pull-to-refresh.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.ProductsAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetProductSubjectDetail;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ProductSubject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

/**
 * 好货清单详情
 * 
 */
public class ProductSubjectDetailActivity extends BaseActivity implements View.OnClickListener{
	private RelativeLayout rlBack;//返回按钮
	private RelativeLayout rlShare;//分享按钮
	private RelativeLayout rlLoading;//加载效果
	private TextView tvTitle;//标题栏文字
	private RelativeLayout rlLoadingFailed;//加载失败后显示的点击刷新
	
	private PullToRefreshListView myListView;//产品列表
	
	private LayoutInflater inflater;
	private View headView;//好货清单头部
	private FrameLayout flCover;//图片父容器 
	private ImageView ivCover;//好货清单封面
	private TextView tvSubjectContent;//好货清单描述
	private RelativeLayout rlTop;//回到顶部
	private View footView;
	private RelativeLayout rlItem;//查看更多
	private TextView tvItem;
	
	/**分享*/
	private PopupWindow popupWindowShare;
	private LinearLayout llPopShow;
	private Button btnShareCancel;
	private GridView gvShare;
	private LayoutInflater myInflater;
	private int screenWidth;
	private Tencent mTencent;//腾讯
	
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Overwritten in initValue by the intent extra; getStringExtra returns null when the extra is
	 * absent, and that null is sent as is.
	 */
	private String subjectId="";//好货清单id
	/**
	 * Created during field initialisation, so the handler binds to the thread that constructs the
	 * activity and its messages run there.
	 */
	private UIHandler myHandler = new UIHandler();//handler
	/**
	 * Stays null until the first 10257 message; set from then on, so later failures only stop the
	 * refresh spinner instead of replacing the page with the retry view.
	 */
	private ProductSubject productSubject = null;
	/**
	 * Null until bindData first runs; the back-to-top click checks it so it does nothing before
	 * any products are shown.
	 */
	private ProductsAdapter myAdapter = null;//好货清单产品适配器
	
	/**组装需要传递的参数*/
	private String myShareTitle = null;// 分享的title
	/**
	 * The share fields here all stay null until bindData copies them from a loaded subject.
	 */
	private String myId = null;   // 好货清单id
	private String myTitle = null; // 好货清单
	private String myShareUrl = null; // 好货清单URL
	private String myUrl = null;      // 好货清单图片Url
	
	/**
	 * Backs the four-cell share grid from the parallel images and names arrays; a cell's position
	 * is the case number handled in the grid click listener.
	 */
	class ShareAdapter extends BaseAdapter {
		
		class ViewHolder {
			private ImageView ivSharePhoto;
			private TextView tvSharePhoto;
			private RelativeLayout rlItem;
		}
		
		@Override
		public int getCount() {
			// names is indexed with the same position, so both arrays must keep the same length.
			return images.length;
		}

		@Override
		public Object getItem(int pos) {
			return pos;
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = myInflater.inflate(R.layout.share_gridview_item,
						null);
				holder.ivSharePhoto = (ImageView) convertView
						.findViewById(R.id.iv_share_photo);
				holder.tvSharePhoto = (TextView) convertView
						.findViewById(R.id.tv_share_name);
				holder.rlItem = (RelativeLayout) convertView
						.findViewById(R.id.rl_item);
				// 重新设置ITEM所占的大小
				android.view.ViewGroup.LayoutParams lp = holder.rlItem
						.getLayoutParams();
				// Each cell is made square at a quarter of the screen width, e.g. 1080 px wide
				// gives 270 x 270; screenWidth is measured in intiAndBindShare before this adapter
				// is set.
				lp.height = screenWidth / 4;
				lp.width = screenWidth / 4;
				holder.rlItem.setLayoutParams(lp);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.ivSharePhoto.setImageResource(images[pos]);
			holder.tvSharePhoto.setText(names[pos]);
			return convertView;
		}
	}
	
	/**
	 * Order must match cases 0 to 3 in the share click switch: WeChat friend, timeline, QQ, Weibo.
	 */
	private int[] images = { R.drawable.menu_wechat, R.drawable.menu_timeline,
			R.drawable.menu_qq, R.drawable.menu_weibo };
	private String[] names = { "微信好友", "朋友圈", "QQ", "新浪微博" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When recreated with saved state the page is not rebuilt: super gets null so no saved
		// state is restored, the activity finishes and the launch screen starts instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_product_subject_detail);
			this.init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	
	@Override
	public void initValue() {
		rlTop = (RelativeLayout) findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlShare = (RelativeLayout) findViewById(R.id.rl_share);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		myListView = (PullToRefreshListView)findViewById(R.id.lv_content);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		// The spinner is visible before the first request so the page never shows an empty list
		// while loading.
		rlLoading.setVisibility(View.VISIBLE);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		
		inflater = LayoutInflater.from(this);
		headView = inflater.inflate(R.layout.layout_fn_product_subject_detail_head, null);
		flCover = (FrameLayout)headView.findViewById(R.id.fl_cover);
		ivCover = (ImageView)headView.findViewById(R.id.iv_subject_cover);
		tvSubjectContent = (TextView)headView.findViewById(R.id.tv_subject_content);
		
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
		//设置底部查看更多好货清单item显示内容
		footView = inflater.inflate(R.layout.layout_list_subject_foot, null);
		rlItem = (RelativeLayout)footView.findViewById(R.id.rl_more_subject);
		tvItem = (TextView)footView.findViewById(R.id.tv_item);
		tvItem.setText("更多好货清单");
		
		//添加头部和底部
		myListView.getRefreshableView().addHeaderView(headView);
		myListView.getRefreshableView().addFooterView(footView);
		// Only pull-down is enabled; the pull-up callback below is left empty.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);                //设置加载模式
		
		tvTitle.setText("好货清单");// 设置title
		
		subjectId = getIntent().getStringExtra("subject_id");
		// White is shown while loading, for an empty URI and on failure; images are cached in
		// memory and on disk.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc()
				.cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)// 设置成RGB565比起ARGB8888要节省一半内存
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		
		intiAndBindShare();//初始化分享模块
		getProductSubjectDetail();
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlShare.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);//重新加载
		rlItem.setOnClickListener(this);//查看更多
		// onClick has no case for rl_loading, so taps on the spinner overlay are consumed and
		// ignored.
		rlLoading.setOnClickListener(this);//加载中,不能点击
		
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Repeats the full request; a success rebuilds the header and installs a new
				// adapter.
				getProductSubjectDetail();
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:// 返回按钮
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_share:// 分享按钮
			showPopupWindow();
			break;
		// The spinner is shown before the request is started, so a synchronous failure in
		// getProductSubjectDetail can hide it again and bring the retry view back.
		case R.id.rl_loading_failed:// 重新加载
			rlLoadingFailed.setVisibility(View.GONE);
			rlLoading.setVisibility(View.VISIBLE);
			getProductSubjectDetail();// 再次加载数据
			break;
		case R.id.rl_top://回到顶部
			if (myAdapter != null && myListView != null) {
				myListView.getRefreshableView().setSelection(0);
			}
			break;
		case R.id.rl_more_subject://跳转更多好货清单
			Intent moreSubjectIntent = new Intent(myActivity, ProductSubjectListActivity.class);
			myActivity.startActivity(moreSubjectIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// mTencent is only set once QQ sharing has been chosen; the result is forwarded so the
		// Tencent SDK can finish the QQ share flow.
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ProductSubjectDetailActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ProductSubjectDetailActivity");
		MobclickAgent.onPause(this);
	}
	
	/**
	 * 获取好货清单详情
	 */
	private void getProductSubjectDetail() {
		// A new callback is made per request and given myHandler, so each outcome is handled by
		// UIHandler.
		IceGetProductSubjectDetail back = new IceGetProductSubjectDetail(myActivity,myHandler);
		try {
			// The begin_ call is Ice's asynchronous form and returns before any reply; an
			// exception thrown while starting it, including a null USERINFO, lands in the catch
			// below.
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductSubjectDetail(GlobalVarUtil.USERINFO.sessionId,
																			GlobalVarUtil.USERINFO.id,
																			 subjectId,
																			 TermUtil.getCtx(myActivity),
																			 back);
		} catch (Exception e) {
			// Same rule as the 10258 message: with nothing loaded yet show the retry view,
			// otherwise just end the pull-to-refresh.
			if(productSubject == null){
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}else{
				myListView.onRefreshComplete();
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	/**
	 * 加载数据
	 * @param subject 数据源
	 */
	private void bindData(ProductSubject subject){
		ivCover.setScaleType(ImageView.ScaleType.FIT_CENTER);//好货清单封面
		// ViewUtil is given the cover and its container before the image loads.
		ViewUtil.adapterSubjectImageHeight(myActivity, ivCover, subject.cover, flCover);
		imageLoader.displayImage(subject.cover.url, ivCover, option);//加载封面
		tvSubjectContent.setText(subject.desc);//绑定描述
		
		myAdapter = new ProductsAdapter(myActivity, subject.products);//好货清单产品适配器
		myListView.setAdapter(myAdapter);
		
		// The share title is the same constant for every subject; only id, title, link and image
		// URL come from the subject.
		myShareTitle = GlobalVarUtil.TITLE_SHARE_PRODUCT_SUBJECT_3X;	// 好货清单
		myId = subject.id;
		myTitle = subject.title;
		myShareUrl = subject.shareUrl;
		myUrl = subject.cover.url;
	}
	
	/**
	 *                  初始化分享模块组件
	 */
	private void intiAndBindShare() {
		//分享实例化参数
		myInflater = (LayoutInflater) myActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Measured once here and used by ShareAdapter for cell sizes.
		screenWidth = dm.widthPixels;
		View contentView = this.getLayoutInflater().inflate(
				R.layout.popwindow_dialog_share, null);
		gvShare = (GridView) contentView.findViewById(R.id.gv_share);
		btnShareCancel = (Button) contentView.findViewById(R.id.btn_share_cancel);
		gvShare.setAdapter(new ShareAdapter());
		popupWindowShare = new PopupWindow(contentView,
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindowShare.setFocusable(true);
		popupWindowShare.setTouchable(true);
		popupWindowShare.setOutsideTouchable(true);
		// PopupWindow only reacts to outside touches and the back key when a background drawable
		// is set, so this empty drawable enables dismissal.
		popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
		popupWindowShare.setAnimationStyle(R.style.ShareAnimation);// 设置动画样式
		
		//取消
		btnShareCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (popupWindowShare.isShowing()) {
					popupWindowShare.dismiss();
				}
			}
		});
		
		//消失监听事件
		popupWindowShare.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindowShare.dismiss();
					return true;
				}
				return false;
			}
		});
		
		// Every dismiss path, cancel button, outside touch or item click, ends here and hides the
		// dimming layer.
		popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				llPopShow.setVisibility(View.GONE);// popupWindow关闭了，就让灰色的那个影藏
			}
		});
		
		gvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The sheet is closed before the chosen share starts.
				if (popupWindowShare.isShowing()) {
					popupWindowShare.dismiss();
				}
				switch (position) {
				case 0:// 微信好友
					ShareBusiness.shareToWX(myActivity,
							myShareTitle,	// 
							myId, 			// id 
							myTitle, 		// title
							myShareUrl, 	// 分享链接
							myUrl, 			// 图片url
							0);				// 0代表微信好友，1代表朋友圈
					break;
				case 1:// 微信朋友圈
					ShareBusiness.shareToWX(myActivity, 
							myShareTitle, myId, myTitle, myShareUrl, myUrl, 1);
					break;
				case 2:// QQ
					// Kept in the field so onActivityResult can forward the QQ result to it.
					mTencent = ThirdPartyHandlerUtil.getTencent();
					ShareBusiness.shareToQQ(myActivity, 
							myShareTitle, myId, myTitle, myShareUrl, myUrl, mTencent);
					break;
				case 3:// 新浪微博
					ShareBusiness.shareToWeibo(myActivity, 
							myShareTitle, myId, myTitle, myShareUrl);
					break;
				default:
					break;
				}
			}
		});
	}
	/**
	 * 显示弹出框
	 */
	public void showPopupWindow() {
		// Acts as a toggle: a second tap on share closes the sheet.
		if (popupWindowShare.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindowShare.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			// The sheet is anchored to ll_body and slides in at the bottom edge.
			popupWindowShare.showAtLocation((View) findViewById(R.id.ll_body),
					Gravity.BOTTOM, 0, 0);
		}
	}
	
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// Normal handling runs first; the switch then acts on what, which only the two request
			// outcome codes match.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10257:// 获取详情成功
				productSubject = (ProductSubject) msg.obj;
				// A reply without a product list is shown as a failure, although productSubject is
				// still assigned.
				if(productSubject != null && productSubject.products != null){
					myListView.onRefreshComplete();
					rlLoading.setVisibility(View.GONE);
					bindData(productSubject);
				}else{
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				break;
			case 10258:// 获取详情失败
				if(productSubject == null){
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}else{
					myListView.onRefreshComplete();
				}
				// The failure payload is read as a String message; an empty one shows no toast.
				String ex = (String) msg.obj;
				if (!StringUtil.isEmpty(ex)) {
					ViewUtil.showShortToast(myActivity, ex);
				}
				break;
			}
		}
	}
}
