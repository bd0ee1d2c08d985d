package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.Callback (generic completion callback). */
public abstract class n extends Callback
{
    public abstract void completed(h r);

    @Override
    public final void __completed(h r)
    {
        completed(r);
    }
}
