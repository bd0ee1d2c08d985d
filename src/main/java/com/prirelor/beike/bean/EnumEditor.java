/*
 * Selects which value an editor opens for: name or email.
 */
package com.prirelor.beike.bean;

//进入编辑框的类型
public enum EnumEditor {
	name,email
}
