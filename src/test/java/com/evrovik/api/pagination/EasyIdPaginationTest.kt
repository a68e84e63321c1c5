/*
 * Checks that EasyIdPagination merges items with the same key and stops once a page comes back
 * shorter than the page size.
 */
package com.evrovik.api.pagination

import com.evrovik.entities.common.ObjectList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EasyIdPaginationTest {
    @Test
    fun shortPageEndsPagingAndSameKeysCollapse() = runBlocking {
        // With a page size of 4, the loader returns 1, 1, 2 and each item is its own key, so the
        // two 1s collapse and three items make a short page.
        val pagination = EasyIdPagination<Int, Int>(4, { it }) { _, _, _ -> ObjectList(listOf(1, 1, 2)) }
        pagination.callFromStart()
        assertEquals(listOf(1, 2), pagination.getDataList())
        assertNull(pagination.callNextPage())
    }
}
