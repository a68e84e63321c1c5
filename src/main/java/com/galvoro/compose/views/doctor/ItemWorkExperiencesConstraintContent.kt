/*
 * Supplies the composable content for a ConstraintLayout that shows one work experience: a company
 * avatar, the company name, and either one position with its dates or a list of positions. Each
 * composition records itself in the shared tracker and composition source, clears the scope,
 * builds constraints for the children, and then hands the scope on after composition. The first
 * hand-off stores the scope in the start and end states, and every later one sends it through the
 * channel. The scope, both states, the channel and the tracker are all shared with whoever builds
 * this content.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.iam.doctor.WorkExperiences
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.views.R
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import kotlinx.coroutines.channels.Channel

/**
 * Content of the work experience ConstraintLayout: company avatar, company name and
 * the single position or the list of positions with their dates.
 */
class ItemWorkExperiencesConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintLayoutScope>,
    private val start: MutableState<ConstraintLayoutScope?>,
    private val end: MutableState<ConstraintLayoutScope?>,
    private val item: WorkExperiences,
) : @Composable () -> Unit{
    /**
     * Order matters here: the scope is reset before any constrainAs call, and the hand-off runs
     * only after the children have recorded their constraints.
     */
    @Composable
    override fun invoke() {
        // Writes to the shared tracker state on every run of this content.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints recorded in the previous composition so the refs and links below
        // start from nothing instead of piling up.
        scope.reset()
        with(scope) {
            // The list ref is constrained only when there are several positions, so with zero or
            // one position it stays unused.
            val (company_avatar, tv_work_company_name, position_info, position_list) = createRefs()

            // The avatar is a fixed 56dp rounded square pinned to the parent's top-left, and it
            // shows the default company drawable when there is no avatar path.
            AppImageWithLoading(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(company_avatar) {
                        top.linkTo(parent.top, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    },
                url = item.workCompany?.avatar?.originalPath,
                defValue = R.drawable.ic_company_default,
                filterQuality = FilterQuality.High,
            )

            AppText(
                modifier = Modifier
                    .customTag("tv_work_company_name")
                    .constrainAs(tv_work_company_name) {
                        top.linkTo(parent.top, margin = 0.dp)
                        start.linkTo(company_avatar.end, margin = 16.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        // The name fills the space from 16dp past the avatar to the parent's end,
                        // and a zero bias keeps shorter text against the start.
                        width = Dimension.fillToConstraints
                        horizontalBias = 0f
                    },
                text = item.workCompany?.name ?: "",
                fontSize = if ((item.positions?.size ?: 0) > 1) 17.sp else 15.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Null positions count as empty, so nothing is drawn under the company name.
            val itemPositions = item.positions.orEmpty()
            if (itemPositions.isNotEmpty()) {
                if (itemPositions.size == 1) {
                    val position = itemPositions.firstOrNull()
                    // Dates are parsed as yyyy-MM-dd in GMT and reformatted as month and year, so
                    // a start of 2019-03-01 with a null or blank end reads like "Mar 2019 -
                    // Present".
                    val startTime = position?.startDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")
                    val endTime = if (!position?.endDate.isNullOrBlank()) {
                        position?.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")
                    } else {
                        "Present"
                    }
                    val time = "$startTime - $endTime"
                    // A single position stacks its title and date in a column 4dp below the name,
                    // aligned to the name's start.
                    Column(
                        modifier = Modifier
                            .constrainAs(position_info) {
                                top.linkTo(tv_work_company_name.bottom, margin = 4.dp)
                                start.linkTo(tv_work_company_name.start)
                                end.linkTo(parent.end, margin = 0.dp)
                                width = Dimension.fillToConstraints
                                horizontalBias = 0f
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AppText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .customTag("tv_position_title"),
                            text = position?.title ?: "",
                            color = Gray_6A7882,
                            fontSize = 15.sp
                        )

                        AppText(
                            modifier = Modifier
                                .customTag("tv_work_date")
                                .padding(top = 4.dp)
                                .fillMaxWidth(),
                            text = time,
                            color = Gray_6A7882,
                            fontSize = 15.sp
                        )
                    }
                } else {
                    // With several positions, their titles are joined with commas in one line, so
                    // Surgeon and Resident give "Surgeon, Resident", and a null title adds an
                    // empty string.
                    AppText(
                        modifier = Modifier
                            .customTag("tv_position_title_multi")
                            .constrainAs(position_info) {
                                top.linkTo(tv_work_company_name.bottom, margin = 4.dp)
                                start.linkTo(tv_work_company_name.start)
                                end.linkTo(parent.end, margin = 0.dp)
                                width = Dimension.fillToConstraints
                            },
                        text = itemPositions.joinToString(", ") { it?.title ?: "" },
                        color = Gray_6A7882,
                        fontSize = 15.sp,
                    )

                    // The per-position list hangs 4dp under the joined titles and shares their
                    // start edge.
                    Column(
                        modifier = Modifier
                            .constrainAs(position_list) {
                                top.linkTo(position_info.bottom, margin = 4.dp)
                                start.linkTo(position_info.start)
                                end.linkTo(parent.end, margin = 0.dp)
                                width = Dimension.fillToConstraints
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The lambda's item shadows the class's item, so inside this loop it is
                        // the position, not the work experience.
                        itemPositions.forEachIndexed { index, item ->
                            val startTime = item.startDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")
                            val endTime = if (!item.endDate.isNullOrBlank()) {
                                item.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")
                            } else {
                                "Present"
                            }
                            val time = "$startTime - $endTime"

                            // For three positions, index 0 has no top padding and isMultiPosition
                            // false, index 1 gets both, and only index 2 turns the guideline off
                            // because it is the last index.
                            ItemCompanyPosition(
                                modifier = Modifier.fillMaxWidth(),
                                isShowGuideline = index != itemPositions.lastIndex,
                                isMultiPosition = index != 0,
                                positionTitle = item.title ?: "",
                                workDate = time,
                                paddingTop = if (index != 0) 16.dp else 0.dp,
                            )
                        }
                    }
                }
            }
        }

        // Hands the scope's updated constraints over to the layout after composition
        val onHelpersChanged: () -> Unit = remember(scope, channel) {
            {
                // On the first pass neither state holds a scope, so both receive it directly, and
                // every later pass goes through the channel.
                if (start.value == null || end.value == null) {
                    start.value = scope
                    end.value = scope
                } else {
                    // trySend does not suspend, and its result is ignored, so a send the channel
                    // cannot accept is dropped.
                    channel.trySend(scope)
                }
            }
        }
        // SideEffect runs after each successful composition, so the scope is handed over only once
        // all children above have set their constraints.
        SideEffect(onHelpersChanged)
    }
}
