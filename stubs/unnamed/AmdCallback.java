package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime interface Ice.AMDCallback; hands on to Ice 3.6.5. */
public interface AmdCallback extends Ice.AMDCallback
{
}
