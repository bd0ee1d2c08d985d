package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class Ice.ObjectPrxHelperBase; hands on to
 * Ice 3.6.5. Ice 3.6 has no delegates and retries inside its own request, so the 3.5
 * retry handlers here only rethrow.
 */
public abstract class dq extends Ice.ObjectPrxHelperBase
{
    protected static final Map<String, String> _emptyContext = new HashMap<String, String>();

    protected abstract gm __createDelegateD();

    protected abstract gr __createDelegateM();

    /**
     * Unlike Ice 3.5's cached delegate, this builds a new remote one per call.
     */
    protected gl __getDelegate(boolean ami)
    {
        gr d = __createDelegateM();
        d.__proxy = this;
        return d;
    }

    public int __handleException(gl d, cm ex, Ice.IntHolder interval, int cnt, ce observer)
    {
        throw ex;
    }

    public void __handleExceptionWrapper(gl d, kd ex, ce observer)
    {
        throw ex.get();
    }

    public int __handleExceptionWrapperRelaxed(gl d, kd ex, Ice.IntHolder interval, int cnt, ce observer)
    {
        throw ex.get();
    }

    public void __end(AsyncResult r, String op)
    {
        try
        {
            __end(r.r, op);
        }
        catch(Ice.LocalException ex)
        {
            throw FrameworkException.wrap(ex);
        }
    }
}
