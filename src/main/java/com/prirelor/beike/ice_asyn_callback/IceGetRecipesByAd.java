/*
 * Forwards the result of an asynchronous getRecipesByAd call to the caller's Handler. Recipes go
 * out as 10000 for a further page or 10209 for the first page, and local Ice failures go out as a
 * text under 10300. The failure text comes from GlobalVarUtil. It depends on whether the device
 * reports a network and, if it does, on the exception type.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.ConnectFailedException;
import Ice.ConnectionLostException;
import Ice.ConnectionRefusedException;
import Ice.DNSException;
import Ice.LocalException;
import Ice.NoEndpointException;
import Ice.RequestFailedException;
import Ice.TimeoutException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByAd;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口遮罩类:根据广告获取菜谱
 */
public class IceGetRecipesByAd extends Callback_AppIntf_getRecipesByAd {
	private Handler myHandler;
	/**
	 * Chosen by the caller at construction; it decides only which success code response sends.
	 */
	private boolean isPageSearch;
	private Activity myActivity;
	public IceGetRecipesByAd(Activity activity,Handler h, boolean isPageSearch) {
		myActivity=activity;
		 myHandler = h;
			this.isPageSearch = isPageSearch;
		}

	@Override
	public void response(List<Recipe> ret) {
		if (isPageSearch)
			// 菜谱分页
			HandlerUtil.sentMessage(myHandler, 10000, ret);
		else
			// 菜谱第一页
			HandlerUtil.sentMessage(myHandler, 10209, ret);
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("接口", "getRecipesByAd");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Groups are tested in order and the first match wins; a LocalException subtype in
			// neither group falls to the unknown text.
			if (e instanceof TimeoutException || e instanceof DNSException
					|| e instanceof ConnectFailedException
					|| e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException
					|| e instanceof RequestFailedException
					|| e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			// The event map carries the call name and app version but not the chosen text, and it
			// is sent only while a network is present.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10300, ex);
	}

}
