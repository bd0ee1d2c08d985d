package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.AsyncResult; see AsyncResult. */
public abstract class h extends AsyncResult
{
    public static void a(AsyncResult r, Ice.ObjectPrx prx, String op)
    {
        __check(r, prx, op);
    }
}
