/*
 * Filters a set down to requested items and toggles membership in a mutable set.
 */
package com.galvoro.core.util.extensions

/**
 * Take care only items [items] from set
 * */
fun <E> Set<E>.onlyCare(vararg items: E): Set<E> {
    // The linked set keeps the argument order, and repeated arguments collapse to one entry.
    val resultSet = linkedSetOf<E>()
    items.forEach {
        if (this.contains(it)) {
            resultSet.add(it)
        }
    }
    return resultSet
}

infix fun <E> MutableSet<E>.toggleItem(item: E) {
    if (contains(item)) {
        remove(item)
    } else {
        add(item)
    }
}
