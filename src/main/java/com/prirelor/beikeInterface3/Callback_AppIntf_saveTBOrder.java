/*
 * Callback type for saveTBOrder calls; it adds nothing to Ice.OnewayCallback.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_saveTBOrder extends Ice.OnewayCallback
{
}
