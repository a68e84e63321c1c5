/*
 * Renders one row of a section inside a lazy list: a summary row for the item at the given index,
 * then a details block animated in while that item's group key is in the shared expanded set.
 * Clicks are handled by a RecordDetailsClickAction built from the view model and the same key. The
 * row's corners and last-row flag depend on its position and on whether it is expanded.
 */
package co.galvoro.anura.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.strRes

class RecordDetailsItemContent(
    val items: List<AnuraChildDetail>,
    val section: AnuraCategoryDetail,
    val viewModel: RecordDetailsVM,
    val expandedItems: State<Set<String>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val detail = items[index]
        // The key uses the section category and the item's text resource, so items sharing a
        // textRes within one section share their expanded state.
        val groupKey = "section_${section.category}_group_${detail.textRes}"
        val isExpanded = expandedItems.value.contains(groupKey)
        // Counted against section.items; with three items, only index 2 is last.
        val isLast = index == section.items.size-1
        val levelDetail = detail.levelDetail
        // A row is collapsable when it has a dimension score or a non-empty instruction.
        val isCollapsable = detail.dimenScore != null || detail.instruction.isNotEmpty()

        ItemShort(
            modifier = scope.run {
                Modifier
                    .animateItem()
            }
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    Color.White,
                    if (isLast && !isExpanded) RoundedCornerShape(
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                    else RectangleShape
                )
                .clickable(
                    onClick = remember(isCollapsable, viewModel, groupKey) {
                        // Remembered with these keys, so a new action is built only when the flag,
                        // view model or key changes.
                        RecordDetailsClickAction(
                            isCollapsable = isCollapsable,
                            viewModel = viewModel, groupKey = groupKey
                        )
                    }
                ),
            iconRes = detail.iconRes,
            category = stringResource(detail.textRes),
            value = detail.subValue,
            levelRes = strRes(levelDetail?.textRes ?: 0),
            levelColor = levelDetail?.colorSet?.textColor
                ?: Color.Transparent,
            isExpanded = isExpanded,
            isLast = isLast,
            isCollapsable = isCollapsable,
        )

        // The details block receives this AnimatedVisibilityScope through invoke.
        AnimatedVisibility(visible = isExpanded) {
            RecordDetailsContent(isLast = isLast, detail = detail)
                .invoke(this)
        }
    }
}
