/*
 * Holds one numbered block of file data: an id, its index, a size, a last-block flag, the raw
 * bytes and a client file name. __read and __write share one field order, with the byte array
 * passed through m.a in both directions. equals compares the bytes by content with Arrays.equals
 * rather than by reference. clone is shallow, so a cloned block shares its byte array with the
 * original.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.hi;
import unnamed.js;
import unnamed.m;

public class FileBlock implements Serializable, Cloneable
{
    public String fileId;

    public int blockIdx;

    /**
     * Stored and sent on its own, separately from data.length; nothing here checks that the two
     * agree.
     */
    public int blockSize;

    public boolean isLastBlock;

    public byte[] data;

    public String cltFileName;

    public FileBlock()
    {
    }

    public FileBlock(final String fileId, final int blockIdx, final int blockSize,
            final boolean isLastBlock, final byte[] data,
            final String cltFileName)
    {
        this.fileId = fileId;
        this.blockIdx = blockIdx;
        this.blockSize = blockSize;
        this.isLastBlock = isLastBlock;
        this.data = data;
        this.cltFileName = cltFileName;
    }

    public void __read(hi __is)
    {
        this.fileId = __is.D();
        this.blockIdx = __is.B();
        this.blockSize = __is.B();
        this.isLastBlock = __is.z();
        this.data = m.a(__is);
        this.cltFileName = __is.D();
    }

    /**
     * Must stay in the same order as __read: id, index, size, flag, bytes, name.
     */
    public void __write(hi __os)
    {
        __os.a(this.fileId);
        __os.d(this.blockIdx);
        __os.d(this.blockSize);
        __os.c(this.isLastBlock);
        m.a(__os, this.data);
        __os.a(this.cltFileName);
    }

    /**
     * The copy shares the same data array, so writing into the clone's bytes also changes the
     * original block.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (final CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Arrays.equals treats two null arrays as equal and a null array as unequal to any non-null
     * one, the same rule the String fields follow.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        FileBlock rhs = null;
        if (rhsObj instanceof FileBlock)
            rhs = (FileBlock) rhsObj;
        else
            return false;
        return (this.fileId == rhs.fileId || (this.fileId != null && rhs.fileId != null && this.fileId.equals(rhs.fileId)))
                && this.blockIdx == rhs.blockIdx
                && this.blockSize == rhs.blockSize
                && this.isLastBlock == rhs.isLastBlock
                && Arrays.equals(this.data, rhs.data)
                && (this.cltFileName == rhs.cltFileName || (this.cltFileName != null && rhs.cltFileName != null && this.cltFileName.equals(rhs.cltFileName)));
    }

    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::FileBlock");
        __h = js.a(__h, this.fileId);
        __h = js.a(__h, this.blockIdx);
        __h = js.a(__h, this.blockSize);
        __h = js.a(__h, this.isLastBlock);
        __h = js.a(__h, this.data);
        __h = js.a(__h, this.cltFileName);
        return __h;
    }

    /**
     * Fixed Java serialization version id; altering it breaks deserialization of blocks serialized
     * earlier.
     */
    public static final long serialVersionUID = -1537187447L;
}
