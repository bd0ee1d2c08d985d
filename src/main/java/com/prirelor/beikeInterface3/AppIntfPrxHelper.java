package com.prirelor.beikeInterface3;

/**
 * Client proxy implementation of AppIntfPrx in the Ice 3.6 generated-code form (requests go through
 * IceInternal.OutgoingAsync). Written for this project from the AppIntfPrx signatures: each
 * operation marshals its arguments in the order the matching ___op method of _AppIntfDisp reads them,
 * with the same operation mode, and unmarshals the reply as the _AMD_AppIntf_ class writes it.
 */
public final class AppIntfPrxHelper extends Ice.ObjectPrxHelperBase implements AppIntfPrx
{
    private static final String __Sign_name = "Sign";

    public SignInfo Sign(String token, String userId)
        throws CustomException
    {
        __checkTwowayOnly(__Sign_name);
        return end_Sign(begin_Sign(token, userId, null, false, true, null));
    }

    public SignInfo Sign(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__Sign_name);
        return end_Sign(begin_Sign(token, userId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_Sign(String token, String userId)
    {
        return begin_Sign(token, userId, null, false, false, null);
    }

    public Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx)
    {
        return begin_Sign(token, userId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_Sign(String token, String userId, Ice.Callback __cb)
    {
        return begin_Sign(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_Sign(token, userId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_Sign(String token, String userId, Callback_AppIntf_Sign __cb)
    {
        return begin_Sign(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_Sign __cb)
    {
        return begin_Sign(token, userId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_Sign(String token, String userId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__Sign_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__Sign_name, __cb);
        try
        {
            __result.prepare(__Sign_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public SignInfo end_Sign(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __Sign_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        SignInfo __ret;
        __ret = new SignInfo();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __bindMobile_name = "bindMobile";

    public User bindMobile(String token, String userID, String mobile)
    {
        __checkTwowayOnly(__bindMobile_name);
        return end_bindMobile(begin_bindMobile(token, userID, mobile, null, false, true, null));
    }

    public User bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__bindMobile_name);
        return end_bindMobile(begin_bindMobile(token, userID, mobile, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile)
    {
        return begin_bindMobile(token, userID, mobile, null, false, false, null);
    }

    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx)
    {
        return begin_bindMobile(token, userID, mobile, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, Ice.Callback __cb)
    {
        return begin_bindMobile(token, userID, mobile, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_bindMobile(token, userID, mobile, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, Callback_AppIntf_bindMobile __cb)
    {
        return begin_bindMobile(token, userID, mobile, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx, Callback_AppIntf_bindMobile __cb)
    {
        return begin_bindMobile(token, userID, mobile, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_bindMobile(String token, String userID, String mobile, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__bindMobile_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__bindMobile_name, __cb);
        try
        {
            __result.prepare(__bindMobile_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(mobile);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public User end_bindMobile(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __bindMobile_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        User __ret;
        __ret = new User();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __bindSnsInfo_name = "bindSnsInfo";

    public User bindSnsInfo(String token, String userID, SnsInfo snsInfo)
        throws CustomException
    {
        __checkTwowayOnly(__bindSnsInfo_name);
        return end_bindSnsInfo(begin_bindSnsInfo(token, userID, snsInfo, null, false, true, null));
    }

    public User bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__bindSnsInfo_name);
        return end_bindSnsInfo(begin_bindSnsInfo(token, userID, snsInfo, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo)
    {
        return begin_bindSnsInfo(token, userID, snsInfo, null, false, false, null);
    }

    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx)
    {
        return begin_bindSnsInfo(token, userID, snsInfo, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, Ice.Callback __cb)
    {
        return begin_bindSnsInfo(token, userID, snsInfo, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_bindSnsInfo(token, userID, snsInfo, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, Callback_AppIntf_bindSnsInfo __cb)
    {
        return begin_bindSnsInfo(token, userID, snsInfo, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx, Callback_AppIntf_bindSnsInfo __cb)
    {
        return begin_bindSnsInfo(token, userID, snsInfo, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_bindSnsInfo(String token, String userID, SnsInfo snsInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__bindSnsInfo_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__bindSnsInfo_name, __cb);
        try
        {
            __result.prepare(__bindSnsInfo_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            snsInfo.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public User end_bindSnsInfo(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __bindSnsInfo_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        User __ret;
        __ret = new User();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __checkCode_name = "checkCode";

    public String checkCode(String token, String code)
        throws CustomException
    {
        __checkTwowayOnly(__checkCode_name);
        return end_checkCode(begin_checkCode(token, code, null, false, true, null));
    }

    public String checkCode(String token, String code, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__checkCode_name);
        return end_checkCode(begin_checkCode(token, code, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_checkCode(String token, String code)
    {
        return begin_checkCode(token, code, null, false, false, null);
    }

    public Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx)
    {
        return begin_checkCode(token, code, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_checkCode(String token, String code, Ice.Callback __cb)
    {
        return begin_checkCode(token, code, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_checkCode(token, code, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_checkCode(String token, String code, Callback_AppIntf_checkCode __cb)
    {
        return begin_checkCode(token, code, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx, Callback_AppIntf_checkCode __cb)
    {
        return begin_checkCode(token, code, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_checkCode(String token, String code, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__checkCode_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__checkCode_name, __cb);
        try
        {
            __result.prepare(__checkCode_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(code);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_checkCode(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __checkCode_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        String __ret;
        __ret = __is.readString();
        __result.endReadParams();
        return __ret;
    }

    private static final String __deleteComment_name = "deleteComment";

    public void deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type)
        throws CustomException
    {
        __checkTwowayOnly(__deleteComment_name);
        end_deleteComment(begin_deleteComment(token, userID, noteID, commentID, noteType, type, null, false, true, null));
    }

    public void deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__deleteComment_name);
        end_deleteComment(begin_deleteComment(token, userID, noteID, commentID, noteType, type, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type)
    {
        return begin_deleteComment(token, userID, noteID, commentID, noteType, type, null, false, false, null);
    }

    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx)
    {
        return begin_deleteComment(token, userID, noteID, commentID, noteType, type, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, Ice.Callback __cb)
    {
        return begin_deleteComment(token, userID, noteID, commentID, noteType, type, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_deleteComment(token, userID, noteID, commentID, noteType, type, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, Callback_AppIntf_deleteComment __cb)
    {
        return begin_deleteComment(token, userID, noteID, commentID, noteType, type, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx, Callback_AppIntf_deleteComment __cb)
    {
        return begin_deleteComment(token, userID, noteID, commentID, noteType, type, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_deleteComment(String token, String userID, String noteID, String commentID, String noteType, int type, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__deleteComment_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__deleteComment_name, __cb);
        try
        {
            __result.prepare(__deleteComment_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __os.writeString(commentID);
            __os.writeString(noteType);
            __os.writeInt(type);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_deleteComment(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __deleteComment_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __deleteNote_name = "deleteNote";

    public void deleteNote(String token, String userID, String noteID, String noteType)
        throws CustomException
    {
        __checkTwowayOnly(__deleteNote_name);
        end_deleteNote(begin_deleteNote(token, userID, noteID, noteType, null, false, true, null));
    }

    public void deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__deleteNote_name);
        end_deleteNote(begin_deleteNote(token, userID, noteID, noteType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType)
    {
        return begin_deleteNote(token, userID, noteID, noteType, null, false, false, null);
    }

    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx)
    {
        return begin_deleteNote(token, userID, noteID, noteType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, Ice.Callback __cb)
    {
        return begin_deleteNote(token, userID, noteID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_deleteNote(token, userID, noteID, noteType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, Callback_AppIntf_deleteNote __cb)
    {
        return begin_deleteNote(token, userID, noteID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_deleteNote __cb)
    {
        return begin_deleteNote(token, userID, noteID, noteType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_deleteNote(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__deleteNote_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__deleteNote_name, __cb);
        try
        {
            __result.prepare(__deleteNote_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __os.writeString(noteType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_deleteNote(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __deleteNote_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __deleteRecipe_name = "deleteRecipe";

    public void deleteRecipe(String token, String userID, String recipeID, String noteType)
        throws CustomException
    {
        __checkTwowayOnly(__deleteRecipe_name);
        end_deleteRecipe(begin_deleteRecipe(token, userID, recipeID, noteType, null, false, true, null));
    }

    public void deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__deleteRecipe_name);
        end_deleteRecipe(begin_deleteRecipe(token, userID, recipeID, noteType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType)
    {
        return begin_deleteRecipe(token, userID, recipeID, noteType, null, false, false, null);
    }

    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx)
    {
        return begin_deleteRecipe(token, userID, recipeID, noteType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, Ice.Callback __cb)
    {
        return begin_deleteRecipe(token, userID, recipeID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_deleteRecipe(token, userID, recipeID, noteType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, Callback_AppIntf_deleteRecipe __cb)
    {
        return begin_deleteRecipe(token, userID, recipeID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_deleteRecipe __cb)
    {
        return begin_deleteRecipe(token, userID, recipeID, noteType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_deleteRecipe(String token, String userID, String recipeID, String noteType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__deleteRecipe_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__deleteRecipe_name, __cb);
        try
        {
            __result.prepare(__deleteRecipe_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(recipeID);
            __os.writeString(noteType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_deleteRecipe(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __deleteRecipe_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __enterTagHomePage_name = "enterTagHomePage";

    public TagHomepage enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePage_name);
        return end_enterTagHomePage(begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, null, false, true, null));
    }

    public TagHomepage enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePage_name);
        return end_enterTagHomePage(begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site)
    {
        return begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, null, false, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx)
    {
        return begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, Ice.Callback __cb)
    {
        return begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, Callback_AppIntf_enterTagHomePage __cb)
    {
        return begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePage __cb)
    {
        return begin_enterTagHomePage(token, userID, tags, location, adCode, page, pageSize, sortMode, site, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_enterTagHomePage(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, String site, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__enterTagHomePage_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__enterTagHomePage_name, __cb);
        try
        {
            __result.prepare(__enterTagHomePage_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeString(adCode);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeInt(sortMode);
            __os.writeString(site);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public TagHomepage end_enterTagHomePage(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __enterTagHomePage_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        TagHomepage __ret;
        __ret = new TagHomepage();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __enterTagHomePage31_name = "enterTagHomePage31";

    public TagHomepage31 enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePage31_name);
        return end_enterTagHomePage31(begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, true, null));
    }

    public TagHomepage31 enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePage31_name);
        return end_enterTagHomePage31(begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site)
    {
        return begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx)
    {
        return begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Ice.Callback __cb)
    {
        return begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Callback_AppIntf_enterTagHomePage31 __cb)
    {
        return begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePage31 __cb)
    {
        return begin_enterTagHomePage31(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_enterTagHomePage31(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__enterTagHomePage31_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__enterTagHomePage31_name, __cb);
        try
        {
            __result.prepare(__enterTagHomePage31_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeString(adCode);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeInt(sortMode);
            __os.writeInt(dynamicNumber);
            __os.writeString(site);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public TagHomepage31 end_enterTagHomePage31(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __enterTagHomePage31_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        TagHomepage31 __ret;
        __ret = new TagHomepage31();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __enterTagHomePage32_name = "enterTagHomePage32";

    public TagHomepage32 enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePage32_name);
        return end_enterTagHomePage32(begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, true, null));
    }

    public TagHomepage32 enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePage32_name);
        return end_enterTagHomePage32(begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site)
    {
        return begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx)
    {
        return begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Ice.Callback __cb)
    {
        return begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, Callback_AppIntf_enterTagHomePage32 __cb)
    {
        return begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePage32 __cb)
    {
        return begin_enterTagHomePage32(token, userID, tags, location, adCode, page, pageSize, sortMode, dynamicNumber, site, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_enterTagHomePage32(String token, String userID, java.util.List<String> tags, String location, String adCode, int page, int pageSize, int sortMode, int dynamicNumber, String site, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__enterTagHomePage32_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__enterTagHomePage32_name, __cb);
        try
        {
            __result.prepare(__enterTagHomePage32_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeString(adCode);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeInt(sortMode);
            __os.writeInt(dynamicNumber);
            __os.writeString(site);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public TagHomepage32 end_enterTagHomePage32(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __enterTagHomePage32_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        TagHomepage32 __ret;
        __ret = new TagHomepage32();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __enterTagHomePageByKeyword_name = "enterTagHomePageByKeyword";

    public TagHomepage32 enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePageByKeyword_name);
        return end_enterTagHomePageByKeyword(begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, null, false, true, null));
    }

    public TagHomepage32 enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__enterTagHomePageByKeyword_name);
        return end_enterTagHomePageByKeyword(begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site)
    {
        return begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, null, false, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, java.util.Map<String, String> __ctx)
    {
        return begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, Ice.Callback __cb)
    {
        return begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, Callback_AppIntf_enterTagHomePageByKeyword __cb)
    {
        return begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_enterTagHomePageByKeyword __cb)
    {
        return begin_enterTagHomePageByKeyword(token, userID, tags, location, page, pageSize, site, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_enterTagHomePageByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String site, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__enterTagHomePageByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__enterTagHomePageByKeyword_name, __cb);
        try
        {
            __result.prepare(__enterTagHomePageByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(site);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public TagHomepage32 end_enterTagHomePageByKeyword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __enterTagHomePageByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        TagHomepage32 __ret;
        __ret = new TagHomepage32();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __exchangeGoods_name = "exchangeGoods";

    public void exchangeGoods(String token, String userId, String score)
        throws CustomException
    {
        __checkTwowayOnly(__exchangeGoods_name);
        end_exchangeGoods(begin_exchangeGoods(token, userId, score, null, false, true, null));
    }

    public void exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__exchangeGoods_name);
        end_exchangeGoods(begin_exchangeGoods(token, userId, score, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score)
    {
        return begin_exchangeGoods(token, userId, score, null, false, false, null);
    }

    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx)
    {
        return begin_exchangeGoods(token, userId, score, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, Ice.Callback __cb)
    {
        return begin_exchangeGoods(token, userId, score, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_exchangeGoods(token, userId, score, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, Callback_AppIntf_exchangeGoods __cb)
    {
        return begin_exchangeGoods(token, userId, score, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx, Callback_AppIntf_exchangeGoods __cb)
    {
        return begin_exchangeGoods(token, userId, score, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_exchangeGoods(String token, String userId, String score, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__exchangeGoods_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__exchangeGoods_name, __cb);
        try
        {
            __result.prepare(__exchangeGoods_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeString(score);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_exchangeGoods(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __exchangeGoods_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __exchangeValid_name = "exchangeValid";

    public String exchangeValid(String token, String userId, String score)
        throws CustomException
    {
        __checkTwowayOnly(__exchangeValid_name);
        return end_exchangeValid(begin_exchangeValid(token, userId, score, null, false, true, null));
    }

    public String exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__exchangeValid_name);
        return end_exchangeValid(begin_exchangeValid(token, userId, score, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score)
    {
        return begin_exchangeValid(token, userId, score, null, false, false, null);
    }

    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx)
    {
        return begin_exchangeValid(token, userId, score, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, Ice.Callback __cb)
    {
        return begin_exchangeValid(token, userId, score, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_exchangeValid(token, userId, score, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, Callback_AppIntf_exchangeValid __cb)
    {
        return begin_exchangeValid(token, userId, score, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx, Callback_AppIntf_exchangeValid __cb)
    {
        return begin_exchangeValid(token, userId, score, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_exchangeValid(String token, String userId, String score, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__exchangeValid_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__exchangeValid_name, __cb);
        try
        {
            __result.prepare(__exchangeValid_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeString(score);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_exchangeValid(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __exchangeValid_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        String __ret;
        __ret = __is.readString();
        __result.endReadParams();
        return __ret;
    }

    private static final String __favorite_name = "favorite";

    public void favorite(String token, String id, String userID, String noteType, boolean isFavorite)
        throws CustomException
    {
        __checkTwowayOnly(__favorite_name);
        end_favorite(begin_favorite(token, id, userID, noteType, isFavorite, null, false, true, null));
    }

    public void favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__favorite_name);
        end_favorite(begin_favorite(token, id, userID, noteType, isFavorite, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite)
    {
        return begin_favorite(token, id, userID, noteType, isFavorite, null, false, false, null);
    }

    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx)
    {
        return begin_favorite(token, id, userID, noteType, isFavorite, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, Ice.Callback __cb)
    {
        return begin_favorite(token, id, userID, noteType, isFavorite, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_favorite(token, id, userID, noteType, isFavorite, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, Callback_AppIntf_favorite __cb)
    {
        return begin_favorite(token, id, userID, noteType, isFavorite, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx, Callback_AppIntf_favorite __cb)
    {
        return begin_favorite(token, id, userID, noteType, isFavorite, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_favorite(String token, String id, String userID, String noteType, boolean isFavorite, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__favorite_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__favorite_name, __cb);
        try
        {
            __result.prepare(__favorite_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(id);
            __os.writeString(userID);
            __os.writeString(noteType);
            __os.writeBool(isFavorite);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_favorite(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __favorite_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __findUsersByKeyword_name = "findUsersByKeyword";

    public java.util.List<User> findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize)
    {
        __checkTwowayOnly(__findUsersByKeyword_name);
        return end_findUsersByKeyword(begin_findUsersByKeyword(token, userID, keyword, page, pageSize, null, false, true, null));
    }

    public java.util.List<User> findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__findUsersByKeyword_name);
        return end_findUsersByKeyword(begin_findUsersByKeyword(token, userID, keyword, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize)
    {
        return begin_findUsersByKeyword(token, userID, keyword, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_findUsersByKeyword(token, userID, keyword, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_findUsersByKeyword(token, userID, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_findUsersByKeyword(token, userID, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, Callback_AppIntf_findUsersByKeyword __cb)
    {
        return begin_findUsersByKeyword(token, userID, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_findUsersByKeyword __cb)
    {
        return begin_findUsersByKeyword(token, userID, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_findUsersByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__findUsersByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__findUsersByKeyword_name, __cb);
        try
        {
            __result.prepare(__findUsersByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keyword);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<User> end_findUsersByKeyword(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __findUsersByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<User> __ret;
        __ret = UserListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __followUser_name = "followUser";

    public void followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing)
        throws CustomException
    {
        __checkTwowayOnly(__followUser_name);
        end_followUser(begin_followUser(token, followingUserID, followeredUserID, isFollowing, null, false, true, null));
    }

    public void followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__followUser_name);
        end_followUser(begin_followUser(token, followingUserID, followeredUserID, isFollowing, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing)
    {
        return begin_followUser(token, followingUserID, followeredUserID, isFollowing, null, false, false, null);
    }

    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx)
    {
        return begin_followUser(token, followingUserID, followeredUserID, isFollowing, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, Ice.Callback __cb)
    {
        return begin_followUser(token, followingUserID, followeredUserID, isFollowing, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_followUser(token, followingUserID, followeredUserID, isFollowing, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, Callback_AppIntf_followUser __cb)
    {
        return begin_followUser(token, followingUserID, followeredUserID, isFollowing, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx, Callback_AppIntf_followUser __cb)
    {
        return begin_followUser(token, followingUserID, followeredUserID, isFollowing, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_followUser(String token, String followingUserID, String followeredUserID, boolean isFollowing, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__followUser_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__followUser_name, __cb);
        try
        {
            __result.prepare(__followUser_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(followingUserID);
            __os.writeString(followeredUserID);
            __os.writeBool(isFollowing);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_followUser(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __followUser_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __getActivityTags_name = "getActivityTags";

    public java.util.List<Tag> getActivityTags(String token, String title, String content)
    {
        __checkTwowayOnly(__getActivityTags_name);
        return end_getActivityTags(begin_getActivityTags(token, title, content, null, false, true, null));
    }

    public java.util.List<Tag> getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getActivityTags_name);
        return end_getActivityTags(begin_getActivityTags(token, title, content, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content)
    {
        return begin_getActivityTags(token, title, content, null, false, false, null);
    }

    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx)
    {
        return begin_getActivityTags(token, title, content, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, Ice.Callback __cb)
    {
        return begin_getActivityTags(token, title, content, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getActivityTags(token, title, content, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, Callback_AppIntf_getActivityTags __cb)
    {
        return begin_getActivityTags(token, title, content, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx, Callback_AppIntf_getActivityTags __cb)
    {
        return begin_getActivityTags(token, title, content, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getActivityTags(String token, String title, String content, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getActivityTags_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getActivityTags_name, __cb);
        try
        {
            __result.prepare(__getActivityTags_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(title);
            __os.writeString(content);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getActivityTags(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getActivityTags_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getAdList_name = "getAdList";

    public java.util.List<Ad> getAdList(String token)
    {
        __checkTwowayOnly(__getAdList_name);
        return end_getAdList(begin_getAdList(token, null, false, true, null));
    }

    public java.util.List<Ad> getAdList(String token, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getAdList_name);
        return end_getAdList(begin_getAdList(token, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getAdList(String token)
    {
        return begin_getAdList(token, null, false, false, null);
    }

    public Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx)
    {
        return begin_getAdList(token, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getAdList(String token, Ice.Callback __cb)
    {
        return begin_getAdList(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getAdList(token, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getAdList(String token, Callback_AppIntf_getAdList __cb)
    {
        return begin_getAdList(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_getAdList __cb)
    {
        return begin_getAdList(token, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getAdList(String token, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getAdList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getAdList_name, __cb);
        try
        {
            __result.prepare(__getAdList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Ad> end_getAdList(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getAdList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Ad> __ret;
        __ret = AdListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getAliyunOssToken_name = "getAliyunOssToken";

    public String getAliyunOssToken(String token)
    {
        __checkTwowayOnly(__getAliyunOssToken_name);
        return end_getAliyunOssToken(begin_getAliyunOssToken(token, null, false, true, null));
    }

    public String getAliyunOssToken(String token, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getAliyunOssToken_name);
        return end_getAliyunOssToken(begin_getAliyunOssToken(token, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getAliyunOssToken(String token)
    {
        return begin_getAliyunOssToken(token, null, false, false, null);
    }

    public Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx)
    {
        return begin_getAliyunOssToken(token, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getAliyunOssToken(String token, Ice.Callback __cb)
    {
        return begin_getAliyunOssToken(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getAliyunOssToken(token, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getAliyunOssToken(String token, Callback_AppIntf_getAliyunOssToken __cb)
    {
        return begin_getAliyunOssToken(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_getAliyunOssToken __cb)
    {
        return begin_getAliyunOssToken(token, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getAliyunOssToken(String token, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getAliyunOssToken_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getAliyunOssToken_name, __cb);
        try
        {
            __result.prepare(__getAliyunOssToken_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_getAliyunOssToken(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getAliyunOssToken_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        String __ret;
        __ret = __is.readString();
        __result.endReadParams();
        return __ret;
    }

    private static final String __getAssociateList_name = "getAssociateList";

    public java.util.List<String> getAssociateList(String keyword)
    {
        __checkTwowayOnly(__getAssociateList_name);
        return end_getAssociateList(begin_getAssociateList(keyword, null, false, true, null));
    }

    public java.util.List<String> getAssociateList(String keyword, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getAssociateList_name);
        return end_getAssociateList(begin_getAssociateList(keyword, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getAssociateList(String keyword)
    {
        return begin_getAssociateList(keyword, null, false, false, null);
    }

    public Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx)
    {
        return begin_getAssociateList(keyword, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getAssociateList(String keyword, Ice.Callback __cb)
    {
        return begin_getAssociateList(keyword, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getAssociateList(keyword, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getAssociateList(String keyword, Callback_AppIntf_getAssociateList __cb)
    {
        return begin_getAssociateList(keyword, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_getAssociateList __cb)
    {
        return begin_getAssociateList(keyword, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getAssociateList(String keyword, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getAssociateList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getAssociateList_name, __cb);
        try
        {
            __result.prepare(__getAssociateList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(keyword);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<String> end_getAssociateList(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getAssociateList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<String> __ret;
        __ret = StringListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getAssociatesByDataType_name = "getAssociatesByDataType";

    public java.util.List<String> getAssociatesByDataType(String token, String dataType)
    {
        __checkTwowayOnly(__getAssociatesByDataType_name);
        return end_getAssociatesByDataType(begin_getAssociatesByDataType(token, dataType, null, false, true, null));
    }

    public java.util.List<String> getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getAssociatesByDataType_name);
        return end_getAssociatesByDataType(begin_getAssociatesByDataType(token, dataType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType)
    {
        return begin_getAssociatesByDataType(token, dataType, null, false, false, null);
    }

    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx)
    {
        return begin_getAssociatesByDataType(token, dataType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, Ice.Callback __cb)
    {
        return begin_getAssociatesByDataType(token, dataType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getAssociatesByDataType(token, dataType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, Callback_AppIntf_getAssociatesByDataType __cb)
    {
        return begin_getAssociatesByDataType(token, dataType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx, Callback_AppIntf_getAssociatesByDataType __cb)
    {
        return begin_getAssociatesByDataType(token, dataType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getAssociatesByDataType(String token, String dataType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getAssociatesByDataType_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getAssociatesByDataType_name, __cb);
        try
        {
            __result.prepare(__getAssociatesByDataType_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(dataType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<String> end_getAssociatesByDataType(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getAssociatesByDataType_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<String> __ret;
        __ret = StringListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getCfgParams_name = "getCfgParams";

    public java.util.Map<String, String> getCfgParams(java.util.List<String> keys)
    {
        __checkTwowayOnly(__getCfgParams_name);
        return end_getCfgParams(begin_getCfgParams(keys, null, false, true, null));
    }

    public java.util.Map<String, String> getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getCfgParams_name);
        return end_getCfgParams(begin_getCfgParams(keys, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys)
    {
        return begin_getCfgParams(keys, null, false, false, null);
    }

    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx)
    {
        return begin_getCfgParams(keys, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, Ice.Callback __cb)
    {
        return begin_getCfgParams(keys, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getCfgParams(keys, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, Callback_AppIntf_getCfgParams __cb)
    {
        return begin_getCfgParams(keys, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx, Callback_AppIntf_getCfgParams __cb)
    {
        return begin_getCfgParams(keys, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getCfgParams(java.util.List<String> keys, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getCfgParams_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getCfgParams_name, __cb);
        try
        {
            __result.prepare(__getCfgParams_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            StringListHelper.write(__os, keys);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.Map<String, String> end_getCfgParams(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getCfgParams_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.Map<String, String> __ret;
        __ret = StringMapHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getCommentList_name = "getCommentList";

    public CommentResult getCommentList(String token, String userID, String noteID, String noteType, int type, int page)
        throws CustomException
    {
        __checkTwowayOnly(__getCommentList_name);
        return end_getCommentList(begin_getCommentList(token, userID, noteID, noteType, type, page, null, false, true, null));
    }

    public CommentResult getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getCommentList_name);
        return end_getCommentList(begin_getCommentList(token, userID, noteID, noteType, type, page, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page)
    {
        return begin_getCommentList(token, userID, noteID, noteType, type, page, null, false, false, null);
    }

    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx)
    {
        return begin_getCommentList(token, userID, noteID, noteType, type, page, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, Ice.Callback __cb)
    {
        return begin_getCommentList(token, userID, noteID, noteType, type, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getCommentList(token, userID, noteID, noteType, type, page, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, Callback_AppIntf_getCommentList __cb)
    {
        return begin_getCommentList(token, userID, noteID, noteType, type, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getCommentList __cb)
    {
        return begin_getCommentList(token, userID, noteID, noteType, type, page, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getCommentList(String token, String userID, String noteID, String noteType, int type, int page, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getCommentList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getCommentList_name, __cb);
        try
        {
            __result.prepare(__getCommentList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __os.writeString(noteType);
            __os.writeInt(type);
            __os.writeInt(page);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public CommentResult end_getCommentList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getCommentList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        CommentResult __ret;
        __ret = new CommentResult();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getDataDynamic_name = "getDataDynamic";

    public java.util.List<DataDynamic> getDataDynamic(String token, String userId, int page, int pageSize, String city)
        throws CustomException
    {
        __checkTwowayOnly(__getDataDynamic_name);
        return end_getDataDynamic(begin_getDataDynamic(token, userId, page, pageSize, city, null, false, true, null));
    }

    public java.util.List<DataDynamic> getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getDataDynamic_name);
        return end_getDataDynamic(begin_getDataDynamic(token, userId, page, pageSize, city, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city)
    {
        return begin_getDataDynamic(token, userId, page, pageSize, city, null, false, false, null);
    }

    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx)
    {
        return begin_getDataDynamic(token, userId, page, pageSize, city, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, Ice.Callback __cb)
    {
        return begin_getDataDynamic(token, userId, page, pageSize, city, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getDataDynamic(token, userId, page, pageSize, city, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, Callback_AppIntf_getDataDynamic __cb)
    {
        return begin_getDataDynamic(token, userId, page, pageSize, city, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx, Callback_AppIntf_getDataDynamic __cb)
    {
        return begin_getDataDynamic(token, userId, page, pageSize, city, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getDataDynamic(String token, String userId, int page, int pageSize, String city, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getDataDynamic_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getDataDynamic_name, __cb);
        try
        {
            __result.prepare(__getDataDynamic_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(city);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<DataDynamic> end_getDataDynamic(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getDataDynamic_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<DataDynamic> __ret;
        __ret = DataDynamicListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getDeviceDetail4Share_name = "getDeviceDetail4Share";

    public DeviceDetail getDeviceDetail4Share(String deviceId)
    {
        __checkTwowayOnly(__getDeviceDetail4Share_name);
        return end_getDeviceDetail4Share(begin_getDeviceDetail4Share(deviceId, null, false, true, null));
    }

    public DeviceDetail getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getDeviceDetail4Share_name);
        return end_getDeviceDetail4Share(begin_getDeviceDetail4Share(deviceId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId)
    {
        return begin_getDeviceDetail4Share(deviceId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx)
    {
        return begin_getDeviceDetail4Share(deviceId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, Ice.Callback __cb)
    {
        return begin_getDeviceDetail4Share(deviceId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getDeviceDetail4Share(deviceId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, Callback_AppIntf_getDeviceDetail4Share __cb)
    {
        return begin_getDeviceDetail4Share(deviceId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx, Callback_AppIntf_getDeviceDetail4Share __cb)
    {
        return begin_getDeviceDetail4Share(deviceId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getDeviceDetail4Share(String deviceId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getDeviceDetail4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getDeviceDetail4Share_name, __cb);
        try
        {
            __result.prepare(__getDeviceDetail4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(deviceId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public DeviceDetail end_getDeviceDetail4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getDeviceDetail4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        DeviceDetail __ret;
        __ret = new DeviceDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getDeviceDetailById_name = "getDeviceDetailById";

    public DeviceDetail getDeviceDetailById(String token, String userId, String deviceId)
        throws CustomException
    {
        __checkTwowayOnly(__getDeviceDetailById_name);
        return end_getDeviceDetailById(begin_getDeviceDetailById(token, userId, deviceId, null, false, true, null));
    }

    public DeviceDetail getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getDeviceDetailById_name);
        return end_getDeviceDetailById(begin_getDeviceDetailById(token, userId, deviceId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId)
    {
        return begin_getDeviceDetailById(token, userId, deviceId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx)
    {
        return begin_getDeviceDetailById(token, userId, deviceId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, Ice.Callback __cb)
    {
        return begin_getDeviceDetailById(token, userId, deviceId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getDeviceDetailById(token, userId, deviceId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, Callback_AppIntf_getDeviceDetailById __cb)
    {
        return begin_getDeviceDetailById(token, userId, deviceId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx, Callback_AppIntf_getDeviceDetailById __cb)
    {
        return begin_getDeviceDetailById(token, userId, deviceId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getDeviceDetailById(String token, String userId, String deviceId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getDeviceDetailById_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getDeviceDetailById_name, __cb);
        try
        {
            __result.prepare(__getDeviceDetailById_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeString(deviceId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public DeviceDetail end_getDeviceDetailById(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getDeviceDetailById_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        DeviceDetail __ret;
        __ret = new DeviceDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getDevices_name = "getDevices";

    public java.util.List<Device> getDevices(String token, String userID, String keyword, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getDevices_name);
        return end_getDevices(begin_getDevices(token, userID, keyword, page, pageSize, null, false, true, null));
    }

    public java.util.List<Device> getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getDevices_name);
        return end_getDevices(begin_getDevices(token, userID, keyword, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize)
    {
        return begin_getDevices(token, userID, keyword, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getDevices(token, userID, keyword, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getDevices(token, userID, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getDevices(token, userID, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, Callback_AppIntf_getDevices __cb)
    {
        return begin_getDevices(token, userID, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getDevices __cb)
    {
        return begin_getDevices(token, userID, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getDevices(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getDevices_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getDevices_name, __cb);
        try
        {
            __result.prepare(__getDevices_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keyword);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Device> end_getDevices(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getDevices_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Device> __ret;
        __ret = DeviceListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getDevicesByKeyword_name = "getDevicesByKeyword";

    public java.util.List<Device> getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getDevicesByKeyword_name);
        return end_getDevicesByKeyword(begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, null, false, true, null));
    }

    public java.util.List<Device> getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getDevicesByKeyword_name);
        return end_getDevicesByKeyword(begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize)
    {
        return begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, Callback_AppIntf_getDevicesByKeyword __cb)
    {
        return begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getDevicesByKeyword __cb)
    {
        return begin_getDevicesByKeyword(token, userID, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getDevicesByKeyword(String token, String userID, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getDevicesByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getDevicesByKeyword_name, __cb);
        try
        {
            __result.prepare(__getDevicesByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keyword);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Device> end_getDevicesByKeyword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getDevicesByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Device> __ret;
        __ret = DeviceListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getDoneRecipesByKeyword_name = "getDoneRecipesByKeyword";

    public java.util.List<Recipe> getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword)
    {
        __checkTwowayOnly(__getDoneRecipesByKeyword_name);
        return end_getDoneRecipesByKeyword(begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, true, null));
    }

    public java.util.List<Recipe> getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getDoneRecipesByKeyword_name);
        return end_getDoneRecipesByKeyword(begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword)
    {
        return begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, false, null);
    }

    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx)
    {
        return begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Ice.Callback __cb)
    {
        return begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Callback_AppIntf_getDoneRecipesByKeyword __cb)
    {
        return begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_getDoneRecipesByKeyword __cb)
    {
        return begin_getDoneRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getDoneRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getDoneRecipesByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getDoneRecipesByKeyword_name, __cb);
        try
        {
            __result.prepare(__getDoneRecipesByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(keyword);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getDoneRecipesByKeyword(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getDoneRecipesByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getFansList_name = "getFansList";

    public java.util.List<User> getFansList(String token, String userID, String targetUserID, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getFansList_name);
        return end_getFansList(begin_getFansList(token, userID, targetUserID, page, pageSize, null, false, true, null));
    }

    public java.util.List<User> getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getFansList_name);
        return end_getFansList(begin_getFansList(token, userID, targetUserID, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize)
    {
        return begin_getFansList(token, userID, targetUserID, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getFansList(token, userID, targetUserID, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getFansList(token, userID, targetUserID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getFansList(token, userID, targetUserID, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, Callback_AppIntf_getFansList __cb)
    {
        return begin_getFansList(token, userID, targetUserID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getFansList __cb)
    {
        return begin_getFansList(token, userID, targetUserID, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getFansList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getFansList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getFansList_name, __cb);
        try
        {
            __result.prepare(__getFansList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(targetUserID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<User> end_getFansList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getFansList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<User> __ret;
        __ret = UserListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getFavoriteRecipesByKeyword_name = "getFavoriteRecipesByKeyword";

    public java.util.List<Recipe> getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword)
    {
        __checkTwowayOnly(__getFavoriteRecipesByKeyword_name);
        return end_getFavoriteRecipesByKeyword(begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, true, null));
    }

    public java.util.List<Recipe> getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getFavoriteRecipesByKeyword_name);
        return end_getFavoriteRecipesByKeyword(begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword)
    {
        return begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, false, null);
    }

    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx)
    {
        return begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Ice.Callback __cb)
    {
        return begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, Callback_AppIntf_getFavoriteRecipesByKeyword __cb)
    {
        return begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, Callback_AppIntf_getFavoriteRecipesByKeyword __cb)
    {
        return begin_getFavoriteRecipesByKeyword(token, userID, tags, location, page, pageSize, keyword, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getFavoriteRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String keyword, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getFavoriteRecipesByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getFavoriteRecipesByKeyword_name, __cb);
        try
        {
            __result.prepare(__getFavoriteRecipesByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(keyword);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getFavoriteRecipesByKeyword(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getFavoriteRecipesByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getFollowList_name = "getFollowList";

    public java.util.List<User> getFollowList(String token, String userID, String targetUserID, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getFollowList_name);
        return end_getFollowList(begin_getFollowList(token, userID, targetUserID, page, pageSize, null, false, true, null));
    }

    public java.util.List<User> getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getFollowList_name);
        return end_getFollowList(begin_getFollowList(token, userID, targetUserID, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize)
    {
        return begin_getFollowList(token, userID, targetUserID, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getFollowList(token, userID, targetUserID, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getFollowList(token, userID, targetUserID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getFollowList(token, userID, targetUserID, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, Callback_AppIntf_getFollowList __cb)
    {
        return begin_getFollowList(token, userID, targetUserID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getFollowList __cb)
    {
        return begin_getFollowList(token, userID, targetUserID, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getFollowList(String token, String userID, String targetUserID, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getFollowList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getFollowList_name, __cb);
        try
        {
            __result.prepare(__getFollowList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(targetUserID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<User> end_getFollowList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getFollowList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<User> __ret;
        __ret = UserListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getGoodsList_name = "getGoodsList";

    public java.util.List<Goods> getGoodsList(String token, String userID, int page, int pageSize, String order)
        throws CustomException
    {
        __checkTwowayOnly(__getGoodsList_name);
        return end_getGoodsList(begin_getGoodsList(token, userID, page, pageSize, order, null, false, true, null));
    }

    public java.util.List<Goods> getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getGoodsList_name);
        return end_getGoodsList(begin_getGoodsList(token, userID, page, pageSize, order, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order)
    {
        return begin_getGoodsList(token, userID, page, pageSize, order, null, false, false, null);
    }

    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
    {
        return begin_getGoodsList(token, userID, page, pageSize, order, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, Ice.Callback __cb)
    {
        return begin_getGoodsList(token, userID, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getGoodsList(token, userID, page, pageSize, order, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, Callback_AppIntf_getGoodsList __cb)
    {
        return begin_getGoodsList(token, userID, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsList __cb)
    {
        return begin_getGoodsList(token, userID, page, pageSize, order, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getGoodsList(String token, String userID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getGoodsList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getGoodsList_name, __cb);
        try
        {
            __result.prepare(__getGoodsList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(order);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Goods> end_getGoodsList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getGoodsList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Goods> __ret;
        __ret = GoodsListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getGoodsesByAd_name = "getGoodsesByAd";

    public java.util.List<Goods> getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
        throws CustomException
    {
        __checkTwowayOnly(__getGoodsesByAd_name);
        return end_getGoodsesByAd(begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, true, null));
    }

    public java.util.List<Goods> getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getGoodsesByAd_name);
        return end_getGoodsesByAd(begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
    {
        return begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, null);
    }

    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        return begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb)
    {
        return begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getGoodsesByAd __cb)
    {
        return begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsesByAd __cb)
    {
        return begin_getGoodsesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getGoodsesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getGoodsesByAd_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getGoodsesByAd_name, __cb);
        try
        {
            __result.prepare(__getGoodsesByAd_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(adID);
            __os.writeString(keywords);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Goods> end_getGoodsesByAd(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getGoodsesByAd_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Goods> __ret;
        __ret = GoodsListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getGoodsesByKeyword_name = "getGoodsesByKeyword";

    public java.util.List<Goods> getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize)
    {
        __checkTwowayOnly(__getGoodsesByKeyword_name);
        return end_getGoodsesByKeyword(begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, null, false, true, null));
    }

    public java.util.List<Goods> getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getGoodsesByKeyword_name);
        return end_getGoodsesByKeyword(begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize)
    {
        return begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, Callback_AppIntf_getGoodsesByKeyword __cb)
    {
        return begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsesByKeyword __cb)
    {
        return begin_getGoodsesByKeyword(token, userID, keyword, tag, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getGoodsesByKeyword(String token, String userID, String keyword, String tag, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getGoodsesByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getGoodsesByKeyword_name, __cb);
        try
        {
            __result.prepare(__getGoodsesByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keyword);
            __os.writeString(tag);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Goods> end_getGoodsesByKeyword(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getGoodsesByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Goods> __ret;
        __ret = GoodsListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getGoodsesByTag_name = "getGoodsesByTag";

    public java.util.List<Goods> getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site)
        throws CustomException
    {
        __checkTwowayOnly(__getGoodsesByTag_name);
        return end_getGoodsesByTag(begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, true, null));
    }

    public java.util.List<Goods> getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getGoodsesByTag_name);
        return end_getGoodsesByTag(begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site)
    {
        return begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, false, null);
    }

    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx)
    {
        return begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Ice.Callback __cb)
    {
        return begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Callback_AppIntf_getGoodsesByTag __cb)
    {
        return begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_getGoodsesByTag __cb)
    {
        return begin_getGoodsesByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getGoodsesByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getGoodsesByTag_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getGoodsesByTag_name, __cb);
        try
        {
            __result.prepare(__getGoodsesByTag_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keywords);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(adCode);
            __os.writeString(site);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Goods> end_getGoodsesByTag(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getGoodsesByTag_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Goods> __ret;
        __ret = GoodsListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getHotWordList_name = "getHotWordList";

    public java.util.List<String> getHotWordList(String abId)
    {
        __checkTwowayOnly(__getHotWordList_name);
        return end_getHotWordList(begin_getHotWordList(abId, null, false, true, null));
    }

    public java.util.List<String> getHotWordList(String abId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getHotWordList_name);
        return end_getHotWordList(begin_getHotWordList(abId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getHotWordList(String abId)
    {
        return begin_getHotWordList(abId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx)
    {
        return begin_getHotWordList(abId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getHotWordList(String abId, Ice.Callback __cb)
    {
        return begin_getHotWordList(abId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getHotWordList(abId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getHotWordList(String abId, Callback_AppIntf_getHotWordList __cb)
    {
        return begin_getHotWordList(abId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx, Callback_AppIntf_getHotWordList __cb)
    {
        return begin_getHotWordList(abId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getHotWordList(String abId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getHotWordList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getHotWordList_name, __cb);
        try
        {
            __result.prepare(__getHotWordList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(abId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<String> end_getHotWordList(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getHotWordList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<String> __ret;
        __ret = StringListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getIntelligentMenu_name = "getIntelligentMenu";

    public java.util.List<Menu> getIntelligentMenu(String token, String ingredients)
        throws CustomException
    {
        __checkTwowayOnly(__getIntelligentMenu_name);
        return end_getIntelligentMenu(begin_getIntelligentMenu(token, ingredients, null, false, true, null));
    }

    public java.util.List<Menu> getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getIntelligentMenu_name);
        return end_getIntelligentMenu(begin_getIntelligentMenu(token, ingredients, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients)
    {
        return begin_getIntelligentMenu(token, ingredients, null, false, false, null);
    }

    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx)
    {
        return begin_getIntelligentMenu(token, ingredients, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, Ice.Callback __cb)
    {
        return begin_getIntelligentMenu(token, ingredients, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getIntelligentMenu(token, ingredients, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, Callback_AppIntf_getIntelligentMenu __cb)
    {
        return begin_getIntelligentMenu(token, ingredients, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx, Callback_AppIntf_getIntelligentMenu __cb)
    {
        return begin_getIntelligentMenu(token, ingredients, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getIntelligentMenu(String token, String ingredients, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getIntelligentMenu_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getIntelligentMenu_name, __cb);
        try
        {
            __result.prepare(__getIntelligentMenu_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(ingredients);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Menu> end_getIntelligentMenu(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getIntelligentMenu_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Menu> __ret;
        __ret = MenuListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getLetterById_name = "getLetterById";

    public Letter getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview)
        throws CustomException
    {
        __checkTwowayOnly(__getLetterById_name);
        return end_getLetterById(begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, null, false, true, null));
    }

    public Letter getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getLetterById_name);
        return end_getLetterById(begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview)
    {
        return begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, null, false, false, null);
    }

    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx)
    {
        return begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, Ice.Callback __cb)
    {
        return begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, Callback_AppIntf_getLetterById __cb)
    {
        return begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx, Callback_AppIntf_getLetterById __cb)
    {
        return begin_getLetterById(token, userID, letterID, location, __adCode, isPreview, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getLetterById(String token, String userID, String letterID, String location, String __adCode, boolean isPreview, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getLetterById_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getLetterById_name, __cb);
        try
        {
            __result.prepare(__getLetterById_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(letterID);
            __os.writeString(location);
            __os.writeString(__adCode);
            __os.writeBool(isPreview);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Letter end_getLetterById(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getLetterById_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Letter __ret;
        __ret = new Letter();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getLetters_name = "getLetters";

    public java.util.List<Letter> getLetters(String token, String userID, String keywords, String location, int page)
        throws CustomException
    {
        __checkTwowayOnly(__getLetters_name);
        return end_getLetters(begin_getLetters(token, userID, keywords, location, page, null, false, true, null));
    }

    public java.util.List<Letter> getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getLetters_name);
        return end_getLetters(begin_getLetters(token, userID, keywords, location, page, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page)
    {
        return begin_getLetters(token, userID, keywords, location, page, null, false, false, null);
    }

    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx)
    {
        return begin_getLetters(token, userID, keywords, location, page, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, Ice.Callback __cb)
    {
        return begin_getLetters(token, userID, keywords, location, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getLetters(token, userID, keywords, location, page, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, Callback_AppIntf_getLetters __cb)
    {
        return begin_getLetters(token, userID, keywords, location, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getLetters __cb)
    {
        return begin_getLetters(token, userID, keywords, location, page, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getLetters(String token, String userID, String keywords, String location, int page, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getLetters_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getLetters_name, __cb);
        try
        {
            __result.prepare(__getLetters_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keywords);
            __os.writeString(location);
            __os.writeInt(page);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Letter> end_getLetters(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getLetters_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Letter> __ret;
        __ret = LetterListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getMaterialDetail_name = "getMaterialDetail";

    public MaterialDetail getMaterialDetail(String token, String userID, String materialID, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getMaterialDetail_name);
        return end_getMaterialDetail(begin_getMaterialDetail(token, userID, materialID, location, null, false, true, null));
    }

    public MaterialDetail getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getMaterialDetail_name);
        return end_getMaterialDetail(begin_getMaterialDetail(token, userID, materialID, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location)
    {
        return begin_getMaterialDetail(token, userID, materialID, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getMaterialDetail(token, userID, materialID, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, Ice.Callback __cb)
    {
        return begin_getMaterialDetail(token, userID, materialID, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getMaterialDetail(token, userID, materialID, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, Callback_AppIntf_getMaterialDetail __cb)
    {
        return begin_getMaterialDetail(token, userID, materialID, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterialDetail __cb)
    {
        return begin_getMaterialDetail(token, userID, materialID, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getMaterialDetail(String token, String userID, String materialID, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getMaterialDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getMaterialDetail_name, __cb);
        try
        {
            __result.prepare(__getMaterialDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(materialID);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public MaterialDetail end_getMaterialDetail(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getMaterialDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        MaterialDetail __ret;
        __ret = new MaterialDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getMaterialDetail4Share_name = "getMaterialDetail4Share";

    public MaterialDetail getMaterialDetail4Share(String materialId)
    {
        __checkTwowayOnly(__getMaterialDetail4Share_name);
        return end_getMaterialDetail4Share(begin_getMaterialDetail4Share(materialId, null, false, true, null));
    }

    public MaterialDetail getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getMaterialDetail4Share_name);
        return end_getMaterialDetail4Share(begin_getMaterialDetail4Share(materialId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId)
    {
        return begin_getMaterialDetail4Share(materialId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx)
    {
        return begin_getMaterialDetail4Share(materialId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, Ice.Callback __cb)
    {
        return begin_getMaterialDetail4Share(materialId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getMaterialDetail4Share(materialId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, Callback_AppIntf_getMaterialDetail4Share __cb)
    {
        return begin_getMaterialDetail4Share(materialId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterialDetail4Share __cb)
    {
        return begin_getMaterialDetail4Share(materialId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getMaterialDetail4Share(String materialId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getMaterialDetail4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getMaterialDetail4Share_name, __cb);
        try
        {
            __result.prepare(__getMaterialDetail4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(materialId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public MaterialDetail end_getMaterialDetail4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getMaterialDetail4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        MaterialDetail __ret;
        __ret = new MaterialDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getMaterials_name = "getMaterials";

    public java.util.List<Material> getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getMaterials_name);
        return end_getMaterials(begin_getMaterials(token, userID, tags, location, page, pageSize, null, false, true, null));
    }

    public java.util.List<Material> getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getMaterials_name);
        return end_getMaterials(begin_getMaterials(token, userID, tags, location, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize)
    {
        return begin_getMaterials(token, userID, tags, location, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getMaterials(token, userID, tags, location, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getMaterials(token, userID, tags, location, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getMaterials(token, userID, tags, location, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, Callback_AppIntf_getMaterials __cb)
    {
        return begin_getMaterials(token, userID, tags, location, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterials __cb)
    {
        return begin_getMaterials(token, userID, tags, location, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getMaterials(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getMaterials_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getMaterials_name, __cb);
        try
        {
            __result.prepare(__getMaterials_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Material> end_getMaterials(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getMaterials_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Material> __ret;
        __ret = MaterialListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getMaterialsByKeyword_name = "getMaterialsByKeyword";

    public java.util.List<Material> getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getMaterialsByKeyword_name);
        return end_getMaterialsByKeyword(begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, null, false, true, null));
    }

    public java.util.List<Material> getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getMaterialsByKeyword_name);
        return end_getMaterialsByKeyword(begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize)
    {
        return begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, Callback_AppIntf_getMaterialsByKeyword __cb)
    {
        return begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getMaterialsByKeyword __cb)
    {
        return begin_getMaterialsByKeyword(token, userID, keywords, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getMaterialsByKeyword(String token, String userID, String keywords, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getMaterialsByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getMaterialsByKeyword_name, __cb);
        try
        {
            __result.prepare(__getMaterialsByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keywords);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Material> end_getMaterialsByKeyword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getMaterialsByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Material> __ret;
        __ret = MaterialListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNoteDetail_name = "getNoteDetail";

    public NoteDetail getNoteDetail(String token, String userID, String noteID)
        throws CustomException
    {
        __checkTwowayOnly(__getNoteDetail_name);
        return end_getNoteDetail(begin_getNoteDetail(token, userID, noteID, null, false, true, null));
    }

    public NoteDetail getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNoteDetail_name);
        return end_getNoteDetail(begin_getNoteDetail(token, userID, noteID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID)
    {
        return begin_getNoteDetail(token, userID, noteID, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx)
    {
        return begin_getNoteDetail(token, userID, noteID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, Ice.Callback __cb)
    {
        return begin_getNoteDetail(token, userID, noteID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNoteDetail(token, userID, noteID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, Callback_AppIntf_getNoteDetail __cb)
    {
        return begin_getNoteDetail(token, userID, noteID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx, Callback_AppIntf_getNoteDetail __cb)
    {
        return begin_getNoteDetail(token, userID, noteID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNoteDetail(String token, String userID, String noteID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNoteDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNoteDetail_name, __cb);
        try
        {
            __result.prepare(__getNoteDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public NoteDetail end_getNoteDetail(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNoteDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        NoteDetail __ret;
        __ret = new NoteDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNoteDetail4Share_name = "getNoteDetail4Share";

    public NoteDetail getNoteDetail4Share(String noteId)
    {
        __checkTwowayOnly(__getNoteDetail4Share_name);
        return end_getNoteDetail4Share(begin_getNoteDetail4Share(noteId, null, false, true, null));
    }

    public NoteDetail getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getNoteDetail4Share_name);
        return end_getNoteDetail4Share(begin_getNoteDetail4Share(noteId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId)
    {
        return begin_getNoteDetail4Share(noteId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx)
    {
        return begin_getNoteDetail4Share(noteId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, Ice.Callback __cb)
    {
        return begin_getNoteDetail4Share(noteId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNoteDetail4Share(noteId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, Callback_AppIntf_getNoteDetail4Share __cb)
    {
        return begin_getNoteDetail4Share(noteId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx, Callback_AppIntf_getNoteDetail4Share __cb)
    {
        return begin_getNoteDetail4Share(noteId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNoteDetail4Share(String noteId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNoteDetail4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNoteDetail4Share_name, __cb);
        try
        {
            __result.prepare(__getNoteDetail4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(noteId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public NoteDetail end_getNoteDetail4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNoteDetail4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        NoteDetail __ret;
        __ret = new NoteDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotes4Share_name = "getNotes4Share";

    public java.util.List<Note> getNotes4Share(String userId, int lastId, int pageSize)
    {
        __checkTwowayOnly(__getNotes4Share_name);
        return end_getNotes4Share(begin_getNotes4Share(userId, lastId, pageSize, null, false, true, null));
    }

    public java.util.List<Note> getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getNotes4Share_name);
        return end_getNotes4Share(begin_getNotes4Share(userId, lastId, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize)
    {
        return begin_getNotes4Share(userId, lastId, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getNotes4Share(userId, lastId, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, Ice.Callback __cb)
    {
        return begin_getNotes4Share(userId, lastId, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotes4Share(userId, lastId, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, Callback_AppIntf_getNotes4Share __cb)
    {
        return begin_getNotes4Share(userId, lastId, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotes4Share __cb)
    {
        return begin_getNotes4Share(userId, lastId, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotes4Share(String userId, int lastId, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotes4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotes4Share_name, __cb);
        try
        {
            __result.prepare(__getNotes4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(userId);
            __os.writeInt(lastId);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotes4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotes4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByAd_name = "getNotesByAd";

    public java.util.List<Note> getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
    {
        __checkTwowayOnly(__getNotesByAd_name);
        return end_getNotesByAd(begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, true, null));
    }

    public java.util.List<Note> getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getNotesByAd_name);
        return end_getNotesByAd(begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
    {
        return begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb)
    {
        return begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getNotesByAd __cb)
    {
        return begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByAd __cb)
    {
        return begin_getNotesByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByAd_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByAd_name, __cb);
        try
        {
            __result.prepare(__getNotesByAd_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(adID);
            __os.writeString(keywords);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByAd(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByAd_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByAll_name = "getNotesByAll";

    public java.util.List<Note> getNotesByAll(String token, String userID, int page, int pageSize, String sort)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByAll_name);
        return end_getNotesByAll(begin_getNotesByAll(token, userID, page, pageSize, sort, null, false, true, null));
    }

    public java.util.List<Note> getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByAll_name);
        return end_getNotesByAll(begin_getNotesByAll(token, userID, page, pageSize, sort, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort)
    {
        return begin_getNotesByAll(token, userID, page, pageSize, sort, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByAll(token, userID, page, pageSize, sort, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, Ice.Callback __cb)
    {
        return begin_getNotesByAll(token, userID, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByAll(token, userID, page, pageSize, sort, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, Callback_AppIntf_getNotesByAll __cb)
    {
        return begin_getNotesByAll(token, userID, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByAll __cb)
    {
        return begin_getNotesByAll(token, userID, page, pageSize, sort, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByAll(String token, String userID, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByAll_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByAll_name, __cb);
        try
        {
            __result.prepare(__getNotesByAll_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByAll(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByAll_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByCommunSquare_name = "getNotesByCommunSquare";

    public java.util.List<Note> getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByCommunSquare_name);
        return end_getNotesByCommunSquare(begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, null, false, true, null));
    }

    public java.util.List<Note> getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByCommunSquare_name);
        return end_getNotesByCommunSquare(begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order)
    {
        return begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, Ice.Callback __cb)
    {
        return begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, Callback_AppIntf_getNotesByCommunSquare __cb)
    {
        return begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByCommunSquare __cb)
    {
        return begin_getNotesByCommunSquare(token, userID, squareID, page, pageSize, order, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByCommunSquare(String token, String userID, String squareID, int page, int pageSize, String order, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByCommunSquare_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByCommunSquare_name, __cb);
        try
        {
            __result.prepare(__getNotesByCommunSquare_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(squareID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(order);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByCommunSquare(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByCommunSquare_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByData_name = "getNotesByData";

    public java.util.List<Note> getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByData_name);
        return end_getNotesByData(begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, null, false, true, null));
    }

    public java.util.List<Note> getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByData_name);
        return end_getNotesByData(begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode)
    {
        return begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, Ice.Callback __cb)
    {
        return begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, Callback_AppIntf_getNotesByData __cb)
    {
        return begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByData __cb)
    {
        return begin_getNotesByData(token, userID, dataID, noteType, page, pageSize, adCode, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByData(String token, String userID, String dataID, String noteType, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByData_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByData_name, __cb);
        try
        {
            __result.prepare(__getNotesByData_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(dataID);
            __os.writeString(noteType);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(adCode);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByData(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByData_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByKeyword_name = "getNotesByKeyword";

    public java.util.List<Note> getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type)
    {
        __checkTwowayOnly(__getNotesByKeyword_name);
        return end_getNotesByKeyword(begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, null, false, true, null));
    }

    public java.util.List<Note> getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getNotesByKeyword_name);
        return end_getNotesByKeyword(begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type)
    {
        return begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, Ice.Callback __cb)
    {
        return begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, Callback_AppIntf_getNotesByKeyword __cb)
    {
        return begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByKeyword __cb)
    {
        return begin_getNotesByKeyword(token, userID, keyword, location, page, pageSize, type, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, String type, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByKeyword_name, __cb);
        try
        {
            __result.prepare(__getNotesByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keyword);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(type);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByKeyword(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByRecommendFollow_name = "getNotesByRecommendFollow";

    public java.util.List<DataDynamic> getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByRecommendFollow_name);
        return end_getNotesByRecommendFollow(begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, null, false, true, null));
    }

    public java.util.List<DataDynamic> getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByRecommendFollow_name);
        return end_getNotesByRecommendFollow(begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode)
    {
        return begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, Ice.Callback __cb)
    {
        return begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, Callback_AppIntf_getNotesByRecommendFollow __cb)
    {
        return begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByRecommendFollow __cb)
    {
        return begin_getNotesByRecommendFollow(token, userID, page, pageSize, adCode, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByRecommendFollow(String token, String userID, int page, int pageSize, String adCode, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByRecommendFollow_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByRecommendFollow_name, __cb);
        try
        {
            __result.prepare(__getNotesByRecommendFollow_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(adCode);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<DataDynamic> end_getNotesByRecommendFollow(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByRecommendFollow_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<DataDynamic> __ret;
        __ret = DataDynamicListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByTag_name = "getNotesByTag";

    public java.util.List<Note> getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByTag_name);
        return end_getNotesByTag(begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, null, false, true, null));
    }

    public java.util.List<Note> getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByTag_name);
        return end_getNotesByTag(begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag)
    {
        return begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, Ice.Callback __cb)
    {
        return begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, Callback_AppIntf_getNotesByTag __cb)
    {
        return begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByTag __cb)
    {
        return begin_getNotesByTag(token, userID, noteIds, noteType, page, pageSize, order, tag, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, String tag, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByTag_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByTag_name, __cb);
        try
        {
            __result.prepare(__getNotesByTag_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteIds);
            __os.writeString(noteType);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(order);
            __os.writeString(tag);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByTag(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByTag_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNotesByUser_name = "getNotesByUser";

    public java.util.List<Note> getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByUser_name);
        return end_getNotesByUser(begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, null, false, true, null));
    }

    public java.util.List<Note> getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNotesByUser_name);
        return end_getNotesByUser(begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order)
    {
        return begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
    {
        return begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, Ice.Callback __cb)
    {
        return begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, Callback_AppIntf_getNotesByUser __cb)
    {
        return begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getNotesByUser __cb)
    {
        return begin_getNotesByUser(token, userID, targetUserID, noteType, page, pageSize, order, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNotesByUser(String token, String userID, String targetUserID, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNotesByUser_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNotesByUser_name, __cb);
        try
        {
            __result.prepare(__getNotesByUser_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(targetUserID);
            __os.writeString(noteType);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(order);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getNotesByUser(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNotesByUser_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getNoticeListByUser_name = "getNoticeListByUser";

    public java.util.List<Dynamic> getNoticeListByUser(String token, String userId, String type, int page)
        throws CustomException
    {
        __checkTwowayOnly(__getNoticeListByUser_name);
        return end_getNoticeListByUser(begin_getNoticeListByUser(token, userId, type, page, null, false, true, null));
    }

    public java.util.List<Dynamic> getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getNoticeListByUser_name);
        return end_getNoticeListByUser(begin_getNoticeListByUser(token, userId, type, page, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page)
    {
        return begin_getNoticeListByUser(token, userId, type, page, null, false, false, null);
    }

    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx)
    {
        return begin_getNoticeListByUser(token, userId, type, page, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, Ice.Callback __cb)
    {
        return begin_getNoticeListByUser(token, userId, type, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getNoticeListByUser(token, userId, type, page, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, Callback_AppIntf_getNoticeListByUser __cb)
    {
        return begin_getNoticeListByUser(token, userId, type, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getNoticeListByUser __cb)
    {
        return begin_getNoticeListByUser(token, userId, type, page, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getNoticeListByUser(String token, String userId, String type, int page, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getNoticeListByUser_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getNoticeListByUser_name, __cb);
        try
        {
            __result.prepare(__getNoticeListByUser_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeString(type);
            __os.writeInt(page);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Dynamic> end_getNoticeListByUser(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getNoticeListByUser_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Dynamic> __ret;
        __ret = DynamicListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getPraiseList_name = "getPraiseList";

    public java.util.List<User> getPraiseList(String token, String userID, String noteID, int type, int page, String source)
        throws CustomException
    {
        __checkTwowayOnly(__getPraiseList_name);
        return end_getPraiseList(begin_getPraiseList(token, userID, noteID, type, page, source, null, false, true, null));
    }

    public java.util.List<User> getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getPraiseList_name);
        return end_getPraiseList(begin_getPraiseList(token, userID, noteID, type, page, source, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source)
    {
        return begin_getPraiseList(token, userID, noteID, type, page, source, null, false, false, null);
    }

    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx)
    {
        return begin_getPraiseList(token, userID, noteID, type, page, source, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, Ice.Callback __cb)
    {
        return begin_getPraiseList(token, userID, noteID, type, page, source, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getPraiseList(token, userID, noteID, type, page, source, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, Callback_AppIntf_getPraiseList __cb)
    {
        return begin_getPraiseList(token, userID, noteID, type, page, source, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx, Callback_AppIntf_getPraiseList __cb)
    {
        return begin_getPraiseList(token, userID, noteID, type, page, source, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getPraiseList(String token, String userID, String noteID, int type, int page, String source, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getPraiseList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getPraiseList_name, __cb);
        try
        {
            __result.prepare(__getPraiseList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __os.writeInt(type);
            __os.writeInt(page);
            __os.writeString(source);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<User> end_getPraiseList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getPraiseList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<User> __ret;
        __ret = UserListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductDetail_name = "getProductDetail";

    public ProductDetail getProductDetail(String token, String userID, String productID)
        throws CustomException
    {
        __checkTwowayOnly(__getProductDetail_name);
        return end_getProductDetail(begin_getProductDetail(token, userID, productID, null, false, true, null));
    }

    public ProductDetail getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductDetail_name);
        return end_getProductDetail(begin_getProductDetail(token, userID, productID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID)
    {
        return begin_getProductDetail(token, userID, productID, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx)
    {
        return begin_getProductDetail(token, userID, productID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, Ice.Callback __cb)
    {
        return begin_getProductDetail(token, userID, productID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductDetail(token, userID, productID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, Callback_AppIntf_getProductDetail __cb)
    {
        return begin_getProductDetail(token, userID, productID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductDetail __cb)
    {
        return begin_getProductDetail(token, userID, productID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductDetail(String token, String userID, String productID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductDetail_name, __cb);
        try
        {
            __result.prepare(__getProductDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(productID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public ProductDetail end_getProductDetail(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        ProductDetail __ret;
        __ret = new ProductDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductDetail4Share_name = "getProductDetail4Share";

    public ProductDetail getProductDetail4Share(String productId)
    {
        __checkTwowayOnly(__getProductDetail4Share_name);
        return end_getProductDetail4Share(begin_getProductDetail4Share(productId, null, false, true, null));
    }

    public ProductDetail getProductDetail4Share(String productId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getProductDetail4Share_name);
        return end_getProductDetail4Share(begin_getProductDetail4Share(productId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductDetail4Share(String productId)
    {
        return begin_getProductDetail4Share(productId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx)
    {
        return begin_getProductDetail4Share(productId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductDetail4Share(String productId, Ice.Callback __cb)
    {
        return begin_getProductDetail4Share(productId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductDetail4Share(productId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductDetail4Share(String productId, Callback_AppIntf_getProductDetail4Share __cb)
    {
        return begin_getProductDetail4Share(productId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductDetail4Share __cb)
    {
        return begin_getProductDetail4Share(productId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductDetail4Share(String productId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductDetail4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductDetail4Share_name, __cb);
        try
        {
            __result.prepare(__getProductDetail4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(productId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public ProductDetail end_getProductDetail4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductDetail4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        ProductDetail __ret;
        __ret = new ProductDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductSubjectDetail_name = "getProductSubjectDetail";

    public ProductSubject getProductSubjectDetail(String token, String userID, String subjectID)
        throws CustomException
    {
        __checkTwowayOnly(__getProductSubjectDetail_name);
        return end_getProductSubjectDetail(begin_getProductSubjectDetail(token, userID, subjectID, null, false, true, null));
    }

    public ProductSubject getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductSubjectDetail_name);
        return end_getProductSubjectDetail(begin_getProductSubjectDetail(token, userID, subjectID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID)
    {
        return begin_getProductSubjectDetail(token, userID, subjectID, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx)
    {
        return begin_getProductSubjectDetail(token, userID, subjectID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, Ice.Callback __cb)
    {
        return begin_getProductSubjectDetail(token, userID, subjectID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductSubjectDetail(token, userID, subjectID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, Callback_AppIntf_getProductSubjectDetail __cb)
    {
        return begin_getProductSubjectDetail(token, userID, subjectID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductSubjectDetail __cb)
    {
        return begin_getProductSubjectDetail(token, userID, subjectID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductSubjectDetail(String token, String userID, String subjectID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductSubjectDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductSubjectDetail_name, __cb);
        try
        {
            __result.prepare(__getProductSubjectDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(subjectID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public ProductSubject end_getProductSubjectDetail(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductSubjectDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        ProductSubject __ret;
        __ret = new ProductSubject();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductSubjectDetail4Share_name = "getProductSubjectDetail4Share";

    public ProductSubject getProductSubjectDetail4Share(String subjectId)
    {
        __checkTwowayOnly(__getProductSubjectDetail4Share_name);
        return end_getProductSubjectDetail4Share(begin_getProductSubjectDetail4Share(subjectId, null, false, true, null));
    }

    public ProductSubject getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getProductSubjectDetail4Share_name);
        return end_getProductSubjectDetail4Share(begin_getProductSubjectDetail4Share(subjectId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId)
    {
        return begin_getProductSubjectDetail4Share(subjectId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx)
    {
        return begin_getProductSubjectDetail4Share(subjectId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, Ice.Callback __cb)
    {
        return begin_getProductSubjectDetail4Share(subjectId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductSubjectDetail4Share(subjectId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, Callback_AppIntf_getProductSubjectDetail4Share __cb)
    {
        return begin_getProductSubjectDetail4Share(subjectId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductSubjectDetail4Share __cb)
    {
        return begin_getProductSubjectDetail4Share(subjectId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductSubjectDetail4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductSubjectDetail4Share_name, __cb);
        try
        {
            __result.prepare(__getProductSubjectDetail4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(subjectId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public ProductSubject end_getProductSubjectDetail4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductSubjectDetail4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        ProductSubject __ret;
        __ret = new ProductSubject();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductSubjects_name = "getProductSubjects";

    public java.util.List<ProductSubject> getProductSubjects(String token, String userID, String adID, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getProductSubjects_name);
        return end_getProductSubjects(begin_getProductSubjects(token, userID, adID, page, pageSize, null, false, true, null));
    }

    public java.util.List<ProductSubject> getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductSubjects_name);
        return end_getProductSubjects(begin_getProductSubjects(token, userID, adID, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize)
    {
        return begin_getProductSubjects(token, userID, adID, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getProductSubjects(token, userID, adID, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getProductSubjects(token, userID, adID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductSubjects(token, userID, adID, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, Callback_AppIntf_getProductSubjects __cb)
    {
        return begin_getProductSubjects(token, userID, adID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductSubjects __cb)
    {
        return begin_getProductSubjects(token, userID, adID, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductSubjects(String token, String userID, String adID, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductSubjects_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductSubjects_name, __cb);
        try
        {
            __result.prepare(__getProductSubjects_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(adID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<ProductSubject> end_getProductSubjects(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductSubjects_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<ProductSubject> __ret;
        __ret = ProductSubjectListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProducts_name = "getProducts";

    public java.util.List<Product> getProducts(String token, String userID, int page, int pageSize, String sort, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getProducts_name);
        return end_getProducts(begin_getProducts(token, userID, page, pageSize, sort, location, null, false, true, null));
    }

    public java.util.List<Product> getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProducts_name);
        return end_getProducts(begin_getProducts(token, userID, page, pageSize, sort, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location)
    {
        return begin_getProducts(token, userID, page, pageSize, sort, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getProducts(token, userID, page, pageSize, sort, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, Ice.Callback __cb)
    {
        return begin_getProducts(token, userID, page, pageSize, sort, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProducts(token, userID, page, pageSize, sort, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, Callback_AppIntf_getProducts __cb)
    {
        return begin_getProducts(token, userID, page, pageSize, sort, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getProducts __cb)
    {
        return begin_getProducts(token, userID, page, pageSize, sort, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProducts(String token, String userID, int page, int pageSize, String sort, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProducts_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProducts_name, __cb);
        try
        {
            __result.prepare(__getProducts_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Product> end_getProducts(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProducts_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Product> __ret;
        __ret = ProductListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductsByAd_name = "getProductsByAd";

    public java.util.List<Product> getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByAd_name);
        return end_getProductsByAd(begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, true, null));
    }

    public java.util.List<Product> getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByAd_name);
        return end_getProductsByAd(begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort)
    {
        return begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        return begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb)
    {
        return begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getProductsByAd __cb)
    {
        return begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByAd __cb)
    {
        return begin_getProductsByAd(token, userID, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductsByAd(String token, String userID, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductsByAd_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductsByAd_name, __cb);
        try
        {
            __result.prepare(__getProductsByAd_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(adID);
            __os.writeString(keywords);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Product> end_getProductsByAd(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductsByAd_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Product> __ret;
        __ret = ProductListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductsByKeyword_name = "getProductsByKeyword";

    public java.util.List<Product> getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByKeyword_name);
        return end_getProductsByKeyword(begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, null, false, true, null));
    }

    public java.util.List<Product> getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByKeyword_name);
        return end_getProductsByKeyword(begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize)
    {
        return begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, Callback_AppIntf_getProductsByKeyword __cb)
    {
        return begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByKeyword __cb)
    {
        return begin_getProductsByKeyword(token, userID, keyword, location, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductsByKeyword(String token, String userID, String keyword, String location, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductsByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductsByKeyword_name, __cb);
        try
        {
            __result.prepare(__getProductsByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keyword);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Product> end_getProductsByKeyword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductsByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Product> __ret;
        __ret = ProductListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductsByRecommend_name = "getProductsByRecommend";

    public java.util.List<Product> getProductsByRecommend(String token, String userID, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByRecommend_name);
        return end_getProductsByRecommend(begin_getProductsByRecommend(token, userID, page, pageSize, null, false, true, null));
    }

    public java.util.List<Product> getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByRecommend_name);
        return end_getProductsByRecommend(begin_getProductsByRecommend(token, userID, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize)
    {
        return begin_getProductsByRecommend(token, userID, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getProductsByRecommend(token, userID, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getProductsByRecommend(token, userID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductsByRecommend(token, userID, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, Callback_AppIntf_getProductsByRecommend __cb)
    {
        return begin_getProductsByRecommend(token, userID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByRecommend __cb)
    {
        return begin_getProductsByRecommend(token, userID, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductsByRecommend(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductsByRecommend_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductsByRecommend_name, __cb);
        try
        {
            __result.prepare(__getProductsByRecommend_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Product> end_getProductsByRecommend(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductsByRecommend_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Product> __ret;
        __ret = ProductListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getProductsByTag_name = "getProductsByTag";

    public java.util.List<Product> getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByTag_name);
        return end_getProductsByTag(begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, true, null));
    }

    public java.util.List<Product> getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getProductsByTag_name);
        return end_getProductsByTag(begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site)
    {
        return begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, false, null);
    }

    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx)
    {
        return begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Ice.Callback __cb)
    {
        return begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, Callback_AppIntf_getProductsByTag __cb)
    {
        return begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, Callback_AppIntf_getProductsByTag __cb)
    {
        return begin_getProductsByTag(token, userID, keywords, location, page, pageSize, adCode, site, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getProductsByTag(String token, String userID, String keywords, String location, int page, int pageSize, String adCode, String site, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getProductsByTag_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getProductsByTag_name, __cb);
        try
        {
            __result.prepare(__getProductsByTag_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(keywords);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(adCode);
            __os.writeString(site);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Product> end_getProductsByTag(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getProductsByTag_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Product> __ret;
        __ret = ProductListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipe4Share_name = "getRecipe4Share";

    public RecipeDetail getRecipe4Share(String recipeId)
    {
        __checkTwowayOnly(__getRecipe4Share_name);
        return end_getRecipe4Share(begin_getRecipe4Share(recipeId, null, false, true, null));
    }

    public RecipeDetail getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getRecipe4Share_name);
        return end_getRecipe4Share(begin_getRecipe4Share(recipeId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipe4Share(String recipeId)
    {
        return begin_getRecipe4Share(recipeId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipe4Share(recipeId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, Ice.Callback __cb)
    {
        return begin_getRecipe4Share(recipeId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipe4Share(recipeId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, Callback_AppIntf_getRecipe4Share __cb)
    {
        return begin_getRecipe4Share(recipeId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipe4Share __cb)
    {
        return begin_getRecipe4Share(recipeId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipe4Share(String recipeId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipe4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipe4Share_name, __cb);
        try
        {
            __result.prepare(__getRecipe4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(recipeId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public RecipeDetail end_getRecipe4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipe4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        RecipeDetail __ret;
        __ret = new RecipeDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipeDetail_name = "getRecipeDetail";

    public RecipeDetail getRecipeDetail(String token, String userID, String recipeID, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipeDetail_name);
        return end_getRecipeDetail(begin_getRecipeDetail(token, userID, recipeID, location, null, false, true, null));
    }

    public RecipeDetail getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipeDetail_name);
        return end_getRecipeDetail(begin_getRecipeDetail(token, userID, recipeID, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location)
    {
        return begin_getRecipeDetail(token, userID, recipeID, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipeDetail(token, userID, recipeID, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, Ice.Callback __cb)
    {
        return begin_getRecipeDetail(token, userID, recipeID, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipeDetail(token, userID, recipeID, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, Callback_AppIntf_getRecipeDetail __cb)
    {
        return begin_getRecipeDetail(token, userID, recipeID, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipeDetail __cb)
    {
        return begin_getRecipeDetail(token, userID, recipeID, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipeDetail(String token, String userID, String recipeID, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipeDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipeDetail_name, __cb);
        try
        {
            __result.prepare(__getRecipeDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(recipeID);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public RecipeDetail end_getRecipeDetail(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipeDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        RecipeDetail __ret;
        __ret = new RecipeDetail();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByActivity_name = "getRecipesByActivity";

    public java.util.List<Recipe> getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByActivity_name);
        return end_getRecipesByActivity(begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByActivity_name);
        return end_getRecipesByActivity(begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode)
    {
        return begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, Ice.Callback __cb)
    {
        return begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, Callback_AppIntf_getRecipesByActivity __cb)
    {
        return begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByActivity __cb)
    {
        return begin_getRecipesByActivity(token, userID, tags, location, page, pageSize, sortMode, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByActivity(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortMode, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByActivity_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByActivity_name, __cb);
        try
        {
            __result.prepare(__getRecipesByActivity_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sortMode);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByActivity(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByActivity_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByAd_name = "getRecipesByAd";

    public java.util.List<Recipe> getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort)
    {
        __checkTwowayOnly(__getRecipesByAd_name);
        return end_getRecipesByAd(begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getRecipesByAd_name);
        return end_getRecipesByAd(begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort)
    {
        return begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, Ice.Callback __cb)
    {
        return begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, Callback_AppIntf_getRecipesByAd __cb)
    {
        return begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByAd __cb)
    {
        return begin_getRecipesByAd(token, userID, tags, adID, keywords, page, pageSize, sort, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByAd(String token, String userID, java.util.List<String> tags, String adID, String keywords, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByAd_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByAd_name, __cb);
        try
        {
            __result.prepare(__getRecipesByAd_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(adID);
            __os.writeString(keywords);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByAd(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByAd_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByIntelligent_name = "getRecipesByIntelligent";

    public java.util.List<Recipe> getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByIntelligent_name);
        return end_getRecipesByIntelligent(begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByIntelligent_name);
        return end_getRecipesByIntelligent(begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize)
    {
        return begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, Callback_AppIntf_getRecipesByIntelligent __cb)
    {
        return begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByIntelligent __cb)
    {
        return begin_getRecipesByIntelligent(token, userID, tags, ingredients, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByIntelligent(String token, String userID, java.util.List<String> tags, String ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByIntelligent_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByIntelligent_name, __cb);
        try
        {
            __result.prepare(__getRecipesByIntelligent_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(ingredients);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByIntelligent(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByIntelligent_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByIntelligent31_name = "getRecipesByIntelligent31";

    public java.util.List<Recipe> getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByIntelligent31_name);
        return end_getRecipesByIntelligent31(begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByIntelligent31_name);
        return end_getRecipesByIntelligent31(begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize)
    {
        return begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, Callback_AppIntf_getRecipesByIntelligent31 __cb)
    {
        return begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByIntelligent31 __cb)
    {
        return begin_getRecipesByIntelligent31(token, userID, tags, ingredients, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByIntelligent31(String token, String userID, java.util.List<String> tags, java.util.List<String> ingredients, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByIntelligent31_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByIntelligent31_name, __cb);
        try
        {
            __result.prepare(__getRecipesByIntelligent31_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            StringListHelper.write(__os, ingredients);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByIntelligent31(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByIntelligent31_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByKeyword_name = "getRecipesByKeyword";

    public java.util.List<Recipe> getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByKeyword_name);
        return end_getRecipesByKeyword(begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByKeyword_name);
        return end_getRecipesByKeyword(begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize)
    {
        return begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Callback_AppIntf_getRecipesByKeyword __cb)
    {
        return begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByKeyword __cb)
    {
        return begin_getRecipesByKeyword(token, userID, tags, location, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByKeyword(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByKeyword_name, __cb);
        try
        {
            __result.prepare(__getRecipesByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeString(keyword);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByKeyword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesBySimilar_name = "getRecipesBySimilar";

    public java.util.List<Recipe> getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesBySimilar_name);
        return end_getRecipesBySimilar(begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesBySimilar_name);
        return end_getRecipesBySimilar(begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort)
    {
        return begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, Ice.Callback __cb)
    {
        return begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, Callback_AppIntf_getRecipesBySimilar __cb)
    {
        return begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesBySimilar __cb)
    {
        return begin_getRecipesBySimilar(token, userID, recipeId, tags, page, pageSize, sort, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesBySimilar(String token, String userID, String recipeId, java.util.List<String> tags, int page, int pageSize, String sort, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesBySimilar_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesBySimilar_name, __cb);
        try
        {
            __result.prepare(__getRecipesBySimilar_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(recipeId);
            StringListHelper.write(__os, tags);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sort);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesBySimilar(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesBySimilar_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesBySort_name = "getRecipesBySort";

    public java.util.List<Recipe> getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesBySort_name);
        return end_getRecipesBySort(begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesBySort_name);
        return end_getRecipesBySort(begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName)
    {
        return begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, Ice.Callback __cb)
    {
        return begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, Callback_AppIntf_getRecipesBySort __cb)
    {
        return begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesBySort __cb)
    {
        return begin_getRecipesBySort(token, userID, tags, location, page, pageSize, sortName, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesBySort(String token, String userID, java.util.List<String> tags, String location, int page, int pageSize, String sortName, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesBySort_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesBySort_name, __cb);
        try
        {
            __result.prepare(__getRecipesBySort_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(sortName);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesBySort(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesBySort_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByTag_name = "getRecipesByTag";

    public java.util.List<Recipe> getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByTag_name);
        return end_getRecipesByTag(begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByTag_name);
        return end_getRecipesByTag(begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode)
    {
        return begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, Ice.Callback __cb)
    {
        return begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, Callback_AppIntf_getRecipesByTag __cb)
    {
        return begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByTag __cb)
    {
        return begin_getRecipesByTag(token, userID, tags, location, keyword, page, pageSize, channel, adCode, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByTag(String token, String userID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, String channel, String adCode, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByTag_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByTag_name, __cb);
        try
        {
            __result.prepare(__getRecipesByTag_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeString(keyword);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(channel);
            __os.writeString(adCode);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByTag(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByTag_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getRecipesByUser_name = "getRecipesByUser";

    public java.util.List<Recipe> getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByUser_name);
        return end_getRecipesByUser(begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, null, false, true, null));
    }

    public java.util.List<Recipe> getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getRecipesByUser_name);
        return end_getRecipesByUser(begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize)
    {
        return begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, Callback_AppIntf_getRecipesByUser __cb)
    {
        return begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getRecipesByUser __cb)
    {
        return begin_getRecipesByUser(token, userID, targetUserID, tags, location, keyword, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getRecipesByUser(String token, String userID, String targetUserID, java.util.List<String> tags, String location, String keyword, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getRecipesByUser_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getRecipesByUser_name, __cb);
        try
        {
            __result.prepare(__getRecipesByUser_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(targetUserID);
            StringListHelper.write(__os, tags);
            __os.writeString(location);
            __os.writeString(keyword);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Recipe> end_getRecipesByUser(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getRecipesByUser_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Recipe> __ret;
        __ret = RecipeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getScoreBills_name = "getScoreBills";

    public java.util.List<ScoreBill> getScoreBills(String token, String userID, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getScoreBills_name);
        return end_getScoreBills(begin_getScoreBills(token, userID, page, pageSize, null, false, true, null));
    }

    public java.util.List<ScoreBill> getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getScoreBills_name);
        return end_getScoreBills(begin_getScoreBills(token, userID, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize)
    {
        return begin_getScoreBills(token, userID, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getScoreBills(token, userID, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getScoreBills(token, userID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getScoreBills(token, userID, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, Callback_AppIntf_getScoreBills __cb)
    {
        return begin_getScoreBills(token, userID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreBills __cb)
    {
        return begin_getScoreBills(token, userID, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getScoreBills(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getScoreBills_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getScoreBills_name, __cb);
        try
        {
            __result.prepare(__getScoreBills_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<ScoreBill> end_getScoreBills(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getScoreBills_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<ScoreBill> __ret;
        __ret = ScoreBillListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getScoreGoodsDetail_name = "getScoreGoodsDetail";

    public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId)
    {
        __checkTwowayOnly(__getScoreGoodsDetail_name);
        return end_getScoreGoodsDetail(begin_getScoreGoodsDetail(token, userId, goodsId, null, false, true, null));
    }

    public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getScoreGoodsDetail_name);
        return end_getScoreGoodsDetail(begin_getScoreGoodsDetail(token, userId, goodsId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId)
    {
        return begin_getScoreGoodsDetail(token, userId, goodsId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx)
    {
        return begin_getScoreGoodsDetail(token, userId, goodsId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, Ice.Callback __cb)
    {
        return begin_getScoreGoodsDetail(token, userId, goodsId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getScoreGoodsDetail(token, userId, goodsId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, Callback_AppIntf_getScoreGoodsDetail __cb)
    {
        return begin_getScoreGoodsDetail(token, userId, goodsId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsDetail __cb)
    {
        return begin_getScoreGoodsDetail(token, userId, goodsId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getScoreGoodsDetail(String token, String userId, String goodsId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getScoreGoodsDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getScoreGoodsDetail_name, __cb);
        try
        {
            __result.prepare(__getScoreGoodsDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeString(goodsId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public ScoreGoods end_getScoreGoodsDetail(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getScoreGoodsDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        ScoreGoods __ret;
        __ret = new ScoreGoods();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getScoreGoodsList_name = "getScoreGoodsList";

    public java.util.List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getScoreGoodsList_name);
        return end_getScoreGoodsList(begin_getScoreGoodsList(token, userId, page, pageSize, null, false, true, null));
    }

    public java.util.List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getScoreGoodsList_name);
        return end_getScoreGoodsList(begin_getScoreGoodsList(token, userId, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize)
    {
        return begin_getScoreGoodsList(token, userId, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getScoreGoodsList(token, userId, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getScoreGoodsList(token, userId, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getScoreGoodsList(token, userId, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, Callback_AppIntf_getScoreGoodsList __cb)
    {
        return begin_getScoreGoodsList(token, userId, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsList __cb)
    {
        return begin_getScoreGoodsList(token, userId, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getScoreGoodsList(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getScoreGoodsList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getScoreGoodsList_name, __cb);
        try
        {
            __result.prepare(__getScoreGoodsList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<ScoreGoods> end_getScoreGoodsList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getScoreGoodsList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<ScoreGoods> __ret;
        __ret = ScoreGoodsListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getScoreTasks_name = "getScoreTasks";

    public java.util.List<ScoreTask> getScoreTasks(String token, String userId)
        throws CustomException
    {
        __checkTwowayOnly(__getScoreTasks_name);
        return end_getScoreTasks(begin_getScoreTasks(token, userId, null, false, true, null));
    }

    public java.util.List<ScoreTask> getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getScoreTasks_name);
        return end_getScoreTasks(begin_getScoreTasks(token, userId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getScoreTasks(String token, String userId)
    {
        return begin_getScoreTasks(token, userId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx)
    {
        return begin_getScoreTasks(token, userId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, Ice.Callback __cb)
    {
        return begin_getScoreTasks(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getScoreTasks(token, userId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, Callback_AppIntf_getScoreTasks __cb)
    {
        return begin_getScoreTasks(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_getScoreTasks __cb)
    {
        return begin_getScoreTasks(token, userId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getScoreTasks(String token, String userId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getScoreTasks_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getScoreTasks_name, __cb);
        try
        {
            __result.prepare(__getScoreTasks_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<ScoreTask> end_getScoreTasks(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getScoreTasks_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<ScoreTask> __ret;
        __ret = ScoreTaskListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getSessionList_name = "getSessionList";

    public java.util.List<Session> getSessionList(String token, String userID, String userIDs, int page)
        throws CustomException
    {
        __checkTwowayOnly(__getSessionList_name);
        return end_getSessionList(begin_getSessionList(token, userID, userIDs, page, null, false, true, null));
    }

    public java.util.List<Session> getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getSessionList_name);
        return end_getSessionList(begin_getSessionList(token, userID, userIDs, page, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page)
    {
        return begin_getSessionList(token, userID, userIDs, page, null, false, false, null);
    }

    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx)
    {
        return begin_getSessionList(token, userID, userIDs, page, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, Ice.Callback __cb)
    {
        return begin_getSessionList(token, userID, userIDs, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getSessionList(token, userID, userIDs, page, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, Callback_AppIntf_getSessionList __cb)
    {
        return begin_getSessionList(token, userID, userIDs, page, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx, Callback_AppIntf_getSessionList __cb)
    {
        return begin_getSessionList(token, userID, userIDs, page, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getSessionList(String token, String userID, String userIDs, int page, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getSessionList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getSessionList_name, __cb);
        try
        {
            __result.prepare(__getSessionList_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(userIDs);
            __os.writeInt(page);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Session> end_getSessionList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getSessionList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Session> __ret;
        __ret = SessionListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getSortModes_name = "getSortModes";

    public java.util.List<SortMode> getSortModes(String token)
    {
        __checkTwowayOnly(__getSortModes_name);
        return end_getSortModes(begin_getSortModes(token, null, false, true, null));
    }

    public java.util.List<SortMode> getSortModes(String token, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getSortModes_name);
        return end_getSortModes(begin_getSortModes(token, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getSortModes(String token)
    {
        return begin_getSortModes(token, null, false, false, null);
    }

    public Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx)
    {
        return begin_getSortModes(token, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getSortModes(String token, Ice.Callback __cb)
    {
        return begin_getSortModes(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getSortModes(token, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getSortModes(String token, Callback_AppIntf_getSortModes __cb)
    {
        return begin_getSortModes(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_getSortModes __cb)
    {
        return begin_getSortModes(token, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getSortModes(String token, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getSortModes_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getSortModes_name, __cb);
        try
        {
            __result.prepare(__getSortModes_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<SortMode> end_getSortModes(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getSortModes_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<SortMode> __ret;
        __ret = SortModeListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getSubjectDetail_name = "getSubjectDetail";

    public Subject getSubjectDetail(String token, String subjectId, String userId)
    {
        __checkTwowayOnly(__getSubjectDetail_name);
        return end_getSubjectDetail(begin_getSubjectDetail(token, subjectId, userId, null, false, true, null));
    }

    public Subject getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getSubjectDetail_name);
        return end_getSubjectDetail(begin_getSubjectDetail(token, subjectId, userId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId)
    {
        return begin_getSubjectDetail(token, subjectId, userId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx)
    {
        return begin_getSubjectDetail(token, subjectId, userId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, Ice.Callback __cb)
    {
        return begin_getSubjectDetail(token, subjectId, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getSubjectDetail(token, subjectId, userId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, Callback_AppIntf_getSubjectDetail __cb)
    {
        return begin_getSubjectDetail(token, subjectId, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_getSubjectDetail __cb)
    {
        return begin_getSubjectDetail(token, subjectId, userId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getSubjectDetail(String token, String subjectId, String userId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getSubjectDetail_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getSubjectDetail_name, __cb);
        try
        {
            __result.prepare(__getSubjectDetail_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(subjectId);
            __os.writeString(userId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Subject end_getSubjectDetail(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getSubjectDetail_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Subject __ret;
        __ret = new Subject();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getSubjectDetail4Share_name = "getSubjectDetail4Share";

    public Subject getSubjectDetail4Share(String subjectId)
    {
        __checkTwowayOnly(__getSubjectDetail4Share_name);
        return end_getSubjectDetail4Share(begin_getSubjectDetail4Share(subjectId, null, false, true, null));
    }

    public Subject getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getSubjectDetail4Share_name);
        return end_getSubjectDetail4Share(begin_getSubjectDetail4Share(subjectId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId)
    {
        return begin_getSubjectDetail4Share(subjectId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx)
    {
        return begin_getSubjectDetail4Share(subjectId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, Ice.Callback __cb)
    {
        return begin_getSubjectDetail4Share(subjectId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getSubjectDetail4Share(subjectId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, Callback_AppIntf_getSubjectDetail4Share __cb)
    {
        return begin_getSubjectDetail4Share(subjectId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, Callback_AppIntf_getSubjectDetail4Share __cb)
    {
        return begin_getSubjectDetail4Share(subjectId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getSubjectDetail4Share(String subjectId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getSubjectDetail4Share_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getSubjectDetail4Share_name, __cb);
        try
        {
            __result.prepare(__getSubjectDetail4Share_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(subjectId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Subject end_getSubjectDetail4Share(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getSubjectDetail4Share_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Subject __ret;
        __ret = new Subject();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getSubjectList_name = "getSubjectList";

    public java.util.List<Subject> getSubjectList(String token, String userId, String adCode, int page, int pageSize)
    {
        __checkTwowayOnly(__getSubjectList_name);
        return end_getSubjectList(begin_getSubjectList(token, userId, adCode, page, pageSize, null, false, true, null));
    }

    public java.util.List<Subject> getSubjectList(String token, String userId, String adCode, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getSubjectList_name);
        return end_getSubjectList(begin_getSubjectList(token, userId, adCode, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize)
    {
        return begin_getSubjectList(token, userId, adCode, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getSubjectList(token, userId, adCode, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getSubjectList(token, userId, adCode, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getSubjectList(token, userId, adCode, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize, Callback_AppIntf_getSubjectList __cb)
    {
        return begin_getSubjectList(token, userId, adCode, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getSubjectList __cb)
    {
        return begin_getSubjectList(token, userId, adCode, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getSubjectList(String token, String userId, String adCode, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getSubjectList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getSubjectList_name, __cb);
        try
        {
            __result.prepare(__getSubjectList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeString(adCode);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Subject> end_getSubjectList(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getSubjectList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Subject> __ret;
        __ret = SubjectListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByChoice_name = "getTagsByChoice";

    public java.util.List<Tag> getTagsByChoice(String token, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByChoice_name);
        return end_getTagsByChoice(begin_getTagsByChoice(token, location, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByChoice_name);
        return end_getTagsByChoice(begin_getTagsByChoice(token, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByChoice(String token, String location)
    {
        return begin_getTagsByChoice(token, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByChoice(token, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, Ice.Callback __cb)
    {
        return begin_getTagsByChoice(token, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByChoice(token, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, Callback_AppIntf_getTagsByChoice __cb)
    {
        return begin_getTagsByChoice(token, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByChoice __cb)
    {
        return begin_getTagsByChoice(token, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByChoice(String token, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByChoice_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByChoice_name, __cb);
        try
        {
            __result.prepare(__getTagsByChoice_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByChoice(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByChoice_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByGoods_name = "getTagsByGoods";

    public java.util.List<Tag> getTagsByGoods(String token, String location, String categoryCode)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByGoods_name);
        return end_getTagsByGoods(begin_getTagsByGoods(token, location, categoryCode, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByGoods_name);
        return end_getTagsByGoods(begin_getTagsByGoods(token, location, categoryCode, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode)
    {
        return begin_getTagsByGoods(token, location, categoryCode, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByGoods(token, location, categoryCode, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, Ice.Callback __cb)
    {
        return begin_getTagsByGoods(token, location, categoryCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByGoods(token, location, categoryCode, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, Callback_AppIntf_getTagsByGoods __cb)
    {
        return begin_getTagsByGoods(token, location, categoryCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByGoods __cb)
    {
        return begin_getTagsByGoods(token, location, categoryCode, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByGoods(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByGoods_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByGoods_name, __cb);
        try
        {
            __result.prepare(__getTagsByGoods_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(location);
            __os.writeString(categoryCode);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByGoods(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByGoods_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByInterest_name = "getTagsByInterest";

    public java.util.List<Tag> getTagsByInterest(String token, String userID)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByInterest_name);
        return end_getTagsByInterest(begin_getTagsByInterest(token, userID, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByInterest_name);
        return end_getTagsByInterest(begin_getTagsByInterest(token, userID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID)
    {
        return begin_getTagsByInterest(token, userID, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByInterest(token, userID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, Ice.Callback __cb)
    {
        return begin_getTagsByInterest(token, userID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByInterest(token, userID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, Callback_AppIntf_getTagsByInterest __cb)
    {
        return begin_getTagsByInterest(token, userID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByInterest __cb)
    {
        return begin_getTagsByInterest(token, userID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByInterest(String token, String userID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByInterest_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByInterest_name, __cb);
        try
        {
            __result.prepare(__getTagsByInterest_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByInterest(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByInterest_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByInterest35_name = "getTagsByInterest35";

    public java.util.List<Tag> getTagsByInterest35(String token, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByInterest35_name);
        return end_getTagsByInterest35(begin_getTagsByInterest35(token, location, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByInterest35_name);
        return end_getTagsByInterest35(begin_getTagsByInterest35(token, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location)
    {
        return begin_getTagsByInterest35(token, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByInterest35(token, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, Ice.Callback __cb)
    {
        return begin_getTagsByInterest35(token, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByInterest35(token, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, Callback_AppIntf_getTagsByInterest35 __cb)
    {
        return begin_getTagsByInterest35(token, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByInterest35 __cb)
    {
        return begin_getTagsByInterest35(token, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByInterest35(String token, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByInterest35_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByInterest35_name, __cb);
        try
        {
            __result.prepare(__getTagsByInterest35_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByInterest35(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByInterest35_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByKeyword_name = "getTagsByKeyword";

    public java.util.List<Tag> getTagsByKeyword(String token, String keyword, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByKeyword_name);
        return end_getTagsByKeyword(begin_getTagsByKeyword(token, keyword, location, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByKeyword_name);
        return end_getTagsByKeyword(begin_getTagsByKeyword(token, keyword, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location)
    {
        return begin_getTagsByKeyword(token, keyword, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByKeyword(token, keyword, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, Ice.Callback __cb)
    {
        return begin_getTagsByKeyword(token, keyword, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByKeyword(token, keyword, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, Callback_AppIntf_getTagsByKeyword __cb)
    {
        return begin_getTagsByKeyword(token, keyword, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByKeyword __cb)
    {
        return begin_getTagsByKeyword(token, keyword, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByKeyword(String token, String keyword, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByKeyword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByKeyword_name, __cb);
        try
        {
            __result.prepare(__getTagsByKeyword_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(keyword);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByKeyword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByKeyword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByPopular_name = "getTagsByPopular";

    public java.util.List<Tag> getTagsByPopular(String token, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByPopular_name);
        return end_getTagsByPopular(begin_getTagsByPopular(token, location, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByPopular_name);
        return end_getTagsByPopular(begin_getTagsByPopular(token, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByPopular(String token, String location)
    {
        return begin_getTagsByPopular(token, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByPopular(token, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, Ice.Callback __cb)
    {
        return begin_getTagsByPopular(token, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByPopular(token, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, Callback_AppIntf_getTagsByPopular __cb)
    {
        return begin_getTagsByPopular(token, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByPopular __cb)
    {
        return begin_getTagsByPopular(token, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByPopular(String token, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByPopular_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByPopular_name, __cb);
        try
        {
            __result.prepare(__getTagsByPopular_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByPopular(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByPopular_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTagsByProduct_name = "getTagsByProduct";

    public java.util.List<Tag> getTagsByProduct(String token, String location, String categoryCode)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByProduct_name);
        return end_getTagsByProduct(begin_getTagsByProduct(token, location, categoryCode, null, false, true, null));
    }

    public java.util.List<Tag> getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTagsByProduct_name);
        return end_getTagsByProduct(begin_getTagsByProduct(token, location, categoryCode, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode)
    {
        return begin_getTagsByProduct(token, location, categoryCode, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx)
    {
        return begin_getTagsByProduct(token, location, categoryCode, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, Ice.Callback __cb)
    {
        return begin_getTagsByProduct(token, location, categoryCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTagsByProduct(token, location, categoryCode, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, Callback_AppIntf_getTagsByProduct __cb)
    {
        return begin_getTagsByProduct(token, location, categoryCode, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, Callback_AppIntf_getTagsByProduct __cb)
    {
        return begin_getTagsByProduct(token, location, categoryCode, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTagsByProduct(String token, String location, String categoryCode, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTagsByProduct_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTagsByProduct_name, __cb);
        try
        {
            __result.prepare(__getTagsByProduct_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(location);
            __os.writeString(categoryCode);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Tag> end_getTagsByProduct(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTagsByProduct_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Tag> __ret;
        __ret = TagListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTopicByCity_name = "getTopicByCity";

    public Topic getTopicByCity(String token, String adCode, String userID)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicByCity_name);
        return end_getTopicByCity(begin_getTopicByCity(token, adCode, userID, null, false, true, null));
    }

    public Topic getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicByCity_name);
        return end_getTopicByCity(begin_getTopicByCity(token, adCode, userID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID)
    {
        return begin_getTopicByCity(token, adCode, userID, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx)
    {
        return begin_getTopicByCity(token, adCode, userID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, Ice.Callback __cb)
    {
        return begin_getTopicByCity(token, adCode, userID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTopicByCity(token, adCode, userID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, Callback_AppIntf_getTopicByCity __cb)
    {
        return begin_getTopicByCity(token, adCode, userID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicByCity __cb)
    {
        return begin_getTopicByCity(token, adCode, userID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTopicByCity(String token, String adCode, String userID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTopicByCity_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTopicByCity_name, __cb);
        try
        {
            __result.prepare(__getTopicByCity_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(adCode);
            __os.writeString(userID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Topic end_getTopicByCity(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTopicByCity_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Topic __ret;
        __ret = new Topic();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTopicByID_name = "getTopicByID";

    public Topic getTopicByID(String token, String topicID, String userID, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicByID_name);
        return end_getTopicByID(begin_getTopicByID(token, topicID, userID, location, null, false, true, null));
    }

    public Topic getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicByID_name);
        return end_getTopicByID(begin_getTopicByID(token, topicID, userID, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location)
    {
        return begin_getTopicByID(token, topicID, userID, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getTopicByID(token, topicID, userID, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, Ice.Callback __cb)
    {
        return begin_getTopicByID(token, topicID, userID, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTopicByID(token, topicID, userID, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, Callback_AppIntf_getTopicByID __cb)
    {
        return begin_getTopicByID(token, topicID, userID, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicByID __cb)
    {
        return begin_getTopicByID(token, topicID, userID, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTopicByID(String token, String topicID, String userID, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTopicByID_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTopicByID_name, __cb);
        try
        {
            __result.prepare(__getTopicByID_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(topicID);
            __os.writeString(userID);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Topic end_getTopicByID(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTopicByID_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Topic __ret;
        __ret = new Topic();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTopicList_name = "getTopicList";

    public java.util.List<Topic> getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicList_name);
        return end_getTopicList(begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, null, false, true, null));
    }

    public java.util.List<Topic> getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicList_name);
        return end_getTopicList(begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize)
    {
        return begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, Callback_AppIntf_getTopicList __cb)
    {
        return begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicList __cb)
    {
        return begin_getTopicList(token, userID, toppicIDS, noteType, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTopicList(String token, String userID, String toppicIDS, String noteType, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTopicList_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTopicList_name, __cb);
        try
        {
            __result.prepare(__getTopicList_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(toppicIDS);
            __os.writeString(noteType);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Topic> end_getTopicList(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTopicList_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Topic> __ret;
        __ret = TopicListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTopicList31_name = "getTopicList31";

    public java.util.List<Topic> getTopicList31(String token, String userID, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicList31_name);
        return end_getTopicList31(begin_getTopicList31(token, userID, page, pageSize, null, false, true, null));
    }

    public java.util.List<Topic> getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTopicList31_name);
        return end_getTopicList31(begin_getTopicList31(token, userID, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize)
    {
        return begin_getTopicList31(token, userID, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getTopicList31(token, userID, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getTopicList31(token, userID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTopicList31(token, userID, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, Callback_AppIntf_getTopicList31 __cb)
    {
        return begin_getTopicList31(token, userID, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getTopicList31 __cb)
    {
        return begin_getTopicList31(token, userID, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTopicList31(String token, String userID, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTopicList31_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTopicList31_name, __cb);
        try
        {
            __result.prepare(__getTopicList31_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Topic> end_getTopicList31(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTopicList31_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Topic> __ret;
        __ret = TopicListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTutorialsByRecipe_name = "getTutorialsByRecipe";

    public java.util.List<Note> getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location)
        throws CustomException
    {
        __checkTwowayOnly(__getTutorialsByRecipe_name);
        return end_getTutorialsByRecipe(begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, null, false, true, null));
    }

    public java.util.List<Note> getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTutorialsByRecipe_name);
        return end_getTutorialsByRecipe(begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location)
    {
        return begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx)
    {
        return begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, Ice.Callback __cb)
    {
        return begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, Callback_AppIntf_getTutorialsByRecipe __cb)
    {
        return begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx, Callback_AppIntf_getTutorialsByRecipe __cb)
    {
        return begin_getTutorialsByRecipe(token, recipeID, userID, page, pageSize, location, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTutorialsByRecipe(String token, String recipeID, String userID, int page, int pageSize, String location, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTutorialsByRecipe_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTutorialsByRecipe_name, __cb);
        try
        {
            __result.prepare(__getTutorialsByRecipe_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(recipeID);
            __os.writeString(userID);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(location);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getTutorialsByRecipe(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTutorialsByRecipe_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getTutorialsByTag_name = "getTutorialsByTag";

    public java.util.List<Note> getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order)
        throws CustomException
    {
        __checkTwowayOnly(__getTutorialsByTag_name);
        return end_getTutorialsByTag(begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, null, false, true, null));
    }

    public java.util.List<Note> getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getTutorialsByTag_name);
        return end_getTutorialsByTag(begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order)
    {
        return begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, null, false, false, null);
    }

    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx)
    {
        return begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, Ice.Callback __cb)
    {
        return begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, Callback_AppIntf_getTutorialsByTag __cb)
    {
        return begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, Callback_AppIntf_getTutorialsByTag __cb)
    {
        return begin_getTutorialsByTag(token, userID, noteIds, noteType, page, pageSize, order, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getTutorialsByTag(String token, String userID, String noteIds, String noteType, int page, int pageSize, String order, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getTutorialsByTag_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getTutorialsByTag_name, __cb);
        try
        {
            __result.prepare(__getTutorialsByTag_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteIds);
            __os.writeString(noteType);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __os.writeString(order);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<Note> end_getTutorialsByTag(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getTutorialsByTag_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<Note> __ret;
        __ret = NoteListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getUnReadMessage_name = "getUnReadMessage";

    public UnReadMessage getUnReadMessage(String token, String userId)
        throws CustomException
    {
        __checkTwowayOnly(__getUnReadMessage_name);
        return end_getUnReadMessage(begin_getUnReadMessage(token, userId, null, false, true, null));
    }

    public UnReadMessage getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getUnReadMessage_name);
        return end_getUnReadMessage(begin_getUnReadMessage(token, userId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId)
    {
        return begin_getUnReadMessage(token, userId, null, false, false, null);
    }

    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx)
    {
        return begin_getUnReadMessage(token, userId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, Ice.Callback __cb)
    {
        return begin_getUnReadMessage(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getUnReadMessage(token, userId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, Callback_AppIntf_getUnReadMessage __cb)
    {
        return begin_getUnReadMessage(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_getUnReadMessage __cb)
    {
        return begin_getUnReadMessage(token, userId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getUnReadMessage(String token, String userId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getUnReadMessage_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getUnReadMessage_name, __cb);
        try
        {
            __result.prepare(__getUnReadMessage_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public UnReadMessage end_getUnReadMessage(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getUnReadMessage_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        UnReadMessage __ret;
        __ret = new UnReadMessage();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getUserByID_name = "getUserByID";

    public User getUserByID(String token, String userID, String targetUserID)
        throws CustomException
    {
        __checkTwowayOnly(__getUserByID_name);
        return end_getUserByID(begin_getUserByID(token, userID, targetUserID, null, false, true, null));
    }

    public User getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getUserByID_name);
        return end_getUserByID(begin_getUserByID(token, userID, targetUserID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID)
    {
        return begin_getUserByID(token, userID, targetUserID, null, false, false, null);
    }

    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx)
    {
        return begin_getUserByID(token, userID, targetUserID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, Ice.Callback __cb)
    {
        return begin_getUserByID(token, userID, targetUserID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getUserByID(token, userID, targetUserID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, Callback_AppIntf_getUserByID __cb)
    {
        return begin_getUserByID(token, userID, targetUserID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx, Callback_AppIntf_getUserByID __cb)
    {
        return begin_getUserByID(token, userID, targetUserID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getUserByID(String token, String userID, String targetUserID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getUserByID_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getUserByID_name, __cb);
        try
        {
            __result.prepare(__getUserByID_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(targetUserID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public User end_getUserByID(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getUserByID_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        User __ret;
        __ret = new User();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getUserBySns_name = "getUserBySns";

    public LoginResult getUserBySns(String token, String userId, Term term)
        throws CustomException
    {
        __checkTwowayOnly(__getUserBySns_name);
        return end_getUserBySns(begin_getUserBySns(token, userId, term, null, false, true, null));
    }

    public LoginResult getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getUserBySns_name);
        return end_getUserBySns(begin_getUserBySns(token, userId, term, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term)
    {
        return begin_getUserBySns(token, userId, term, null, false, false, null);
    }

    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx)
    {
        return begin_getUserBySns(token, userId, term, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, Ice.Callback __cb)
    {
        return begin_getUserBySns(token, userId, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getUserBySns(token, userId, term, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, Callback_AppIntf_getUserBySns __cb)
    {
        return begin_getUserBySns(token, userId, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_getUserBySns __cb)
    {
        return begin_getUserBySns(token, userId, term, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getUserBySns(String token, String userId, Term term, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getUserBySns_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getUserBySns_name, __cb);
        try
        {
            __result.prepare(__getUserBySns_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            term.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public LoginResult end_getUserBySns(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getUserBySns_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        LoginResult __ret;
        __ret = new LoginResult();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getUserListByRecommend_name = "getUserListByRecommend";

    public java.util.List<User> getUserListByRecommend(String token, String userId, int page, int pageSize)
        throws CustomException
    {
        __checkTwowayOnly(__getUserListByRecommend_name);
        return end_getUserListByRecommend(begin_getUserListByRecommend(token, userId, page, pageSize, null, false, true, null));
    }

    public java.util.List<User> getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__getUserListByRecommend_name);
        return end_getUserListByRecommend(begin_getUserListByRecommend(token, userId, page, pageSize, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize)
    {
        return begin_getUserListByRecommend(token, userId, page, pageSize, null, false, false, null);
    }

    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx)
    {
        return begin_getUserListByRecommend(token, userId, page, pageSize, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Ice.Callback __cb)
    {
        return begin_getUserListByRecommend(token, userId, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getUserListByRecommend(token, userId, page, pageSize, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, Callback_AppIntf_getUserListByRecommend __cb)
    {
        return begin_getUserListByRecommend(token, userId, page, pageSize, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, Callback_AppIntf_getUserListByRecommend __cb)
    {
        return begin_getUserListByRecommend(token, userId, page, pageSize, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getUserListByRecommend(String token, String userId, int page, int pageSize, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getUserListByRecommend_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getUserListByRecommend_name, __cb);
        try
        {
            __result.prepare(__getUserListByRecommend_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __os.writeInt(page);
            __os.writeInt(pageSize);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.List<User> end_getUserListByRecommend(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getUserListByRecommend_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.List<User> __ret;
        __ret = UserListHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __getValues_name = "getValues";

    public java.util.Map<String, String> getValues(String token, java.util.List<String> keys)
    {
        __checkTwowayOnly(__getValues_name);
        return end_getValues(begin_getValues(token, keys, null, false, true, null));
    }

    public java.util.Map<String, String> getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx)
    {
        __checkTwowayOnly(__getValues_name);
        return end_getValues(begin_getValues(token, keys, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys)
    {
        return begin_getValues(token, keys, null, false, false, null);
    }

    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx)
    {
        return begin_getValues(token, keys, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, Ice.Callback __cb)
    {
        return begin_getValues(token, keys, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_getValues(token, keys, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, Callback_AppIntf_getValues __cb)
    {
        return begin_getValues(token, keys, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx, Callback_AppIntf_getValues __cb)
    {
        return begin_getValues(token, keys, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_getValues(String token, java.util.List<String> keys, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__getValues_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__getValues_name, __cb);
        try
        {
            __result.prepare(__getValues_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            StringListHelper.write(__os, keys);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public java.util.Map<String, String> end_getValues(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __getValues_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        java.util.Map<String, String> __ret;
        __ret = StringMapHelper.read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __hide_name = "hide";

    public void hide(String token, String id, String userID, String noteType)
        throws CustomException
    {
        __checkTwowayOnly(__hide_name);
        end_hide(begin_hide(token, id, userID, noteType, null, false, true, null));
    }

    public void hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__hide_name);
        end_hide(begin_hide(token, id, userID, noteType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType)
    {
        return begin_hide(token, id, userID, noteType, null, false, false, null);
    }

    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx)
    {
        return begin_hide(token, id, userID, noteType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, Ice.Callback __cb)
    {
        return begin_hide(token, id, userID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_hide(token, id, userID, noteType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, Callback_AppIntf_hide __cb)
    {
        return begin_hide(token, id, userID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_hide __cb)
    {
        return begin_hide(token, id, userID, noteType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_hide(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__hide_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__hide_name, __cb);
        try
        {
            __result.prepare(__hide_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(id);
            __os.writeString(userID);
            __os.writeString(noteType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_hide(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __hide_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __isBindMobile_name = "isBindMobile";

    public boolean isBindMobile(String token)
        throws CustomException
    {
        __checkTwowayOnly(__isBindMobile_name);
        return end_isBindMobile(begin_isBindMobile(token, null, false, true, null));
    }

    public boolean isBindMobile(String token, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__isBindMobile_name);
        return end_isBindMobile(begin_isBindMobile(token, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_isBindMobile(String token)
    {
        return begin_isBindMobile(token, null, false, false, null);
    }

    public Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx)
    {
        return begin_isBindMobile(token, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_isBindMobile(String token, Ice.Callback __cb)
    {
        return begin_isBindMobile(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_isBindMobile(token, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_isBindMobile(String token, Callback_AppIntf_isBindMobile __cb)
    {
        return begin_isBindMobile(token, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx, Callback_AppIntf_isBindMobile __cb)
    {
        return begin_isBindMobile(token, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_isBindMobile(String token, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__isBindMobile_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__isBindMobile_name, __cb);
        try
        {
            __result.prepare(__isBindMobile_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public boolean end_isBindMobile(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __isBindMobile_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        boolean __ret;
        __ret = __is.readBool();
        __result.endReadParams();
        return __ret;
    }

    private static final String __lableTag_name = "lableTag";

    public void lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList)
        throws CustomException
    {
        __checkTwowayOnly(__lableTag_name);
        end_lableTag(begin_lableTag(token, userID, noteIds, noteType, tagList, null, false, true, null));
    }

    public void lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__lableTag_name);
        end_lableTag(begin_lableTag(token, userID, noteIds, noteType, tagList, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList)
    {
        return begin_lableTag(token, userID, noteIds, noteType, tagList, null, false, false, null);
    }

    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx)
    {
        return begin_lableTag(token, userID, noteIds, noteType, tagList, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, Ice.Callback __cb)
    {
        return begin_lableTag(token, userID, noteIds, noteType, tagList, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_lableTag(token, userID, noteIds, noteType, tagList, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, Callback_AppIntf_lableTag __cb)
    {
        return begin_lableTag(token, userID, noteIds, noteType, tagList, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx, Callback_AppIntf_lableTag __cb)
    {
        return begin_lableTag(token, userID, noteIds, noteType, tagList, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_lableTag(String token, String userID, String noteIds, String noteType, java.util.List<Tag> tagList, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__lableTag_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__lableTag_name, __cb);
        try
        {
            __result.prepare(__lableTag_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteIds);
            __os.writeString(noteType);
            TagListHelper.write(__os, tagList);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_lableTag(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __lableTag_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __login_name = "login";

    public LoginResult login(String username, String password, Term term)
        throws CustomException
    {
        __checkTwowayOnly(__login_name);
        return end_login(begin_login(username, password, term, null, false, true, null));
    }

    public LoginResult login(String username, String password, Term term, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__login_name);
        return end_login(begin_login(username, password, term, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_login(String username, String password, Term term)
    {
        return begin_login(username, password, term, null, false, false, null);
    }

    public Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx)
    {
        return begin_login(username, password, term, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_login(String username, String password, Term term, Ice.Callback __cb)
    {
        return begin_login(username, password, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_login(username, password, term, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_login(String username, String password, Term term, Callback_AppIntf_login __cb)
    {
        return begin_login(username, password, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_login __cb)
    {
        return begin_login(username, password, term, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_login(String username, String password, Term term, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__login_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__login_name, __cb);
        try
        {
            __result.prepare(__login_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(username);
            __os.writeString(password);
            term.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public LoginResult end_login(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __login_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        LoginResult __ret;
        __ret = new LoginResult();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __loginByUserID_name = "loginByUserID";

    public LoginResult loginByUserID(String userID, String password, Term term)
        throws CustomException
    {
        __checkTwowayOnly(__loginByUserID_name);
        return end_loginByUserID(begin_loginByUserID(userID, password, term, null, false, true, null));
    }

    public LoginResult loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__loginByUserID_name);
        return end_loginByUserID(begin_loginByUserID(userID, password, term, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term)
    {
        return begin_loginByUserID(userID, password, term, null, false, false, null);
    }

    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx)
    {
        return begin_loginByUserID(userID, password, term, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, Ice.Callback __cb)
    {
        return begin_loginByUserID(userID, password, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_loginByUserID(userID, password, term, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, Callback_AppIntf_loginByUserID __cb)
    {
        return begin_loginByUserID(userID, password, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_loginByUserID __cb)
    {
        return begin_loginByUserID(userID, password, term, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_loginByUserID(String userID, String password, Term term, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__loginByUserID_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__loginByUserID_name, __cb);
        try
        {
            __result.prepare(__loginByUserID_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(userID);
            __os.writeString(password);
            term.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public LoginResult end_loginByUserID(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __loginByUserID_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        LoginResult __ret;
        __ret = new LoginResult();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __logout_name = "logout";

    public void logout(String token, String userId)
    {
        end_logout(begin_logout(token, userId, null, false, true, null));
    }

    public void logout(String token, String userId, java.util.Map<String, String> __ctx)
    {
        end_logout(begin_logout(token, userId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_logout(String token, String userId)
    {
        return begin_logout(token, userId, null, false, false, null);
    }

    public Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx)
    {
        return begin_logout(token, userId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_logout(String token, String userId, Ice.Callback __cb)
    {
        return begin_logout(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_logout(token, userId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_logout(String token, String userId, Callback_AppIntf_logout __cb)
    {
        return begin_logout(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_logout __cb)
    {
        return begin_logout(token, userId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_logout(String token, String userId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__logout_name, __cb);
        try
        {
            __result.prepare(__logout_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_logout(Ice.AsyncResult __iresult)
    {
        __end(__iresult, __logout_name);
    }

    private static final String __markReaded_name = "markReaded";

    public void markReaded(String token, String userId)
        throws CustomException
    {
        __checkTwowayOnly(__markReaded_name);
        end_markReaded(begin_markReaded(token, userId, null, false, true, null));
    }

    public void markReaded(String token, String userId, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__markReaded_name);
        end_markReaded(begin_markReaded(token, userId, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_markReaded(String token, String userId)
    {
        return begin_markReaded(token, userId, null, false, false, null);
    }

    public Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx)
    {
        return begin_markReaded(token, userId, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_markReaded(String token, String userId, Ice.Callback __cb)
    {
        return begin_markReaded(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_markReaded(token, userId, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_markReaded(String token, String userId, Callback_AppIntf_markReaded __cb)
    {
        return begin_markReaded(token, userId, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx, Callback_AppIntf_markReaded __cb)
    {
        return begin_markReaded(token, userId, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_markReaded(String token, String userId, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__markReaded_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__markReaded_name, __cb);
        try
        {
            __result.prepare(__markReaded_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userId);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_markReaded(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __markReaded_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __praise_name = "praise";

    public void praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise)
        throws CustomException
    {
        __checkTwowayOnly(__praise_name);
        end_praise(begin_praise(token, praiseUserID, noteID, noteType, isPraise, null, false, true, null));
    }

    public void praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__praise_name);
        end_praise(begin_praise(token, praiseUserID, noteID, noteType, isPraise, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise)
    {
        return begin_praise(token, praiseUserID, noteID, noteType, isPraise, null, false, false, null);
    }

    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx)
    {
        return begin_praise(token, praiseUserID, noteID, noteType, isPraise, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, Ice.Callback __cb)
    {
        return begin_praise(token, praiseUserID, noteID, noteType, isPraise, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_praise(token, praiseUserID, noteID, noteType, isPraise, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, Callback_AppIntf_praise __cb)
    {
        return begin_praise(token, praiseUserID, noteID, noteType, isPraise, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx, Callback_AppIntf_praise __cb)
    {
        return begin_praise(token, praiseUserID, noteID, noteType, isPraise, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_praise(String token, String praiseUserID, String noteID, String noteType, boolean isPraise, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__praise_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__praise_name, __cb);
        try
        {
            __result.prepare(__praise_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(praiseUserID);
            __os.writeString(noteID);
            __os.writeString(noteType);
            __os.writeBool(isPraise);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_praise(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __praise_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __productUsed_name = "productUsed";

    public void productUsed(String token, String id, String userID, boolean isUsed)
        throws CustomException
    {
        __checkTwowayOnly(__productUsed_name);
        end_productUsed(begin_productUsed(token, id, userID, isUsed, null, false, true, null));
    }

    public void productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__productUsed_name);
        end_productUsed(begin_productUsed(token, id, userID, isUsed, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed)
    {
        return begin_productUsed(token, id, userID, isUsed, null, false, false, null);
    }

    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx)
    {
        return begin_productUsed(token, id, userID, isUsed, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, Ice.Callback __cb)
    {
        return begin_productUsed(token, id, userID, isUsed, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_productUsed(token, id, userID, isUsed, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, Callback_AppIntf_productUsed __cb)
    {
        return begin_productUsed(token, id, userID, isUsed, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx, Callback_AppIntf_productUsed __cb)
    {
        return begin_productUsed(token, id, userID, isUsed, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_productUsed(String token, String id, String userID, boolean isUsed, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__productUsed_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__productUsed_name, __cb);
        try
        {
            __result.prepare(__productUsed_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(id);
            __os.writeString(userID);
            __os.writeBool(isUsed);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_productUsed(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __productUsed_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __recommend_name = "recommend";

    public void recommend(String token, String userID, String noteID, String noteType)
    {
        end_recommend(begin_recommend(token, userID, noteID, noteType, null, false, true, null));
    }

    public void recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx)
    {
        end_recommend(begin_recommend(token, userID, noteID, noteType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType)
    {
        return begin_recommend(token, userID, noteID, noteType, null, false, false, null);
    }

    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx)
    {
        return begin_recommend(token, userID, noteID, noteType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, Ice.Callback __cb)
    {
        return begin_recommend(token, userID, noteID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_recommend(token, userID, noteID, noteType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, Callback_AppIntf_recommend __cb)
    {
        return begin_recommend(token, userID, noteID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_recommend __cb)
    {
        return begin_recommend(token, userID, noteID, noteType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_recommend(String token, String userID, String noteID, String noteType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__recommend_name, __cb);
        try
        {
            __result.prepare(__recommend_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __os.writeString(noteType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_recommend(Ice.AsyncResult __iresult)
    {
        __end(__iresult, __recommend_name);
    }

    private static final String __removeFans_name = "removeFans";

    public void removeFans(String token, String userID, String fansUserID)
        throws CustomException
    {
        __checkTwowayOnly(__removeFans_name);
        end_removeFans(begin_removeFans(token, userID, fansUserID, null, false, true, null));
    }

    public void removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__removeFans_name);
        end_removeFans(begin_removeFans(token, userID, fansUserID, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID)
    {
        return begin_removeFans(token, userID, fansUserID, null, false, false, null);
    }

    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx)
    {
        return begin_removeFans(token, userID, fansUserID, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, Ice.Callback __cb)
    {
        return begin_removeFans(token, userID, fansUserID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_removeFans(token, userID, fansUserID, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, Callback_AppIntf_removeFans __cb)
    {
        return begin_removeFans(token, userID, fansUserID, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx, Callback_AppIntf_removeFans __cb)
    {
        return begin_removeFans(token, userID, fansUserID, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_removeFans(String token, String userID, String fansUserID, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__removeFans_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__removeFans_name, __cb);
        try
        {
            __result.prepare(__removeFans_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(fansUserID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_removeFans(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __removeFans_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __reportNote_name = "reportNote";

    public void reportNote(String token, String userID, String noteID, String noteType, String reasons)
        throws CustomException
    {
        __checkTwowayOnly(__reportNote_name);
        end_reportNote(begin_reportNote(token, userID, noteID, noteType, reasons, null, false, true, null));
    }

    public void reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__reportNote_name);
        end_reportNote(begin_reportNote(token, userID, noteID, noteType, reasons, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons)
    {
        return begin_reportNote(token, userID, noteID, noteType, reasons, null, false, false, null);
    }

    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx)
    {
        return begin_reportNote(token, userID, noteID, noteType, reasons, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, Ice.Callback __cb)
    {
        return begin_reportNote(token, userID, noteID, noteType, reasons, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_reportNote(token, userID, noteID, noteType, reasons, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, Callback_AppIntf_reportNote __cb)
    {
        return begin_reportNote(token, userID, noteID, noteType, reasons, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx, Callback_AppIntf_reportNote __cb)
    {
        return begin_reportNote(token, userID, noteID, noteType, reasons, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_reportNote(String token, String userID, String noteID, String noteType, String reasons, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__reportNote_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__reportNote_name, __cb);
        try
        {
            __result.prepare(__reportNote_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(noteID);
            __os.writeString(noteType);
            __os.writeString(reasons);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_reportNote(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __reportNote_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __resetPassword_name = "resetPassword";

    public void resetPassword(String token, String password)
        throws CustomException
    {
        __checkTwowayOnly(__resetPassword_name);
        end_resetPassword(begin_resetPassword(token, password, null, false, true, null));
    }

    public void resetPassword(String token, String password, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__resetPassword_name);
        end_resetPassword(begin_resetPassword(token, password, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_resetPassword(String token, String password)
    {
        return begin_resetPassword(token, password, null, false, false, null);
    }

    public Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx)
    {
        return begin_resetPassword(token, password, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_resetPassword(String token, String password, Ice.Callback __cb)
    {
        return begin_resetPassword(token, password, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_resetPassword(token, password, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_resetPassword(String token, String password, Callback_AppIntf_resetPassword __cb)
    {
        return begin_resetPassword(token, password, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx, Callback_AppIntf_resetPassword __cb)
    {
        return begin_resetPassword(token, password, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_resetPassword(String token, String password, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__resetPassword_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__resetPassword_name, __cb);
        try
        {
            __result.prepare(__resetPassword_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(password);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_resetPassword(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __resetPassword_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __saveComment_name = "saveComment";

    public Comment saveComment(String token, int type, Comment comment)
        throws CustomException
    {
        __checkTwowayOnly(__saveComment_name);
        return end_saveComment(begin_saveComment(token, type, comment, null, false, true, null));
    }

    public Comment saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__saveComment_name);
        return end_saveComment(begin_saveComment(token, type, comment, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment)
    {
        return begin_saveComment(token, type, comment, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx)
    {
        return begin_saveComment(token, type, comment, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, Ice.Callback __cb)
    {
        return begin_saveComment(token, type, comment, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveComment(token, type, comment, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, Callback_AppIntf_saveComment __cb)
    {
        return begin_saveComment(token, type, comment, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx, Callback_AppIntf_saveComment __cb)
    {
        return begin_saveComment(token, type, comment, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveComment(String token, int type, Comment comment, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__saveComment_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveComment_name, __cb);
        try
        {
            __result.prepare(__saveComment_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeInt(type);
            comment.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Comment end_saveComment(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __saveComment_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Comment __ret;
        __ret = new Comment();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __saveLetter_name = "saveLetter";

    public void saveLetter(String token, Letter letter)
        throws CustomException
    {
        __checkTwowayOnly(__saveLetter_name);
        end_saveLetter(begin_saveLetter(token, letter, null, false, true, null));
    }

    public void saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__saveLetter_name);
        end_saveLetter(begin_saveLetter(token, letter, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveLetter(String token, Letter letter)
    {
        return begin_saveLetter(token, letter, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx)
    {
        return begin_saveLetter(token, letter, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, Ice.Callback __cb)
    {
        return begin_saveLetter(token, letter, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveLetter(token, letter, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, Callback_AppIntf_saveLetter __cb)
    {
        return begin_saveLetter(token, letter, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx, Callback_AppIntf_saveLetter __cb)
    {
        return begin_saveLetter(token, letter, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveLetter(String token, Letter letter, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__saveLetter_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveLetter_name, __cb);
        try
        {
            __result.prepare(__saveLetter_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            letter.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_saveLetter(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __saveLetter_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __saveNote_name = "saveNote";

    public Note saveNote(String token, int type, Note note)
        throws CustomException
    {
        __checkTwowayOnly(__saveNote_name);
        return end_saveNote(begin_saveNote(token, type, note, null, false, true, null));
    }

    public Note saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__saveNote_name);
        return end_saveNote(begin_saveNote(token, type, note, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveNote(String token, int type, Note note)
    {
        return begin_saveNote(token, type, note, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx)
    {
        return begin_saveNote(token, type, note, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, Ice.Callback __cb)
    {
        return begin_saveNote(token, type, note, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveNote(token, type, note, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, Callback_AppIntf_saveNote __cb)
    {
        return begin_saveNote(token, type, note, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx, Callback_AppIntf_saveNote __cb)
    {
        return begin_saveNote(token, type, note, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveNote(String token, int type, Note note, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__saveNote_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveNote_name, __cb);
        try
        {
            __result.prepare(__saveNote_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeInt(type);
            note.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Note end_saveNote(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __saveNote_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Note __ret;
        __ret = new Note();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __saveRecipe_name = "saveRecipe";

    public Recipe saveRecipe(String token, Recipe recipe, java.util.List<Step> steps)
        throws CustomException
    {
        __checkTwowayOnly(__saveRecipe_name);
        return end_saveRecipe(begin_saveRecipe(token, recipe, steps, null, false, true, null));
    }

    public Recipe saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__saveRecipe_name);
        return end_saveRecipe(begin_saveRecipe(token, recipe, steps, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps)
    {
        return begin_saveRecipe(token, recipe, steps, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx)
    {
        return begin_saveRecipe(token, recipe, steps, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, Ice.Callback __cb)
    {
        return begin_saveRecipe(token, recipe, steps, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveRecipe(token, recipe, steps, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, Callback_AppIntf_saveRecipe __cb)
    {
        return begin_saveRecipe(token, recipe, steps, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx, Callback_AppIntf_saveRecipe __cb)
    {
        return begin_saveRecipe(token, recipe, steps, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveRecipe(String token, Recipe recipe, java.util.List<Step> steps, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__saveRecipe_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveRecipe_name, __cb);
        try
        {
            __result.prepare(__saveRecipe_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            recipe.__write(__os);
            StepListHelper.write(__os, steps);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Recipe end_saveRecipe(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __saveRecipe_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Recipe __ret;
        __ret = new Recipe();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __saveShareLog_name = "saveShareLog";

    public void saveShareLog(String token, String id, String userId, String noteType)
    {
        end_saveShareLog(begin_saveShareLog(token, id, userId, noteType, null, false, true, null));
    }

    public void saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx)
    {
        end_saveShareLog(begin_saveShareLog(token, id, userId, noteType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType)
    {
        return begin_saveShareLog(token, id, userId, noteType, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx)
    {
        return begin_saveShareLog(token, id, userId, noteType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, Ice.Callback __cb)
    {
        return begin_saveShareLog(token, id, userId, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveShareLog(token, id, userId, noteType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, Callback_AppIntf_saveShareLog __cb)
    {
        return begin_saveShareLog(token, id, userId, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_saveShareLog __cb)
    {
        return begin_saveShareLog(token, id, userId, noteType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveShareLog(String token, String id, String userId, String noteType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveShareLog_name, __cb);
        try
        {
            __result.prepare(__saveShareLog_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(id);
            __os.writeString(userId);
            __os.writeString(noteType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_saveShareLog(Ice.AsyncResult __iresult)
    {
        __end(__iresult, __saveShareLog_name);
    }

    private static final String __saveTBOrder_name = "saveTBOrder";

    public void saveTBOrder(TBOrder order)
    {
        end_saveTBOrder(begin_saveTBOrder(order, null, false, true, null));
    }

    public void saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx)
    {
        end_saveTBOrder(begin_saveTBOrder(order, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveTBOrder(TBOrder order)
    {
        return begin_saveTBOrder(order, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx)
    {
        return begin_saveTBOrder(order, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, Ice.Callback __cb)
    {
        return begin_saveTBOrder(order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveTBOrder(order, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, Callback_AppIntf_saveTBOrder __cb)
    {
        return begin_saveTBOrder(order, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx, Callback_AppIntf_saveTBOrder __cb)
    {
        return begin_saveTBOrder(order, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveTBOrder(TBOrder order, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveTBOrder_name, __cb);
        try
        {
            __result.prepare(__saveTBOrder_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            order.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_saveTBOrder(Ice.AsyncResult __iresult)
    {
        __end(__iresult, __saveTBOrder_name);
    }

    private static final String __saveTourists_name = "saveTourists";

    public LoginResult saveTourists(Term term)
        throws CustomException
    {
        __checkTwowayOnly(__saveTourists_name);
        return end_saveTourists(begin_saveTourists(term, null, false, true, null));
    }

    public LoginResult saveTourists(Term term, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__saveTourists_name);
        return end_saveTourists(begin_saveTourists(term, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveTourists(Term term)
    {
        return begin_saveTourists(term, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx)
    {
        return begin_saveTourists(term, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveTourists(Term term, Ice.Callback __cb)
    {
        return begin_saveTourists(term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveTourists(term, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveTourists(Term term, Callback_AppIntf_saveTourists __cb)
    {
        return begin_saveTourists(term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_saveTourists __cb)
    {
        return begin_saveTourists(term, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveTourists(Term term, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__saveTourists_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveTourists_name, __cb);
        try
        {
            __result.prepare(__saveTourists_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            term.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public LoginResult end_saveTourists(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __saveTourists_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        LoginResult __ret;
        __ret = new LoginResult();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __saveUser_name = "saveUser";

    public User saveUser(String token, User user, Term term)
        throws CustomException
    {
        __checkTwowayOnly(__saveUser_name);
        return end_saveUser(begin_saveUser(token, user, term, null, false, true, null));
    }

    public User saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__saveUser_name);
        return end_saveUser(begin_saveUser(token, user, term, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_saveUser(String token, User user, Term term)
    {
        return begin_saveUser(token, user, term, null, false, false, null);
    }

    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx)
    {
        return begin_saveUser(token, user, term, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, Ice.Callback __cb)
    {
        return begin_saveUser(token, user, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_saveUser(token, user, term, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, Callback_AppIntf_saveUser __cb)
    {
        return begin_saveUser(token, user, term, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx, Callback_AppIntf_saveUser __cb)
    {
        return begin_saveUser(token, user, term, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_saveUser(String token, User user, Term term, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__saveUser_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__saveUser_name, __cb);
        try
        {
            __result.prepare(__saveUser_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            user.__write(__os);
            term.__write(__os);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public User end_saveUser(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __saveUser_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        User __ret;
        __ret = new User();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __sendCode_name = "sendCode";

    public String sendCode(String mobile)
        throws CustomException
    {
        __checkTwowayOnly(__sendCode_name);
        return end_sendCode(begin_sendCode(mobile, null, false, true, null));
    }

    public String sendCode(String mobile, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__sendCode_name);
        return end_sendCode(begin_sendCode(mobile, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_sendCode(String mobile)
    {
        return begin_sendCode(mobile, null, false, false, null);
    }

    public Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx)
    {
        return begin_sendCode(mobile, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_sendCode(String mobile, Ice.Callback __cb)
    {
        return begin_sendCode(mobile, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_sendCode(mobile, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_sendCode(String mobile, Callback_AppIntf_sendCode __cb)
    {
        return begin_sendCode(mobile, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx, Callback_AppIntf_sendCode __cb)
    {
        return begin_sendCode(mobile, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_sendCode(String mobile, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__sendCode_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__sendCode_name, __cb);
        try
        {
            __result.prepare(__sendCode_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(mobile);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_sendCode(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __sendCode_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        String __ret;
        __ret = __is.readString();
        __result.endReadParams();
        return __ret;
    }

    private static final String __setDeviceStateByUser_name = "setDeviceStateByUser";

    public Device setDeviceStateByUser(String token, String userID, String deviceID, int actionType)
        throws CustomException
    {
        __checkTwowayOnly(__setDeviceStateByUser_name);
        return end_setDeviceStateByUser(begin_setDeviceStateByUser(token, userID, deviceID, actionType, null, false, true, null));
    }

    public Device setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__setDeviceStateByUser_name);
        return end_setDeviceStateByUser(begin_setDeviceStateByUser(token, userID, deviceID, actionType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType)
    {
        return begin_setDeviceStateByUser(token, userID, deviceID, actionType, null, false, false, null);
    }

    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx)
    {
        return begin_setDeviceStateByUser(token, userID, deviceID, actionType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, Ice.Callback __cb)
    {
        return begin_setDeviceStateByUser(token, userID, deviceID, actionType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_setDeviceStateByUser(token, userID, deviceID, actionType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, Callback_AppIntf_setDeviceStateByUser __cb)
    {
        return begin_setDeviceStateByUser(token, userID, deviceID, actionType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx, Callback_AppIntf_setDeviceStateByUser __cb)
    {
        return begin_setDeviceStateByUser(token, userID, deviceID, actionType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_setDeviceStateByUser(String token, String userID, String deviceID, int actionType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__setDeviceStateByUser_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__setDeviceStateByUser_name, __cb);
        try
        {
            __result.prepare(__setDeviceStateByUser_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(deviceID);
            __os.writeInt(actionType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Device end_setDeviceStateByUser(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __setDeviceStateByUser_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Device __ret;
        __ret = new Device();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __setMyMaterialState_name = "setMyMaterialState";

    public Material setMyMaterialState(String token, String Id, String userId, int actionType)
        throws CustomException
    {
        __checkTwowayOnly(__setMyMaterialState_name);
        return end_setMyMaterialState(begin_setMyMaterialState(token, Id, userId, actionType, null, false, true, null));
    }

    public Material setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__setMyMaterialState_name);
        return end_setMyMaterialState(begin_setMyMaterialState(token, Id, userId, actionType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType)
    {
        return begin_setMyMaterialState(token, Id, userId, actionType, null, false, false, null);
    }

    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx)
    {
        return begin_setMyMaterialState(token, Id, userId, actionType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, Ice.Callback __cb)
    {
        return begin_setMyMaterialState(token, Id, userId, actionType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_setMyMaterialState(token, Id, userId, actionType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, Callback_AppIntf_setMyMaterialState __cb)
    {
        return begin_setMyMaterialState(token, Id, userId, actionType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx, Callback_AppIntf_setMyMaterialState __cb)
    {
        return begin_setMyMaterialState(token, Id, userId, actionType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_setMyMaterialState(String token, String Id, String userId, int actionType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__setMyMaterialState_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__setMyMaterialState_name, __cb);
        try
        {
            __result.prepare(__setMyMaterialState_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(Id);
            __os.writeString(userId);
            __os.writeInt(actionType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public Material end_setMyMaterialState(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __setMyMaterialState_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        Material __ret;
        __ret = new Material();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __setValues_name = "setValues";

    public void setValues(String token, java.util.Map<String, String> pairs)
        throws CustomException
    {
        __checkTwowayOnly(__setValues_name);
        end_setValues(begin_setValues(token, pairs, null, false, true, null));
    }

    public void setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__setValues_name);
        end_setValues(begin_setValues(token, pairs, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs)
    {
        return begin_setValues(token, pairs, null, false, false, null);
    }

    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx)
    {
        return begin_setValues(token, pairs, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, Ice.Callback __cb)
    {
        return begin_setValues(token, pairs, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_setValues(token, pairs, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, Callback_AppIntf_setValues __cb)
    {
        return begin_setValues(token, pairs, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx, Callback_AppIntf_setValues __cb)
    {
        return begin_setValues(token, pairs, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_setValues(String token, java.util.Map<String, String> pairs, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__setValues_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__setValues_name, __cb);
        try
        {
            __result.prepare(__setValues_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            StringMapHelper.write(__os, pairs);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_setValues(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __setValues_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __statsEvent_name = "statsEvent";

    public void statsEvent(String token, String appKey, String userId, String statsEvent)
        throws CustomException
    {
        __checkTwowayOnly(__statsEvent_name);
        end_statsEvent(begin_statsEvent(token, appKey, userId, statsEvent, null, false, true, null));
    }

    public void statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__statsEvent_name);
        end_statsEvent(begin_statsEvent(token, appKey, userId, statsEvent, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent)
    {
        return begin_statsEvent(token, appKey, userId, statsEvent, null, false, false, null);
    }

    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx)
    {
        return begin_statsEvent(token, appKey, userId, statsEvent, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, Ice.Callback __cb)
    {
        return begin_statsEvent(token, appKey, userId, statsEvent, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_statsEvent(token, appKey, userId, statsEvent, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, Callback_AppIntf_statsEvent __cb)
    {
        return begin_statsEvent(token, appKey, userId, statsEvent, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx, Callback_AppIntf_statsEvent __cb)
    {
        return begin_statsEvent(token, appKey, userId, statsEvent, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_statsEvent(String token, String appKey, String userId, String statsEvent, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__statsEvent_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__statsEvent_name, __cb);
        try
        {
            __result.prepare(__statsEvent_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(appKey);
            __os.writeString(userId);
            __os.writeString(statsEvent);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_statsEvent(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __statsEvent_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        __result.readEmptyParams();
    }

    private static final String __synchronousData_name = "synchronousData";

    public LoginResult synchronousData(String token, boolean isImport, String type, String jsonData)
        throws CustomException
    {
        __checkTwowayOnly(__synchronousData_name);
        return end_synchronousData(begin_synchronousData(token, isImport, type, jsonData, null, false, true, null));
    }

    public LoginResult synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__synchronousData_name);
        return end_synchronousData(begin_synchronousData(token, isImport, type, jsonData, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData)
    {
        return begin_synchronousData(token, isImport, type, jsonData, null, false, false, null);
    }

    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx)
    {
        return begin_synchronousData(token, isImport, type, jsonData, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, Ice.Callback __cb)
    {
        return begin_synchronousData(token, isImport, type, jsonData, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_synchronousData(token, isImport, type, jsonData, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, Callback_AppIntf_synchronousData __cb)
    {
        return begin_synchronousData(token, isImport, type, jsonData, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx, Callback_AppIntf_synchronousData __cb)
    {
        return begin_synchronousData(token, isImport, type, jsonData, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_synchronousData(String token, boolean isImport, String type, String jsonData, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__synchronousData_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__synchronousData_name, __cb);
        try
        {
            __result.prepare(__synchronousData_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeBool(isImport);
            __os.writeString(type);
            __os.writeString(jsonData);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public LoginResult end_synchronousData(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __synchronousData_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        LoginResult __ret;
        __ret = new LoginResult();
        __ret.__read(__is);
        __result.endReadParams();
        return __ret;
    }

    private static final String __updateAvatar_name = "updateAvatar";

    public String updateAvatar(String token, String userID, String avatarURL)
        throws CustomException
    {
        __checkTwowayOnly(__updateAvatar_name);
        return end_updateAvatar(begin_updateAvatar(token, userID, avatarURL, null, false, true, null));
    }

    public String updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx)
        throws CustomException
    {
        __checkTwowayOnly(__updateAvatar_name);
        return end_updateAvatar(begin_updateAvatar(token, userID, avatarURL, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL)
    {
        return begin_updateAvatar(token, userID, avatarURL, null, false, false, null);
    }

    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx)
    {
        return begin_updateAvatar(token, userID, avatarURL, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, Ice.Callback __cb)
    {
        return begin_updateAvatar(token, userID, avatarURL, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_updateAvatar(token, userID, avatarURL, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, Callback_AppIntf_updateAvatar __cb)
    {
        return begin_updateAvatar(token, userID, avatarURL, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx, Callback_AppIntf_updateAvatar __cb)
    {
        return begin_updateAvatar(token, userID, avatarURL, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_updateAvatar(String token, String userID, String avatarURL, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__updateAvatar_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__updateAvatar_name, __cb);
        try
        {
            __result.prepare(__updateAvatar_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(userID);
            __os.writeString(avatarURL);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_updateAvatar(Ice.AsyncResult __iresult)
        throws CustomException
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __updateAvatar_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(CustomException __ex)
            {
                throw __ex;
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        String __ret;
        __ret = __is.readString();
        __result.endReadParams();
        return __ret;
    }

    private static final String __updateSharePvCount_name = "updateSharePvCount";

    public void updateSharePvCount(String token, String id, String userID, String noteType)
    {
        end_updateSharePvCount(begin_updateSharePvCount(token, id, userID, noteType, null, false, true, null));
    }

    public void updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx)
    {
        end_updateSharePvCount(begin_updateSharePvCount(token, id, userID, noteType, __ctx, true, true, null));
    }

    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType)
    {
        return begin_updateSharePvCount(token, id, userID, noteType, null, false, false, null);
    }

    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx)
    {
        return begin_updateSharePvCount(token, id, userID, noteType, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, Ice.Callback __cb)
    {
        return begin_updateSharePvCount(token, id, userID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_updateSharePvCount(token, id, userID, noteType, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, Callback_AppIntf_updateSharePvCount __cb)
    {
        return begin_updateSharePvCount(token, id, userID, noteType, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, Callback_AppIntf_updateSharePvCount __cb)
    {
        return begin_updateSharePvCount(token, id, userID, noteType, __ctx, true, false, __cb);
    }

    private Ice.AsyncResult begin_updateSharePvCount(String token, String id, String userID, String noteType, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__updateSharePvCount_name, __cb);
        try
        {
            __result.prepare(__updateSharePvCount_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __os.writeString(token);
            __os.writeString(id);
            __os.writeString(userID);
            __os.writeString(noteType);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_updateSharePvCount(Ice.AsyncResult __iresult)
    {
        __end(__iresult, __updateSharePvCount_name);
    }

    public static AppIntfPrx checkedCast(Ice.ObjectPrx __obj)
    {
        return checkedCastImpl(__obj, ice_staticId(), AppIntfPrx.class, AppIntfPrxHelper.class);
    }

    public static AppIntfPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        return checkedCastImpl(__obj, __ctx, ice_staticId(), AppIntfPrx.class, AppIntfPrxHelper.class);
    }

    public static AppIntfPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        return checkedCastImpl(__obj, __facet, ice_staticId(), AppIntfPrx.class, AppIntfPrxHelper.class);
    }

    public static AppIntfPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        return checkedCastImpl(__obj, __facet, __ctx, ice_staticId(), AppIntfPrx.class, AppIntfPrxHelper.class);
    }

    public static AppIntfPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        return uncheckedCastImpl(__obj, AppIntfPrx.class, AppIntfPrxHelper.class);
    }

    public static AppIntfPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        return uncheckedCastImpl(__obj, __facet, AppIntfPrx.class, AppIntfPrxHelper.class);
    }

    public static final String[] __ids =
    {
        "::Ice::Object",
        "::beikeInterface3::AppIntf"
    };

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public static void __write(IceInternal.BasicStream __os, AppIntfPrx v)
    {
        __os.writeProxy(v);
    }

    public static AppIntfPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            AppIntfPrxHelper result = new AppIntfPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }

    public static final long serialVersionUID = 0L;
}
