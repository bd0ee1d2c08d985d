package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime interface Ice.Object; hands on to Ice 3.6.5. */
public interface ObjectRef extends Ice.Object
{
}
