/*
 * Servant-side Ice interface that joins both AppIntf operation sets with Ice.Object.
 */
package com.prirelor.beikeInterface;

public interface AppIntf extends _AppIntfOperations, _AppIntfOperationsNC, Ice.Object
{
    public static final long serialVersionUID = -1918743956L;
}
