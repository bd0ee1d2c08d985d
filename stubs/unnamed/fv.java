package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.UnknownUserException. */
public class fv extends FrameworkException
{
    public String unknown;

    public fv(String unknown, Throwable cause)
    {
        super(cause);
        this.unknown = unknown;
    }

    @Override
    public String ice_name()
    {
        return "Ice::UnknownUserException";
    }
}
