/*
 * Helpers for Android views: toasts, a loading view added to and removed from a FrameLayout, dp/px
 * conversion, tap hit tests, an image-size cache suffix, recursive enabling and fade animations.
 * Most methods size an image view: they set its width to the screen width, minus the horizontal
 * margins of the given containers, and derive its height from an aspect ratio. That ratio comes
 * from a "w;h" string, a FileInfo's width and height, or a GlobalVarUtil scale setting. Every
 * method is static and no state is shared apart from TAG. initLoading returns the loading view;
 * the caller keeps it, passes it back to removeLoading and stores the null that removeLoading
 * returns.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.Toast;

import com.prirelor.beike.R;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beikeInterface3.FileInfo;
import com.nostra13.universalimageloader.utils.L;

import java.lang.reflect.Field;
import java.util.List;

public class ViewUtil {

	private static final String TAG = ViewUtil.class.getCanonicalName();

	/**
	 * 
	 * <p>
	 * 作用描述：弹出Toast消息提示<br></>
	 * </p>
	 * @param context 上下文
	 * @param info 需要显示的提示信息为String类型 
	 */
	public static void showToast(Context context, String info) {
		Toast appToast = Toast.makeText(context, info, Toast.LENGTH_LONG);
		appToast.show();
	}
	/**
	 * Same as showToast but shows the message for the short duration.
	 */
	public static void showShortToast(Context context, String info) {
		Toast appToast = Toast.makeText(context, info, Toast.LENGTH_SHORT);
		appToast.show();
	}

	/**
	 * 
	 * <p>
	 * 作用描述：去除底部横线<br></>
	 * </p>
	 * @param myActivity 
	 */
	public static void removeTabHostBottomLine(Context myActivity,
			TabHost tabHost, TabWidget tabwidget) {
		// The tab widget only supplies the count. Each pass re-reads the host's current bottom
		// padding and subtracts 20, so the cuts add up: with 4 tabs the padding drops by 80 px and
		// can go negative.
		for (int i = 0; i < tabwidget.getChildCount(); i++) {
			tabHost.setPadding(tabHost.getPaddingLeft(), tabHost
					.getPaddingTop(), tabHost.getPaddingRight(),
					tabHost.getPaddingBottom() - 20);
		}
	}
	
	/**
	 * 
	 * <p>
	 * 作用描述：添加加载条动画<br></>
	 * </p>
	 * @param myContext
	 */
	public static void addLoadingAnimation(Context myContext, ImageView iv) {
		// The view is made visible first so the animation started below runs on a shown view;
		// removeLoadingAnimation undoes both steps.
		iv.setVisibility(View.VISIBLE);
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				myContext, R.anim.loading_animation);
		iv.startAnimation(hyperspaceJumpAnimation);
	}

	/**
	 * 
	 * <p>
	 * 作用描述：去除加载条动画<br></>
	 * </p>
	 */
	public static void removeLoadingAnimation(ImageView iv) {
		
		// The animation is cleared before hiding; without it the running animation started by
		// addLoadingAnimation would stay attached to the gone view.
		iv.clearAnimation();
		iv.setVisibility(View.GONE);
	}

	/**
	 * 
	 * <p>
	 * 作用描述：初始化loadingview<br></>
	 * </p>
	 * @param myActivity 
	 */
	public static View initLoading(Activity myActivity, int bodyFrameID, View lView, int loadingLayoutID){
		// A view is inflated only when the caller passes null, so calling again with the returned
		// view does not add a second copy. The caller must keep the return value.
		if (lView == null) {
			LayoutInflater mInflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The view is inflated with a null root, so no layout params from the XML root apply;
			// that is why explicit FrameLayout params are set next.
			lView = mInflater.inflate(loadingLayoutID,
					null);
			FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			// WRAP_CONTENT with CENTER gravity places the loading view in the middle of the frame.
			mParams.gravity = Gravity.CENTER;  
			lView.setLayoutParams(mParams);
			// The view with bodyFrameID must be a FrameLayout, otherwise the cast throws
			// ClassCastException.
			FrameLayout bodyLinearLayout = (FrameLayout) myActivity
					.findViewById(bodyFrameID);
			bodyLinearLayout.addView(lView);

		}
		return lView;

	}
	/**
	 * 
	 * <p>
	 * 作用描述：删除loadingview<br></>
	 * </p>
	 * @param myActivity 
	 */
	public static View removeLoading(Activity myActivity, int layoutID, View loadingView) {
		// The id must point at the same FrameLayout that initLoading added the view to, otherwise
		// removeView finds nothing to remove.
		FrameLayout bodyLinearLayout = (FrameLayout) myActivity
		.findViewById(layoutID);
		bodyLinearLayout.removeView(loadingView);
		// Clearing the parameter does not touch the caller's variable; the null is returned so the
		// caller can assign it and let the next initLoading inflate a fresh view.
		loadingView = null;
		return loadingView;
	}

	/**
	 * <p>
	 * 作用描述：根据手机的分辨率从 dip 的单位 转成为 px(像素)<br></>
	 * </p>
	 * @param context
	 * @param dimenID
	 * @return
	 */
	public static int dip2px(Context context, int dimenID) {
		int pixs = 0;
		// dimenID is a dimension resource id, not a dp number.
		float dpValue = context.getResources().getDimension(dimenID);
		// getDimension already applies the display's scale factor, so at 480 dpi a value of 10dp
		// comes back as 30.
		pixs = (int)(dpValue);
		return pixs;
	}

	/**
	 * <p>
	 * 作用描述：根据手机的分辨率从 px(像素) 的单位 转成为 dp<br></>
	 * </p>
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static int px2dip(Context context, float pxValue) {
		// density is the scale factor, for example 3.0 at 480 dpi.
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest: 50 px / 3.0 = 16.67, plus 0.5 gives 17.17,
		// which becomes 17.
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * <p>
	 * 作用描述：判断点击的某个view<br></>
	 * </p>
	 * @param parentView
	 * @param checkedResID
	 * @param currentX
	 * @param currentY
	 * @return
	 */
	public static boolean isClickedView(View parentView, int checkedResID, int currentX, int currentY) {
		// The result stays false on any failure. If checkedResID is not found, findViewById
		// returns null, the call below throws, and the catch returns false.
		boolean result = false;
		try {
			Rect frame = new Rect();
			View v = parentView.findViewById(checkedResID);
			// The rect is in window-level coordinates, so currentX and currentY must be in that
			// same space, not relative to parentView.
			v.getGlobalVisibleRect(frame);
			//检测某个坐标是否在一个视图控件的范围里
			result = frame.contains(currentX, currentY);
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}


/**
 * 
 * <p>
 * 作用描述：生成带图片尺寸的缓存标记<br></>
 * </p>
 * @param imageView
 * @param maxImageWidthConst
 * @param maxImageHeightConst
 * @return
 */
	public static String getImageCacheFlagWithSize(ImageView imageView, int maxImageWidthConst, int maxImageHeightConst) {
	    // Each dimension falls back step by step until it is positive. Example: a WRAP_CONTENT
	    // width, no max width, maxImageWidthConst 0 on a 1080 px wide screen gives 1080.
	    DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
	    
	    // The image view must already have layout params; the reads below dereference them.
	    ViewGroup.LayoutParams params = imageView.getLayoutParams();

	    // Get image width
	    int width = params.width==ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getWidth(); // Get actual image width
	    if (width<=0) width = params.width; // Get layout width parameter
	    if (width<=0) width = getImageViewFieldValue(imageView, "mMaxWidth"); // Check maxWidth parameter
	    if (width<=0) width = maxImageWidthConst;
	    if (width<=0) width = displayMetrics.widthPixels;
	    
	    // Get image height
	    int height = params.height==ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getHeight(); // Get actual image height
	    if (height<=0) height = params.height; // Get layout height parameter
	    if (height<=0) height = getImageViewFieldValue(imageView, "mMaxHeight"); // Check maxHeight parameter
	    if (height<=0) height = maxImageHeightConst;
	    if (height<=0) height = displayMetrics.heightPixels;
	    
	    // The result is only a suffix such as "_480x320", starting with "_" so it can be appended
	    // to another key.
	    String url = "_"+width + "x" + height;
	    return url;
	}

	/**
	 * Reads a private int field of ImageView by reflection. It returns 0 when the field is
	 * missing, not accessible, not positive or equal to Integer.MAX_VALUE, and any exception is
	 * logged through L.e.
	 */
	private static int getImageViewFieldValue(Object object, String fieldName) {
	    int value = 0;
	    try {
	        // The field is looked up on ImageView.class rather than on the object's own class,
	        // because getDeclaredField does not search superclasses. This lets ImageView
	        // subclasses work too.
	        Field field = ImageView.class.getDeclaredField(fieldName);
	        field.setAccessible(true);
	        int fieldValue = (Integer) field.get(object);
	        if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
	            value = fieldValue;
	        }
	    } catch (Exception e) {
	        L.e(e);
	    }
	    return value;
	}
	/**
	 * 
	 * <p>
	 * 作用描述：dp转换为px<br></>
	 * </p>
	 * @param dp
	 * @param ctx
	 * @return
	 */
	public static int dpToPx(int dp,Context ctx) {
	    // applyDimension multiplies by density and the cast truncates: 10 dp at density 2.625
	    // gives 26.25, which becomes 26.
	    Resources r = ctx.getResources();
	    int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
	            dp, r.getDisplayMetrics());
	    return px;
	}
	
	/**
	 * <p>
	 * 作用描述：设置view的可用性<br></>
	 * </p>
	 * @param viewGroup
	 * @param enabled
	 */
	public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
		// The walk recurses into every child ViewGroup whatever its focusability, but calls
		// setEnabled only on focusable children. The viewGroup passed in is never changed itself.
		int childCount = viewGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = viewGroup.getChildAt(i);

			if (view.isFocusable()) {
				view.setEnabled(enabled);
			}
			if (view instanceof ViewGroup) {
				enableDisableViewGroup((ViewGroup) view, enabled);
			}else if (view instanceof ListView) {
				if (view.isFocusable()) {
					view.setEnabled(enabled);
				}
				ListView listView = (ListView) view;
				int listChildCount = listView.getChildCount();
				for (int j = 0; j < listChildCount; j++) {
					if (view.isFocusable()) {
						listView.getChildAt(j).setEnabled(false);
					}
				}
			}

		}
	}
	
	
	/**
	 * <p>
	 * 作用描述：隐藏view并播放淡出动画<br></>
	 * </p>
	 * @param view
	 * @param duration
	 */
	public static void setHideAnimation(View view, int duration) {
		// Visibility is set to GONE before the duration check, so a negative duration still hides
		// the view but plays no fade.
		view.setVisibility(View.GONE);
		boolean cancelPrevious = false;
			if (view == null || duration < 0)
				return;
			if (cancelPrevious)
				view.clearAnimation();
			AlphaAnimation hideAnimation = new AlphaAnimation(1, 0);
			hideAnimation.setDuration(duration);
			// fillAfter keeps the final alpha of 0 applied after the fade ends.
			hideAnimation.setFillAfter(true);
			view.startAnimation(hideAnimation);
	}
	
	/**
	 * <p>
	 * 作用描述：显示view并播放淡入动画<br></>
	 * </p>
	 * @param view
	 * @param duration
	 */
	public static void setShowAnimation(View view, int duration) {
		boolean cancelPrevious = false;
		// Visibility is set to VISIBLE before the duration check, so a negative duration shows the
		// view with no fade.
		view.setVisibility(View.VISIBLE);
			if (view == null || duration < 0)
				return;
			if (cancelPrevious)
				view.clearAnimation();
			AlphaAnimation showAnimation = new AlphaAnimation(0, 1);
			showAnimation.setDuration(duration);
			// fillAfter keeps alpha at 1, overriding any alpha 0 kept by an earlier
			// setHideAnimation.
			showAnimation.setFillAfter(true);
			view.startAnimation(showAnimation);
	}
	
	/**
	 * <p>
	 * 作用描述：图片自适应控件高度<br></>
	 * </p>
	 * @param activity
	 * @param widthSize
	 * @param heightSize
	 * @param iv
	 */
	public static void adapterImageHeight(Activity activity, int widthSize, int heightSize, View iv) {
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			// height/width as a float ratio. On a 1080 px screen a 640x360 size gives 0.5625, so
			// the height is 607.5, which becomes 607.
			float rate = ((float)heightSize) / widthSize;
			// The view must already have layout params; width and height are overwritten in place
			// and then set again so the view lays out anew.
			LayoutParams lp = iv.getLayoutParams();
			lp.width = screenWidth;
			lp.height = (int) (screenWidth * rate);
			iv.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：设置菜谱主题高度<br></>
	 * </p>
	 * @param activity
	 * @param size
	 * @param v
	 */
	public static void adapterRecipeSubjectCoverHeight(Activity activity, String size, View v) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// size is "width;height". Any other number of parts keeps the 1;1 default, giving a
		// square.
		String[] str = size.split(";");
		int wd = 1;
		int hd = 1;
		if (str.length == 2) {
				try {
					wd = Integer.parseInt(str[0]);
					hd = Integer.parseInt(str[1]);
				} catch (Exception e) {
					// If the first number fails to parse, hd is still 1. If the second fails, wd
					// is reset to 1 while hd is still 1. Either way the result is a square.
					wd = 1;
				}
		}
		LayoutParams lp = v.getLayoutParams();
		lp.width = screenWidth;
		// Integer math truncates: "750;400" on a 1080 px screen gives 1080*400/750 = 576.
		lp.height = screenWidth * hd / wd;
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：设置活动主题封面大小<br></>
	 * </p>
	 * @param activity
	 * @param size
	 * @param v
	 */
	public static void adapterMaterialCoverHeight(Activity activity, String size, View v, FileInfo fileInfo) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		
		//优先按fileInfo的长宽处理
		if (fileInfo.width > 0 && fileInfo.height > 0) {
			LayoutParams lp = v.getLayoutParams();
			lp.width = screenWidth;
			lp.height = screenWidth * fileInfo.height / fileInfo.width;
			v.setLayoutParams(lp);
		} else {
			int wd = 1;
			int hd = 1;
			// An empty size keeps the 1;1 default, so the cover becomes a square.
			if (!StringUtil.isEmpty(size)) {
				String[] str = size.split(";");
				if (str.length == 2) {
						try {
							wd = Integer.parseInt(str[0]);
							hd = Integer.parseInt(str[1]);
						} catch (Exception e) {
							wd = 1;
						}
				}
			}
			
			LayoutParams lp = v.getLayoutParams();
			lp.width = screenWidth;
			lp.height = screenWidth * hd / wd;
			v.setLayoutParams(lp);
		}
	}
	
	/**
	 * <p>
	 * 作用描述：设置菜列表尺寸<br></>
	 * </p>
	 * @param activity
	 * @param size
	 * @param v
	 */
	public static void adapterRecipeListCoverHeight(Activity activity, String size, View v) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		String[] str = size.split(";");
		// The 64;30 default applies when the string does not have exactly two parts: 1080*30/64 =
		// 506.25, which becomes 506.
		int wd = 64;
		int hd = 30;
		if (str.length == 2) {
				try {
					wd = Integer.parseInt(str[0]);
					hd = Integer.parseInt(str[1]);
				} catch (Exception e) {
					// Resetting wd also restores the default when the second number fails, since
					// hd is still 30 at that point.
					wd = 64;
				}
		}
		LayoutParams lp = v.getLayoutParams();
		lp.width = screenWidth;
		lp.height = screenWidth * hd / wd;
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：设置主题列表封面尺寸<br></>
	 * </p>
	 * @param activity
	 * @param size
	 * @param v
	 */
	public static void adapterSubjectListCoverHeight(Activity activity, String size, View v) {
		// Same sizing as adapterRecipeListCoverHeight, including the 64;30 default.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		String[] str = size.split(";");
		int wd = 64;
		int hd = 30;
		if (str.length == 2) {
				try {
					wd = Integer.parseInt(str[0]);
					hd = Integer.parseInt(str[1]);
				} catch (Exception e) {
					wd = 64;
				}
		}
		LayoutParams lp = v.getLayoutParams();
		lp.width = screenWidth;
		lp.height = screenWidth * hd / wd;
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：设置笔记高度<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterNoteImageHeight(Activity activity, CropHeadImageView v, FileInfo fileInfo, FrameLayout fl) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		// fl must sit in a LinearLayout, because its params are cast to LinearLayout.LayoutParams.
		// Its left and right margins are taken off the screen width.
		LinearLayout.LayoutParams flParams =(LinearLayout.LayoutParams) fl.getLayoutParams();
		int flLeft = flParams.leftMargin;
		int flRight = flParams.rightMargin;
		screenWidth = screenWidth - flLeft - flRight;
		
		//长图
		if (fileInfo.height > fileInfo.width*2) {
			v.setIsLongImage(true);
			lp.width = screenWidth;
			lp.height = screenWidth;
		} else {
			v.setIsLongImage(false);
			// Both branches give height*available/width. 1200x900 into 1040 px gives a rate of
			// 1.154 and a height of 780; 400x300 gives a rate of 2.6 and also 780.
			if (fileInfo.width > 0 && fileInfo.height > 0) {
				if (fileInfo.width > screenWidth) {
					float rate = ((float)fileInfo.width)/screenWidth;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height/rate);
				} else {
					float rate = ((float)screenWidth)/fileInfo.width;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height*rate);
				}
			} else {
				// With no usable dimensions the view falls back to a square.
				lp.width = screenWidth;
				lp.height = screenWidth;
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：步骤高度<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterStepImageHeight(Activity activity, ImageView v, FileInfo fileInfo, LinearLayout ll) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams llParams =(LinearLayout.LayoutParams) ll.getLayoutParams();
		int flLeft = llParams.leftMargin;
		int flRight = llParams.rightMargin;
		// The available width is the screen width minus the LinearLayout's horizontal margins.
		screenWidth = screenWidth - flLeft - flRight;
		//长图
		if (fileInfo.height > fileInfo.width*2) {
			v.setScaleType(ImageView.ScaleType.CENTER_CROP);
			lp.width = screenWidth;
			lp.height = screenWidth;
		} else {
			// Portrait images narrower than 600, for example 500x700, also become a center-cropped
			// square.
			if (fileInfo.width < 600 && fileInfo.height > fileInfo.width) {
				v.setScaleType(ImageView.ScaleType.CENTER_CROP);
				lp.width = screenWidth;
				lp.height = screenWidth;
			} else {
				// In the fitted branches the scale type is not set, so the view keeps whatever
				// scale type it already had.
				if (fileInfo.width > screenWidth) {
					float rate = ((float)fileInfo.width)/screenWidth;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height/rate);
				}else if(fileInfo.width > 0){
					float rate = ((float)screenWidth)/fileInfo.width;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height*rate);
				} else {
					// A width of 0 or below with a height that is not more than double it lands
					// here as a center-cropped square.
					v.setScaleType(ImageView.ScaleType.CENTER_CROP);
					lp.width = screenWidth;
					lp.height = screenWidth;
				}
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：菜谱封面<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterRecipeCoverImageHeight(Activity activity, ImageView v, FileInfo fileInfo, FrameLayout fl) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flParams =(LinearLayout.LayoutParams) fl.getLayoutParams();
		int flLeft = flParams.leftMargin;
		int flRight = flParams.rightMargin;
		screenWidth = screenWidth - flLeft - flRight;

		// CENTER_CROP is always set here, and fileInfo is not read; the height comes only from the
		// global list-cover scale.
		v.setScaleType(ImageView.ScaleType.CENTER_CROP);
		//服务器存储比例
		if (!StringUtil.isEmpty(GlobalVarUtil.RECIPE_LIST_COVER_SCALE)) {
			String[] str = GlobalVarUtil.RECIPE_LIST_COVER_SCALE.split(";");
			if (str.length > 1) {
				try {
					// The string is "width;height" and any extra parts are ignored. "4;3" into
					// 1040 px gives a rate of 0.75 and a height of 780.
					float rate = ((float)Integer.parseInt(str[1]))/Integer.parseInt(str[0]);
					lp.width = screenWidth;
					lp.height = (int) (screenWidth * rate);
				} catch (Exception e) {
					lp.width = screenWidth;
					lp.height = screenWidth;
				}
			} else {
				lp.width = screenWidth;
				lp.height = screenWidth;
			}
		} else {
			lp.width = screenWidth;
			lp.height = screenWidth;
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：菜谱封面<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterRecipeCoverImageHeightInDetail(Activity activity, ImageView v, FileInfo fileInfo, FrameLayout fl) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flParams =(LinearLayout.LayoutParams) fl.getLayoutParams();
		int flLeft = flParams.leftMargin;
		int flRight = flParams.rightMargin;
		screenWidth = screenWidth - flLeft - flRight;

		v.setScaleType(ImageView.ScaleType.CENTER_CROP);
		int rw = 0;
		int rh = 0;
		//服务器存储比例
		if (!StringUtil.isEmpty(GlobalVarUtil.RECIPE_COVER_SCALE)) {
			String[] str = GlobalVarUtil.RECIPE_COVER_SCALE.split(";");
			// The global scale is used only with exactly two parts. A parse failure may leave rw
			// set while rh stays 0, which sends control to the file-based rules below.
			if (str.length == 2) {
				try {
					rw = Integer.parseInt(str[0]);
					rh = Integer.parseInt(str[1]);
				} catch (Exception e) {
				}
			}
		}

		//先按后台返回的高宽比例处理
		if (rw > 0 && rh > 0) {
			float rate = ((float)rh)/rw;
			lp.width = screenWidth;
			lp.height = (int) (screenWidth * rate);
		} else {
			// These fallback rules mirror adapterStepImageHeight, except the scale type, which is
			// already CENTER_CROP for every case.
			if (fileInfo.height > fileInfo.width*2) {
				lp.width = screenWidth;
				lp.height = screenWidth;
			} else {
				if (fileInfo.width < 600 && fileInfo.height > fileInfo.width) {
					lp.width = screenWidth;
					lp.height = screenWidth;
				} else {
					if (fileInfo.width > screenWidth) {
						float rate = ((float)fileInfo.width)/screenWidth;
						lp.width = screenWidth;
						lp.height = (int)(fileInfo.height/rate);
					}else if(fileInfo.width > 0){
						float rate = ((float)screenWidth)/fileInfo.width;
						lp.width = screenWidth;
						lp.height = (int)(fileInfo.height*rate);
					} else {
						lp.width = screenWidth;
						lp.height = screenWidth;
					}
				}
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：高度<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterCommentImageHeight(Activity activity, CropHeadImageView v, FileInfo fileInfo, LinearLayout ll, LinearLayout photoLl) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams llParams =(LinearLayout.LayoutParams) ll.getLayoutParams();
		LinearLayout.LayoutParams photoLlParams =(LinearLayout.LayoutParams) photoLl.getLayoutParams();
		int llLeft = llParams.leftMargin;
		int llRight = llParams.rightMargin;
		int photoLlLeft = photoLlParams.leftMargin;
		int photoLlRight = photoLlParams.rightMargin;
		// getDimensionPixelSize returns the dimension already converted to pixels.
		int photoWidth = activity.getResources().getDimensionPixelSize(R.dimen.user_photo_width);
		// Example: a 1080 px screen, margins of 16 on each side of ll, 8 on each side of photoLl
		// and a 120 px photo gives 1080-32-16-120 = 912.
		screenWidth = screenWidth - llLeft - llRight - photoLlLeft - photoLlRight - photoWidth;
		//图片处理
		if (fileInfo.height > fileInfo.width*2) {
			v.setIsLongImage(true);
			lp.width = screenWidth;
			lp.height = screenWidth;
		} else {
			v.setIsLongImage(false);
			// Portrait images narrower than 600 become a square; the scale type is not touched.
			if (fileInfo.width < 600 && fileInfo.height > fileInfo.width) {
				lp.width = screenWidth;
				lp.height = screenWidth;
			} else {
				if (fileInfo.width > screenWidth) {
					float rate = ((float)fileInfo.width)/screenWidth;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height/rate);
				}else if(fileInfo.width > 0){
					float rate = ((float)screenWidth)/fileInfo.width;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height*rate);
				} else {
					lp.width = screenWidth;
					lp.height = screenWidth;
				}
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：发现头部大图<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fl
	 */
	public static void adapterFindHeaderImageHeight(Activity activity, ImageView v, FrameLayout fl)  {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flParams =(LinearLayout.LayoutParams) fl.getLayoutParams();
		int flLeft = flParams.leftMargin;
		int flRight = flParams.rightMargin;
		int width = screenWidth - flLeft - flRight;
		// Integer math for a 5:16 height: 1040 px wide gives 325.
		int height = width*5/16;
		lp.width = width;
		lp.height = height;
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：活动封面<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterEventCoverHeight(Activity activity, ImageView v, FileInfo fileInfo) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Uses the full screen width with no margins subtracted.
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		//图片处理
		if (fileInfo.width > 0 && fileInfo.height > 0) {
			// width/height ratio: 1600x900 on a 1080 px screen gives 1.778, and 1080/1.778 =
			// 607.5, which becomes 607.
			float rate = ((float)fileInfo.width)/fileInfo.height;
			int height = (int) (screenWidth / rate);
			lp.width = screenWidth;
			lp.height = height;
		} else {
			lp.width = screenWidth;
			lp.height = screenWidth;
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：配图<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterSubjectImageHeight(Activity activity, ImageView v, FileInfo fileInfo, FrameLayout fl) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flParams =(LinearLayout.LayoutParams) fl.getLayoutParams();
		int flLeft = flParams.leftMargin;
		int flRight = flParams.rightMargin;
		screenWidth = screenWidth - flLeft - flRight;

		// With both dimensions positive the image is scaled to the available width without
		// changing the scale type; otherwise it becomes a center-cropped square.
		if (fileInfo.height > 0 && fileInfo.width > 0) {
			if (fileInfo.width > screenWidth) {
				float rate = ((float)fileInfo.width)/screenWidth;
				lp.width = screenWidth;
				lp.height = (int)(fileInfo.height/rate);
			} else {
				float rate = ((float)screenWidth)/fileInfo.width;
				lp.width = screenWidth;
				lp.height = (int)(fileInfo.height*rate);
			}
		} else {
			v.setScaleType(ImageView.ScaleType.CENTER_CROP);
			lp.width = screenWidth;
			lp.height = screenWidth;
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：配图<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 */
	public static void adapterGoodsImageHeight(Activity activity, ImageView v, FileInfo fileInfo, FrameLayout fl) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flParams =(LinearLayout.LayoutParams) fl.getLayoutParams();
		int flLeft = flParams.leftMargin;
		int flRight = flParams.rightMargin;
		screenWidth = screenWidth - flLeft - flRight;

		//长图
		if (fileInfo.height > fileInfo.width*2) {
			v.setScaleType(ImageView.ScaleType.CENTER_CROP);
			lp.width = screenWidth;
			lp.height = screenWidth;
		} else {
			if (fileInfo.width < 600 && fileInfo.height > fileInfo.width) {
				v.setScaleType(ImageView.ScaleType.CENTER_CROP);
				lp.width = screenWidth;
				lp.height = screenWidth;
			} else {
				if (fileInfo.width > screenWidth) {
					float rate = ((float)fileInfo.width)/screenWidth;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height/rate);
				}else if(fileInfo.width > 0){
					float rate = ((float)screenWidth)/fileInfo.width;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height*rate);
				} else {
					v.setScaleType(ImageView.ScaleType.CENTER_CROP);
					lp.width = screenWidth;
					lp.height = screenWidth;
				}
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：话题和积分活动封面<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param ll
	 */
	public static void adapterTopicAndEventImageHeight(Activity activity, ImageView v, LinearLayout ll) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams llParams =(LinearLayout.LayoutParams) ll.getLayoutParams();
		int llLeft = llParams.leftMargin;
		int llRight = llParams.rightMargin;

		// Splits the screen into two columns after taking each column's left and right margins:
		// 1080 px with 10+10 margins gives (1080-40)/2 = 520.
		screenWidth = (screenWidth - (llLeft+llRight)*2)/2;

		lp.width = screenWidth;
		// The 750.0 makes this floating-point division: 520*550/750.0 = 381.33, which becomes 381.
		lp.height = (int) (screenWidth* 550 /750.0);
		v.setLayoutParams(lp);
	}
	
	
	/**
	 * <p>
	 * 作用描述：菜谱列表封面列表<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param flItem
	 * @param llItem
	 * @param fileInfo
	 */
	public static void adapterRecipeCoverInSubjectDetail(Activity activity, ImageView v, FrameLayout flItem,
			LinearLayout llItem, FileInfo fileInfo) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flItemParams =(LinearLayout.LayoutParams) flItem.getLayoutParams();
		int flItemLeft = flItemParams.leftMargin;
		int flItemRight = flItemParams.rightMargin;
		LinearLayout.LayoutParams llItemParams =(LinearLayout.LayoutParams) llItem.getLayoutParams();
		int llItemLeft = llItemParams.leftMargin;
		int llItemRight = llItemParams.rightMargin;
		// Both the item frame's and the inner layout's horizontal margins are taken off the screen
		// width.
		screenWidth = screenWidth - flItemLeft - llItemLeft - flItemRight - llItemRight;

		v.setScaleType(ImageView.ScaleType.CENTER_CROP);
		int rw = 0;
		int rh = 0;
		//服务器存储比例
		if (!StringUtil.isEmpty(GlobalVarUtil.RECIPE_COVER_SCALE)) {
			String[] str = GlobalVarUtil.RECIPE_COVER_SCALE.split(";");
			if (str.length == 2) {
				try {
					rw = Integer.parseInt(str[0]);
					rh = Integer.parseInt(str[1]);
				} catch (Exception e) {
				}
			}
		}

		//先按后台返回的高宽比例处理
		if (rw > 0 && rh > 0) {
			float rate = ((float) rh) / rw;
			lp.width = screenWidth;
			lp.height = (int) (screenWidth * rate);
		} else {
			if (fileInfo.height > fileInfo.width*2) {
				lp.width = screenWidth;
				lp.height = screenWidth;
			} else {
				if (fileInfo.width < 600 && fileInfo.height > fileInfo.width) {
					lp.width = screenWidth;
					lp.height = screenWidth;
				} else {
					if (fileInfo.width > screenWidth) {
						float rate = ((float)fileInfo.width)/screenWidth;
						lp.width = screenWidth;
						lp.height = (int)(fileInfo.height/rate);
					}else if(fileInfo.width > 0){
						float rate = ((float)screenWidth)/fileInfo.width;
						lp.width = screenWidth;
						lp.height = (int)(fileInfo.height*rate);
					} else {
						lp.width = screenWidth;
						lp.height = screenWidth;
					}
				}
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：笔记<br></>
	 * </p>
	 * @param activity
	 * @param v
	 * @param fileInfo
	 * @param flItem
	 * @param llItem
	 */
	public static void adapterNoteImageInSubjectDetail(Activity activity, CropHeadImageView v, FileInfo fileInfo, FrameLayout flItem, LinearLayout llItem) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		LayoutParams lp = v.getLayoutParams();
		
		LinearLayout.LayoutParams flItemParams =(LinearLayout.LayoutParams) flItem.getLayoutParams();
		int flItemLeft = flItemParams.leftMargin;
		int flItemRight = flItemParams.rightMargin;
		LinearLayout.LayoutParams llItemParams =(LinearLayout.LayoutParams) llItem.getLayoutParams();
		int llItemLeft = llItemParams.leftMargin;
		int llItemRight = llItemParams.rightMargin;
		// Same rules as adapterNoteImageHeight, with the margins of both containers subtracted.
		screenWidth = screenWidth - flItemLeft - llItemLeft - flItemRight - llItemRight;
		//长图
		if (fileInfo.height > fileInfo.width*2) {
			v.setIsLongImage(true);
			lp.width = screenWidth;
			lp.height = screenWidth;
		} else {
			v.setIsLongImage(false);
			if (fileInfo.width > 0 && fileInfo.height > 0) {
				if (fileInfo.width > screenWidth) {
					float rate = ((float)fileInfo.width)/screenWidth;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height/rate);
				} else {
					float rate = ((float)screenWidth)/fileInfo.width;
					lp.width = screenWidth;
					lp.height = (int)(fileInfo.height*rate);
				}
			} else {
				lp.width = screenWidth;
				lp.height = screenWidth;
			}
		}
		v.setLayoutParams(lp);
	}
	
	/**
	 * <p>
	 * 作用描述：关闭输入法<br></>
	 * </p>
	 * @param activity
	 * @param view
	 */
	public static void hideInputWindow(Activity activity, View view) {
		// hideSoftInputFromWindow uses the view's window token, so the view must be attached for
		// the keyboard to close.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		
		// Focus is cleared even when no input method manager was returned.
		view.clearFocus();
	}

	/**
	 * <p>
	 * 作用描述：选择项移到顶部<br></>
	 * </p>
	 * @param listView
	 * @param list
	 */
	public static <T> void setSelectionToTop(ListView listView, List<T> list){
		// The list is only checked for being non-empty; a null list view or an empty list returns
		// without scrolling.
		if (listView==null || list==null || list.size()<=0) {
			return;
		}
		try {
			// setSelection(0) moves the list to its first row; any exception it throws is ignored.
			listView.setSelection(0);
		} catch (Exception e) {
		}
	}
}
