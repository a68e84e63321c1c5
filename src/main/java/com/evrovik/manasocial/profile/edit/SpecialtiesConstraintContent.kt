/*
 * Builds the specialties edit screen inside a ConstraintLayout scope: a search field at the top, a
 * save button at the bottom and a lazy list constrained between them. Each call to invoke writes
 * contentTracker, moves the composition source from Unknown to Content, resets the scope and then
 * creates fresh references before declaring the children, so every pass describes the layout from
 * scratch. After the composition is applied, a SpecialtyItemSetUpdate turns the scope's container
 * into a RawConstraintSet. The first of these seeds start and end, and later ones go to the
 * channel.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray2
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.toResStr

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.channels.Channel

/**
 * Holds everything one composition pass needs. The layout states and channel are shared with
 * whatever consumes the constraint sets, and the text, rows and callbacks come from the screen.
 */
class SpecialtiesConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val searchTerm: String,
    val onSearchTermChange: (String) -> Unit,
    val rows: ImmutableList<Any>,
    val onClickItem: (item: Any) -> Unit,
    val onClickSave: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Writes the tracker that SpecialtiesMeasurePolicy reads during measure, linking content
        // recomposition to remeasuring when both share one state instance.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source set elsewhere is kept across passes.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset has to come before createRefs, so that references and constraints from the
        // previous pass do not mix with this one.
        scope.reset()

        with(scope) {

            val (brothersTop, brothersBottom, myList) = createRefs()

            // Padding comes before the background in the chain, so the rounded 8dp background is
            // drawn inside the 16dp inset rather than reaching the edges.
            AppEditText(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .constrainAs(brothersTop, SpecialtiesBoxConstraint)
                    .background(Colors.Neutral100, shape = RoundedCornerShape(8.dp)),
                value = searchTerm,
                hint = R.string.social_hint_search_specialties.toResStr(),
                textStyle = TextStyles.Text17.gray2,
                left = R.drawable.ic_social_search,
                imeAction = ImeAction.Next,
                onValueChange = onSearchTermChange
            )

            // The list's constraint depends on both the search field and the save button
            // references. remember rebuilds it only when those references change. The content
            // lambda is rebuilt only when rows or onClickItem change.
            LazyColumn(
                Modifier
                    .constrainAs(myList, remember(brothersTop, brothersBottom) {
                        SpecialtiesListConstraint(brothersTop, brothersBottom)
                    }),
                content = remember(rows, onClickItem) { SpecialtiesListContent(rows, onClickItem) }
            )

            // This button takes the brothersBottom reference, which the list constraint above uses
            // as its lower anchor.
            BottomButtonSave(
                modifier = Modifier
                    .constrainAs(brothersBottom, SpecialtiesSaveConstraint)
                    .clickable(onClick = onClickSave)
            )
        }

        // Publishes the new constraint set once composition has been applied
        val onContentChanged = remember(scope, channel) { SpecialtyItemSetUpdate(scope, start, end, channel) }
        // SideEffect runs the update after every composition that is successfully applied, not
        // during composition.
        SideEffect(onContentChanged)
    }
}
