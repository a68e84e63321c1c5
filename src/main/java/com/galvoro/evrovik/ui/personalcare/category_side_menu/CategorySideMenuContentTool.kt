/*
 * Flattens a category tree into an ordered list of typed rows for the side menu: a header and
 * divider first, then each top-level category as a root row followed by a divider. Children are
 * walked only for ids marked expanded in expandMap. Expanded roots add one sub row per child, and
 * an expanded sub row adds a single row that holds all of its children as tags. Ids missing from
 * the map count as collapsed.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu

import com.galvoro.compose.lazy.RowItem
import com.galvoro.evrovik.data.model.products.Category

class CategorySideMenuContentTool(
    val menuHeader: String,
) {
    // Row types: 9 header, 4 divider, 1 root menu, 2 sub menu, 3 tag list
    fun build(
        categories: List<Category>,
        expandMap: Map<Int?, Boolean>,
    ): MutableList<RowItem<out ItemMenuContent>> {
        val result = mutableListOf<RowItem<out ItemMenuContent>>()
        //Header
        result += RowItem(9, ItemMenuContent.ItemHeader(menuHeader))
        result += RowItem(4, ItemMenuContent.ItemDivider())
        categories.forEach { category ->
            val isExpand = expandMap[category.id] ?: false
            result += RowItem(
                1,
                ItemMenuContent.ItemRootMenu(
                    id = category.id!!,
                    title = category.name,
                    hasChild = category.children?.isNotEmpty() == true,
                    isExpand = isExpand,
                    original = category
                )
            )
            result += RowItem(4, ItemMenuContent.ItemDivider())
            // A collapsed root produces only its root row and a divider.
            if (isExpand) {
                category.children?.forEach { sub ->
                    val isSubExpand = expandMap[sub.id] ?: false
                    val hasChild = sub.children?.isNotEmpty() == true
                    result += RowItem(
                        2,
                        ItemMenuContent.ItemSubMenu(
                            id = sub.id!!,
                            title = sub.name,
                            hasChild = hasChild,
                            isExpand = isSubExpand,
                            original = sub,
                        )
                    )
                    if (isSubExpand) {
                        // Only the third level is read; the tag items' own children are never
                        // walked.
                        sub.children?.let { children ->
                            val listTag = children.map {
                                ItemMenuContent.ItemTagMenu(id = it.id!!, title = it.name, original = it)
                            }
                            // An expanded sub whose children list is empty adds no tag row.
                            if (listTag.isNotEmpty()) {
                                result += RowItem(3, ItemMenuContent.ItemListTag(listTag))
                            }
                        }
                    }
                    // The divider follows only a collapsed sub that has children. A collapsed sub
                    // with children gives a sub row and a divider, the same sub expanded gives a
                    // sub row and a tag row, and a leaf sub gives only a sub row.
                    if (hasChild && !isSubExpand) {
                        result += RowItem(4, ItemMenuContent.ItemDivider())
                    }
                }
            }
        }
        return result
    }
}
