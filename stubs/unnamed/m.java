package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.ByteSeqHelper; hands on to Ice 3.6.5. */
public final class m
{
    public static byte[] a(hh is)
    {
        return Ice.ByteSeqHelper.read(is.__s);
    }

    public static void a(hh os, byte[] v)
    {
        Ice.ByteSeqHelper.write(os.__s, v);
    }
}
