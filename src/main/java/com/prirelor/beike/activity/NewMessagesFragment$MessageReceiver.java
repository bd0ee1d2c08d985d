package com.prirelor.beike.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.prirelor.beike.util.GlobalVarUtil;

import com.prirelor.beike.R;


public class NewMessagesFragment$MessageReceiver extends BroadcastReceiver {
	final NewMessagesFragment fragment;
	public NewMessagesFragment$MessageReceiver(NewMessagesFragment fragment)
	{	super();
			this.fragment=fragment;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("have_new_message")) {
			NewMessagesFragment.getTitleText(fragment).setTextColor(NewMessagesFragment.getHostActivity(fragment).getResources().getColor(
					R.color.black_red));
			if (intent.getStringExtra("type").equals("1")) {
				fragment.setRedDotVisible(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
			}

		}
	}

}
