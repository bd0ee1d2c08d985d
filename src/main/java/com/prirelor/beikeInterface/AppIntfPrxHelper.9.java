package com.prirelor.beikeInterface;
import java.util.Map;
import unnamed.ce;
import unnamed.cm;
import unnamed.dp;
import unnamed.dq;
import unnamed.gl;
import unnamed.gm;
import unnamed.gr;
import unnamed.h;
import unnamed.kd;
import unnamed.lf;
import unnamed.n;

public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
	private Device setDeviceStateByUser(String token, String userId, String deviceId, int state, Map<String, String> __ctx, boolean __explicitCtx)
	{
		// An explicit context the caller passed as null is swapped for the shared empty map. The
		// implicit overloads pass null with false, and that null goes on to the delegate
		// unchanged.
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		// The returned object may be null, so every later use of it is guarded or only passed
		// along. It is created before the retry loop, so all attempts of one call share it.
		ce __observer = lf.a(this, "setDeviceStateByUser", __ctx);
		try
		{
			// This retry counter lives outside the loop so that it survives each attempt. Only the
			// handler's return value updates it, and the handler decides whether to try again or
			// let the exception out of the loop.
			int __cnt = 0;
			// The loop ends only by returning a result or by an exception thrown from one of the
			// handlers.
			while(true)
			{
				// This is reset to null on every attempt, so the handlers can tell a failure in
				// getting the delegate (still null) from a failure during the call.
				gl __delBase = null;
				try
				{
					// This check comes before the delegate lookup, so an unsuitable proxy fails at
					// once, before any connection work or retry.
					__checkTwowayOnly("setDeviceStateByUser");
					// The delegate is fetched again on every attempt, so a retry can pick up a new
					// connection after the previous one failed.
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.setDeviceStateByUser(token, userId, deviceId, state, __ctx, __observer);
				}
				catch(kd __ex)
				{
					// The relaxed wrapper handler takes the counter and returns it, so this kind
					// of failure can also be retried and counts toward the same limit as the one
					// below.
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					// The updated counter is stored, so repeated failures add up across attempts
					// instead of starting from zero.
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				// This runs in finally, so it happens exactly once per call, whether the call
				// returns normally or an exception escapes the loop.
				__observer.d();
			}
		}
	}

	private Material setMyMaterialState(String token, String userId, String materialId, int state, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "setMyMaterialState", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("setMyMaterialState");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.setMyMaterialState(token, userId, materialId, state, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private Material setMyShoppingCarState(String token, String userId, String materialId, int state, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "setMyShoppingCarState", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("setMyShoppingCarState");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.setMyShoppingCarState(token, userId, materialId, state, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private void setValues(String access_token, Map<String, String> values, Map<String, String> __ctx, boolean __explicitCtx)
	{
		// Unlike the other calls, this declares the counter before the context is normalised. It
		// is still zero when the loop starts.
		int __cnt = 0;
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "setValues", __ctx);
		try
		{
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("setValues");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					__del.setValues(access_token, values, __ctx, __observer);
					return;
				}
				catch(kd __ex)
				{
					// This handler returns no count, so the counter is not advanced on this path.
					// Leaving the loop here depends on the handler throwing.
					__handleExceptionWrapper(__delBase, __ex, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private LoginResult synchronousData(String token, boolean is2Account, String accountId, String appId, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "synchronousData", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("synchronousData");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.synchronousData(token, is2Account, accountId, appId, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	/**
	 * This returns null for null input. When the object already implements the interface, it is
	 * returned as is. Otherwise a new helper copies the proxy state from it, and nothing is
	 * checked against the remote object.
	 */
	public static AppIntfPrx uncheckedCast(dp __obj)
	{
		AppIntfPrx __d = null;
		if(__obj != null)
		{
			try
			{
				// A cast that fails is expected and not an error; the catch below wraps the object
				// instead.
				__d = (AppIntfPrx)__obj;
			}
			catch(ClassCastException ex)
			{
				AppIntfPrxHelper __h = new AppIntfPrxHelper();
				__h.__copyFrom(__obj);
				__d = __h;
			}
		}
		return __d;
	}

	/**
	 * With a facet, a new helper is always built around the faceted proxy, even when the input
	 * already implements the interface.
	 */
	public static AppIntfPrx uncheckedCast(dp __obj, String __facet)
	{
		AppIntfPrx __d = null;
		if(__obj != null)
		{
			// The facet applies only to the derived proxy used below. The caller's object is left
			// as it was.
			dp __bb = __obj.ice_facet(__facet);
			AppIntfPrxHelper __h = new AppIntfPrxHelper();
			__h.__copyFrom(__bb);
			__d = __h;
		}
		return __d;
	}

	private String updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "updateAvatar", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("updateAvatar");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.updateAvatar(token, userId, avatar, __ctx, __observer);
				}
				catch(kd __ex)
				{
					// The wrapper failure is handled here without the relaxed variant, just as in
					// setValues.
					__handleExceptionWrapper(__delBase, __ex, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private void updateSharePvCount(String token, String userId, String shareId, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "updateSharePvCount", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					// This call has no two-way check before the delegate lookup, unlike the other
					// operations in this class.
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					// The operation has no result, so reaching the return below means one attempt
					// completed.
					__del.updateSharePvCount(token, userId, shareId, __ctx, __observer);
					return;
				}
				catch(kd __ex)
				{
					__handleExceptionWrapper(__delBase, __ex, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private Topic voteOpenCityTopic(String token, String userId, String topicId, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "voteOpenCityTopic", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("voteOpenCityTopic");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.voteOpenCityTopic(token, userId, topicId, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	@Override
	public SignInfo Sign(String token, String userId)
	{
		// A call without a context passes false, so the null context stays null rather than
		// becoming the empty map.
		return Sign(token, userId, null, false);
	}

	@Override
	public SignInfo Sign(String token, String userId, Map<String, String> __ctx)
	{
		// Passing true marks the context as explicit, so a null map given here is swapped for the
		// shared empty map.
		return Sign(token, userId, __ctx, true);
	}

	@Override
	protected gm __createDelegateD()
	{
		// This is the delegate factory for one of the two delegate kinds that the base class can
		// choose between.
		return new _AppIntfDelD();
	}

	@Override
	protected gr __createDelegateM()
	{
		// This is the matching factory for the other delegate kind. Both must produce delegates
		// that can be cast to _AppIntfDel, because every operation casts them that way.
		return new _AppIntfDelM();
	}

	@Override
	public void adClick(String token, String userId, String adId)
	{
		adClick(token, userId, adId, null, false);
	}

	@Override
	public void adClick(String token, String userId, String adId, Map<String, String> __ctx)
	{
		adClick(token, userId, adId, __ctx, true);
	}

	@Override
	public h begin_Sign(String token, String userId)
	{
		// Every begin_ overload funnels into one full form. The explicit-context flag is true only
		// when the caller supplied a map, and a missing callback is passed as null.
		return begin_Sign(token, userId, null, false, null);
	}

	@Override
	public h begin_Sign(String token, String userId, Callback_AppIntf_Sign __cb)
	{
		// A typed callback and the generic n callback go to the same full form, so overload
		// resolution picks which one is used.
		return begin_Sign(token, userId, null, false, __cb);
	}

	@Override
	public h begin_Sign(String token, String userId, Map<String, String> __ctx)
	{
		return begin_Sign(token, userId, __ctx, true, null);
	}

	@Override
	public h begin_Sign(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_Sign __cb)
	{
		return begin_Sign(token, userId, __ctx, true, __cb);
	}

	@Override
	public h begin_Sign(String token, String userId, Map<String, String> __ctx, n __cb)
	{
		// The context here is explicit, so it is flagged true even when the caller passes null.
		return begin_Sign(token, userId, __ctx, true, __cb);
	}

	@Override
	public h begin_Sign(String token, String userId, n __cb)
	{
		return begin_Sign(token, userId, null, false, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId)
	{
		return begin_adClick(token, userId, adId, null, false, null);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Callback_AppIntf_adClick __cb)
	{
		return begin_adClick(token, userId, adId, null, false, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Map<String, String> __ctx)
	{
		return begin_adClick(token, userId, adId, __ctx, true, null);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Map<String, String> __ctx, Callback_AppIntf_adClick __cb)
	{
		return begin_adClick(token, userId, adId, __ctx, true, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Map<String, String> __ctx, n __cb)
	{
		return begin_adClick(token, userId, adId, __ctx, true, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, n __cb)
	{
		return begin_adClick(token, userId, adId, null, false, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, null, false, null);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Callback_AppIntf_bindSnsInfo __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, null, false, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Map<String, String> __ctx)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, __ctx, true, null);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Map<String, String> __ctx,
			Callback_AppIntf_bindSnsInfo __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, __ctx, true, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Map<String, String> __ctx, n __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, __ctx, true, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, n __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, null, false, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, null, false, null);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Callback_AppIntf_deleteComment __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, null, false, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Map<String, String> __ctx)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, __ctx, true, null);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Map<String, String> __ctx, Callback_AppIntf_deleteComment __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Map<String, String> __ctx, n __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			n __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, null, false, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, null, false, null);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Callback_AppIntf_deleteNote __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Map<String, String> __ctx)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, __ctx, true, null);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Map<String, String> __ctx, Callback_AppIntf_deleteNote __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Map<String, String> __ctx, n __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId, n __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, null, false, null);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId,
			Callback_AppIntf_deleteRecipe __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Map<String, String> __ctx)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, __ctx, true, null);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Map<String, String> __ctx,
			Callback_AppIntf_deleteRecipe __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Map<String, String> __ctx,
			n __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, n __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId)
	{
		return begin_exchangeGoods(token, userId, goodsId, null, false, null);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Callback_AppIntf_exchangeGoods __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Map<String, String> __ctx)
	{
		return begin_exchangeGoods(token, userId, goodsId, __ctx, true, null);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Map<String, String> __ctx,
			Callback_AppIntf_exchangeGoods __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Map<String, String> __ctx, n __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, n __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId)
	{
		return begin_exchangeValid(token, userId, goodsId, null, false, null);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Callback_AppIntf_exchangeValid __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Map<String, String> __ctx)
	{
		return begin_exchangeValid(token, userId, goodsId, __ctx, true, null);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Map<String, String> __ctx,
			Callback_AppIntf_exchangeValid __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Map<String, String> __ctx, n __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, n __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite)
	{
		return begin_favorite(token, userId, objectId, isFavorite, null, false, null);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite,
			Callback_AppIntf_favorite __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, null, false, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Map<String, String> __ctx)
	{
		return begin_favorite(token, userId, objectId, isFavorite, __ctx, true, null);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Map<String, String> __ctx,
			Callback_AppIntf_favorite __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, __ctx, true, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Map<String, String> __ctx,
			n __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, __ctx, true, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, n __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, null, false, __cb);
	}

	@Override
	public h begin_findUsersByKeyword(String token, String userId, String keyword, int page, int size)
	{
		// The page and size values are passed through without checks or limits.
		return begin_findUsersByKeyword(token, userId, keyword, page, size, null, false, null);
	}

	@Override
	public h begin_findUsersByKeyword(String token, String userId, String keyword, int page, int size,
			Callback_AppIntf_findUsersByKeyword __cb)
	{
		return begin_findUsersByKeyword(token, userId, keyword, page, size, null, false, __cb);
	}

	@Override
	public h begin_findUsersByKeyword(String token, String userId, String keyword, int page, int size,
			Map<String, String> __ctx)
	{
		return begin_findUsersByKeyword(token, userId, keyword, page, size, __ctx, true, null);
	}
}
