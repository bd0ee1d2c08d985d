package com.prirelor.beikeInterface3;

import java.util.List;

/*
 * Static dispatch helpers: each one reads the request's parameters from the
 * stream, creates the async callback and hands the call to the matching
 * asynchronous method on the service interface.
 */
public abstract class _AppIntfDisp extends Ice.ObjectImpl implements AppIntf
{

    /**
     * Every dispatcher follows the same order: check the mode, read every parameter in the order
     * the client wrote it, close the read, build the callback and only then start the asynchronous
     * call. The reply is sent later through the callback, never by the return value.
     */
    public static Ice.DispatchStatus ___getTagsByInterest(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // An idempotent operation lets the Ice runtime retry the call on its own after a
        // connection failure. The implementation may therefore run more than once for a single
        // client request. A client that declares a different mode is rejected here, before any
        // parameter is read.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        // The parameters are read in exactly the order and with exactly the types that the client
        // proxy wrote them. Swapping two reads, even two strings, does not fail. It quietly puts
        // each value in the other's variable.
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        // endReadParams closes the parameter block. It has to come after the last read and before
        // any callback or reply exists, so that a short or overlong payload is reported as an
        // unmarshalling error instead of reaching the implementation.
        __inS.endReadParams();
        // The callback wraps the incoming request and owns its single reply. The implementation
        // must later call either ice_response or ice_exception on it, exactly once.
        AMD_AppIntf_getTagsByInterest __cb = new _AMD_AppIntf_getTagsByInterest(__inS);
        try
        {
            // The _async method may return before the work is done. Its result reaches the client
            // only when the callback is completed, which may happen on another thread.
            __obj.getTagsByInterest_async(__cb, sessionId, currUserId, __current);
        }
        catch(Exception ex)
        {
            // An exception thrown synchronously from the _async call is routed into the same
            // callback. The client then gets an error reply instead of a request that never
            // completes. If the implementation has already answered, this second completion
            // belongs to the callback and not to this method.
            __cb.ice_exception(ex);
        }
        // DispatchAsync tells the runtime not to send a reply when this method returns, because
        // the callback sends it.
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getTagsByInterest35(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // This operation has the same parameters and mode as getTagsByInterest but is a separate
        // operation with its own callback type.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTagsByInterest35 __cb = new _AMD_AppIntf_getTagsByInterest35(__inS);
        try
        {
            __obj.getTagsByInterest35_async(__cb, sessionId, currUserId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getSortModes(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String type;
        type = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getSortModes __cb = new _AMD_AppIntf_getSortModes(__inS);
        try
        {
            __obj.getSortModes_async(__cb, type, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___sendCode(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // A Normal operation is never retried automatically by the runtime, so a request is not
        // resent on the client's behalf after a lost connection.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_sendCode __cb = new _AMD_AppIntf_sendCode(__inS);
        try
        {
            __obj.sendCode_async(__cb, mobile, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___checkCode(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        String smsCode;
        smsCode = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_checkCode __cb = new _AMD_AppIntf_checkCode(__inS);
        try
        {
            __obj.checkCode_async(__cb, mobile, smsCode, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___logout(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        String uuId;
        uuId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_logout __cb = new _AMD_AppIntf_logout(__inS);
        try
        {
            __obj.logout_async(__cb, userId, uuId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getMaterials(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        List<String> userMaterialIds;
        // The list is read through StringListHelper as one sequence. Its length comes from the
        // stream, so an empty list arrives as a list with no elements and not as a missing
        // parameter.
        userMaterialIds = StringListHelper.read(__is);
        String type;
        type = __is.readString();
        int pageNo;
        // pageNo and pageSize are passed on as read, with no range check here. Zero, negative or
        // very large values reach the implementation unchanged.
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getMaterials __cb = new _AMD_AppIntf_getMaterials(__inS);
        try
        {
            __obj.getMaterials_async(__cb, sessionId, currUserId, userMaterialIds, type, pageNo, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getHotWordList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String type;
        type = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getHotWordList __cb = new _AMD_AppIntf_getHotWordList(__inS);
        try
        {
            __obj.getHotWordList_async(__cb, type, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getAssociateList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String keyword;
        keyword = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAssociateList __cb = new _AMD_AppIntf_getAssociateList(__inS);
        try
        {
            __obj.getAssociateList_async(__cb, keyword, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getAssociatesByDataType(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String keyword;
        keyword = __is.readString();
        String dataType;
        dataType = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAssociatesByDataType __cb = new _AMD_AppIntf_getAssociatesByDataType(__inS);
        try
        {
            __obj.getAssociatesByDataType_async(__cb, keyword, dataType, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___favorite(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        boolean flag;
        // flag is the last value in the stream. It has to be read after dataType to match the
        // client's order.
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_favorite __cb = new _AMD_AppIntf_favorite(__inS);
        try
        {
            __obj.favorite_async(__cb, sessionId, userId, dataId, dataType, flag, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___productUsed(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String dataId;
        dataId = __is.readString();
        boolean flag;
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_productUsed __cb = new _AMD_AppIntf_productUsed(__inS);
        try
        {
            __obj.productUsed_async(__cb, sessionId, userId, dataId, flag, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getCommentList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserID;
        currUserID = __is.readString();
        String contentId;
        contentId = __is.readString();
        String type;
        type = __is.readString();
        int pageIdx;
        // This operation calls its page number pageIdx, while getMaterials calls it pageNo. Only
        // the position in the stream matters, not the name.
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getCommentList __cb = new _AMD_AppIntf_getCommentList(__inS);
        try
        {
            __obj.getCommentList_async(__cb, sessionId, currUserID, contentId, type, pageIdx, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveComment(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        int type;
        // type is read as an int here, while other operations read their type as a string. The
        // client must write an int at this position.
        type = __is.readInt();
        Comment commentInfo;
        // A struct parameter is built empty and then filled by __read. Its fields are read in the
        // order they were declared, inline in the same parameter block as the strings before it.
        commentInfo = new Comment();
        commentInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveComment __cb = new _AMD_AppIntf_saveComment(__inS);
        try
        {
            __obj.saveComment_async(__cb, sessionId, type, commentInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___deleteComment(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String commentId;
        commentId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        String dataId;
        dataId = __is.readString();
        int type;
        type = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_deleteComment __cb = new _AMD_AppIntf_deleteComment(__inS);
        try
        {
            __obj.deleteComment_async(__cb, sessionId, commentId, currUserId, currUserName, dataId, type, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getUserBySns(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String source;
        source = __is.readString();
        String snsId;
        snsId = __is.readString();
        Term termInfo;
        termInfo = new Term();
        // termInfo is read after source and snsId, and only then is the block closed. The struct
        // has to be the last item the client writes.
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_getUserBySns __cb = new _AMD_AppIntf_getUserBySns(__inS);
        try
        {
            __obj.getUserBySns_async(__cb, source, snsId, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___login(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // login and the other idempotent operations that take a Term can be run again by an
        // automatic retry. Any side effect in the implementation can then happen twice for one
        // request.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String account;
        account = __is.readString();
        String password;
        password = __is.readString();
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_login __cb = new _AMD_AppIntf_login(__inS);
        try
        {
            __obj.login_async(__cb, account, password, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___isBindMobile(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_isBindMobile __cb = new _AMD_AppIntf_isBindMobile(__inS);
        try
        {
            __obj.isBindMobile_async(__cb, mobile, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveUser(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        User userInfo;
        userInfo = new User();
        // Two structs are read back to back. userInfo has to be fully read before termInfo starts,
        // because nothing in the stream marks where one ends and the other begins.
        userInfo.__read(__is);
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveUser __cb = new _AMD_AppIntf_saveUser(__inS);
        try
        {
            __obj.saveUser_async(__cb, sessionId, userInfo, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___setMyMaterialState(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // setMyMaterialState is declared idempotent, so an automatic retry may apply the same
        // action twice for one request.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String materialId;
        materialId = __is.readString();
        String userId;
        userId = __is.readString();
        int action;
        // action is passed on as a raw int with no check of its value here.
        action = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_setMyMaterialState __cb = new _AMD_AppIntf_setMyMaterialState(__inS);
        try
        {
            __obj.setMyMaterialState_async(__cb, sessionId, materialId, userId, action, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getMaterialsByKeyword(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String keyword;
        keyword = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getMaterialsByKeyword __cb = new _AMD_AppIntf_getMaterialsByKeyword(__inS);
        try
        {
            __obj.getMaterialsByKeyword_async(__cb, sessionId, userId, keyword, pageNo, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___bindSnsInfo(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        SnsInfo sinfo;
        sinfo = new SnsInfo();
        sinfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_bindSnsInfo __cb = new _AMD_AppIntf_bindSnsInfo(__inS);
        try
        {
            __obj.bindSnsInfo_async(__cb, sessionId, userId, sinfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___bindMobile(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String mobile;
        mobile = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_bindMobile __cb = new _AMD_AppIntf_bindMobile(__inS);
        try
        {
            __obj.bindMobile_async(__cb, sessionId, userId, mobile, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___loginByUserID(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_loginByUserID __cb = new _AMD_AppIntf_loginByUserID(__inS);
        try
        {
            __obj.loginByUserID_async(__cb, sessionId, userId, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getUserByID(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getUserByID __cb = new _AMD_AppIntf_getUserByID(__inS);
        try
        {
            __obj.getUserByID_async(__cb, sessionId, currUserId, userId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getMaterialDetail(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String userName;
        userName = __is.readString();
        String materialId;
        materialId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getMaterialDetail __cb = new _AMD_AppIntf_getMaterialDetail(__inS);
        try
        {
            __obj.getMaterialDetail_async(__cb, sessionId, userId, userName, materialId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveTourists(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // termInfo is the only parameter, so the whole parameter block is one struct.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        Term termInfo;
        termInfo = new Term();
        termInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveTourists __cb = new _AMD_AppIntf_saveTourists(__inS);
        try
        {
            __obj.saveTourists_async(__cb, termInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___synchronousData(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // isSynchronous sits between sessionId and userId in the stream. Its position, not its
        // name, decides which bytes it takes.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        boolean isSynchronous;
        isSynchronous = __is.readBool();
        String userId;
        userId = __is.readString();
        String guestId;
        guestId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_synchronousData __cb = new _AMD_AppIntf_synchronousData(__inS);
        try
        {
            __obj.synchronousData_async(__cb, sessionId, isSynchronous, userId, guestId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveShareLog(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // saveShareLog is declared idempotent, so a retried request may record the same share more
        // than once.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        String channel;
        channel = __is.readString();
        String dataType;
        dataType = __is.readString();
        String dataId;
        dataId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_saveShareLog __cb = new _AMD_AppIntf_saveShareLog(__inS);
        try
        {
            __obj.saveShareLog_async(__cb, userId, channel, dataType, dataId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveTBOrder(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // The order struct is the only parameter. It is read in full before the block is closed.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        TBOrder order;
        order = new TBOrder();
        order.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveTBOrder __cb = new _AMD_AppIntf_saveTBOrder(__inS);
        try
        {
            __obj.saveTBOrder_async(__cb, order, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveLetter(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        Letter letterInfo;
        letterInfo = new Letter();
        letterInfo.__read(__is);
        __inS.endReadParams();
        AMD_AppIntf_saveLetter __cb = new _AMD_AppIntf_saveLetter(__inS);
        try
        {
            __obj.saveLetter_async(__cb, sessionId, letterInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getSessionList(AppIntf __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // getSessionList is declared Normal, so the client must call it with that mode or the
        // check here rejects the call.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String letterId;
        letterId = __is.readString();
        int pageSize;
        // Only a page size is read here. There is no page number, and letterId is the other value
        // the implementation receives for choosing the page.
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getSessionList __cb = new _AMD_AppIntf_getSessionList(__inS);
        try
        {
            __obj.getSessionList_async(__cb, sessionId, userId, letterId, pageSize, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

}
