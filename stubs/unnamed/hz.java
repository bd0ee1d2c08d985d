package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class IceInternal.CallbackBase; li hands on the
 * Ice 3.6.5 completion to it.
 */
public abstract class hz
{
    public abstract void __completed(h r);

    public void __sent(h r)
    {
    }

    public boolean __hasSentCallback()
    {
        return false;
    }
}
