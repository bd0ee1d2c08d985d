package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class Ice.AsyncResult, with the member names of every
 * alias the generated code uses (AsyncResult, h, AsyncRequest). Hands on to the Ice 3.6.5 request
 * it wraps; 3.6.5 local exceptions come out wrapped in FrameworkException, so the generated
 * catch clauses for the 3.5 names see them.
 */
public abstract class AsyncResult
{
    IceInternal.OutgoingAsync r;

    public Ice.ObjectPrx getProxy() { return r.getProxy(); }

    public Ice.ObjectPrx a() { return r.getProxy(); }

    public String getOperation() { return r.getOperation(); }

    public static void __check(AsyncResult r, Ice.ObjectPrx prx, String op)
    {
        IceInternal.OutgoingAsync.check(r.r, prx, op);
    }

    public boolean __wait()
    {
        try
        {
            return r.__wait();
        }
        catch(Ice.LocalException ex)
        {
            throw FrameworkException.wrap(ex);
        }
    }

    public boolean i() { return __wait(); }

    public boolean waitForResponse() { return __wait(); }

    /** The only user exception of the older interface arrives decoded by beikeInterface.CustomException. */
    public void __throwUserException()
    {
        try
        {
            r.throwUserException();
        }
        catch(beikeInterface.CustomException ex)
        {
            throw new com.prirelor.beikeInterface.CustomException(ex.reason, ex.code, ex);
        }
        catch(Ice.UserException ex)
        {
            // Ice 3.5 rethrows a user exception as it is; here any but CustomException comes out
            // as fv, keeping its name.
            throw new fv(ex.ice_name(), ex);
        }
        catch(Ice.LocalException ex)
        {
            throw FrameworkException.wrap(ex);
        }
    }

    public void j() { __throwUserException(); }

    public void throwUserException() { __throwUserException(); }

    public ReadStream __startReadParams() { return new ReadStream(r.startReadParams()); }

    public ReadStream e() { return __startReadParams(); }

    public ReadStream startReadParams() { return __startReadParams(); }

    public void __endReadParams() { r.endReadParams(); }

    public void f() { r.endReadParams(); }

    public void endReadParams() { r.endReadParams(); }

    public void __endWriteEmptyParams() { r.readEmptyParams(); }

    public void g() { r.readEmptyParams(); }

    /** Ice 3.6.5 reports a failed call to its observer itself, so no observer is handed out. */
    public ce l() { return null; }

    public Observer __getObserver() { return null; }

    public ReplyObserver getObserver() { return null; }
}
