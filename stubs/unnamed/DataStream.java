package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.BasicStream; see hh. */
public class DataStream extends hi
{
    public DataStream(IceInternal.BasicStream s)
    {
        super(s);
    }
}
