package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class Ice.LocalException. As the most derived of its
 * names it also carries an Ice 3.6.5 local exception (the cause) to the generated catch clauses.
 */
public class FrameworkException extends LocalException
{
    public FrameworkException(Throwable cause)
    {
        super(cause);
    }

    public static FrameworkException wrap(Ice.LocalException ex)
    {
        return ex instanceof FrameworkException ? (FrameworkException)ex : new FrameworkException(ex);
    }

    /**
     * Gives the cause's name, unlike Ice.LocalException, which names its own type.
     */
    @Override
    public String ice_name()
    {
        return ((Ice.Exception)getCause()).ice_name();
    }

    public String name()
    {
        return ice_name();
    }
}
