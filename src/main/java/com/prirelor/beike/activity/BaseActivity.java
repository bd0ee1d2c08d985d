/*
 * Base activity for ordinary screens. On creation it tints the status bar white when a ROM
 * property check passes, locks the screen orientation and stores the context and activity
 * references. Subclasses supply initValue and bindEvent, which init runs in that order. The first
 * press of the back key finishes the screen with a slide animation. Destroying any subclass also
 * tears down the Alibc trade SDK.
 */
package com.prirelor.beike.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.util.StringUtil;

import java.lang.reflect.Method;

/**
 *  基类Activity
 */
public abstract class BaseActivity extends Activity {

	/**
	 * Holds getBaseContext() rather than the activity itself, and stays null until the end of
	 * onCreate.
	 */
	protected Context myContext;//上下文对象
	protected Activity myActivity;//本activity
	protected SystemBarTintManager mTintManager;//MIUI标题栏的颜色

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Status bar tinting runs only when the ROM reports a version that StringUtil.isMiui6
		// accepts; elsewhere mTintManager stays null.
		if (isMIUI()) {
			// FLAG_TRANSLUCENT_STATUS needs API 19; on older versions the tint manager is still
			// created, only without the translucent flag.
			if (Build.VERSION.SDK_INT >= 19) {
				setTranslucentStatus(true);
			}
			mTintManager = new SystemBarTintManager(this);
			mTintManager.setStatusBarTintEnabled(true);
			mTintManager.setStatusBarTintResource(R.color.white);
			SystemBarTintManager.setStatusBarTextColor(this, 1);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);//屏幕方向不随传感器旋转
		myContext = getBaseContext();
		myActivity = BaseActivity.this;
	}

	/**
	 * Left empty so search requests start no system search UI.
	 */
	@Override
	public void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch) 
	{
	}

	/**
	 * 初始化变量并绑定事件
	 */
	public void init() {
		// onCreate does not call this, so subclasses must call init themselves; initValue always
		// runs before bindEvent.
		initValue();
		bindEvent();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean b = true;
		// Only the first key-down of back is taken here; repeats, key-ups and all other keys go to
		// super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			b = false;
			// Called right after finish so this slide replaces the default exit animation.
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		} else {
			b = super.dispatchKeyEvent(event);
		}
		return b;
	}

	public abstract void initValue();
	public abstract void bindEvent();

	private boolean isMIUI() {		
		//miui判断
		boolean sIsMiuiV6 = false;
		// Any failure (class absent, reflection refused, a non-String result) is logged and leaves
		// the result false.
		try {
			Class<?> classType = Class.forName("android.os.SystemProperties");
			Method getStringMethod = classType.getDeclaredMethod("get", new Class<?>[] { String.class });
			// Passing the Class object as the receiver works because the invoked get method is
			// static.
			String version = (String) getStringMethod.invoke(classType, new Object[] { "ro.miui.ui.version.name" });
			sIsMiuiV6 = StringUtil.isMiui6(version);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			// Only the translucent-status bit changes; other window flags keep their values.
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
	
	@Override
	protected void onDestroy() {
		// Runs in every subclass's onDestroy, so closing any screen shuts down the trade SDK.
		AlibcTradeSDK.destory();
		super.onDestroy();
	}

}
