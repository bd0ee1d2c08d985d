/*
 * Writes a list of Goods to an Ice stream as a count followed by each element, and reads that form
 * back into a new ArrayList in the same order.
 */
package com.prirelor.beikeInterface3;

public final class GoodsListHelper
{

    public static void
    write(IceInternal.BasicStream __os, java.util.List<Goods> __v)
    {
	// A null list is sent as size 0, so it reads back as an empty list, never as null.
	if(__v == null)
	{
	    __os.writeSize(0);
	}
	else
	{
	    __os.writeSize(__v.size());
	    java.util.Iterator<Goods> __it = __v.iterator();
	    while(__it.hasNext())
	    {
		Goods __elem = __it.next();
		__elem.__write(__os);
	    }
	}
    }

    public static java.util.List<Goods>
    read(IceInternal.BasicStream __is)
    {
	java.util.List<Goods> __v = new java.util.ArrayList<Goods>();
	final int __len0 = __is.readAndCheckSeqSize(16);
	for(int __i0 = 0; __i0 < __len0; __i0++)
	{
	    Goods __elem;
	    __elem = new Goods();
	    __elem.__read(__is);
	    __v.add(__elem);
	}
	return __v;
    }

}
