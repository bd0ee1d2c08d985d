package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class IceInternal.HashUtil; see jr. */
public class js extends jr
{
}
