/*
 * Mutable box that holds one list of Classify in its public value field.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class ClassifyListHolder {
    public ClassifyListHolder() {
    }

    public ClassifyListHolder(List<Classify> value) {
        this.value = value;
    }

    public List<Classify> value;
}
