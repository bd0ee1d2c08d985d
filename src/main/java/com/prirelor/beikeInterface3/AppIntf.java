/*
 * Servant type joining Ice.Object with both AppIntf operation interfaces.
 */
package com.prirelor.beikeInterface3;

public interface AppIntf
    extends Ice.Object, _AppIntfOperations, _AppIntfOperationsNC
{
    public final static long serialVersionUID = -1339039649L;
}
