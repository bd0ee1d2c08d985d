/*
 * A two-button dialog built on CustomDialog's layout view. initValue looks up the cancel and
 * setting buttons in myLayoutView, and bindEvent, which needs those buttons, gives each a listener
 * of the same class. The setting button closes the dialog, calls
 * GaodeLocationUtil.getGaodeLocation with true, and then opens the system settings screen.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.prirelor.beike.R;
import com.prirelor.beike.component.CustomDialog;

public class LocationOpenDialog extends CustomDialog 
{
    private Button btnCancel;
    private Button btnSetting;
    
    private Activity myActivity;
	
	public LocationOpenDialog(Activity act, int theme, int layout) 
	{
		super(act, theme, layout);
		myActivity = act;
	}

	@Override
	public void initValue() 
	{
	    btnCancel =(Button)myLayoutView.findViewById(R.id.btn_cancel);
	    btnSetting =(Button)myLayoutView.findViewById(R.id.btn_setting);
	}

	@Override
	public void bindEvent() 
	{
		btnCancel.setOnClickListener(new MyClickListener());
		btnSetting.setOnClickListener(new MyClickListener());
	}
	
	class MyClickListener implements View.OnClickListener
	{
        @Override
        public void onClick(View v) 
        {
            switch(v.getId())
            {
                case R.id.btn_cancel:
                    cancel();
                    break;
                case R.id.btn_setting:
                    cancel();
                    //直接调用高德
                    GaodeLocationUtil.getGaodeLocation(myActivity,true );
                    
                    Intent intent = new Intent();   
                    // This is the action string held by Settings.ACTION_SETTINGS, which opens the
                    // main system settings page.
                    intent.setAction("android.settings.SETTINGS");
                    myActivity.startActivity(intent);
                    break;
            }
        }
	}
}
