/*
 * Checks two pagers over fixed lists: one that stops on a short page and one that loads in both
 * directions.
 */
package com.galvoro.pagination.v3

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaginationTest {
    private val source = listOf("a", "b", "c")

    @Test
    fun shortPageEndsPaging() = runBlocking {
        // Pages of 2 over three items. The first call loads a and b, and the next page holds only
        // c. A page shorter than 2 ends paging, so the third call gives null.
        val pagination = EasyPagination<String>(2) { _, offset, size -> source.drop(offset).take(size) to source.size }
        pagination.callFromStart()
        assertEquals(listOf("c"), pagination.callNextPage()!!.first())
        assertNull(pagination.callNextPage())
        assertEquals(source, pagination.dataList)
    }

    @Test
    fun previousPageGoesBeforeLoadedItems() = runBlocking {
        // Forward loads (limit > 0) return c and d; backward loads return a and b only when asked
        // with offset 2.
        val pagination = EasyTwoDirectionsPagination<String, String>({ this }, 2) { _, offset, limit ->
            if (limit > 0) listOf("c", "d") else listOf("a", "b").takeIf { offset == 2 }.orEmpty()
        }
        pagination.callFromStart()
        pagination.callPrevPage()!!.first()
        // The previous page goes in front of c and d.
        assertEquals(listOf("a", "b", "c", "d"), pagination.dataList)
    }
}
