/*
 * Writes a list of MaterialGroups to an Ice stream as a count followed by each group's encoding,
 * and reads that form back into a new ArrayList in the same order.
 */
package com.prirelor.beikeInterface3;

public final class MaterialGroupListHelper
{

    public static void
    write(IceInternal.BasicStream __os, java.util.List<MaterialGroup> __v)
    {
	// A null list is written as size 0, so reading it back yields an empty list, never null.
	if(__v == null)
	{
	    __os.writeSize(0);
	}
	else
	{
	    __os.writeSize(__v.size());
	    java.util.Iterator<MaterialGroup> __it = __v.iterator();
	    while(__it.hasNext())
	    {
		MaterialGroup __elem = __it.next();
		__elem.__write(__os);
	    }
	}
    }

    public static java.util.List<MaterialGroup>
    read(IceInternal.BasicStream __is)
    {
	java.util.List<MaterialGroup> __v = new java.util.ArrayList<MaterialGroup>();
	final int __len0 = __is.readAndCheckSeqSize(3);
	for(int __i0 = 0; __i0 < __len0; __i0++)
	{
	    MaterialGroup __elem;
	    __elem = new MaterialGroup();
	    __elem.__read(__is);
	    __v.add(__elem);
	}
	return __v;
    }

}
