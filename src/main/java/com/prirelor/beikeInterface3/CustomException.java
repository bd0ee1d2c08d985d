/*
 * Ice user exception carrying a reason string and a code string, both sent across the stream in
 * one slice tagged with the type id.
 */
package com.prirelor.beikeInterface3;

import Ice.UserException;

public class CustomException extends UserException
{
    public CustomException()
    {
    }

    /**
     * Keeps the cause only. reason and code stay null until set.
     */
    public CustomException(Throwable ex)
    {
        super(ex);
    }

    public CustomException(String reason, String code)
    {
        this.reason = reason;
        this.code = code;
    }

    public CustomException(String reason, String code, Throwable ex)
    {
        super(ex);
        this.reason = reason;
        this.code = code;
    }

    public String ice_name()
    {
        return "beikeInterface3::CustomException";
    }

    /**
     * Writes reason before code. __readImpl must read them in that same order, between its start
     * and end slice calls.
     */
    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        __os.startWriteSlice("::beikeInterface3::CustomException", -1, true);
        __os.writeString(reason);
        __os.writeString(code);
        __os.endWriteSlice();
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        __is.startReadSlice();
        reason = __is.readString();
        code = __is.readString();
        __is.endReadSlice();
    }

    public String reason;

    public String code;

    public static final long serialVersionUID = 355501424L;
}
