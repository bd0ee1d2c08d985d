package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.LocalExceptionWrapper. */
public class kd extends Exception
{
    private final cm ex;

    /**
     * retry is dropped, though Ice 3.5 keeps it for retry().
     */
    public kd(cm ex, boolean retry)
    {
        super(ex);
        this.ex = ex;
    }

    public cm get()
    {
        return ex;
    }
}
