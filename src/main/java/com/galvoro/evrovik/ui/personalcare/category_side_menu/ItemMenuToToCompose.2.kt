package com.galvoro.evrovik.ui.personalcare.category_side_menu

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemDivider
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemHeader
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemListTag
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemRootMenu
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemSubMenu
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemTagMenu

/**
 * An extension on ItemMenuToToCompose, so the row composables below can be called without a
 * receiver.
 */
@Composable
fun ItemMenuToToCompose.PreviewCompletedMenu() {
    // Each row gets its own item block, so the LazyColumn treats every row as a separate entry.
    LazyColumn {
        item {
            ItemHeaderCP(ItemHeader("Categories"))
        }
        item {
            ItemRootMenuCP(
                ItemRootMenu(
                    1,
                    "Prescription Medication - Vitamins & Supplements and Consult",
                    true,
                    true,
                    Category()
                )
            )
        }
        item {
            ItemDividerCP(ItemDivider())
        }
        // Sample ids extend the id of the row above: 11 and 12 follow root 1, and tags 121–124
        // follow sub item 12.
        item {
            ItemSubMenuCP(ItemSubMenu(11, "Prescription", false, false, Category()))
        }
        item {
            ItemSubMenuCP(ItemSubMenu(12, "Medication", true, true, Category()))
        }
        item {
            ItemListTagCP(
                ItemListTag(
                    listOf(
                        ItemTagMenu(
                            121, "Immune Support",
                            Category()
                        ),
                        ItemTagMenu(
                            122, "Wellness Formulas",
                            Category()
                        ),
                        ItemTagMenu(
                            123, "Vitamins E",
                            Category()
                        ),
                        ItemTagMenu(
                            124, "Home-Based Eye Screening",
                            Category()
                        )
                    )
                )
            )
        }
        // This second root row sets its fourth argument to false, so one preview shows both values
        // of that flag.
        item {
            ItemRootMenuCP(
                ItemRootMenu(
                    2,
                    "Prescription Medication",
                    true,
                    false,
                    Category()
                )
            )
        }
    }
}

@Preview
@Composable
fun PreviewCompletedMenu() {
    ItemMenuToToCompose().PreviewCompletedMenu()
}


@Preview
@Composable
fun PreviewItemHasChildExpand() {
    val compose = ItemMenuToToCompose()
    // Top-level previews have no receiver, so they build an instance to reach the row composables.
    compose.ItemRootMenuCP(
        ItemRootMenu(
            1,
            "Prescription Medication",
            true,
            true,
            Category()
        )
    )
}

@Preview
@Composable
fun PreviewItemNoChild() {
    val compose = ItemMenuToToCompose()
    compose.ItemRootMenuCP(
        ItemRootMenu(
            1,
            "Prescription Medication",
            false,
            false,
            Category()
        )
    )
}

@Preview
@Composable
fun PreviewItemSubMenu() {
    val compose = ItemMenuToToCompose()
    compose.ItemSubMenuCP(
        ItemSubMenu(
            1,
            "Prescription Medication",
            false,
            false,
            Category()
        )
    )
}

@Preview
@Composable
fun PreviewItemTagMenu() {
    val compose = ItemMenuToToCompose()
    compose.ItemTagMenuCP(
        ItemTagMenu(
            1, "Medication",
            Category()
        )
    )
}
