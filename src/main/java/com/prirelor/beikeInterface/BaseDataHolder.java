/*
 * Mutable wrapper holding one BaseData reference in its public value field.
 */
package com.prirelor.beikeInterface;

public final class BaseDataHolder {
	public BaseDataHolder() {
	}

	public BaseDataHolder(BaseData value) {
		this.value = value;
	}

	public BaseData value;
}
