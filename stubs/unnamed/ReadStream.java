package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.BasicStream; see hh. */
public class ReadStream extends BasicStream
{
    public ReadStream(IceInternal.BasicStream s)
    {
        super(s);
    }
}
