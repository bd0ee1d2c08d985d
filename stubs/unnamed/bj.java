package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.FacetNotExistException. */
public class bj extends FrameworkException
{
    /**
     * Unlike Ice's FacetNotExistException, there are no id, facet or operation fields.
     */
    public bj(Throwable cause)
    {
        super(cause);
    }
}
