package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.OnewayCallback (call without result). */
public abstract class ds extends CallbackBase
{
    public abstract void response();

    @Override
    public final void __completed(h r)
    {
        try
        {
            ((dq)r.getProxy()).__end(r, r.getOperation());
        }
        catch(cm ex)
        {
            exception(ex);
            return;
        }
        response();
    }
}
