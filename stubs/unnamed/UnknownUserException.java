package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.UnknownUserException; see fv. */
public class UnknownUserException extends fv
{
    public UnknownUserException(String unknown, Throwable cause)
    {
        super(unknown, cause);
    }
}
