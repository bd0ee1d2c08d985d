/*
 * Subclass of fz carrying two strings, reason and code, which are written and read between a start
 * call and an end call on an hh stream.
 */
package com.prirelor.beikeInterface;

import unnamed.fz;
import unnamed.hh;

public class CustomException extends fz
{
    public static final long serialVersionUID = 850443459L;

    public CustomException()
    {
    }

    public CustomException(String reason, String code)
    {
        this.reason = reason;
        this.code = code;
    }

    public CustomException(String reason, String code, Throwable cause)
    {
        super(cause);
        this.reason = reason;
        this.code = code;
    }

    /**
     * Passes only the cause on; reason and code stay null.
     */
    public CustomException(Throwable cause)
    {
        super(cause);
    }

    @Override
    public String
    ice_name()
    {
        return "beikeInterface::CustomException";
    }

    @Override
    protected void
    __writeImpl(hh __os)
    {
        // Writes the type-id string first, then reason and code, and closes with s(); __readImpl
        // must read the same two strings in the same order between t() and u().
        __os.a("::beikeInterface::CustomException", -1, true);
        __os.a(this.reason);
        __os.a(this.code);
        __os.s();
    }

    @Override
    protected void
    __readImpl(hh __is)
    {
        __is.t();
        this.reason = __is.C();
        this.code = __is.C();
        __is.u();
    }

    public String reason;

    public String code;
}
