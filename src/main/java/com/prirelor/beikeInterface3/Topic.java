package com.prirelor.beikeInterface3;

/**
 * Ice struct for a topic or event. No Slice layout of it is known: the fields are the ones the app
 * reads, and their order and types on the wire are this project's own (the stand-in server uses the
 * same class), so it is not wire-compatible with any other server.
 */
public class Topic implements java.io.Serializable
{
    public String id;

    public String title;

    public String type;

    public FileInfo cover;

    public User creator;

    public String desc;

    public String shareUrl;

    public java.util.List<SortMode> sortModes;

    public String beginDt;

    public String endDt;

    public String nowDt;

    public boolean isPostable;

    public Topic()
    {
    }

    /**
     * Field order and types here must match __read one for one. cover and creator must be
     * non-null, since their __write is called directly; a null sortModes goes out as an empty
     * list.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(title);
        __os.writeString(type);
        cover.__write(__os);
        creator.__write(__os);
        __os.writeString(desc);
        __os.writeString(shareUrl);
        SortModeListHelper.write(__os, sortModes);
        __os.writeString(beginDt);
        __os.writeString(endDt);
        __os.writeString(nowDt);
        __os.writeBool(isPostable);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        title = __is.readString();
        type = __is.readString();
        // cover and creator are always new objects on read, so a Topic read from the wire never
        // has them null.
        cover = new FileInfo();
        cover.__read(__is);
        creator = new User();
        creator.__read(__is);
        desc = __is.readString();
        shareUrl = __is.readString();
        sortModes = SortModeListHelper.read(__is);
        beginDt = __is.readString();
        endDt = __is.readString();
        nowDt = __is.readString();
        // isPostable is read last, as it is written last.
        isPostable = __is.readBool();
    }

    public static final long serialVersionUID = 1L;
}
