/*
 * Delivers the asynchronous Ice result of a keyword search over favorite recipes to a Handler.
 * Results go under 10000 when paging, or under 10227 otherwise. Every local failure is reduced to
 * one GlobalVarUtil message string and sent under 10228. Only local exceptions are handled here,
 * with no session check.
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

import android.content.Context;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getFavoriteRecipesByKeyword;
import com.prirelor.beikeInterface3.Recipe;

import java.util.HashMap;
import java.util.List;

/**
 * 关键词搜索收藏 列表
 * 
 * */
public class IceGetFavoriteRecipesByKeyword extends
		Callback_AppIntf_getFavoriteRecipesByKeyword {
	private Handler myHandler;
	/**
	 * True for page loads, which share code 10000 with the other list callbacks in this package.
	 */
	private boolean isPageSearch;

	public IceGetFavoriteRecipesByKeyword(Handler handler, boolean isPage) {
		super();
		this.myHandler = handler;
		this.isPageSearch = isPage;
	}

	@Override
	public void response(List<Recipe> __ret) {
		if (this.isPageSearch == true) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler,
					10227, __ret);
		}

	}

	@Override
	public void exception(LocalException __ex) {
		Context context = ApplicationUtil.myContext;
		String exception = null;
		// With no network the message is exception_nonet, whatever the Ice exception type.
		// Otherwise a DNSException, for instance, maps to exception_timeout, and a
		// RequestFailedException maps to exception_service.
		if (JudgeNetState.checkNetWorkStatus(context)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getFavoriteRecipesByKeyword");
			map.put("版本号", FileUtil.getVersionName(context));

			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				exception = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				exception = GlobalVarUtil.exception_service;
			} else {
				exception = GlobalVarUtil.exception_unknown;
			}
		} else {
			exception = GlobalVarUtil.exception_nonet;
		}

		// The handler receives a String, not the exception object, under 10228.
		HandlerUtil.sentMessage(myHandler,
				10228,
				exception);
	}

}
