package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime interface Ice.ObjectPrx. No Ice 3.6.5 proxy implements it,
 * so a proxy of the older interface is made with new AppIntfPrxHelper() and __copyFrom(prx).
 */
public interface dp extends Ice.ObjectPrx
{
    dp ice_facet(String facet);
}
