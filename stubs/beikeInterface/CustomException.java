package beikeInterface;

/**
 * Stand-in decoder: Ice 3.6.5 looks up the class of the user exception ::beikeInterface::CustomException
 * of the older interface by this name, because the generated com.prirelor.beikeInterface.CustomException
 * is written against Ice 3.5 names. unnamed.AsyncResult turns it into that class.
 */
public class CustomException extends Ice.UserException
{
    public String reason;

    public String code;

    public CustomException()
    {
    }

    public CustomException(String reason, String code)
    {
        this.reason = reason;
        this.code = code;
    }

    @Override
    public String ice_name()
    {
        return "beikeInterface::CustomException";
    }

    @Override
    protected void __writeImpl(IceInternal.BasicStream os)
    {
        os.startWriteSlice("::beikeInterface::CustomException", -1, true);
        os.writeString(reason);
        os.writeString(code);
        os.endWriteSlice();
    }

    @Override
    protected void __readImpl(IceInternal.BasicStream is)
    {
        is.startReadSlice();
        reason = is.readString();
        code = is.readString();
        is.endReadSlice();
    }
}
