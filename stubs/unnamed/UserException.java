package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.UserException; see ReplyException. */
public abstract class UserException extends ReplyException
{
    public UserException()
    {
    }

    public UserException(Throwable cause)
    {
        super(cause);
    }
}
