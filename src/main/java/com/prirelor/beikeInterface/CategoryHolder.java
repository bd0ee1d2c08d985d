/*
 * Mutable wrapper holding one Category reference in its public value field.
 */
package com.prirelor.beikeInterface;

public final class CategoryHolder {
	public CategoryHolder() {
	}

	public CategoryHolder(Category value) {
		this.value = value;
	}

	public Category value;
}
