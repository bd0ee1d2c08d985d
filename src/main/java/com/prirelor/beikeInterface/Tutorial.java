package com.prirelor.beikeInterface;

/**
 * A tutorial in a list. No Slice layout of it is known: the fields are the ones the app reads, and
 * their order on the wire is this project's own (the stand-in server uses the same class).
 */
public class Tutorial implements java.io.Serializable
{
    public String id;

    public String title;

    public String type;

    public FileInfo cover;

    public int praiseCount;

    public int noteCount;

    public int commentCount;

    public boolean isPraise;

    public Tutorial()
    {
    }

    public void __read(unnamed.hh __is)
    {
        // Read order matches __write. Changing it, or FileInfo's layout, also changes the 31
        // minimum in TutorialListHelper.
        this.id = __is.C();
        this.title = __is.C();
        this.type = __is.C();
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.praiseCount = __is.A();
        this.noteCount = __is.A();
        this.commentCount = __is.A();
        this.isPraise = __is.y();
    }

    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        __os.a(this.title);
        __os.a(this.type);
        // cover must be non-null to write.
        this.cover.__write(__os);
        __os.d(this.praiseCount);
        __os.d(this.noteCount);
        __os.d(this.commentCount);
        __os.c(this.isPraise);
    }

    public static final long serialVersionUID = 1L;
}
