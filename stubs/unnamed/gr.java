package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime class Ice._ObjectDelM (remote call delegate). It keeps the
 * proxy, because on Ice 3.6.5 a delegate sends its call through that proxy.
 */
public abstract class gr extends gm
{
    protected dq __proxy;
}
