package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.AsyncCallback;
import unnamed.AsyncResult;
import unnamed.InputStream;
import unnamed.LocalException;
import unnamed.Observer;
import unnamed.PrxHelperBase;
import unnamed.UnknownUserException;
import unnamed.UserException;

/**
 * A client proxy for AppIntf. Each begin_ overload fills in defaults and forwards to one full
 * form. Each end_ method waits for the reply and then decodes it or turns it into an exception.
 */
public final class AppIntfPrxHelper extends PrxHelperBase implements AppIntfPrx
{
    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx)
    {
        // Passing a context map, even an empty one, sets the explicit-context flag to true, so
        // this map replaces the proxy's default context for this call only.
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setDeviceShoppingcar __cb)
    {
        // A typed callback and a generic AsyncCallback both reach the same full overload. Only the
        // context flag differs between variants.
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, AsyncCallback __cb)
    {
        // Overloads without a context pass null with the flag false, so the proxy's default
        // context is used. Keep the flag tied to whether the caller supplied a map.
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setDeviceStateByUser __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, AsyncCallback __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState)
    {
        // No callback and no context: the caller must collect the outcome later through the
        // matching end_ method with the returned AsyncResult.
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, null, false, null);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Callback_AppIntf_setDeviceStateByUser __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setMyMaterialState __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, AsyncCallback __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, null, false, null);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Callback_AppIntf_setMyMaterialState __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Map<String, String> __ctx)
    {
        // The third argument is named action here rather than content, but it is sent in the same
        // position as in the other device-state calls.
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setMyShoppingCarState __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, AsyncCallback __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, null, false, null);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Callback_AppIntf_setMyShoppingCarState __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond)
    {
        // The cond map is operation data sent to the server, separate from the per-call context
        // map.
        return begin_setValues(typeCode, cond, null, false, null);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Map<String, String> __ctx)
    {
        return begin_setValues(typeCode, cond, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Callback_AppIntf_setValues __cb)
    {
        return begin_setValues(typeCode, cond, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Map<String, String> __ctx, Callback_AppIntf_setValues __cb)
    {
        return begin_setValues(typeCode, cond, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, AsyncCallback __cb)
    {
        return begin_setValues(typeCode, cond, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_setValues(typeCode, cond, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json)
    {
        // The isToServer flag is forwarded unchanged. Any direction handling happens in the full
        // overload and on the server.
        return begin_synchronousData(tableName, isToServer, uuid, json, null, false, null);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Map<String, String> __ctx)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Callback_AppIntf_synchronousData __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, null, false, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Map<String, String> __ctx, Callback_AppIntf_synchronousData __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, AsyncCallback __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, null, false, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url)
    {
        // With no callback, the returned AsyncResult must be passed to end_updateAvatar to get the
        // outcome or any exception.
        return begin_updateAvatar(jsonString, sender, url, null, false, null);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Map<String, String> __ctx)
    {
        return begin_updateAvatar(jsonString, sender, url, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Callback_AppIntf_updateAvatar __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Map<String, String> __ctx, Callback_AppIntf_updateAvatar __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, AsyncCallback __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString)
    {
        // Null context with the flag false: the proxy's default context applies.
        return begin_updateSharePvCount(content, user, jsonString, null, false, null);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Map<String, String> __ctx)
    {
        return begin_updateSharePvCount(content, user, jsonString, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Callback_AppIntf_updateSharePvCount __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Map<String, String> __ctx, Callback_AppIntf_updateSharePvCount __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, AsyncCallback __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo)
    {
        // Follows the same delegation rule as the other begin_ overloads: a context map given
        // means the flag is true.
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, null, false, null);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Map<String, String> __ctx)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Callback_AppIntf_voteOpenCityTopic __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, null, false, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Map<String, String> __ctx, Callback_AppIntf_voteOpenCityTopic __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, AsyncCallback __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, null, false, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Map<String, String> __ctx, AsyncCallback __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, __ctx, true, __cb);
    }

    @Override
    public User bindSnsInfo(String jsonString, String sender, SnsInfo snsInfo)
    {
        // This is a synchronous call. It blocks until the server replies and throws whatever the
        // full overload throws.
        return bindSnsInfo(jsonString, sender, snsInfo, null, false);
    }

    @Override
    public User bindSnsInfo(String jsonString, String sender, SnsInfo snsInfo, Map<String, String> __ctx)
    {
        // The supplied context replaces the default one for this call, even when the map is empty.
        return bindSnsInfo(jsonString, sender, snsInfo, __ctx, true);
    }

    @Override
    public void deleteComment(String jsonString, String sender, String targetId, String commentId, String replyId, int targetType)
    {
        // A void call that blocks until completion. All six ids and the type are forwarded
        // unchanged, including nulls.
        deleteComment(jsonString, sender, targetId, commentId, replyId, targetType, null, false);
    }

    @Override
    public void deleteComment(String jsonString, String sender, String targetId, String commentId, String replyId, int targetType, Map<String, String> __ctx)
    {
        deleteComment(jsonString, sender, targetId, commentId, replyId, targetType, __ctx, true);
    }

    @Override
    public void deleteNote(String jsonString, String sender, String noteId, String recipeId, String userId)
    {
        // A synchronous delete that uses the proxy's default context.
        deleteNote(jsonString, sender, noteId, recipeId, userId, null, false);
    }

    @Override
    public void deleteNote(String jsonString, String sender, String noteId, String recipeId, String userId, Map<String, String> __ctx)
    {
        deleteNote(jsonString, sender, noteId, recipeId, userId, __ctx, true);
    }

    @Override
    public void deleteRecipe(String jsonString, String sender, String recipeId, String userId)
    {
        // A synchronous delete. An explicit context is sent only by the overload below.
        deleteRecipe(jsonString, sender, recipeId, userId, null, false);
    }

    @Override
    public void deleteRecipe(String jsonString, String sender, String recipeId, String userId, Map<String, String> __ctx)
    {
        deleteRecipe(jsonString, sender, recipeId, userId, __ctx, true);
    }

    @Override
    public SignInfo end_Sign(AsyncResult __result)
    {
        try
        {
            // Rejects a result that was not produced by this proxy for "Sign". Passing the
            // AsyncResult of a different operation fails here, before any wait.
            AsyncResult.__check(__result, this, "Sign");
            // Blocks until the reply arrives. False means the server answered with a user
            // exception rather than a normal result.
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        // Rethrows the server's user exception. A CustomException is passed on as
                        // itself; any other user exception is wrapped below, so callers see only
                        // CustomException or UnknownUserException.
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                // Reply decoding must run in the order start, read, end. Skipping __endReadParams
                // leaves the stream unfinished, so the read must complete before the value is
                // returned.
                InputStream __is = __result.__startReadParams();
                SignInfo __ret = new SignInfo();
                // The SignInfo is filled in place from the stream. The field order is fixed by
                // SignInfo.__read and must match what the server writes.
                __ret.__read(__is);
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                // Local (transport or runtime) failures are first reported to the invocation
                // observer, if one is attached, and then rethrown unchanged.
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            // Any checked exception not listed above, including a CustomException the compiler
            // cannot see escaping, passes through rethrow$ so the method keeps its throws clause
            // and still delivers the original throwable to the caller.
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_adClick(AsyncResult __result)
    {
        try
        {
            // The operation name must match the one used when the call began, or __check rejects
            // the result.
            AsyncResult.__check(__result, this, "adClick");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                // adClick returns nothing, so no reply values are decoded. The reply is only
                // closed before returning.
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public User end_bindSnsInfo(AsyncResult __result)
    {
        try
        {
            AsyncResult.__check(__result, this, "bindSnsInfo");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                InputStream __is = __result.__startReadParams();
                // The returned User is a fresh object decoded from the reply. It is not shared
                // with the snsInfo argument that was sent.
                User __ret = new User();
                __ret.__read(__is);
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_deleteComment(AsyncResult __result)
    {
        try
        {
            // A void operation: the same check, wait and exception mapping as end_Sign, with no
            // value to decode.
            AsyncResult.__check(__result, this, "deleteComment");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_deleteNote(AsyncResult __result)
    {
        try
        {
            AsyncResult.__check(__result, this, "deleteNote");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_deleteRecipe(AsyncResult __result)
    {
        try
        {
            AsyncResult.__check(__result, this, "deleteRecipe");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_exchangeGoods(AsyncResult __result)
    {
        try
        {
            // The name passed to __check is the only thing tying this end_ method to
            // begin_exchangeGoods.
            AsyncResult.__check(__result, this, "exchangeGoods");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public String end_exchangeValid(AsyncResult __result)
    {
        try
        {
            // The reply carries a single string on success. A CustomException from the server is
            // rethrown as is.
            AsyncResult.__check(__result, this, "exchangeValid");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                InputStream __is = __result.__startReadParams();
                String __ret;
                // The whole reply is one string, so it is read directly instead of through a
                // helper.
                __ret = __is.readString();
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_favorite(AsyncResult __result)
    {
        try
        {
            // Callers must invoke this exactly once per begin_favorite result to observe any
            // failure.
            AsyncResult.__check(__result, this, "favorite");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public List<User> end_findUsersByKeyword(AsyncResult __result)
    {
        // This operation declares no CustomException, so it has no outer Throwable catch and no
        // rethrow$ wrapper. A failure inside __check or __wait reaches the caller directly and is
        // not reported to the observer.
        AsyncResult.__check(__result, this, "findUsersByKeyword");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    // Any user exception the server raises for this operation is wrapped in
                    // UnknownUserException. No user exception type is passed through unchanged
                    // here.
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            List<User> __ret;
            // UserListHelper decodes the sequence length and then each User in order.
            __ret = UserListHelper.read(__is);
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

    @Override
    public void end_followUser(AsyncResult __result)
    {
        try
        {
            // A void result. Errors surface only through the exceptions mapped below.
            AsyncResult.__check(__result, this, "followUser");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public List<ActionTemplate> end_getActionTemplate(AsyncResult __result)
    {
        try
        {
            // Uses the same CustomException-aware pattern as end_Sign, with a list result.
            AsyncResult.__check(__result, this, "getActionTemplate");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                InputStream __is = __result.__startReadParams();
                List<ActionTemplate> __ret;
                // The list length and element layout come from ActionTemplateListHelper and must
                // match the server's encoding.
                __ret = ActionTemplateListHelper.read(__is);
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public List<Ad> end_getAdList(AsyncResult __result)
    {
        // Same shape as end_findUsersByKeyword: only UserException is expected, so __check and
        // __wait sit outside the observer-reporting try block.
        AsyncResult.__check(__result, this, "getAdList");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            List<Ad> __ret;
            // AdListHelper decodes the sequence, and the list it returns is handed to the caller
            // as is.
            __ret = AdListHelper.read(__is);
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

    @Override
    public String end_getAliyunOssToken(AsyncResult __result)
    {
        // Same shape as end_findUsersByKeyword. The result is a single string read straight from
        // the reply stream.
        AsyncResult.__check(__result, this, "getAliyunOssToken");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            String __ret;
            // The token string is returned exactly as read, with no checks on it.
            __ret = __is.readString();
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

    @Override
    public List<String> end_getAssociateList(AsyncResult __result)
    {
        // Same shape as end_findUsersByKeyword. The list is decoded by StringListHelper, so an
        // empty list comes back as whatever that helper yields for length zero.
        AsyncResult.__check(__result, this, "getAssociateList");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            List<String> __ret;
            __ret = StringListHelper.read(__is);
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

}
