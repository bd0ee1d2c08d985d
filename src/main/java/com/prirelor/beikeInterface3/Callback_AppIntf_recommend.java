/*
 * Callback type for recommend calls; it adds nothing to Ice.OnewayCallback.
 */
package com.prirelor.beikeInterface3;

abstract public class Callback_AppIntf_recommend extends Ice.OnewayCallback
{
}
