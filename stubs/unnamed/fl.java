package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime class Ice.TwowayCallback; see CallbackBase. */
public abstract class fl extends CallbackBase
{
}
