/*
 * Mutable wrapper holding one list of Category values in its public value field.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class CategoryListHolder {
  public CategoryListHolder() {
  }

  public CategoryListHolder(List<Category> value) {
    this.value = value;
  }

  public List<Category> value;
}
