package unnamed;

import java.util.Map;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class IceInternal.OutgoingAsync. It starts an Ice 3.6.5
 * IceInternal.OutgoingAsync and hands its completion to the 3.5-style callback.
 */
public class li extends h
{
    public li(Ice.ObjectPrx prx, String op, final hz cb)
    {
        r = new IceInternal.OutgoingAsync(prx, op, cb == null ? null : new IceInternal.CallbackBase()
        {
            @Override
            public void __completed(Ice.AsyncResult x)
            {
                try
                {
                    cb.__completed(li.this);
                }
                catch(Ice.LocalException ex)
                {
                    // a 3.6.5 failure while reading the reply, which the generated callback's
                    // catch clauses for the 3.5 names do not see
                    if(!(cb instanceof CallbackBase))
                    {
                        throw ex;
                    }
                    ((CallbackBase)cb).exception(ex);
                }
            }

            @Override
            public void __sent(Ice.AsyncResult x)
            {
                cb.__sent(li.this);
            }

            @Override
            public boolean __hasSentCallback()
            {
                return cb.__hasSentCallback();
            }
        });
    }

    public void a(String op, Ice.OperationMode mode, Map<String, String> ctx, boolean explicitCtx)
    {
        r.prepare(op, mode, ctx, explicitCtx, false);
    }

    public ReadStream a(Ice.FormatType format)
    {
        return new ReadStream(r.startWriteParams(format));
    }

    public void p() { r.endWriteParams(); }

    public void q() { r.writeEmptyParams(); }

    /** Sends the request; a failure is kept for the callback and end_, as in Ice 3.5. */
    public void a(boolean async)
    {
        try
        {
            r.invoke();
        }
        catch(Ice.Exception ex)
        {
            r.abort(ex);
        }
    }

    public void a(cm ex) { r.abort(ex); }
}
