/*
 * Distinguishes opening a home page by TAG from by KEYWORD.
 */
package com.prirelor.beike.bean;

public enum EnumOpenTagHomePage {
	TAG,KEYWORD
}
