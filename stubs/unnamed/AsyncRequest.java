package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.AsyncResult; see AsyncResult. */
public abstract class AsyncRequest extends h
{
    public static void check(AsyncResult r, Ice.ObjectPrx prx, String op)
    {
        __check(r, prx, op);
    }
}
