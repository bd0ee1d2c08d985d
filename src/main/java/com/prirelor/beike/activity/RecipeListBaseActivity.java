/*
 * Base activity for list screens. onCreate applies a translucent, white-tinted status bar only
 * when the system version name passes StringUtil.isMiui6, locks the screen orientation and stores
 * references to itself. Subclasses supply initValue, bindEvent and exClick, and call init
 * themselves to run the first two in order. The back key finishes the activity with a slide-out
 * animation, and search is disabled.
 */
package com.prirelor.beike.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prirelor.beike.R;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.util.StringUtil;

import java.lang.reflect.Method;

public abstract class RecipeListBaseActivity extends Activity
{
    protected Activity myActivity;
    protected Context myContext;
    public int expandPosition = -1;

    protected SystemBarTintManager mTintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The translucent status bar and white tint are applied only on systems whose version name
        // StringUtil.isMiui6 accepts. The translucent flag also needs KitKat (API 19) or later.
        if(isMIUI()){
        	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
        		setTranslucentStatus(true);
        	}
        	      
     	    mTintManager = new SystemBarTintManager(this);
     	    mTintManager.setStatusBarTintEnabled(true);
     	    mTintManager.setStatusBarTintResource(R.color.white);
     	    mTintManager.setStatusBarTextColor(this,1);
        }
        // NOSENSOR makes the screen ignore physical rotation of the device.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        myContext = this.getBaseContext();
        myActivity = this;
    }

    public abstract void initValue();

    public abstract void bindEvent();
    /**
     * initValue runs before bindEvent so that the handlers can use the values it sets; onCreate
     * does not call init.
     */
    public void init()
    {
        initValue();
        bindEvent();
    }

    public abstract void exClick(View v, int groupPositon);

    @Override
    public void startSearch(
        String initialQuery, boolean selectInitialQuery, Bundle appSearchData,
        boolean globalSearch
    )
    {
        // search is disabled for this screen
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) 
    {
        boolean ret = true;
        // Only the first key-down of the back key is handled here, so a held key does not finish
        // twice; returning false keeps it from default handling, while every other key goes to the
        // default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
            && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN)
        {
        	finish();
        	overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            ret = false;
        }
        else
        {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }
    
    /**
     * 判断是否为小米系统
     */
    private boolean isMIUI(){
    	boolean sIsMiuiV6 = false;
        try {
            // SystemProperties is reached by reflection; if any lookup or call fails, the error is
            // printed and the result stays false, so no status bar styling is applied.
            final Class<?> sysClass = Class.forName("android.os.SystemProperties");
            final Method getStringMethod = sysClass.getDeclaredMethod("get", String.class);

            final String miuiVersionName = (String)getStringMethod.invoke(sysClass,
                    "ro.miui.ui.version.name");
            sIsMiuiV6 = StringUtil.isMiui6(miuiVersionName);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sIsMiuiV6;
    }
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the translucent status flag and leaves the window's other flags
        // untouched.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
