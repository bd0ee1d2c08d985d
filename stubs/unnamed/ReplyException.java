package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class Ice.UserException. It is unchecked here (the
 * generated callbacks catch it around end_ calls that declare nothing); on the wire the older
 * interface's user exception is decoded by beikeInterface.CustomException (Ice 3.6.5).
 */
public abstract class ReplyException extends RuntimeException
{
    public ReplyException()
    {
    }

    public ReplyException(Throwable cause)
    {
        super(cause);
    }

    public abstract String ice_name();
}
