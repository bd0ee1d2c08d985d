package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class IceInternal.BasicStream, with the member names of
 * both obfuscated builds that the generated code uses (hh and hi). Hands on to the Ice 3.6.5
 * stream it wraps.
 */
public class hh
{
    public final IceInternal.BasicStream __s;

    public hh(IceInternal.BasicStream s)
    {
        __s = s;
    }

    public void a(String v) { __s.writeString(v); }

    public void d(int v) { __s.writeInt(v); }

    public void c(boolean v) { __s.writeBool(v); }

    public void a(int size) { __s.writeSize(size); }

    public void a(Ice.ObjectPrx v) { __s.writeProxy(v); }

    public void a(String typeId, int compactId, boolean last) { __s.startWriteSlice(typeId, compactId, last); }

    public void s() { __s.endWriteSlice(); }

    public String C() { return __s.readString(); }

    public int A() { return __s.readInt(); }

    public boolean y() { return __s.readBool(); }

    public int w() { return __s.readSize(); }

    public int b(int minSize) { return __s.readAndCheckSeqSize(minSize); }

    // no Ice 3.6.5 proxy is a dp (see dp); the project reads no proxies
    public dp E() { return (dp)__s.readProxy(); }

    public void t() { __s.startReadSlice(); }

    public void u() { __s.endReadSlice(); }

    // names of the second build (hi)
    public String D() { return __s.readString(); }

    public int B() { return __s.readInt(); }

    public boolean z() { return __s.readBool(); }

    // readable names (DataStream, InputStream; Topic)
    public void writeSize(int size) { __s.writeSize(size); }

    /**
     * Despite its name, this also checks size times minSize against the bytes left.
     */
    public int readSize(int minSize) { return __s.readAndCheckSeqSize(minSize); }

    public String readString() { return __s.readString(); }

    public void writeLong(long v) { __s.writeLong(v); }

    public long readLong() { return __s.readLong(); }
}
