/*
 * Checks the compareRowIns diff callback: two rows are the same item when their view type and
 * original match, and their contents differ when the display object changes.
 */
package com.galvoro.core.ui.adapter

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EasyItemCallbackTest {

    @Test
    fun compareRowInsMatchesRowsByViewTypeAndOriginalThenComparesTheirDisplay() {
        val callback = EasyItemCallback.compareRowIns()
        val old = RowContainer(0, "clinic-1", "Clinic A")
        val renamed = RowContainer(0, "clinic-1", "Clinic A (closed)")

        assertTrue(callback.areItemsTheSame(old, renamed))
        assertFalse(callback.areContentsTheSame(old, renamed))
        // The same original under another view type counts as a different item.
        assertFalse(callback.areItemsTheSame(old, RowContainer(1, "clinic-1", "Clinic A")))
    }
}
