/*
 * Models each kind of row a category side menu can show in one sealed hierarchy: root, sub and tag
 * entries that wrap a Category, plus headers, dividers and a grouped list of tags.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu

import com.galvoro.evrovik.data.model.products.Category
import java.util.UUID

sealed class ItemMenuContent {

    data class ItemRootMenu(
        val id: Int,
        val title: String?,
        val hasChild: Boolean = false,
        val isExpand: Boolean = false,
        val original: Category
    ) : ItemMenuContent()

    data class ItemSubMenu(
        val id: Int,
        val title: String?,
        val hasChild: Boolean = false,
        val isExpand: Boolean = false,
        val original: Category
    ) : ItemMenuContent()

    data class ItemTagMenu(val id: Int, val title: String?, val original: Category) :
        ItemMenuContent()

    data class ItemHeader(val title: String) : ItemMenuContent()

    /**
     * The default random UUID makes two dividers unequal under data-class equality, so each
     * divider keeps its own identity.
     */
    data class ItemDivider(val uuid: UUID = UUID.randomUUID()) : ItemMenuContent()

    data class ItemListTag(
        val tags: List<ItemTagMenu>?
    ) : ItemMenuContent()
}
