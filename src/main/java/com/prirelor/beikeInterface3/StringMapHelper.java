/*
 * Marshals a String-to-String map as a count followed by key and value string pairs, and read
 * rebuilds it as a HashMap.
 */
package com.prirelor.beikeInterface3;

/**
 * Encodes and decodes a String to String map as a size followed by each key and its value.
 */
public final class StringMapHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.Map<String, String> __v)
    {
        // A null map is sent as size 0 and comes back as an empty map.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            // Pairs go out in the map's own iteration order, and the reading side puts them into a
            // HashMap whatever that order.
            for(java.util.Map.Entry<String, String> __e : __v.entrySet())
            {
                __os.writeString(__e.getKey());
                __os.writeString(__e.getValue());
            }
        }
    }

    public static java.util.Map<String, String>
    read(IceInternal.BasicStream __is)
    {
        java.util.Map<String, String> __v;
        __v = new java.util.HashMap<String, String>();
        // Unlike the list helpers, this count is read without being checked against the bytes
        // left.
        int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            String __key;
            __key = __is.readString();
            String __value;
            __value = __is.readString();
            // If a key repeats in the stream, put keeps the later value.
            __v.put(__key, __value);
        }
        return __v;
    }
}
