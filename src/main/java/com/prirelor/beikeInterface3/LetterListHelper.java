/*
 * Encodes a list of Letters as a count followed by each Letter's own encoding, and decodes that
 * form into a new ArrayList in the same order.
 */
package com.prirelor.beikeInterface3;

public final class LetterListHelper
{

    public static void
    write(IceInternal.BasicStream __os, java.util.List<Letter> __v)
    {
	// A null list goes out as size 0, so it reads back as an empty list rather than null.
	if(__v == null)
	{
	    __os.writeSize(0);
	}
	else
	{
	    __os.writeSize(__v.size());
	    java.util.Iterator<Letter> __it = __v.iterator();
	    while(__it.hasNext())
	    {
		Letter __elem = __it.next();
		__elem.__write(__os);
	    }
	}
    }

    public static java.util.List<Letter>
    read(IceInternal.BasicStream __is)
    {
	java.util.List<Letter> __v = new java.util.ArrayList<Letter>();
	final int __len0 = __is.readAndCheckSeqSize(336);
	for(int __i0 = 0; __i0 < __len0; __i0++)
	{
	    Letter __elem;
	    __elem = new Letter();
	    __elem.__read(__is);
	    __v.add(__elem);
	}
	return __v;
    }

}
