package com.prirelor.beikeInterface3;

import Ice.Current;
import Ice.DispatchStatus;
import Ice.ObjectImpl;
import Ice.OperationMode;
import Ice.OperationNotExistException;

import IceInternal.BasicStream;
import IceInternal.Incoming;

/**
 * Server-side dispatch base for AppIntf. Servants extend it and implement the _async methods, and
 * incoming requests are routed by operation name through __dispatch.
 */
public abstract class _AppIntfDisp extends ObjectImpl implements AppIntf
{
    /**
     * Skeleton for getScoreTasks. It checks the call mode, reads sessionId and then userId in wire
     * order, and dispatches asynchronously. The reply goes through the callback and not through
     * the return value.
     */
    public static DispatchStatus ___getScoreTasks(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Declared idempotent, so the mode check accepts calls marked idempotent. The Ice runtime
        // may retry such calls automatically.
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        // Parameters must be fully read and the stream closed before the servant runs. Otherwise a
        // read error would only surface after work had started.
        __inS.endReadParams();
        // The callback is bound to this Incoming and is the only path that sends the reply. The
        // servant must complete it exactly once, either with a result or with an exception.
        AMD_AppIntf_getScoreTasks __cb = new _AMD_AppIntf_getScoreTasks(__inS);
        try
        {
            // The servant may finish the callback later on another thread. This method returns as
            // soon as the call is handed off.
            __obj.getScoreTasks_async(__cb, sessionId, userId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        // DispatchAsync tells the runtime that the reply will come from the callback, so nothing
        // is sent on return.
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getScoreGoodsList. The two strings are read first, then pageNo and pageSize as
     * ints. The wire order must match the client proxy exactly, or the values shift into the wrong
     * parameters.
     */
    public static DispatchStatus ___getScoreGoodsList(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Idempotent, so a repeated page fetch may be retried by the runtime.
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        int pageNo;
        // The page values are passed through unchecked. Zero or negative numbers reach the servant
        // exactly as sent.
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getScoreGoodsList __cb = new _AMD_AppIntf_getScoreGoodsList(__inS);
        try
        {
            __obj.getScoreGoodsList_async(__cb, sessionId, userId, pageNo, pageSize, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for exchangeGoods, which reads sessionId, userId and goodsId in that order.
     */
    public static DispatchStatus ___exchangeGoods(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Normal mode rather than idempotent, so the runtime will not retry the call automatically
        // after a failure where the request may already have been delivered. A duplicate call
        // would repeat the exchange.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String goodsId;
        goodsId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_exchangeGoods __cb = new _AMD_AppIntf_exchangeGoods(__inS);
        try
        {
            __obj.exchangeGoods_async(__cb, sessionId, userId, goodsId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getScoreGoodsDetail, with the same three strings as exchangeGoods but in
     * idempotent mode.
     */
    public static DispatchStatus ___getScoreGoodsDetail(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String goodsId;
        goodsId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getScoreGoodsDetail __cb = new _AMD_AppIntf_getScoreGoodsDetail(__inS);
        try
        {
            __obj.getScoreGoodsDetail_async(__cb, sessionId, userId, goodsId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for exchangeValid. It takes the same parameters as exchangeGoods but is declared
     * idempotent, so it can be retried without repeating its effect.
     */
    public static DispatchStatus ___exchangeValid(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        String goodsId;
        goodsId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_exchangeValid __cb = new _AMD_AppIntf_exchangeValid(__inS);
        try
        {
            __obj.exchangeValid_async(__cb, sessionId, userId, goodsId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for resetPassword, which reads mobile and then md5Pwd as plain strings.
     */
    public static DispatchStatus ___resetPassword(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Normal mode, so a reset is not retried automatically by the runtime.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String mobile;
        mobile = __is.readString();
        String md5Pwd;
        md5Pwd = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_resetPassword __cb = new _AMD_AppIntf_resetPassword(__inS);
        try
        {
            __obj.resetPassword_async(__cb, mobile, md5Pwd, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getCfgParams. Its single parameter is a string sequence decoded by
     * StringListHelper. An empty sequence reaches the servant as an empty list.
     */
    public static DispatchStatus ___getCfgParams(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Declared Normal even though the name suggests a read. The mode check follows the
        // interface definition, not the name, and the client must send the matching mode.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        java.util.List<String> codes;
        codes = StringListHelper.read(__is);
        __inS.endReadParams();
        AMD_AppIntf_getCfgParams __cb = new _AMD_AppIntf_getCfgParams(__inS);
        try
        {
            __obj.getCfgParams_async(__cb, codes, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getRecipe4Share, which reads one recipe id.
     */
    public static DispatchStatus ___getRecipe4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String recipeID;
        recipeID = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getRecipe4Share __cb = new _AMD_AppIntf_getRecipe4Share(__inS);
        try
        {
            __obj.getRecipe4Share_async(__cb, recipeID, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for updateSharePvCount. It reads userId, dataType, dataId and timestamp, all as
     * strings, with the timestamp carried as text.
     */
    public static DispatchStatus ___updateSharePvCount(AppIntf __obj, Incoming __inS, Current __current)
    {
        // Normal mode, so the runtime does not replay the call and count a view twice.
        __checkMode(OperationMode.Normal, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String userId;
        userId = __is.readString();
        String dataType;
        dataType = __is.readString();
        String dataId;
        dataId = __is.readString();
        String timestamp;
        timestamp = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_updateSharePvCount __cb = new _AMD_AppIntf_updateSharePvCount(__inS);
        try
        {
            __obj.updateSharePvCount_async(__cb, userId, dataType, dataId, timestamp, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getNotes4Share. It reads topicId, then pageIdx and pageSize as ints in that
     * order.
     */
    public static DispatchStatus ___getNotes4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String topicId;
        topicId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        __inS.endReadParams();
        AMD_AppIntf_getNotes4Share __cb = new _AMD_AppIntf_getNotes4Share(__inS);
        try
        {
            __obj.getNotes4Share_async(__cb, topicId, pageIdx, pageSize, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getNoteDetail4Share, which reads one note id.
     */
    public static DispatchStatus ___getNoteDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getNoteDetail4Share __cb = new _AMD_AppIntf_getNoteDetail4Share(__inS);
        try
        {
            __obj.getNoteDetail4Share_async(__cb, noteId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getMaterialDetail4Share, which reads one material id.
     */
    public static DispatchStatus ___getMaterialDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String materialId;
        materialId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getMaterialDetail4Share __cb = new _AMD_AppIntf_getMaterialDetail4Share(__inS);
        try
        {
            __obj.getMaterialDetail4Share_async(__cb, materialId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getDeviceDetail4Share, which reads one device id.
     */
    public static DispatchStatus ___getDeviceDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String devId;
        devId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getDeviceDetail4Share __cb = new _AMD_AppIntf_getDeviceDetail4Share(__inS);
        try
        {
            __obj.getDeviceDetail4Share_async(__cb, devId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getSubjectDetail4Share, which reads one subject id.
     */
    public static DispatchStatus ___getSubjectDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String subjectId;
        subjectId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getSubjectDetail4Share __cb = new _AMD_AppIntf_getSubjectDetail4Share(__inS);
        try
        {
            __obj.getSubjectDetail4Share_async(__cb, subjectId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getProductDetail4Share, which reads one product id.
     */
    public static DispatchStatus ___getProductDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String productId;
        productId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getProductDetail4Share __cb = new _AMD_AppIntf_getProductDetail4Share(__inS);
        try
        {
            __obj.getProductDetail4Share_async(__cb, productId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Skeleton for getProductSubjectDetail4Share. Its single subject id is read separately from
     * getSubjectDetail4Share and goes to a different servant method.
     */
    public static DispatchStatus ___getProductSubjectDetail4Share(AppIntf __obj, Incoming __inS, Current __current)
    {
        __checkMode(OperationMode.Idempotent, __current.mode);
        BasicStream __is = __inS.startReadParams();
        String subjectId;
        subjectId = __is.readString();
        __inS.endReadParams();
        AMD_AppIntf_getProductSubjectDetail4Share __cb = new _AMD_AppIntf_getProductSubjectDetail4Share(__inS);
        try
        {
            __obj.getProductSubjectDetail4Share_async(__cb, subjectId, __current);
        }
        catch(java.lang.Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public DispatchStatus
    __dispatch(Incoming in, Current __current)
    {
        // Looks up the operation name by binary search in __all, so __all must stay sorted in the
        // same string order as String.compareTo. The case numbers below are positions in that
        // array. Adding, removing or renaming an operation shifts every later index, and the
        // switch has to be renumbered to match, or a call is routed to the wrong skeleton.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        // A negative result means the name is not in __all. The request is rejected before any
        // parameters are read, so an unknown operation never reaches the servant.
        if(pos < 0)
        {
            throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        // Each case hands off to a static skeleton that decodes the parameters and calls the
        // servant. The order follows the sorted names, with uppercase "Sign" at 0 ahead of every
        // lowercase name, and the ice_ entries sitting among the i-names.
        switch(pos)
        {
            case 0:
            {
                return ___Sign(this, in, __current);
            }
            case 1:
            {
                return ___bindMobile(this, in, __current);
            }
            case 2:
            {
                return ___bindSnsInfo(this, in, __current);
            }
            case 3:
            {
                return ___checkCode(this, in, __current);
            }
            case 4:
            {
                return ___deleteComment(this, in, __current);
            }
            case 5:
            {
                return ___deleteNote(this, in, __current);
            }
            case 6:
            {
                return ___deleteRecipe(this, in, __current);
            }
            case 7:
            {
                return ___enterTagHomePage(this, in, __current);
            }
            case 8:
            {
                return ___enterTagHomePage31(this, in, __current);
            }
            case 9:
            {
                return ___enterTagHomePage32(this, in, __current);
            }
            case 10:
            {
                return ___enterTagHomePageByKeyword(this, in, __current);
            }
            case 11:
            {
                return ___exchangeGoods(this, in, __current);
            }
            case 12:
            {
                return ___exchangeValid(this, in, __current);
            }
            case 13:
            {
                return ___favorite(this, in, __current);
            }
            case 14:
            {
                return ___findUsersByKeyword(this, in, __current);
            }
            case 15:
            {
                return ___followUser(this, in, __current);
            }
            case 16:
            {
                return ___getActivityTags(this, in, __current);
            }
            case 17:
            {
                return ___getAdList(this, in, __current);
            }
            case 18:
            {
                return ___getAliyunOssToken(this, in, __current);
            }
            case 19:
            {
                return ___getAssociateList(this, in, __current);
            }
            case 20:
            {
                return ___getAssociatesByDataType(this, in, __current);
            }
            case 21:
            {
                return ___getCfgParams(this, in, __current);
            }
            case 22:
            {
                return ___getCommentList(this, in, __current);
            }
            case 23:
            {
                return ___getDataDynamic(this, in, __current);
            }
            case 24:
            {
                return ___getDeviceDetail4Share(this, in, __current);
            }
            case 25:
            {
                return ___getDeviceDetailById(this, in, __current);
            }
            case 26:
            {
                return ___getDevices(this, in, __current);
            }
            case 27:
            {
                return ___getDevicesByKeyword(this, in, __current);
            }
            case 28:
            {
                return ___getDoneRecipesByKeyword(this, in, __current);
            }
            case 29:
            {
                return ___getFansList(this, in, __current);
            }
            case 30:
            {
                return ___getFavoriteRecipesByKeyword(this, in, __current);
            }
            case 31:
            {
                return ___getFollowList(this, in, __current);
            }
            case 32:
            {
                return ___getGoodsList(this, in, __current);
            }
            case 33:
            {
                return ___getGoodsesByAd(this, in, __current);
            }
            case 34:
            {
                return ___getGoodsesByKeyword(this, in, __current);
            }
            case 35:
            {
                return ___getGoodsesByTag(this, in, __current);
            }
            case 36:
            {
                return ___getHotWordList(this, in, __current);
            }
            case 37:
            {
                return ___getIntelligentMenu(this, in, __current);
            }
            case 38:
            {
                return ___getLetterById(this, in, __current);
            }
            case 39:
            {
                return ___getLetters(this, in, __current);
            }
            case 40:
            {
                return ___getMaterialDetail(this, in, __current);
            }
            case 41:
            {
                return ___getMaterialDetail4Share(this, in, __current);
            }
            case 42:
            {
                return ___getMaterials(this, in, __current);
            }
            case 43:
            {
                return ___getMaterialsByKeyword(this, in, __current);
            }
            case 44:
            {
                return ___getNoteDetail(this, in, __current);
            }
            case 45:
            {
                return ___getNoteDetail4Share(this, in, __current);
            }
            case 46:
            {
                return ___getNotes4Share(this, in, __current);
            }
            case 47:
            {
                return ___getNotesByAd(this, in, __current);
            }
            case 48:
            {
                return ___getNotesByAll(this, in, __current);
            }
            case 49:
            {
                return ___getNotesByCommunSquare(this, in, __current);
            }
            case 50:
            {
                return ___getNotesByData(this, in, __current);
            }
            case 51:
            {
                return ___getNotesByKeyword(this, in, __current);
            }
            case 52:
            {
                return ___getNotesByRecommendFollow(this, in, __current);
            }
            case 53:
            {
                return ___getNotesByTag(this, in, __current);
            }
            case 54:
            {
                return ___getNotesByUser(this, in, __current);
            }
            case 55:
            {
                return ___getNoticeListByUser(this, in, __current);
            }
            case 56:
            {
                return ___getPraiseList(this, in, __current);
            }
            case 57:
            {
                return ___getProductDetail(this, in, __current);
            }
            case 58:
            {
                return ___getProductDetail4Share(this, in, __current);
            }
            case 59:
            {
                return ___getProductSubjectDetail(this, in, __current);
            }
            case 60:
            {
                return ___getProductSubjectDetail4Share(this, in, __current);
            }
            case 61:
            {
                return ___getProductSubjects(this, in, __current);
            }
            case 62:
            {
                return ___getProducts(this, in, __current);
            }
            case 63:
            {
                return ___getProductsByAd(this, in, __current);
            }
            case 64:
            {
                return ___getProductsByKeyword(this, in, __current);
            }
            case 65:
            {
                return ___getProductsByRecommend(this, in, __current);
            }
            case 66:
            {
                return ___getProductsByTag(this, in, __current);
            }
            case 67:
            {
                return ___getRecipe4Share(this, in, __current);
            }
            case 68:
            {
                return ___getRecipeDetail(this, in, __current);
            }
            case 69:
            {
                return ___getRecipesByActivity(this, in, __current);
            }
            case 70:
            {
                return ___getRecipesByAd(this, in, __current);
            }
            case 71:
            {
                return ___getRecipesByIntelligent(this, in, __current);
            }
            case 72:
            {
                return ___getRecipesByIntelligent31(this, in, __current);
            }
            case 73:
            {
                return ___getRecipesByKeyword(this, in, __current);
            }
            case 74:
            {
                return ___getRecipesBySimilar(this, in, __current);
            }
            case 75:
            {
                return ___getRecipesBySort(this, in, __current);
            }
            case 76:
            {
                return ___getRecipesByTag(this, in, __current);
            }
            case 77:
            {
                return ___getRecipesByUser(this, in, __current);
            }
            case 78:
            {
                return ___getScoreBills(this, in, __current);
            }
            case 79:
            {
                return ___getScoreGoodsDetail(this, in, __current);
            }
            case 80:
            {
                return ___getScoreGoodsList(this, in, __current);
            }
            case 81:
            {
                return ___getScoreTasks(this, in, __current);
            }
            case 82:
            {
                return ___getSessionList(this, in, __current);
            }
            case 83:
            {
                return ___getSortModes(this, in, __current);
            }
            case 84:
            {
                return ___getSubjectDetail(this, in, __current);
            }
            case 85:
            {
                return ___getSubjectDetail4Share(this, in, __current);
            }
            case 86:
            {
                return ___getSubjectList(this, in, __current);
            }
            case 87:
            {
                return ___getTagsByChoice(this, in, __current);
            }
            case 88:
            {
                return ___getTagsByGoods(this, in, __current);
            }
            case 89:
            {
                return ___getTagsByInterest(this, in, __current);
            }
            case 90:
            {
                return ___getTagsByInterest35(this, in, __current);
            }
            case 91:
            {
                return ___getTagsByKeyword(this, in, __current);
            }
            case 92:
            {
                return ___getTagsByPopular(this, in, __current);
            }
            case 93:
            {
                return ___getTagsByProduct(this, in, __current);
            }
            case 94:
            {
                return ___getTopicByCity(this, in, __current);
            }
            case 95:
            {
                return ___getTopicByID(this, in, __current);
            }
            case 96:
            {
                return ___getTopicList(this, in, __current);
            }
            case 97:
            {
                return ___getTopicList31(this, in, __current);
            }
            case 98:
            {
                return ___getTutorialsByRecipe(this, in, __current);
            }
            case 99:
            {
                return ___getTutorialsByTag(this, in, __current);
            }
            case 100:
            {
                return ___getUnReadMessage(this, in, __current);
            }
            case 101:
            {
                return ___getUserByID(this, in, __current);
            }
            case 102:
            {
                return ___getUserBySns(this, in, __current);
            }
            case 103:
            {
                return ___getUserListByRecommend(this, in, __current);
            }
            case 104:
            {
                return ___getValues(this, in, __current);
            }
            case 105:
            {
                return ___hide(this, in, __current);
            }
            case 106:
            {
                return ___ice_id(this, in, __current);
            }
            case 107:
            {
                return ___ice_ids(this, in, __current);
            }
            case 108:
            {
                return ___ice_isA(this, in, __current);
            }
            case 109:
            {
                return ___ice_ping(this, in, __current);
            }
            case 110:
            {
                return ___isBindMobile(this, in, __current);
            }
            case 111:
            {
                return ___lableTag(this, in, __current);
            }
            case 112:
            {
                return ___login(this, in, __current);
            }
            case 113:
            {
                return ___loginByUserID(this, in, __current);
            }
            case 114:
            {
                return ___logout(this, in, __current);
            }
            case 115:
            {
                return ___markReaded(this, in, __current);
            }
            case 116:
            {
                return ___praise(this, in, __current);
            }
            case 117:
            {
                return ___productUsed(this, in, __current);
            }
            case 118:
            {
                return ___recommend(this, in, __current);
            }
            case 119:
            {
                return ___removeFans(this, in, __current);
            }
            case 120:
            {
                return ___reportNote(this, in, __current);
            }
            case 121:
            {
                return ___resetPassword(this, in, __current);
            }
            case 122:
            {
                return ___saveComment(this, in, __current);
            }
            case 123:
            {
                return ___saveLetter(this, in, __current);
            }
            case 124:
            {
                return ___saveNote(this, in, __current);
            }
            case 125:
            {
                return ___saveRecipe(this, in, __current);
            }
            case 126:
            {
                return ___saveShareLog(this, in, __current);
            }
            case 127:
            {
                return ___saveTBOrder(this, in, __current);
            }
            case 128:
            {
                return ___saveTourists(this, in, __current);
            }
            case 129:
            {
                return ___saveUser(this, in, __current);
            }
            case 130:
            {
                return ___sendCode(this, in, __current);
            }
            case 131:
            {
                return ___setDeviceStateByUser(this, in, __current);
            }
            case 132:
            {
                return ___setMyMaterialState(this, in, __current);
            }
            case 133:
            {
                return ___setValues(this, in, __current);
            }
            case 134:
            {
                return ___statsEvent(this, in, __current);
            }
            case 135:
            {
                return ___synchronousData(this, in, __current);
            }
            case 136:
            {
                return ___updateAvatar(this, in, __current);
            }
            case 137:
            {
                return ___updateSharePvCount(this, in, __current);
            }
        }

        // This point is reached only if __all holds more names than the switch has cases. The
        // assert flags that mismatch when assertions are on. The throw that follows keeps the
        // method from falling through when they are off.
        assert(false);
        throw new OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    /**
     * The servant state is marshaled as a single slice tagged with the static type id, carrying no
     * data members and no base slices. It uses the -1 compact id, and true marks it as the last
     * slice.
     */
    protected void
    __writeImpl(BasicStream __os)
    {
        __os.startWriteSlice(ice_staticId(), -1, true);
        __os.endWriteSlice();
    }

    /**
     * Mirrors __writeImpl, opening and closing one empty slice so the stream stays aligned when
     * this type is unmarshaled.
     */
    protected void
    __readImpl(BasicStream __is)
    {
        __is.startReadSlice();
        __is.endReadSlice();
    }
}
