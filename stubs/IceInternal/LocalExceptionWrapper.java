// Stand-in for Ice 3.5's IceInternal.LocalExceptionWrapper (gone in Ice 3.6): only named in the throws
// clauses of beikeInterface3's 3.5 delegate layer (_AppIntfDel/_AppIntfDelD), which 3.6 never calls.
package IceInternal;

public class LocalExceptionWrapper extends Exception
{
}
