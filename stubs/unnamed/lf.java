package unnamed;

import java.util.Map;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class IceInternal.ObserverHelper. On Ice 3.6.5 the request
 * that the delegate sends observes the call itself, so no second observer is handed out here.
 */
public final class lf
{
    public static ce a(Ice.ObjectPrx proxy, String op, Map<String, String> context)
    {
        return null;
    }
}
