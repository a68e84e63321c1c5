/*
 * Renders the rows of a category side menu in Jetpack Compose: headers, dividers, root rows, sub
 * rows and wrapped groups of tag chips, each built from an ItemMenuContent value. One
 * ItemMenuToToCompose instance holds two callbacks shared by every row. Taps on a row or chip pass
 * its original Category to clickItem, and taps on an expand arrow pass the row id and the wanted
 * expand state to clickExpand. The rows keep no state of their own, so the caller must rebuild
 * them with new isExpand values for an arrow to turn. The previews at the end build sample rows
 * with the default no-op callbacks.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.lazy.ItemType
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemDivider
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemHeader
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemListTag
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemRootMenu
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemSubMenu
import com.galvoro.evrovik.ui.personalcare.category_side_menu.ItemMenuContent.ItemTagMenu

/**
 * Both callbacks default to no-ops, so the previews can build an instance with no arguments and
 * taps there do nothing.
 */
class ItemMenuToToCompose(
    val clickItem:(Category) -> Unit = {},
    val clickExpand:(Int, Boolean) -> Unit = {_,_ ->},
) {

    // The first five constants are the codes given to @ItemType on the matching composables;
    // MAX_LINES caps every row and chip title at two lines.
    companion object {
        const val ITEM_DIVIDER = 4
        const val ITEM_LIST_TAG = 3
        const val ITEM_SUB = 2
        const val ITEM_ROOT = 1
        const val MAX_LINES = 2
        const val ITEM_MENU_HEADER = 9
    }
    @Composable
    @ItemType(itemType = ITEM_DIVIDER)
    fun ItemDividerCP(input: ItemMenuContent.ItemDivider){
        // Draws only the shared divider; the ItemDivider input carries nothing that is read here.
        FormDivider()
    }
    @Composable
    @ItemType(itemType = ITEM_MENU_HEADER)
    fun ItemHeaderCP(header: ItemMenuContent.ItemHeader){
        // The two padding calls add up, so the bottom inset is 16 + 8 = 24dp while the other sides
        // stay at 16dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .padding(
                    bottom = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            header.title.apply {
                AppTextSemiBold17(text = this)
            }
        }
    }
    @Composable
    @ItemType(itemType = ITEM_LIST_TAG)
    fun ItemListTagCP(input: ItemMenuContent.ItemListTag){
        // A null tag list draws nothing at all, not even the gray strip; an empty list still draws
        // the padded strip with no chips.
        if(input.tags == null) return
        // FlowRow wraps chips onto new lines as needed, with 8dp between chips and between lines.
        // The gray background matches ItemSubMenuCP, so the chips read as part of the sub row
        // above them.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.gray_f4f7fa))
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)

        ) {
            input.tags.forEach {
                ItemTagMenuCP(input = it)
            }
        }
    }
    @Composable
    fun ItemTagMenuCP(input:ItemMenuContent.ItemTagMenu){
        val item = input.title
        val original = input.original
        // The shaped white background comes before the padding, so the rounded pill covers the
        // 12dp by 8dp inner space around the text.
        Row(
            Modifier
                .background(color = Color.White, RoundedCornerShape(17.dp))
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                )
                .noRippleClickable {
                              // Sends the chip's original Category, not its id or title, so the
                              // handler gets the full model.
                              clickItem(original)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title gives an empty chip instead of failing.
            AppTextNormal13(text = item ?: "", maxLines = MAX_LINES)
        }
    }
    @Composable
    @ItemType(itemType = ITEM_ROOT)
    fun ItemRootMenuCP(menu: ItemMenuContent.ItemRootMenu) {
        val id = menu.id
        val title = menu.title
        val hasChild = menu.hasChild
        val isExpand = menu.isExpand
        val original = menu.original
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .noRippleClickable {
                    clickItem(original)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width the arrow does not take, so a long title wraps
            // up to two lines and the arrow stays at the end.
            AppTextNormal15(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp), text = title ?: "", maxLines = MAX_LINES)
            // Rows without children get no arrow and can only be selected, not expanded.
            if (hasChild) {
                // The one arrow drawable points down when collapsed and is turned 180 degrees when
                // expanded, so no second icon is needed.
                val rotate = if (isExpand) 180f else 0f
                // Background and rotation come before the 6dp padding, so the faint rounded square
                // fills the full 32dp box and the icon sits inside it.
                AppImage(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .background(
                            color = colorResource(id = R.color.black_1).copy(alpha = 0.02f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .rotate(rotate)
                        .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                        .noRippleClickable {
                            // Sends the negated current state without changing anything here. For
                            // example, with isExpand true the arrow sends (id, false), and it only
                            // turns back once the caller redraws the row with isExpand false.
                            clickExpand(id, !isExpand)
                        },
                    resId = R.drawable.ic_arrow_down
                )
            }
        }
    }

    @Composable
    @ItemType(itemType = ITEM_SUB)
    fun ItemSubMenuCP(menu: ItemMenuContent.ItemSubMenu){
        val id = menu.id
        val title = menu.title
        val hasChild = menu.hasChild
        val isExpand = menu.isExpand
        val original = menu.original
        Row(
            Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.gray_f4f7fa))
                .padding(horizontal = 16.dp)
                .noRippleClickable {
                    clickItem(original)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTextNormal13(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
                , text = title ?: "", maxLines = MAX_LINES )
            if (hasChild) {
                // Same rule as the root row: 180 degrees when expanded, 0 when collapsed.
                val rotate = if (isExpand) 180f else 0f
                AppImage(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .rotate(rotate)
                        .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                        .clickable {
                            // Sends the id with the opposite of the current expand state, leaving
                            // the change to the caller.
                            clickExpand(id, !isExpand)
                        },
                    resId = R.drawable.ic_arrow_down
                )
            }
        }
    }


}

/**
 * Written as an extension so the sample list can call the member composables directly on the
 * preview instance. Each row goes in its own item, in the order root, divider, sub rows, tags,
 * root.
 */
@Composable
fun ItemMenuToToCompose.PreviewCompletedMenu() {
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
    // Uses a default instance, so taps in this preview call the no-op callbacks.
    ItemMenuToToCompose().PreviewCompletedMenu()
}


@Preview
@Composable
fun PreviewItemHasChildExpand() {
    val compose = ItemMenuToToCompose()
    // Shows a root row with its arrow turned to the expanded position.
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
    // Shows a root row with no arrow, since hasChild is false here.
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
    // Shows a gray sub row without an arrow.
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
    // Shows a single chip outside a FlowRow, so it appears without the gray strip behind it.
    compose.ItemTagMenuCP(
        ItemTagMenu(
            1, "Medication",
            Category()
        )
    )
}
