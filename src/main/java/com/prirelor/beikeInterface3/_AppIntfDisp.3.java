package com.prirelor.beikeInterface3;

import Ice.Current;
import Ice.ObjectImpl;

/**
 * Server-side dispatch skeleton for the AppIntf interface: each static ___op method unmarshals one
 * operation's in-parameters and hands them to the servant's asynchronous (AMD) implementation
 * together with a callback that will later send the reply.
 */
public abstract class _AppIntfDisp extends ObjectImpl implements AppIntf
{
    public static Ice.DispatchStatus ___getNotesByTag(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // Reads are declared Idempotent, so the caller may send them as either idempotent or
        // normal; an operation declared Normal must not be invoked with an idempotent mode, and
        // __checkMode rejects that mismatch before any parameter is read.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        // Parameters must be read in exactly the order and with exactly the types the client wrote
        // them; swapping two readString calls would silently assign values to the wrong variables,
        // and swapping a string with an int would misread the rest of the stream.
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String sortVal;
        sortVal = __is.readString();
        String lastNoteId;
        lastNoteId = __is.readString();
        // endReadParams closes the parameter encapsulation, so every in-parameter must already
        // have been read; the callback is only created after this point.
        __inS.endReadParams();
        // The callback owns the reply for this request; the servant must complete it exactly once,
        // either with a result or with an exception.
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByTag __cb = new _AMD_AppIntf_getNotesByTag(__inS);
        try
        {
            // The servant may return before the work is done and finish later through __cb, so
            // nothing after this call may assume a result exists.
            __obj.getNotesByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, sortVal, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            // An exception thrown synchronously from the servant is still routed through the
            // callback, so the client receives it as the reply instead of the dispatch thread
            // failing.
            __cb.ice_exception(ex);
        }
        // DispatchAsync tells the runtime not to send a reply now; the reply is sent only when
        // __cb is completed.
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getNotesByAd(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // Same pattern as ___getNotesByTag; note that here sortVal is read before pageIdx and
        // pageSize, while in ___getNotesByTag it comes after them, so the two orders are not
        // interchangeable.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String adId;
        adId = __is.readString();
        String sortVal;
        sortVal = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByAd __cb = new _AMD_AppIntf_getNotesByAd(__inS);
        try
        {
            __obj.getNotesByAd_async(__cb, sessionId, currUserId, adId, sortVal, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getNotesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String keyword;
        keyword = __is.readString();
        String sortVal;
        sortVal = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByKeyword __cb = new _AMD_AppIntf_getNotesByKeyword(__inS);
        try
        {
            __obj.getNotesByKeyword_async(__cb, sessionId, currUserId, keyword, sortVal, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getNotesByUser(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // The last string is passed on as noteId rather than lastNoteId, but it occupies the same
        // final position in the stream as in the other note listings.
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        String type;
        type = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByUser __cb = new _AMD_AppIntf_getNotesByUser(__inS);
        try
        {
            __obj.getNotesByUser_async(__cb, sessionId, currUserId, userId, type, pageIdx, pageSize, noteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getNotesByData(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        // dataType is read before dataId here, the reverse of ___getNotesByTag and
        // ___getTutorialsByTag, and each order has to match what the client writes for that
        // operation.
        String dataType;
        dataType = __is.readString();
        String dataId;
        dataId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByData __cb = new _AMD_AppIntf_getNotesByData(__inS);
        try
        {
            __obj.getNotesByData_async(__cb, sessionId, currUserId, dataType, dataId, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getNotesByCommunSquare(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String sortVal;
        sortVal = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByCommunSquare __cb = new _AMD_AppIntf_getNotesByCommunSquare(__inS);
        try
        {
            __obj.getNotesByCommunSquare_async(__cb, sessionId, currUserId, sortVal, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getTutorialsByRecipe(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getTutorialsByRecipe __cb = new _AMD_AppIntf_getTutorialsByRecipe(__inS);
        try
        {
            __obj.getTutorialsByRecipe_async(__cb, sessionId, currUserId, recipeId, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getTutorialsByTag(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String dataId;
        dataId = __is.readString();
        String dataType;
        dataType = __is.readString();
        int pageIdx;
        pageIdx = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastNoteId;
        lastNoteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getTutorialsByTag __cb = new _AMD_AppIntf_getTutorialsByTag(__inS);
        try
        {
            __obj.getTutorialsByTag_async(__cb, sessionId, currUserId, dataId, dataType, pageIdx, pageSize, lastNoteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Single-item lookup: only the session, current user and note identifier are read, with no
     * paging fields.
     */
    public static Ice.DispatchStatus ___getNoteDetail(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getNoteDetail __cb = new _AMD_AppIntf_getNoteDetail(__inS);
        try
        {
            __obj.getNoteDetail_async(__cb, sessionId, currUserId, noteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveNote(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // Saving changes state, so the operation is declared Normal; a client that marks the call
        // as idempotent is rejected by __checkMode instead of risking an unintended repeated save.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        int action;
        action = __is.readInt();
        // A fresh Note instance is filled by __read straight from the stream, after the session
        // and action fields have been consumed.
        Note noteInfo;
        noteInfo = new Note();
        noteInfo.__read(__is);
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_saveNote __cb = new _AMD_AppIntf_saveNote(__inS);
        try
        {
            __obj.saveNote_async(__cb, sessionId, action, noteInfo, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___deleteNote(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // Deletion is Normal mode for the same reason as saving: repeating it is not assumed to be
        // harmless.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        String noteId;
        noteId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_deleteNote __cb = new _AMD_AppIntf_deleteNote(__inS);
        try
        {
            __obj.deleteNote_async(__cb, sessionId, currUserId, currUserName, noteId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesByTag(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        // StringListHelper reads a whole sequence of strings, including its length, in one call;
        // the fields that follow are read only after the entire list has been consumed.
        userMaterialIds = StringListHelper.read(__is);
        String tagId;
        tagId = __is.readString();
        String tag;
        tag = __is.readString();
        // In the recipe operations the paging pair is named currPage and pageNum, but it is still
        // read as two ints at this position.
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        String sort;
        sort = __is.readString();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByTag __cb = new _AMD_AppIntf_getRecipesByTag(__inS);
        try
        {
            __obj.getRecipesByTag_async(__cb, sessionId, userId, userMaterialIds, tagId, tag, currPage, pageNum, sort, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesByActivity(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String dataId;
        dataId = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByActivity __cb = new _AMD_AppIntf_getRecipesByActivity(__inS);
        try
        {
            __obj.getRecipesByActivity_async(__cb, sessionId, userId, userMaterialIds, dataId, currPage, pageNum, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesByUser(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String type;
        type = __is.readString();
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByUser __cb = new _AMD_AppIntf_getRecipesByUser(__inS);
        try
        {
            __obj.getRecipesByUser_async(__cb, sessionId, currUserId, userId, userMaterialIds, type, sort, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesByIntelligent(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByIntelligent __cb = new _AMD_AppIntf_getRecipesByIntelligent(__inS);
        try
        {
            __obj.getRecipesByIntelligent_async(__cb, sessionId, userId, userMaterialIds, sort, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Unlike ___getRecipesByIntelligent, this variant reads two string lists one after the other
     * and no sort string, so the two operations do not share a wire layout.
     */
    public static Ice.DispatchStatus ___getRecipesByIntelligent31(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterial;
        // Each list is length-prefixed, so reading both lists back to back keeps the stream
        // aligned for the two ints that follow.
        userMaterial = StringListHelper.read(__is);
        java.util.List<String> recommandParams;
        recommandParams = StringListHelper.read(__is);
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByIntelligent31 __cb = new _AMD_AppIntf_getRecipesByIntelligent31(__inS);
        try
        {
            __obj.getRecipesByIntelligent31_async(__cb, sessionId, userId, userMaterial, recommandParams, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesBySimilar(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        java.util.List<String> userMaterial;
        userMaterial = StringListHelper.read(__is);
        // Here the paging fields are named pageNo and pageSize and are followed by sortVal, which
        // is the last parameter in this operation.
        int pageNo;
        pageNo = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String sortVal;
        sortVal = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesBySimilar __cb = new _AMD_AppIntf_getRecipesBySimilar(__inS);
        try
        {
            __obj.getRecipesBySimilar_async(__cb, sessionId, currUserId, recipeId, userMaterial, pageNo, pageSize, sortVal, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesByAd(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String adId;
        adId = __is.readString();
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByAd __cb = new _AMD_AppIntf_getRecipesByAd(__inS);
        try
        {
            __obj.getRecipesByAd_async(__cb, sessionId, userId, userMaterialIds, adId, sort, currPage, pageNum, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getDoneRecipesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String keyword;
        keyword = __is.readString();
        // curr and pageSize hold the paging position for the keyword search over done recipes; the
        // same layout is used by ___getFavoriteRecipesByKeyword.
        int curr;
        curr = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getDoneRecipesByKeyword __cb = new _AMD_AppIntf_getDoneRecipesByKeyword(__inS);
        try
        {
            __obj.getDoneRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, curr, pageSize, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getFavoriteRecipesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String keyword;
        keyword = __is.readString();
        int curr;
        curr = __is.readInt();
        int pageSize;
        pageSize = __is.readInt();
        String lastRecipeId;
        lastRecipeId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getFavoriteRecipesByKeyword __cb = new _AMD_AppIntf_getFavoriteRecipesByKeyword(__inS);
        try
        {
            __obj.getFavoriteRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, curr, pageSize, lastRecipeId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___getRecipesByKeyword(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String userId;
        userId = __is.readString();
        java.util.List<String> userMaterialIds;
        userMaterialIds = StringListHelper.read(__is);
        String keyword;
        keyword = __is.readString();
        String sort;
        sort = __is.readString();
        int currPage;
        currPage = __is.readInt();
        int pageNum;
        pageNum = __is.readInt();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipesByKeyword __cb = new _AMD_AppIntf_getRecipesByKeyword(__inS);
        try
        {
            __obj.getRecipesByKeyword_async(__cb, sessionId, userId, userMaterialIds, keyword, sort, currPage, pageNum, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * recipeId is read before currUserId here, unlike the note lookups, which read the user
     * identifiers first.
     */
    public static Ice.DispatchStatus ___getRecipeDetail(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getRecipeDetail __cb = new _AMD_AppIntf_getRecipeDetail(__inS);
        try
        {
            __obj.getRecipeDetail_async(__cb, sessionId, recipeId, currUserId, currUserName, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___saveRecipe(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // Normal mode: saving a recipe is not treated as safe to repeat.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        // The recipe body is decoded first, then its steps are read as a separate list; both must
        // be written in that order on the client side.
        Recipe recipeInfo;
        recipeInfo = new Recipe();
        recipeInfo.__read(__is);
        java.util.List<Step> steps;
        steps = StepListHelper.read(__is);
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_saveRecipe __cb = new _AMD_AppIntf_saveRecipe(__inS);
        try
        {
            __obj.saveRecipe_async(__cb, sessionId, recipeInfo, steps, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    public static Ice.DispatchStatus ___deleteRecipe(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        // Normal mode: deleting a recipe is not treated as safe to repeat.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String recipeId;
        recipeId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        String currUserName;
        currUserName = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_deleteRecipe __cb = new _AMD_AppIntf_deleteRecipe(__inS);
        try
        {
            __obj.deleteRecipe_async(__cb, sessionId, recipeId, currUserId, currUserName, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * Takes only the session and current user; there are no paging or filter parameters.
     */
    public static Ice.DispatchStatus ___getIntelligentMenu(AppIntf __obj, final IceInternal.Incoming __inS, Current __current)
    {
        __checkMode(Ice.OperationMode.Idempotent, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String sessionId;
        sessionId = __is.readString();
        String currUserId;
        currUserId = __is.readString();
        __inS.endReadParams();
        com.prirelor.beikeInterface3.AMD_AppIntf_getIntelligentMenu __cb = new _AMD_AppIntf_getIntelligentMenu(__inS);
        try
        {
            __obj.getIntelligentMenu_async(__cb, sessionId, currUserId, __current);
        }
        catch(Exception ex)
        {
            __cb.ice_exception(ex);
        }
        return Ice.DispatchStatus.DispatchAsync;
    }

}
