package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.HashUtil; hands on to Ice 3.6.5. */
public class jr
{
    public static int a(int h, boolean v) { return IceInternal.HashUtil.hashAdd(h, v); }

    public static int a(int h, int v) { return IceInternal.HashUtil.hashAdd(h, v); }

    public static int a(int h, byte[] v) { return IceInternal.HashUtil.hashAdd(h, v); }

    public static int a(int h, Object v) { return IceInternal.HashUtil.hashAdd(h, v); }
}
