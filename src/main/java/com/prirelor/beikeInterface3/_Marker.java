/*
 * Declares a package-private empty interface with no methods or constants.
 */
package com.prirelor.beikeInterface3;

interface _Marker
{
}
