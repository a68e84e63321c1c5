/*
 * Builds the side menu rows for two root categories and checks that children appear only for
 * entries marked true in the expansion map, which is keyed by category id.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu

import com.galvoro.evrovik.data.model.products.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class CategorySideMenuContentToolTest {

    @Test
    fun onlyExpandedEntriesShowTheirChildren() {
        val collapsedSub = Category(11, "B", children = listOf(Category(111, "t")))
        val expandedSub = Category(12, "C", children = listOf(Category(121, "x"), Category(122, "y")))
        val root = Category(1, "A", children = listOf(collapsedSub, expandedSub))
        val rows = CategorySideMenuContentTool("Menu")
            .build(listOf(root, Category(2, "D")), mapOf(1 to true, 12 to true))

        // Subcategory 11 is not in the map, so its child 111 is absent; 12 is expanded, so both
        // its children show up in the tag row at index 7.
        assertEquals(listOf(9, 4, 1, 4, 2, 4, 2, 3, 1, 4), rows.map { it.viewType })
        val tags = rows[7].data as ItemMenuContent.ItemListTag
        assertEquals(listOf(121, 122), tags.tags!!.map { it.id })
    }
}
