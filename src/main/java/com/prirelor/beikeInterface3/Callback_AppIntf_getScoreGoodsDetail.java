/*
 * Completes getScoreGoodsDetail calls by passing the single ScoreGoods result to response, or a
 * local failure to the inherited exception method.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_getScoreGoodsDetail extends IceInternal.TwowayCallback
{
    public abstract void response(ScoreGoods __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        ScoreGoods __ret;
        try
        {
            __ret = __proxy.end_getScoreGoodsDetail(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
