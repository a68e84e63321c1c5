/*
 * Composes one work-experience entry in a ConstraintLayoutScope: a company avatar, an optional
 * edit icon, the company name, the position titles and, for a single position, its work time. The
 * name row sits between the avatar and the edit icon, and the rows below are aligned to the name's
 * start. As in the column variant, the resulting constraint set seeds the start and end states on
 * the first composition and is later sent through the channel.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.manasocial.ExpPosition
import com.evrovik.entities.manasocial.WorkExperience
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.visibleOrGone
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.RawConstraintSet

class SingleWorkExpContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<RawConstraintSet>,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val item: WorkExperience,
	private val editable: Boolean,
	private val onClickEdit: () -> Unit,
	private val positions: List<ExpPosition>,
) {
	@Composable
	fun invoke() {
		contentTracker.value = Unit
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		scope.reset()
		val (imageRef, editRef, nameRef, titleRef, timeRef) = scope.createRefs()
		with(scope) {
			// With no avatar the url is empty, and the placeholder drawable is shown.
			AppImageWithLoading(
				modifier = Modifier
					.constrainAs(imageRef) {
						top.linkTo(parent.top)
						start.linkTo(parent.start)
					}
					.size(56.dp)
					.clip(RoundedCornerShape(8.dp)),
				url = item.companyAvatar?.thumbPath ?: "",
				placeholderRes = R.drawable.ic_default_clinic,
			)
			AppImage(
				modifier = Modifier
					.constrainAs(editRef) {
						top.linkTo(parent.top)
						end.linkTo(parent.end)
						// The icon's visibility follows editable, and clicks call onClickEdit.
						visibleOrGone(editable)
					}
					.size(24.dp)
					.clickable(onClick = onClickEdit),
				resId = R.drawable.ic_social_pen_blue,
			)
			AppText(
				modifier = Modifier.constrainAs(nameRef) {
					// The name fills the space from 16dp past the avatar to 8dp before the edit
					// icon.
					start.linkTo(imageRef.end, 16.dp)
					end.linkTo(editRef.start, 8.dp)
					width = Dimension.fillToConstraints
					top.linkTo(parent.top)
				},
				text = item.companyName ?: "",
				textStyle = TextStyles.Text15.semiBold,
			)
			AppText(
				modifier = Modifier.constrainAs(titleRef) {
					top.linkTo(nameRef.bottom, 4.dp)
					end.linkTo(parent.end)
					width = Dimension.fillToConstraints
					start.linkTo(nameRef.start)
				},
				text = positions.joinToString(", ") { it.title ?: "" },
				textStyle = TextStyles.Text13.gray,
			)
			// Work time is shown only for exactly one position; with two positions the title row
			// reads "A, B" and no time row is composed.
			if (positions.size == 1) {
				val position = positions[0]
				AppText(
					modifier = Modifier.constrainAs(timeRef) {
						top.linkTo(titleRef.bottom, 4.dp)
						end.linkTo(parent.end)
						width = Dimension.fillToConstraints
						start.linkTo(nameRef.start)
					},
					text = position.getWorkTimeText(),
					textStyle = TextStyles.Text13.gray,
				)
			}
		}
		// While start or end is null, the first set is stored in both; after that, each set is
		// sent with the non-suspending trySend.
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
