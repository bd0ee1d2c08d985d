/*
 * A countdown that reports to a Handler: each tick sends a message whose arg1 is the remaining
 * whole seconds, and the end sends a separate finish message. getIntance keeps one static timer,
 * cancelling any running one before starting a new one.
 */
package com.prirelor.beike.util;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

/**
 * 倒计时器
 *
 */
public class MyCountDownTimer extends CountDownTimer
{
	private static MyCountDownTimer myCountDownTimer = null;
	private Handler myHandler;	
	
	public MyCountDownTimer(long millisInFuture,long countDownInterval,Handler myHandler)
	{
		super(millisInFuture, countDownInterval);
		this.myHandler = myHandler;
	}
	
	public static MyCountDownTimer getIntance(int allTime,int interval,Handler myHandler)
	{
		if(myCountDownTimer!=null)
		{
			myCountDownTimer.cancel();
			myCountDownTimer = null;
		}
		myCountDownTimer = new MyCountDownTimer(allTime, interval, myHandler);
		myCountDownTimer.start();
		return myCountDownTimer;
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		Message message = new Message();
		message.what = 10147;
		// Integer division truncates, so 2500 ms remaining is reported as 2.
		message.arg1 = (int)(millisUntilFinished/1000);
		System.out.println("------------->"+millisUntilFinished/1000);
		myHandler.sendMessage(message);
	}

	@Override
	public void onFinish()
	{
		Message message = new Message();
		message.what = 10148;
		System.out.println("------------->"+"finish");
		myHandler.sendMessage(message);
	}

	/**
	 * 停止倒计时
	 */
	public void stopCountDownTimer()
	{
		// Acts on the static instance, so it stops whichever timer getIntance last started,
		// whichever object it is called on.
		if(myCountDownTimer!=null)
		{
			myCountDownTimer.cancel();
			myCountDownTimer = null;
		}
	}
	
}
