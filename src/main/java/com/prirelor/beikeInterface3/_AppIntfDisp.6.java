package com.prirelor.beikeInterface3;

import Ice.Current;
import Ice.DispatchStatus;
import Ice.ObjectImpl;
import Ice.OperationMode;

import IceInternal.BasicStream;
import IceInternal.Incoming;
import java.util.List;
import java.util.Map;

/*
 * Static dispatch methods that read each asynchronous request's parameters
 * from the stream, start the matching async call on the servant, and return
 * DispatchAsync.
 */
public abstract class _AppIntfDisp extends ObjectImpl implements AppIntf
{
    /**
     * Like every method here, this static entry point is picked by operation name from the
     * incoming request. It returns before the servant has produced a result.
     */
    public static DispatchStatus ___getAliyunOssToken(AppIntf __obj, Incoming __inS, Current __current)
    {
        // The mode check runs before the stream is touched. A mismatch throws out of dispatch, and
        // no callback is created.
        __checkMode(OperationMode.Idempotent, __current.mode);
        // Parameters are read in exactly the order the client marshaled them. Any change to the
        // order, count or type of these reads must match the client's marshaling, or every later
        // value is decoded from the wrong bytes.
        BasicStream __is = __inS.startReadParams();
        String content;
        content = __is.readString();
        // endReadParams closes the parameter encapsulation. Reading past the client's data, or
        // stopping short of it, ends in an unmarshaling error instead of a servant call.
        __inS.endReadParams();
        // The callback wraps the Incoming request, and the reply is written through it later. It
        // must be created only after endReadParams, when the input stream has been fully consumed.
        AMD_AppIntf_getAliyunOssToken __cb = new _AMD_AppIntf_getAliyunOssToken(__inS);
        try
        {
            // The servant may finish this call on another thread. The callback, not the return
            // value, carries the result back to the client.
            __obj.getAliyunOssToken_async(__cb, content, __current);
        }
        catch(Exception __ex)
        {
            // A synchronous throw while starting the async call is turned into an exception reply
            // on the same callback, so the client still gets an answer instead of waiting. The
            // servant must not also have completed the callback before throwing, because each
            // request is answered once.
            __cb.ice_exception(__ex);
        }
        // DispatchAsync tells the runtime not to send a reply now. One is sent only when the
        // callback's response or exception method is called, so a servant that never calls the
        // callback leaves the client without a reply.
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___updateAvatar(AppIntf __obj, Incoming __inS, Current __current)
    {
        // A Normal mode disallows automatic retries, because repeating this update after a lost
        // reply could apply it twice.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String avatarImageName;
        avatarImageName = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_updateAvatar __cb = new _AMD_AppIntf_updateAvatar(__inS);
        try
        {
            __obj.updateAvatar_async(__cb, sessionId, userId, avatarImageName, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getNoticeListByUser(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String noticeId;
        noticeId = __is.readString();
        int pageSize;
        // pageSize is taken exactly as sent, with no range check at this layer. A zero or negative
        // value reaches the servant as is.
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getNoticeListByUser __cb = new _AMD_AppIntf_getNoticeListByUser(__inS);
        try
        {
            __obj.getNoticeListByUser_async(__cb, sessionId, currUserId, noticeId, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getLetters(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserID;
        currUserID = __is.readString();
        String userID;
        userID = __is.readString();
        String letterId;
        letterId = __is.readString();
        int pageSize;
        // Paging for letters is keyed by letterId and a page size, not by a page index. Here the
        // client passes the last seen id.
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getLetters __cb = new _AMD_AppIntf_getLetters(__inS);
        try
        {
            __obj.getLetters_async(__cb, sessionId, currUserID, userID, letterId, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___setValues(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Normal mode is used here because setting values is not assumed safe to repeat, so the
        // runtime will not resend it on its own.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        Map<String, String> values;
        // The dictionary is decoded by its generated helper in one step. An empty map arrives as
        // an empty Map, and it is passed through unchanged.
        values = StringMapHelper.read(__is);
        __inS.endReadParams();
        AMD_AppIntf_setValues __cb = new _AMD_AppIntf_setValues(__inS);
        try
        {
            __obj.setValues_async(__cb, sessionId, values, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getValues(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        List<String> types;
        // The sequence of type names is read as a whole list by its generated helper. An empty
        // sequence reaches the servant as a list with no entries.
        types = StringListHelper.read(__is);
        __inS.endReadParams();
        AMD_AppIntf_getValues __cb = new _AMD_AppIntf_getValues(__inS);
        try
        {
            __obj.getValues_async(__cb, userId, types, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getUnReadMessage(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getUnReadMessage __cb = new _AMD_AppIntf_getUnReadMessage(__inS);
        try
        {
            __obj.getUnReadMessage_async(__cb, sessionId, userId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getLetterById(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String type;
        type = __is.readString();
        String userId;
        userId = __is.readString();
        String senderId;
        senderId = __is.readString();
        String letterId;
        letterId = __is.readString();
        boolean isReaded;
        // The bool follows five strings on the wire. It must stay last, or the decoder would read
        // a string's size byte as the flag.
        isReaded = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_getLetterById __cb = new _AMD_AppIntf_getLetterById(__inS);
        try
        {
            __obj.getLetterById_async(__cb, sessionId, type, userId, senderId, letterId, isReaded, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getUserListByRecommend(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        // pageIdx precedes pageSize on the wire in every paged operation except getDevices,
        // getDevicesByKeyword and getScoreBills. Those name it pageNo but keep the same position.
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getUserListByRecommend __cb = new _AMD_AppIntf_getUserListByRecommend(__inS);
        try
        {
            __obj.getUserListByRecommend_async(__cb, sessionId, currUserId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getTopicList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        String qryMode;
        qryMode = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getTopicList __cb = new _AMD_AppIntf_getTopicList(__inS);
        try
        {
            __obj.getTopicList_async(__cb, sessionId, currUserId, userId, qryMode, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getTopicList31(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getTopicList31 __cb = new _AMD_AppIntf_getTopicList31(__inS);
        try
        {
            __obj.getTopicList31_async(__cb, sessionId, currUserId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getActivityTags(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String type;
        type = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getActivityTags __cb = new _AMD_AppIntf_getActivityTags(__inS);
        try
        {
            __obj.getActivityTags_async(__cb, sessionId, currUserId, type, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getTopicByID(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String topicID;
        topicID = __is.readString();
        String cityCode;
        cityCode = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTopicByID __cb = new _AMD_AppIntf_getTopicByID(__inS);
        try
        {
            __obj.getTopicByID_async(__cb, sessionId, currUserId, topicID, cityCode, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getTopicByCity(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String cityCode;
        cityCode = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getTopicByCity __cb = new _AMD_AppIntf_getTopicByCity(__inS);
        try
        {
            __obj.getTopicByCity_async(__cb, sessionId, currUserId, cityCode, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___markReaded(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Marking as read is dispatched as Normal, so it is never resent automatically even though
        // its effect could be repeated.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_markReaded __cb = new _AMD_AppIntf_markReaded(__inS);
        try
        {
            __obj.markReaded_async(__cb, sessionId, userId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getFansList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getFansList __cb = new _AMD_AppIntf_getFansList(__inS);
        try
        {
            __obj.getFansList_async(__cb, sessionId, currUserId, userId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getFollowList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getFollowList __cb = new _AMD_AppIntf_getFollowList(__inS);
        try
        {
            __obj.getFollowList_async(__cb, sessionId, currUserId, userId, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___followUser(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String followerId;
        followerId = __is.readString();
        boolean flag;
        // The flag is read after both ids. The servant gets it unchanged and decides which action
        // it selects.
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_followUser __cb = new _AMD_AppIntf_followUser(__inS);
        try
        {
            __obj.followUser_async(__cb, sessionId, currUserId, followerId, flag, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___removeFans(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String fanserId;
        fanserId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_removeFans __cb = new _AMD_AppIntf_removeFans(__inS);
        try
        {
            __obj.removeFans_async(__cb, sessionId, currUserId, fanserId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___praise(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Praise carries a toggle flag and changes state, so it is not marked Idempotent. A
        // retried call could flip the state twice.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        boolean flag;
        flag = __is.readBool();
        __inS.endReadParams();
        AMD_AppIntf_praise __cb = new _AMD_AppIntf_praise(__inS);
        try
        {
            __obj.praise_async(__cb, sessionId, userId, dataId, dataType, flag, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getPraiseList(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        // The current user id comes after the two paging ints on the wire, unlike the other
        // operations, where it comes before them. Moving this read above the ints would misread
        // the ints as string data and shift every later value.
        String currUserID;
        currUserID = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getPraiseList __cb = new _AMD_AppIntf_getPraiseList(__inS);
        try
        {
            __obj.getPraiseList_async(__cb, sessionId, dataId, dataType, pageIdx, pageSize, currUserID, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___reportNote(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataID;
        dataID = __is.readString();
        String dataType;
        dataType = __is.readString();
        String content;
        // The report content is the last string read. Its length comes from the stream, and this
        // layer applies no limit.
        content = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_reportNote __cb = new _AMD_AppIntf_reportNote(__inS);
        try
        {
            __obj.reportNote_async(__cb, sessionId, currUserId, dataID, dataType, content, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getDevices(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String type;
        type = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getDevices __cb = new _AMD_AppIntf_getDevices(__inS);
        try
        {
            __obj.getDevices_async(__cb, sessionId, userId, type, pageNo, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getDevicesByKeyword(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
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
        AMD_AppIntf_getDevicesByKeyword __cb = new _AMD_AppIntf_getDevicesByKeyword(__inS);
        try
        {
            __obj.getDevicesByKeyword_async(__cb, sessionId, userId, keyword, pageNo, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getDeviceDetailById(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String devId;
        devId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getDeviceDetailById __cb = new _AMD_AppIntf_getDeviceDetailById(__inS);
        try
        {
            __obj.getDeviceDetailById_async(__cb, sessionId, userId, devId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___setDeviceStateByUser(AppIntf __obj, Incoming __inS, Current __current)
    {
        // This setter is declared Idempotent, so __checkMode accepts it only from clients whose
        // proxy uses the same mode. Changing the mode here without changing the client makes every
        // call fail the mode check, and an Idempotent mode lets the runtime repeat the call after
        // a failure.
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String devId;
        devId = __is.readString();
        String userId;
        userId = __is.readString();
        int action;
        // action is an int passed through unchecked. The servant decides which values are accepted
        // and how others are answered.
        action = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_setDeviceStateByUser __cb = new _AMD_AppIntf_setDeviceStateByUser(__inS);
        try
        {
            __obj.setDeviceStateByUser_async(__cb, sessionId, devId, userId, action, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getAdList(AppIntf __obj, Incoming __inS, Current __current)
    {
        // This operation takes no session id. The position string is its only input, so the call
        // reaches the servant without any session value.
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String position;
        position = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getAdList __cb = new _AMD_AppIntf_getAdList(__inS);
        try
        {
            __obj.getAdList_async(__cb, position, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___findUsersByKeyword(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String keyword;
        keyword = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_findUsersByKeyword __cb = new _AMD_AppIntf_findUsersByKeyword(__inS);
        try
        {
            __obj.findUsersByKeyword_async(__cb, sessionId, currUserId, keyword, pageIdx, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___statsEvent(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Stats events are Normal, so a lost reply is not retried by the runtime and the event is
        // not counted twice through retries.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String eventType;
        eventType = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_statsEvent __cb = new _AMD_AppIntf_statsEvent(__inS);
        try
        {
            __obj.statsEvent_async(__cb, sessionId, currUserId, dataId, eventType, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___Sign(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Sign is a state-changing call and uses Normal mode, so the runtime never replays it on
        // its own.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_Sign __cb = new _AMD_AppIntf_Sign(__inS);
        try
        {
            __obj.Sign_async(__cb, sessionId, userId, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___getScoreBills(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getScoreBills __cb = new _AMD_AppIntf_getScoreBills(__inS);
        try
        {
            __obj.getScoreBills_async(__cb, sessionId, userId, pageNo, pageSize, __current);
        }
        catch(Exception __ex)
        {
            __cb.ice_exception(__ex);
        }
        return DispatchStatus.DispatchAsync;
    }
}
