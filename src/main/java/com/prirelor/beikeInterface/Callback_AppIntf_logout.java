/*
 * Adds no members of its own; logout completion is handled through its own abstract type over ds.
 */
package com.prirelor.beikeInterface;

import unnamed.ds;

abstract public class Callback_AppIntf_logout extends ds {
}
