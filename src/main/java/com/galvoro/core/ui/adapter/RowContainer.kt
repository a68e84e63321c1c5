/*
 * Wraps one list row as a view type plus the value handed to the holder, with the source object
 * and tags kept as extra mutable fields.
 */
package com.galvoro.core.ui.adapter

data class RowContainer<O : Any?, S : Any?>(
    val viewType: Int,
    val displayObject: S
) {
    /**
     * Declared in the body, so the data class equals, hashCode and copy ignore original and tags,
     * and copy leaves them null.
     */
    var original: O? = null
    var tags: Array<String>? = null

    constructor(
        viewType: Int,
        original: O?,
        displayObject: S,
        tags: Array<String>? = null
    ) : this(viewType, displayObject) {
        this.original = original
        this.tags = tags
    }

    /**
     * Same item means same viewType and equal originals; two containers with null originals and
     * equal viewType count as the same.
     */
    fun compareSameItems(another: RowContainer<*, *>?): Boolean {
        if (another == null) return false
        if (viewType != another.viewType) return false
        return original == another.original // default .equals
    }
}
