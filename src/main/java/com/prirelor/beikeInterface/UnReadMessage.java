package com.prirelor.beikeInterface;

/**
 * The unread flags of the message screens. No Slice layout of it is known: the fields are the ones
 * the app reads, and their order on the wire is this project's own.
 */
public class UnReadMessage implements java.io.Serializable
{
    public boolean isUnReadLetter;

    public boolean isUnReadDynamicByMe;

    public boolean isUnReadDynamicByFollow;

    public UnReadMessage()
    {
    }

    public void __read(unnamed.hh __is)
    {
        // Three flags in a fixed order that matches __write. A new flag must go in the same place
        // on both sides.
        this.isUnReadLetter = __is.y();
        this.isUnReadDynamicByMe = __is.y();
        this.isUnReadDynamicByFollow = __is.y();
    }

    public void __write(unnamed.hh __os)
    {
        __os.c(this.isUnReadLetter);
        __os.c(this.isUnReadDynamicByMe);
        __os.c(this.isUnReadDynamicByFollow);
    }

    public static final long serialVersionUID = 1L;
}
