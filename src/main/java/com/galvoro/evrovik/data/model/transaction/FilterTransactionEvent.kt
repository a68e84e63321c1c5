package com.galvoro.evrovik.data.model.transaction

data class FilterTransactionEvent(@JvmField var filterTransaction: FilterTransaction?, @JvmField var filterService: FilterTransaction?) {
    /**
     * Declared outside the constructor, so it takes no part in `equals`, `hashCode` or the
     * data-class `copy`.
     */
    @JvmField var isFromFilterMenu = false
    /**
     * True only when both filters are null.
     */
    fun isEmpty(): Boolean {
        return filterTransaction == null && filterService == null
    }

    override fun toString(): String {
        return "FilterTransactionEvent(filterTransaction=$filterTransaction, filterService=$filterService)"
    }
}
