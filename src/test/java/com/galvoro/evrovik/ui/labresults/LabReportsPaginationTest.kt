/*
 * Checks that LabReportsPagination replaces a single row when a result is updated. The pagination
 * loads two results from a loader that ignores its arguments. updateLabResult then receives a new
 * object with one row's id, and the test waits on a latch for its callback before reading
 * getAllItems.
 */
package com.galvoro.evrovik.ui.labresults

import com.galvoro.evrovik.data.model.labresult.LabResult
import io.reactivex.Single
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabReportsPaginationTest {
    private fun result(id: String, title: String) = LabResult().apply { labReportId = id; this.title = title }

    @Test
    fun aPaidOrViewedResultReplacesOnlyItsOwnRow() {
        val a = result("a", "A")
        val b = result("b", "B")
        // The loader ignores both arguments and always returns a and b.
        val pagination = LabReportsPagination { _, _ -> Single.just(listOf(a, b)) }
        // blockingGet waits for the first page, so both rows are in place before the update.
        pagination.callFromStart().blockingGet()

        // Same labReportId as b but a new object and title. The expected list holds paid where b
        // was, so the match is by id.
        val paid = result("b", "B paid")
        val updated = CountDownLatch(1)
        pagination.updateLabResult(paid) { updated.countDown() }

        // await returns false after two seconds, and the test fails if the callback never runs.
        assertTrue(updated.await(2, TimeUnit.SECONDS))
        assertEquals(listOf(a, paid), pagination.getAllItems())
    }
}
