package com.prirelor.beikeInterface;

import java.util.List;

/**
 * A tutorial with the users who praised it. No Slice layout of it is known: the fields are the ones
 * the app reads, and their order on the wire is this project's own.
 */
public class TutorialDetail implements java.io.Serializable
{
    public Tutorial tutorialInfo;

    public List<User> praiseList;

    public TutorialDetail()
    {
    }

    public void __read(unnamed.hh __is)
    {
        // The Tutorial comes first, then the praise list through UserListHelper, the same order as
        // __write.
        this.tutorialInfo = new Tutorial();
        this.tutorialInfo.__read(__is);
        this.praiseList = UserListHelper.read(__is);
    }

    public void __write(unnamed.hh __os)
    {
        // tutorialInfo must be non-null here.
        this.tutorialInfo.__write(__os);
        UserListHelper.write(__os, this.praiseList);
    }

    public static final long serialVersionUID = 1L;
}
