/*
 * Composes a two-column work-experience timeline inside a ConstraintLayoutScope: a fixed-width
 * left rail of two star icons joined by a dashed line, and a right column listing each position's
 * title and work time. The rail's height is tied to the bottom of the text column, so the line
 * grows with the number of positions. After each composition the scope's constraints are packed
 * into a RawConstraintSet, which either seeds the shared start and end states or goes to the
 * channel.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.entities.manasocial.ExpPosition
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.VerticalDashedDivider
import kotlinx.coroutines.channels.Channel

class SingleWorkExpColumnContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<RawConstraintSet>,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val positions: List<ExpPosition>,
) {
	@Composable
	fun invoke() {
		contentTracker.value = Unit
		// Only an Unknown source is changed to Content; any other value is kept.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// The scope is reset before createRefs so that this pass builds its references and
		// constraints again.
		scope.reset()
		val (leftRef, rightRef) = scope.createRefs()
		with(scope) {
			Column(
				modifier = Modifier.constrainAs(leftRef) {
					start.linkTo(parent.start, 0.dp)
					top.linkTo(parent.top, 0.dp)
					// The bottom is tied to the right column rather than the parent, so with
					// height fillToConstraints the rail is exactly as tall as the position list.
					bottom.linkTo(rightRef.bottom, 0.dp)
					width = Dimension.value(56.dp)
					height = Dimension.fillToConstraints
				},
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally,
				content = {
					AppImage(
						modifier = Modifier.padding(top = 22.dp),
						resId = R.drawable.ic_star_gray,
					)
					VerticalDashedDivider(
						modifier = Modifier
							.weight(1f)
							.width(1.dp),
					)
					AppImage(
						modifier = Modifier.padding(bottom = 8.dp),
						resId = R.drawable.ic_star_gray,
					)
				},
			)
			Column(
				modifier = Modifier.constrainAs(rightRef) {
					// The right column starts 16dp after the 56dp rail and fills the width up to
					// the parent's end.
					start.linkTo(leftRef.end, 16.dp)
					end.linkTo(parent.end)
					top.linkTo(parent.top, 0.dp)
					width = Dimension.fillToConstraints
				},
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
				content = {
					positions.forEach {
						// A null title shows as empty text, so each position always adds two rows.
						AppText(
							modifier = Modifier.padding(top = 16.dp),
							text = it.title ?: "",
							textStyle = TextStyles.Text15.semiBold,
						)
						AppText(
							modifier = Modifier.padding(top = 4.dp),
							text = it.getWorkTimeText(),
							textStyle = TextStyles.Text13.gray,
						)
					}
				},
			)
		}
		// Runs after each successful composition. On the first one, while either state is null,
		// the same set is stored as both start and end. Later sets go through trySend, which does
		// not suspend and fails without throwing if the channel cannot take the value.
		SideEffect {
			val set = RawConstraintSet(scope.containerObject.clone())
			if (start.value == null || end.value == null) {
				start.value = set
				end.value = start.value
			} else {
				channel.trySend(set)
			}
		}
	}
}
