package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.UserException; see ReplyException. */
public abstract class ga extends UserException
{
    public ga()
    {
    }

    public ga(Throwable cause)
    {
        super(cause);
    }
}
