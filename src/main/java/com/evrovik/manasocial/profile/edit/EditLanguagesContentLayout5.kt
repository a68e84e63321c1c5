/*
 * Composes the same search field, list and save button as constraint-layout content, but watches
 * for helper changes instead of syncing constraint sets. The scope's helpers hash is captured
 * before reset, the three references are re-created and the children constrained, and then the
 * hash is compared again. Only when it differs is onHelpersChanged scheduled as a side effect. The
 * tracker write at the start ties every recomposition to a new measurement.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray2
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.toResStr

import kotlinx.collections.immutable.ImmutableList

/**
 * Unlike the channel-based content, this variant keeps no composition source and no start or end
 * sets. Apart from the tracker, its only link back to measurement is onHelpersChanged.
 */
class EditLanguagesContentLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val searchTerm: String,
    private val onSearchTermChange: (String) -> Unit,
    private val rows: ImmutableList<EditLanguagesContentRow>,
    private val onClickItem: (EditLanguagesContentRow) -> Unit,
    private val onClickSave: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Writing the tracker makes the measure policy re-run after this content recomposes.
        contentTracker.value = Unit
        with(scope) {
            // Captured before reset and before any new constraints, so the check below compares
            // the previous composition's helpers with this one's. For example, a stored 17 against
            // a new 17 schedules nothing, while 17 against 23 schedules the callback.
            val previousHelpersHashCode = scope.helpersHashCode
            reset()
            val (
                topRef,
                bottomRef,
                belowRef,
            ) = createRefs()
            AppEditText(
                value = searchTerm,
                onValueChange = onSearchTermChange,
                prefixDrawableResId = R.drawable.ic_social_search,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                    .constrainAs(
                        ref = topRef,
                        constrainBlock = EditLanguagesContentTopConstraint,
                    )
                    .background(
                        color = Colors.Neutral100,
                        shape = RoundedCornerShape(8.dp),
                    ),
                textStyle = TextStyles.Text17.gray2,
                maxLines = 6,
                hint = toResStr(R.string.social_hint_search_languages),
            )
            LazyColumn(
                modifier = Modifier.constrainAs(
                    ref = belowRef,
                    constrainBlock = remember(
                        topRef, bottomRef
                    ) {
                        EditLanguagesContentBelowConstraint(topRef, bottomRef)
                    },
                ),
                content = remember(
                    rows, onClickItem
                ) {
                    EditLanguagesContentListConstraint(
                        rows, onClickItem
                    )
                },
            )
            BottomButtonSave(
                modifier = Modifier
                    .constrainAs(
                        ref = bottomRef,
                        constrainBlock = EditLanguagesContentBottomConstraint,
                    )
                    .clickable(
                        onClick = onClickSave,
                    ),
            )
            // SideEffect is entered only on passes where the hash moved, and it runs once after
            // that composition commits. The callback therefore fires once per change, not on every
            // recomposition.
            if (scope.helpersHashCode != previousHelpersHashCode) {
                SideEffect(
                    effect = onHelpersChanged,
                )
            }
        }
    }
}
