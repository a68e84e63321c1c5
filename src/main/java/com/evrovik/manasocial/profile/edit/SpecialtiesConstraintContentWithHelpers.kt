/*
 * Lays out the same search field, lazy list and save button as SpecialtiesConstraintContent, but
 * signals changes differently. Before resetting the scope it records helpersHashCode. After the
 * children are declared it compares the new value and, only if the value differs, schedules
 * onHelpersChanged to run after the composition is applied. It does not touch any composition
 * source or publish constraint sets itself.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray2
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.toResStr

import kotlinx.collections.immutable.ImmutableList

class SpecialtiesConstraintContentWithHelpers(
    val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
    val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val onHelpersChanged: kotlin.Function0<kotlin.Unit>,
    val searchTerm: kotlin.String,
    val onSearchTermChange: kotlin.Function1<kotlin.String, kotlin.Unit>,
    val rows: ImmutableList<kotlin.Any>,
    val onClickItem: kotlin.Function1<kotlin.Any, kotlin.Unit>,
    val onClickSave: kotlin.Function0<kotlin.Unit>,
        ) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash is captured before reset, so the comparison is between the previous pass and
        // this one.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The names stand for roles: boxConstraint is the search field, startConstraint is the
            // save button and endConstraint is the list.
            val (boxConstraint, startConstraint, endConstraint) = createRefs()
            AppEditText(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .constrainAs(boxConstraint, SpecialtiesBoxConstraint)
                    .background(Colors.Neutral100, shape = RoundedCornerShape(8.dp)),
                value = searchTerm,
                hint = R.string.social_hint_search_specialties.toResStr(),
                textStyle = TextStyles.Text17.gray2,
                left = R.drawable.ic_social_search,
                imeAction = ImeAction.Next,
                onValueChange = onSearchTermChange,
            )
            // The list is anchored between the search field and the save button. remember rebuilds
            // the constraint only when either reference changes.
            LazyColumn(
                modifier = Modifier.constrainAs(endConstraint, remember(boxConstraint, startConstraint) {
                    SpecialtiesListConstraint(boxConstraint, startConstraint)
                }),
                content = remember(rows, onClickItem) { SpecialtiesListContent(rows, onClickItem) },
            )
            // Declaring the button after the list is fine, because the list only refers to
            // startConstraint, which already exists from createRefs.
            BottomButtonSave(modifier = Modifier.constrainAs(startConstraint, SpecialtiesSaveConstraint).clickable(onClick = onClickSave))
        }
        // Helpers were added or removed during this composition
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect is called only in passes where the hash changed, so onHelpersChanged runs
            // once after each such composition.
            SideEffect(effect = onHelpersChanged)
        }
    }
}
