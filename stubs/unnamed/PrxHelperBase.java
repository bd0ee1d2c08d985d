package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.ObjectPrxHelperBase; see dq. */
public abstract class PrxHelperBase extends dq
{
}
