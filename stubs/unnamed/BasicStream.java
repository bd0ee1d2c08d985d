package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.BasicStream; see hh. */
public class BasicStream extends InputStream
{
    public BasicStream(IceInternal.BasicStream s)
    {
        super(s);
    }
}
