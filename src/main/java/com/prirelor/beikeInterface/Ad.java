package com.prirelor.beikeInterface;

/**
 * An advertisement. Its fields follow the Ad of beikeInterface3; with this package's RefData and
 * FileInfo they give the 133-byte minimum that AdListHelper checks.
 */
public class Ad implements java.io.Serializable
{
    public String id;

    public RefData refDataInfo;

    public FileInfo image;

    public String title;

    public String desc;

    public String shareUrl;

    public java.util.Map<String, String> ext;

    public Ad()
    {
    }

    public void __read(unnamed.hh __is)
    {
        // Fields are read in exactly the order __write writes them. Reordering one side alone
        // shifts every later field.
        this.id = __is.C();
        this.refDataInfo = new RefData();
        this.refDataInfo.__read(__is);
        this.image = new FileInfo();
        this.image.__read(__is);
        this.title = __is.C();
        this.desc = __is.C();
        this.shareUrl = __is.C();
        this.ext = StringMapHelper.read(__is);
    }

    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        // refDataInfo and image must be non-null to write. ext goes through StringMapHelper on
        // both sides.
        this.refDataInfo.__write(__os);
        this.image.__write(__os);
        __os.a(this.title);
        __os.a(this.desc);
        __os.a(this.shareUrl);
        StringMapHelper.write(__os, this.ext);
    }

    public static final long serialVersionUID = 1L;
}
