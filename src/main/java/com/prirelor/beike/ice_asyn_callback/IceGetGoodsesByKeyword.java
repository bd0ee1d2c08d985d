/*
 * Ice asynchronous callback for the keyword goods search that forwards the outcome to the Handler
 * given by the caller. A successful List<Goods> is sent under one of two message codes, chosen by
 * isPageSearch, so the page can tell a paged follow-up from a first search. Local Ice failures are
 * reduced to one of the GlobalVarUtil exception strings and sent under 10224. The page therefore
 * receives a text for failures rather than the exception object.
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

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getGoodsesByKeyword;
import com.prirelor.beikeInterface3.Goods;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：根据关键词搜索商品
 */
public class IceGetGoodsesByKeyword extends Callback_AppIntf_getGoodsesByKeyword {

    /**
     * Target for every message this callback sends; it is set once in the constructor and never
     * replaced.
     */
    private Handler myHandler;

    /**
     * 分页搜索标识
     */
    private boolean isPageSearch;

    /**
     * isPageSearch fixes the success code for the life of this instance, so a paged request and a
     * first search each need their own callback object.
     */
    public IceGetGoodsesByKeyword(Handler myHandler, boolean isPageSearch) {
        super();
        this.myHandler = myHandler;
        this.isPageSearch = isPageSearch;
    }

    /*
     * 成功的回调
     *
     * @see com.prirelor.beikeInterface3.Callback_AppIntf_getGoodsesByKeyword#response(java.util.List)
     */
    @Override
    public void response(List<Goods> ret) {
        // 10000 is also the success code of the paged material searches, so a page using both must
        // tell the payload types apart; 10223 is only used for a first goods search.
        if (isPageSearch) {
            HandlerUtil.sentMessage(myHandler, 10000, ret);
        } else {
            HandlerUtil.sentMessage(myHandler, 10223, ret);
        }
    }

    /*
     * 异常的回调
     *
     * @see com.prirelor.beikeInterface3.Callback_AppIntf_getGoodsesByKeyword#exception(Ice.LocalException)
     */
    @Override
    public void exception(LocalException ex) {
        String value;
        // Connectivity is checked first: with no network, every failure becomes exception_nonet,
        // whatever its Ice type.
        if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("接口", "getGoodsesByKeyword");
            map.put("版本号",
                    FileUtil.getVersionName(ApplicationUtil.myContext));

            // Timeout, DNS, failed-connect and lost-connection failures form one category; for
            // example, a TimeoutException yields exception_timeout.
            if ((ex instanceof TimeoutException)
                    || (ex instanceof DNSException)
                    || (ex instanceof ConnectFailedException)
                    || (ex instanceof ConnectionLostException)) {
                value = GlobalVarUtil.exception_timeout;
            } else if ((ex instanceof ConnectionRefusedException)
                    || (ex instanceof RequestFailedException)
                    || (ex instanceof NoEndpointException)) {
                value = GlobalVarUtil.exception_service;
            } else {
                value = GlobalVarUtil.exception_unknown;
            }
        } else {
            value = GlobalVarUtil.exception_nonet;
        }
        // Every branch above assigns value, so exactly one 10224 message follows each local
        // failure.
        HandlerUtil.sentMessage(myHandler, 10224, value);
    }

}
