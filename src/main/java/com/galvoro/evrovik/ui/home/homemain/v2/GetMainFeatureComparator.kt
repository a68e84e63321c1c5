/*
 * Orders home layout items by ascending priority, and items with equal priority compare as equal.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.home.ItemHomeLayoutData

class GetMainFeatureComparator : Comparator<ItemHomeLayoutData> {
    override fun compare(o1: ItemHomeLayoutData, o2: ItemHomeLayoutData): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
