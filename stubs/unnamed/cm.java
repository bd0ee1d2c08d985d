package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.LocalException; hands on to Ice 3.6.5. */
public abstract class cm extends Ice.LocalException
{
    protected cm(Throwable cause)
    {
        super(cause);
    }

    public String a()
    {
        return ice_name();
    }
}
