/*
 * Encodes a list of ProductSubject as a count followed by each subject's full encoding, nested
 * product list included, and decodes it back into a new ArrayList in the same order.
 */
package com.prirelor.beikeInterface3;

public final class ProductSubjectListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<ProductSubject> __v)
    {
        if(__v == null)
        {
            // A null list goes out as size 0, so the reader gets an empty list, not null.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<ProductSubject> __i1 = __v.iterator();
            while(__i1.hasNext())
            {
                ProductSubject __elem = __i1.next();
                // Each subject must be non-null, since its __write is called directly and a null
                // entry throws NullPointerException.
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<ProductSubject>
    read(IceInternal.BasicStream __is)
    {
        final java.util.List<ProductSubject> __v;
        __v = new java.util.ArrayList<ProductSubject>();
        // The stream checks the size it reads before any element is allocated; every element is a
        // new ProductSubject filled by its own __read.
        int __szx = __is.readAndCheckSeqSize(133);
        for(int __i0 = 0; __i0 < __szx; __i0++)
        {
            ProductSubject __elem = new ProductSubject();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
