// Stand-in for Ice 3.5's Ice._ObjectDel (the delegate base interface, gone in Ice 3.6): named only by
// beikeInterface3._AppIntfDel, which the 3.6 proxy never uses.
package Ice;

public interface _ObjectDel
{
}
