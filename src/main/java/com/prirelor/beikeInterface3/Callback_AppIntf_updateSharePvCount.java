/*
 * Callback type for updateSharePvCount calls; it adds nothing to Ice.OnewayCallback.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_updateSharePvCount extends Ice.OnewayCallback
{
}
