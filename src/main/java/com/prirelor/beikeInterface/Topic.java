package com.prirelor.beikeInterface;

/**
 * A topic or event. No Slice layout of it is known: the fields are the ones the app reads, and their
 * order and types on the wire are this project's own (the stand-in server uses the same class).
 */
public class Topic implements java.io.Serializable
{
    public String id;

    public String title;

    public String type;

    public FileInfo cover;

    public User creator;

    public String desc;

    public String createDt;

    public String beginDt;

    public String endDt;

    public String nowDt;

    public long endOfDay;

    public int peopleCount;

    public int noteCount;

    public boolean isMoonBox;

    public String moonboxDesc;

    public Topic()
    {
    }

    public void __read(unnamed.hh __is)
    {
        // Same field order as __write. cover and creator are read inline, so any change to
        // FileInfo or User shifts every field after them.
        this.id = __is.C();
        this.title = __is.C();
        this.type = __is.C();
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.creator = new User();
        this.creator.__read(__is);
        this.desc = __is.C();
        this.createDt = __is.C();
        this.beginDt = __is.C();
        this.endDt = __is.C();
        this.nowDt = __is.C();
        // endOfDay sits between nowDt and peopleCount on both sides. Adding or moving fields also
        // changes the 146 minimum in TopicListHelper.
        this.endOfDay = __is.readLong();
        this.peopleCount = __is.A();
        this.noteCount = __is.A();
        this.isMoonBox = __is.y();
        this.moonboxDesc = __is.C();
    }

    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        __os.a(this.title);
        __os.a(this.type);
        // cover and creator must be non-null here.
        this.cover.__write(__os);
        this.creator.__write(__os);
        __os.a(this.desc);
        __os.a(this.createDt);
        __os.a(this.beginDt);
        __os.a(this.endDt);
        __os.a(this.nowDt);
        __os.writeLong(this.endOfDay);
        __os.d(this.peopleCount);
        __os.d(this.noteCount);
        __os.c(this.isMoonBox);
        __os.a(this.moonboxDesc);
    }

    public static final long serialVersionUID = 1L;
}
