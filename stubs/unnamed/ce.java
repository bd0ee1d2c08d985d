package unnamed;

/** Stand-in name for the unserved Ice 3.5 runtime interface Ice.Instrumentation.InvocationObserver. */
public interface ce
{
    void d();

    void a(String exceptionName);
}
