package com.prirelor.beikeInterface;

/**
 * Server-side operations of AppIntf without the Ice.Current parameter; none are declared, as for
 * _AppIntfOperations.
 */
public interface _AppIntfOperationsNC
{
}
