package unnamed;

/**
 * Stand-in name for the unserved Ice 3.5 runtime classes IceInternal.CallbackBase and Ice.Callback;
 * see hz.
 */
public abstract class Callback extends hz
{
}
