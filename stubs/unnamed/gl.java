package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime interface Ice._ObjectDel (call delegate). */
public interface gl
{
}
