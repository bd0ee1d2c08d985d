package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.BasicStream; see hh. */
public class hi extends hh
{
    public hi(IceInternal.BasicStream s)
    {
        super(s);
    }
}
