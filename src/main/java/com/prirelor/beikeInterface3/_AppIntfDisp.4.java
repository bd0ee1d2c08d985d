package com.prirelor.beikeInterface3;

import Ice.Current;
import Ice.DispatchStatus;
import Ice.OperationMode;

/**
 * Server-side dispatch base for AppIntf. Each static ___name method takes one incoming request,
 * decodes its parameters from the stream, and hands them to the matching _async method. The reply
 * is sent later through a per-call callback object, not by the dispatch method's return value.
 */
public abstract class _AppIntfDisp extends Ice.ObjectImpl implements AppIntf {

    public static DispatchStatus ___getRecipesBySort(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        // Rejects the call unless its invocation mode matches this operation's declared mode,
        // Idempotent here. The client and server must agree on the mode, so changing it on one
        // side only makes every call fail this check.
        __checkMode(OperationMode.Idempotent, ___current.mode);
        // Parameters must be read in exactly the order and with exactly the types the client wrote
        // them. Reordering, adding or dropping any read shifts every later value and corrupts the
        // call.
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        // A sequence of strings is read as one unit through its helper. An empty list on the wire
        // arrives as an empty sequence, and the following reads continue right after it.
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String sortStr;
        sortStr = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastRecommendID;
        lastRecommendID = __is.readString();
        // Closes the parameter encapsulation before any work starts. If the number of reads does
        // not match what the client sent, the mismatch surfaces here rather than inside the
        // implementation.
        ___inS.endReadParams();
        // The callback is bound to this incoming request and is the only path for sending its
        // reply. The implementation must complete it exactly once, with either a result or an
        // exception.
        AMD_AppIntf_getRecipesBySort __cb = new _AMD_AppIntf_getRecipesBySort(___inS);
        try {
            __obj.getRecipesBySort_async(__cb, sessionId, currUserId, userMaterialIds, sortStr, pageNo, pageSize,
                    lastRecommendID, ___current);
        }

        catch (Exception ex) {
            // An exception thrown synchronously by the _async method is routed through the same
            // callback. The client then receives it as a reply, and the dispatcher never sees it.
            __cb.ice_exception(ex);
        }
        // Signals that the reply will come later through the callback, so the dispatcher must not
        // send a reply when this method returns. Every method in this class returns this value.
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Reads seven values: strings for session, user, data id and type; pageNo and pageSize as
     * ints; then sortValue and lastGoodID as strings, in that order.
     */
    public static DispatchStatus ___getGoodsesByTag(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String sortValue;
        sortValue = __is.readString();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsesByTag __cb = new _AMD_AppIntf_getGoodsesByTag(___inS);
        try {
            __obj.getGoodsesByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageNo, pageSize, sortValue,
                    lastGoodID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Unlike the tag and ad variants, this one carries no last-seen id. Only pageNo and pageSize
     * follow keyword and sortStr.
     */
    public static DispatchStatus ___getGoodsesByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String keyword;
        keyword = __is.readString();
        java.lang.String sortStr;
        sortStr = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsesByKeyword __cb = new _AMD_AppIntf_getGoodsesByKeyword(___inS);
        try {
            __obj.getGoodsesByKeyword_async(__cb, sessionId, currUserId, keyword, sortStr, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Paging here uses both pageNo and pageSize plus a trailing lastGoodID. The int pair comes
     * before the id on the wire.
     */
    public static DispatchStatus ___getGoodsList(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsList __cb = new _AMD_AppIntf_getGoodsList(___inS);
        try {
            __obj.getGoodsList_async(__cb, sessionId, currUserId, pageNo, pageSize, lastGoodID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * The order is adId, then sortValue, then the two ints, then lastGoodID. This differs from the
     * tag variant, where the two ints come before sortValue.
     */
    public static DispatchStatus ___getGoodsesByAd(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String adId;
        adId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getGoodsesByAd __cb = new _AMD_AppIntf_getGoodsesByAd(___inS);
        try {
            __obj.getGoodsesByAd_async(__cb, sessionId, currUserId, adId, sortValue, pageNo, pageSize, lastGoodID,
                    ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /*
     * 根据推荐分页获取商品
     */
    public static DispatchStatus ___getProductsByRecommend(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        // Only the session, user and two paging ints are read. No sort key or last-seen id travels
        // with this request.
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByRecommend __cb = new _AMD_AppIntf_getProductsByRecommend(___inS);
        try {
            __obj.getProductsByRecommend_async(__cb, sessionId, currUserId, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * sortValue and lastProductID follow the paging ints. The client must write them after pageNo
     * and pageSize.
     */
    public static DispatchStatus ___getProducts(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String sortValue;
        sortValue = __is.readString();
        java.lang.String lastProductID;
        lastProductID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProducts __cb = new _AMD_AppIntf_getProducts(___inS);
        try {
            __obj.getProducts_async(__cb, sessionId, currUserId, pageNo, pageSize, sortValue, lastProductID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Wire layout is identical to ___getGoodsesByTag, but the call dispatches to a different
     * operation and callback type.
     */
    public static DispatchStatus ___getProductsByTag(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String sortValue;
        sortValue = __is.readString();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByTag __cb = new _AMD_AppIntf_getProductsByTag(___inS);
        try {
            __obj.getProductsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageNo, pageSize, sortValue,
                    lastGoodID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same parameter layout as ___getGoodsesByKeyword, dispatched to the product variant.
     */
    public static DispatchStatus ___getProductsByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String keyword;
        keyword = __is.readString();
        java.lang.String sortStr;
        sortStr = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByKeyword __cb = new _AMD_AppIntf_getProductsByKeyword(___inS);
        try {
            __obj.getProductsByKeyword_async(__cb, sessionId, currUserId, keyword, sortStr, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Reads a single productID after the session and user strings.
     */
    public static DispatchStatus ___getProductDetail(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String productID;
        productID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductDetail __cb = new _AMD_AppIntf_getProductDetail(___inS);
        try {
            __obj.getProductDetail_async(__cb, sessionId, currUserId, productID, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getGoodsesByAd, dispatched to the product variant.
     */
    public static DispatchStatus ___getProductsByAd(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String adId;
        adId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String lastGoodID;
        lastGoodID = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductsByAd __cb = new _AMD_AppIntf_getProductsByAd(___inS);
        try {
            __obj.getProductsByAd_async(__cb, sessionId, currUserId, adId, sortValue, pageNo, pageSize, lastGoodID,
                    ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___recommend(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        // Declared Normal rather than Idempotent, unlike the read operations in this class. A call
        // arriving in a different mode fails this check. Under Ice's usual retry rules, a Normal
        // call is not resent automatically after a failure that may have reached the server.
        __checkMode(OperationMode.Normal, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String userId;
        userId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_recommend __cb = new _AMD_AppIntf_recommend(___inS);
        try {
            __obj.recommend_async(__cb, sessionId, userId, dataId, dataType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___hide(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        // Normal mode, as for ___recommend. Both read the same four strings in the same order.
        __checkMode(OperationMode.Normal, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String userId;
        userId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_hide __cb = new _AMD_AppIntf_hide(___inS);
        try {
            __obj.hide_async(__cb, sessionId, userId, dataId, dataType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    public static DispatchStatus ___lableTag(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        // Normal mode. After the four identifying strings, the request carries the tag sequence
        // named oldTags.
        __checkMode(OperationMode.Normal, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String userId;
        userId = __is.readString();
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        java.util.List<Tag> oldTags;
        // The whole Tag sequence is decoded through its helper before endReadParams. A change to
        // the Tag layout must be made on both client and server.
        oldTags = TagListHelper.read(__is);
        ___inS.endReadParams();
        AMD_AppIntf_lableTag __cb = new _AMD_AppIntf_lableTag(___inS);
        try {
            __obj.lableTag_async(__cb, sessionId, userId, dataId, dataType, oldTags, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Reads subjectId after the session and user strings, with no paging.
     */
    public static DispatchStatus ___getSubjectDetail(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String subjectId;
        subjectId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getSubjectDetail __cb = new _AMD_AppIntf_getSubjectDetail(___inS);
        try {
            __obj.getSubjectDetail_async(__cb, sessionId, currUserId, subjectId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * sortValue comes before the paging ints here, the reverse of ___getProducts.
     */
    public static DispatchStatus ___getSubjectList(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getSubjectList __cb = new _AMD_AppIntf_getSubjectList(___inS);
        try {
            __obj.getSubjectList_async(__cb, sessionId, currUserId, sortValue, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getSubjectList: sortValue, then pageNo and pageSize.
     */
    public static DispatchStatus ___getProductSubjects(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String sortValue;
        sortValue = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        ___inS.endReadParams();
        AMD_AppIntf_getProductSubjects __cb = new _AMD_AppIntf_getProductSubjects(___inS);
        try {
            __obj.getProductSubjects_async(__cb, sessionId, currUserId, sortValue, pageNo, pageSize, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * A single productSubjectId follows the session and user strings.
     */
    public static DispatchStatus ___getProductSubjectDetail(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String productSubjectId;
        productSubjectId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getProductSubjectDetail __cb = new _AMD_AppIntf_getProductSubjectDetail(___inS);
        try {
            __obj.getProductSubjectDetail_async(__cb, sessionId, currUserId, productSubjectId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * After the string list, dataId and dataType are read. Then come three separate page numbers,
     * one per result kind, with no page size, and a trailing from string.
     */
    public static DispatchStatus ___enterTagHomePage(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNoRecipe;
        pageNoRecipe = __is.readInt();
        int pageNoNote;
        pageNoNote = __is.readInt();
        int pageNoGoods;
        pageNoGoods = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePage __cb = new _AMD_AppIntf_enterTagHomePage(___inS);
        try {
            __obj.enterTagHomePage_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageNoRecipe,
                    pageNoNote, pageNoGoods, from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Like ___enterTagHomePage, but with a fourth page number, pageNoTutorial, read between
     * pageNoNote and pageNoGoods. Clients of one operation cannot call the other.
     */
    public static DispatchStatus ___enterTagHomePage31(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNoRecipe;
        pageNoRecipe = __is.readInt();
        int pageNoNote;
        pageNoNote = __is.readInt();
        int pageNoTutorial;
        pageNoTutorial = __is.readInt();
        int pageNoGoods;
        pageNoGoods = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePage31 __cb = new _AMD_AppIntf_enterTagHomePage31(___inS);
        try {
            __obj.enterTagHomePage31_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageNoRecipe,
                    pageNoNote, pageNoTutorial, pageNoGoods, from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same count as ___enterTagHomePage31, but the last page number is pageNoProduct instead of
     * pageNoGoods. The order is recipe, note, tutorial, product.
     */
    public static DispatchStatus ___enterTagHomePage32(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String dataId;
        dataId = __is.readString();
        java.lang.String dataType;
        dataType = __is.readString();
        int pageNoRecipe;
        pageNoRecipe = __is.readInt();
        int pageNoNote;
        pageNoNote = __is.readInt();
        int pageNoTutorial;
        pageNoTutorial = __is.readInt();
        int pageNoProduct;
        pageNoProduct = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePage32 __cb = new _AMD_AppIntf_enterTagHomePage32(___inS);
        try {
            __obj.enterTagHomePage32_async(__cb, sessionId, currUserId, userMaterialIds, dataId, dataType, pageNoRecipe,
                    pageNoNote, pageNoTutorial, pageNoProduct, from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * A keyword replaces dataId and dataType. Paging uses pageNo and pageSize, not per-kind page
     * numbers.
     */
    public static DispatchStatus ___enterTagHomePageByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.util.List<java.lang.String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        java.lang.String keyword;
        keyword = __is.readString();
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        java.lang.String from;
        from = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_enterTagHomePageByKeyword __cb = new _AMD_AppIntf_enterTagHomePageByKeyword(___inS);
        try {
            __obj.enterTagHomePageByKeyword_async(__cb, sessionId, currUserId, userMaterialIds, keyword, pageNo, pageSize,
                    from, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Only the session and user strings are read.
     */
    public static DispatchStatus ___getTagsByPopular(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByPopular __cb = new _AMD_AppIntf_getTagsByPopular(___inS);
        try {
            __obj.getTagsByPopular_async(__cb, sessionId, currUserId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * orderType is the only argument beyond the session and user strings.
     */
    public static DispatchStatus ___getTagsByProduct(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String orderType;
        orderType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByProduct __cb = new _AMD_AppIntf_getTagsByProduct(___inS);
        try {
            __obj.getTagsByProduct_async(__cb, sessionId, currUserId, orderType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getTagsByProduct, dispatched to the goods variant.
     */
    public static DispatchStatus ___getTagsByGoods(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String orderType;
        orderType = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByGoods __cb = new _AMD_AppIntf_getTagsByGoods(___inS);
        try {
            __obj.getTagsByGoods_async(__cb, sessionId, currUserId, orderType, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Reads a keyword after the session and user strings.
     */
    public static DispatchStatus ___getTagsByKeyword(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        java.lang.String keyword;
        keyword = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByKeyword __cb = new _AMD_AppIntf_getTagsByKeyword(___inS);
        try {
            __obj.getTagsByKeyword_async(__cb, sessionId, currUserId, keyword, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

    /**
     * Same layout as ___getTagsByPopular: only the session and user strings.
     */
    public static DispatchStatus ___getTagsByChoice(AppIntf __obj, IceInternal.Incoming ___inS, Current ___current) {
        __checkMode(OperationMode.Idempotent, ___current.mode);
        IceInternal.BasicStream __is = ___inS.startReadParams();
        java.lang.String sessionId;
        sessionId = __is.readString();
        java.lang.String currUserId;
        currUserId = __is.readString();
        ___inS.endReadParams();
        AMD_AppIntf_getTagsByChoice __cb = new _AMD_AppIntf_getTagsByChoice(___inS);
        try {
            __obj.getTagsByChoice_async(__cb, sessionId, currUserId, ___current);
        }

        catch (Exception ex) {
            __cb.ice_exception(ex);
        }
        return DispatchStatus.DispatchAsync;
    }

}
