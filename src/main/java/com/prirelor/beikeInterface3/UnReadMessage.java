package com.prirelor.beikeInterface3;

/**
 * Ice struct with the unread flags of the message screens. No Slice layout of it is known: the fields
 * are the ones the app reads, and their order on the wire is this project's own.
 */
public class UnReadMessage implements java.io.Serializable
{
    public boolean isUnReadLetter;

    public boolean isUnReadDynamicByMe;

    public boolean isUnReadDynamicByFollow;

    public UnReadMessage()
    {
    }

    /**
     * Three one-byte flags; the order here must match __read, or each flag lands in the wrong
     * field.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeBool(isUnReadLetter);
        __os.writeBool(isUnReadDynamicByMe);
        __os.writeBool(isUnReadDynamicByFollow);
    }

    /**
     * Reads in the same order as __write: letter, then by-me, then by-follow.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        isUnReadLetter = __is.readBool();
        isUnReadDynamicByMe = __is.readBool();
        isUnReadDynamicByFollow = __is.readBool();
    }

    public static final long serialVersionUID = 1L;
}
