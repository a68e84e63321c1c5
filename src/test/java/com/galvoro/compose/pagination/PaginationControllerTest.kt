/*
 * Tests PaginationController over EasyPagination pages of two, taken from a three-item list.
 * reload fills items with the mapped first page and loadMore appends the rest. A failing loader on
 * refresh reaches the error callback, with only the REFRESHING state reported.
 */
package com.galvoro.compose.pagination

import android.app.Application
import com.galvoro.logger.mLogger
import com.galvoro.pagination.v3.EasyPagination
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.slf4j.LoggerFactory
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationControllerTest {
    private val source = listOf(1, 2, 3)

    @Test
    fun reloadBuildsFirstPageAndLoadMoreAppendsTheNext() = runBlocking {
        // The loader returns the slice at offset together with the total of 3, so the second page
        // holds only item 3.
        val pagination = EasyPagination<Int>(2) { _, offset, size -> source.drop(offset).take(size) to source.size }
        // Jobs run in the runBlocking scope, and each page is mapped to tagged strings before it
        // reaches items.
        val controller = PaginationController<Int, String>(this, pagination, { list -> list.map { "#$it" } })
        controller.reload().join()
        assertEquals(listOf("#1", "#2"), controller.items.value)
        controller.loadMore()
        // The test joins currentJob to wait for the append before it reads items.
        controller.currentJob!!.join()
        assertEquals(listOf("#1", "#2", "#3"), controller.items.value)
    }

    @Test
    fun failedFirstPageGoesToOnError() = runBlocking {
        mLogger = LoggerFactory.getLogger("test")
        val errors = mutableListOf<Throwable>()
        val states = mutableListOf<PaginationLoadingState>()
        val pagination = EasyPagination<Int>(2) { _, _, _ -> throw IOException("offline") }
        // The fourth argument collects errors and returns true; the fifth collects each loading
        // state.
        val controller = PaginationController<Int, Int>(this, pagination, { it }, { errors += it; true }, { states += it })
        controller.refresh().join()
        assertTrue(errors.single() is IOException)
        // REFRESHING is the only state reported around the failed load.
        assertEquals(listOf(PaginationLoadingState.REFRESHING), states)
    }
}
