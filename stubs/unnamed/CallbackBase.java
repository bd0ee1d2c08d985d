package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class Ice.TwowayCallback. Generated callbacks finish the
 * call in __completed(h) or __completed(AsyncResult); a local failure reaches exception(Ice.LocalException)
 * as the Ice 3.6.5 exception itself.
 */
public abstract class CallbackBase extends Callback
{
    @Override
    public void __completed(h r)
    {
        __completed((AsyncResult)r);
    }

    public void __completed(AsyncResult r)
    {
    }

    public final void exception(cm ex)
    {
        // Only an exact FrameworkException is unwrapped; bj and other subclasses arrive still
        // wrapped.
        exception(ex.getClass() == FrameworkException.class ? (Ice.LocalException)ex.getCause() : ex);
    }

    public abstract void exception(Ice.LocalException ex);
}
