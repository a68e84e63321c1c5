/*
 * Tests submitList diffing in MultipleTypeAdapter. The second list keeps a and b, changes b's
 * display and adds c. The onInserted hook records each inserted range as a position and count
 * pair.
 */
package com.galvoro.core.ui.adapter.v4

import android.app.Application
import android.os.Looper
import com.galvoro.core.ui.adapter.RowContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultipleTypeAdapterTest {

    @Test
    fun submitListInsertsOnlyNewRowsAndUpdatesTheDisplayOfKeptOnes() {
        val inserted = mutableListOf<Pair<Int, Int>>()
        val adapter = MultipleTypeAdapter.Builder { onInserted = { p, c -> inserted += p to c } }.build()
        // This first submit, into an empty adapter, reports 2 rows inserted at position 0.
        adapter.submitList(listOf(RowContainer(0, "a", "A"), RowContainer(1, "b", "B")))

        var committed = false
        adapter.submitList(listOf(RowContainer(0, "a", "A"), RowContainer(1, "b", "B2"), RowContainer(1, "c", "C"))) { committed = true }
        val deadline = System.currentTimeMillis() + 5_000
        // Idles the main looper until the commit callback runs, for at most 5 seconds.
        while (!committed && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()

        // (0, 2) comes from the first submit and (2, 1) from c; b's new display is not reported as
        // an insert.
        assertEquals(listOf(0 to 2, 2 to 1), inserted)
        assertEquals(3, adapter.itemCount)
        // The kept row at position 1 now shows B2.
        assertEquals("B2", adapter.getDisplayObject(1))
        assertEquals(1, adapter.getItemViewType(2))
    }
}
