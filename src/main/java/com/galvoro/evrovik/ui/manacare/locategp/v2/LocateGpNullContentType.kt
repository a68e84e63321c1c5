package com.galvoro.evrovik.ui.manacare.locategp.v2

// Every list item reports the same (null) content type.
object LocateGpNullContentType : (Any?) -> Nothing? {
    /**
     * Returning null puts every row in one content type, so any row's composition can be reused
     * for another row.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
