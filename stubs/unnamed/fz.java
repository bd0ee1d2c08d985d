package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.UserException; see ReplyException. */
public abstract class fz extends ga
{
    public fz()
    {
    }

    public fz(Throwable cause)
    {
        super(cause);
    }

    protected abstract void __writeImpl(hh os);

    protected abstract void __readImpl(hh is);
}
