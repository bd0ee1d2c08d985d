// Stand-in for Ice 3.5's Ice._ObjectDelD (the collocated delegate base, gone in Ice 3.6): named only by
// beikeInterface3._AppIntfDelD, which the 3.6 proxy never uses.
package Ice;

public abstract class _ObjectDelD implements _ObjectDel
{
}
