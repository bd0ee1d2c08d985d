package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice._ObjectDelD (collocated call delegate). */
public abstract class gm implements gl
{
}
