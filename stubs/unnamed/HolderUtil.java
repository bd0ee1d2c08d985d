package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.Ex; hands on to Ice 3.6.5. */
public final class HolderUtil
{
    public static void a(String expectedType, Ice.Object v)
    {
        IceInternal.Ex.throwUOE(expectedType, v);
    }
}
