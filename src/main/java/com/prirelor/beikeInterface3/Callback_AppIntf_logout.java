/*
 * Callback type for logout calls; it adds nothing to Ice.OnewayCallback.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_logout extends Ice.OnewayCallback
{
}
