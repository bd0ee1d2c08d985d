/*
 * Turns the outcome of an asynchronous getRecipesByActivity call into a message on the caller's
 * Handler, so the screen reacts to message codes instead of being called directly. A recipe list
 * goes out as 10000 when the request was for a further page and as 10180 for the first page. Both
 * failure paths send a text under 10181. Server error codes 006 and 007 go to session handling
 * with the Activity and produce no message. Local Ice failures are mapped to a GlobalVarUtil text,
 * and an analytics event is logged only while a network is present.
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
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByActivity;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口遮罩类:根据活动获取菜谱
 */
public class IceGetRecipesByActivity extends Callback_AppIntf_getRecipesByActivity {
	/**
	 * Receives every message this class sends; the caller that built this callback decides what
	 * each code does.
	 */
	private Handler myHandler;
	/**
	 * Set once by the caller; it only chooses between the paging and first-page success codes.
	 */
	private boolean  isPageSearch ;
	private Activity myActivity;
	public IceGetRecipesByActivity(Activity activity,Handler h, boolean isPageSearch) {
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
			HandlerUtil.sentMessage(myHandler, 10180, ret);
	}

	@Override
	public void exception(UserException e) {

	// Assumes the server raises only CustomException for this call; any other UserException
	// subtype would make this cast throw.
	CustomException cu=(CustomException) e;
	CustomerExcepitonLogUtil.UmengLog(cu,"getRecipesByActivity");
	   // 会话异常
	   if (cu.code.equals("006") || cu.code.equals("007")) {
		   SessionExceptionBuniss.sessionException(myActivity, cu.reason);
	   } else
		   
			HandlerUtil.sentMessage(myHandler, 10181,((CustomException) e).reason);
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		// With a network present, the exception type picks the text and an event is logged;
		// without one, the no-network text is sent and nothing is logged.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("接口", "getRecipesByActivity");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (e instanceof TimeoutException
					|| e instanceof DNSException
					|| e instanceof ConnectFailedException
					|| e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException
					|| e instanceof RequestFailedException
					|| e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			}else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		}else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler,
				10181, ex);
	}

}
