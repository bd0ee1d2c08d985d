/*
 * Callback type for saveShareLog calls; it adds nothing to Ice.OnewayCallback.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_saveShareLog extends Ice.OnewayCallback
{
}
