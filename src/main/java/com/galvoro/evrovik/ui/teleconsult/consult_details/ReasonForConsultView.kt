/*
 * Renders the consult-reason picker: tappable chips in a flow row capped at four lines, a see-more
 * button, and a free-text input for another reason. All data and actions go through an
 * IReasonForConsultVM. The reason list and expanded flag are collected as lifecycle-aware state,
 * and taps are sent back through onClickReason, onClickExpand and onChangeReasonText. During
 * layout the flow row's overflow indicator measures how many chips fit while collapsed. It stores
 * that count in vm.itemVisibleCount and uses it to decide whether the see-more button appears.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ContextualFlowRowOverflowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.FormInput
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.condition
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.evrovik.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Text and arrow both depend on expanded: true gives the see-less label with an up arrow, false
 * gives see-more with a down arrow.
 */
@Composable
fun ExpandCollapseIndicator(
    expanded: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The padding comes after the click modifier, so the 4 dp vertical margin is also part of the
    // tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onClick.invoke() }
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = stringResource(
                R.string.social_see_less.takeIf { expanded }
                    ?: R.string.social_see_more
            ),
            style = TextStyles.Text13.medium.gray
        )
        AppImage(
            modifier = Modifier.padding(start = 4.dp),
            resId = R.drawable.ic_social_arr_up.takeIf { expanded }
                ?: R.drawable.ic_social_arr_down
        )
    }
}

/**
 * Draws one reason as a pill-shaped chip. A selected reason gets a 1 dp primary border on a light
 * primary fill, and an unselected one gets a neutral fill.
 */
@Composable
fun ItemReason(
    consult: ReasonForConsult,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val isSelected = consult.isSelected
    Box(
        modifier = modifier
            .noRippleClickable { onClick.invoke() }
            .condition(
                condition = isSelected,
                ifTrue = Modifier
                    .border(1.dp, Colors.Primary500, CircleShape)
                    .background(
                        color = Colors.Primary50,
                        shape = CircleShape
                    ),
                ifFalse = Modifier.background(Colors.Neutral100, CircleShape)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AppText(
            text = consult.title,
            style = TextStyles.Text15
        )
    }
}

/**
 * The anonymous view model overrides only the reason list and keeps every other member from
 * NoOpReasonForConsultVM. Titles repeat, and some entries pass true as the second argument.
 */
@Preview(showBackground = true)
@Composable
fun PreviewReasonForCompose() {
    ReasonForConsultView(
        object : NoOpReasonForConsultVM() {
            override val reasonForConsult: StateFlow<PersistentList<ReasonForConsult>> =
                MutableStateFlow(
                    persistentListOf(
                        ReasonForConsult("Fever/ Cough/ Headache"),
                        ReasonForConsult("Weight Problem"),
                        ReasonForConsult("Referral Letter"),
                        ReasonForConsult("Vaccination"),
                        ReasonForConsult("Headache", true),
                        ReasonForConsult("Weight Problem"),
                        ReasonForConsult("Referral Letter"),
                        ReasonForConsult("Vaccination"),
                        ReasonForConsult("Headache", true),
                        ReasonForConsult("Other", true),
                    )
                ).asStateFlow()
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReasonForConsultView(
    vm: IReasonForConsultVM,
    modifier: Modifier = Modifier,
) {
    val options by vm.reasonForConsult.collectAsStateWithLifecycle()
    val totalCount = options.count()
    // Null means the overflow has not been measured yet. Because totalCount is the key, a change
    // in list size resets the value to null and triggers a new measurement. rememberSaveable also
    // keeps the value across configuration changes.
    val expandable = rememberSaveable(totalCount) { mutableStateOf<Boolean?>(null) }
    val isExpand by vm.isExpanded.collectAsStateWithLifecycle()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Records once, on first layout, whether the items overflow the collapsed rows
    val overFlowIndicator: @Composable ContextualFlowRowOverflowScope.() -> Unit = {
        val shownItemCount = shownItemCount
        if (shownItemCount > 0 && expandable.value == null) {
            // For example, 10 options with 7 shown gives 10 - 7 = 3 > 0, so expandable becomes
            // true. If all 10 fit, 0 gives false and no button is shown. The null guard means this
            // runs only once per key.
            expandable.value = totalCount - shownItemCount > 0
            // This records how many chips fit in the collapsed four lines.
            vm.itemVisibleCount.update { shownItemCount }
        }
    }
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Items are composed by index on demand. Collapsed mode limits the row to 4 lines and
        // expanded mode removes the limit, and animateContentSize animates the height change
        // between the two. Both indicator slots use overFlowIndicator, which emits no UI, so the
        // visible toggle is the separate button below.
        ContextualFlowRow(
            itemCount = totalCount,
            modifier = Modifier.animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            maxLines = if (isExpand) Int.MAX_VALUE else 4,
            overflow = ContextualFlowRowOverflow.expandOrCollapseIndicator(
                minRowsToShowCollapse = 5,
                expandIndicator = overFlowIndicator,
                collapseIndicator = overFlowIndicator,
            )
        ) {
            // The index runs from 0 to totalCount - 1, so it stays within options.
            val item = options[it]
            ItemReason(
                consult = item,
                onClick = { vm.onClickReason(item) }
            )
        }
        // The button appears only after overflow has been measured as true and while the list is
        // collapsed. It always passes expanded = false, and once the list is expanded the button
        // is removed.
        if (expandable.value == true && !isExpand) {
            ExpandCollapseIndicator(
                expanded = false,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .customTag("btn_expand_collapse"),
                onClick = { vm.onClickExpand() }
            )
        }
        val inputModifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
        FormInput(
            modifier = inputModifier,
            label = stringResource(R.string.other_reason),
            value = vm.otherReasonText.value,
            hint = stringResource(R.string.please_specify_reason),
            onValueChange = { vm.onChangeReasonText(it) },
            singleLine = false,
            maxLines = 3,
            onFocusChange = { isFocus ->
                if (isFocus) {
                    // Each time the input gains focus, a coroutine is launched in the
                    // composition's scope, which cancels it if the view leaves composition. It
                    // waits 450 ms and then asks the enclosing scrollable containers to bring the
                    // input into view.
                    coroutineScope.launch {
                        delay(450L)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
            customTag = "edt_other_reason"
        )
    }
}
