package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.LocalException; see cm. */
public abstract class LocalException extends cn
{
    protected LocalException(Throwable cause)
    {
        super(cause);
    }
}
