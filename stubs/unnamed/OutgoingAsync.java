package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.OutgoingAsync; see li. */
public class OutgoingAsync extends li
{
    public OutgoingAsync(Ice.ObjectPrx prx, String op, hz cb)
    {
        super(prx, op, cb);
    }
}
