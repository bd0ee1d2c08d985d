/*
 * Encodes a list of Product as a size followed by each element's own encoding in list order, and
 * decodes it back into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class ProductListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Product> __v)
    {
        if(__v == null)
        {
            // A null list is sent as size 0, so on the other side it reads back as an empty list,
            // not as null.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<Product> __i1 = __v.iterator();
            while(__i1.hasNext())
            {
                Product __elem = __i1.next();
                // Each element must be non-null, because a null entry throws NullPointerException
                // here.
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Product>
    read(IceInternal.BasicStream __is)
    {
        final java.util.List<Product> __v;
        __v = new java.util.ArrayList<Product>();
        // The stream reads and checks the announced size before the loop allocates that many
        // elements; read never returns null.
        int __szx = __is.readAndCheckSeqSize(26);
        for(int __i0 = 0; __i0 < __szx; __i0++)
        {
            Product __elem = new Product();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
