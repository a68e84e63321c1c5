/*
 * Builds the Compose pieces of a doctor's qualification section. One piece is a section with a
 * header and either the caller's content or gray placeholder text. The other is a work-experience
 * list that shows each employer as a logo and a name, followed by either one position with its
 * date range or a timeline of positions. Timeline rows draw a small gray dot with optional 1dp
 * connector lines above and below it, so stacked rows read as one continuous line. Position dates
 * are parsed as "yyyy-MM-dd" strings and shown as "MMM yyyy", and a null or blank end date is
 * shown as "Present".
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.iam.doctor.WorkExperiences
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.views.R
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar

/**
 * Placeholder text shown by ItemQualificationContent when hasContent is false. The ColumnScope
 * receiver means it can only be called inside a Column. It is padded 16dp on the start, end and
 * top, with no bottom padding.
 */
@Composable
fun ColumnScope.EmptyQualificationContent(text: String) {
    AppText(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 16.dp,
        ),
        text = text,
        fontSize = 15.sp,
        color = Gray_6A7882,
    )
}

/**
 * One timeline row. The 6dp dot sits 16dp from the start and the text column starts at 32dp.
 * titleMarginTop pushes the title, and with it the dot, down from the row's top. Because the top
 * connector runs from the parent top to the dot, a 16dp margin makes that line about 18dp long:
 * 16dp of margin plus the dot's 2dp offset.
 */
@Composable
fun ItemCompanyPosition(
    modifier: Modifier,
    isShowBottomLine: Boolean,
    isShowTopLine: Boolean,
    titleText: String,
    desText: String,
    titleMarginTop: Dp,
) {
    ConstraintLayout(modifier = modifier) {
        // All five references are always created, but the two line references are only bound
        // through constrainAs when their flag is true.
        val (idImage, idTopLine, idBottomLine, idTitle, idDescription) = createRefs()

        AppText(
            modifier = Modifier
                .customTag("tv_position_title_item")
                .constrainAs(idTitle) {
                    top.linkTo(parent.top, margin = titleMarginTop)
                    start.linkTo(parent.start, margin = 32.dp)
                    width = Dimension.fillToConstraints
                },
            text = titleText,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )

        AppText(
            modifier = Modifier
                .customTag("tv_work_date_item")
                .constrainAs(idDescription) {
                    top.linkTo(idTitle.bottom, margin = 2.dp)
                    start.linkTo(idTitle.start)
                    width = Dimension.fillToConstraints
                },
            text = desText,
            fontSize = 15.sp,
            color = Gray_6A7882,
        )

        AppImage(
            modifier = Modifier
                .size(6.dp)
                .constrainAs(idImage) {
                    // The dot is anchored 2dp below the title's top so it lines up near the first
                    // text line rather than the row's top edge.
                    top.linkTo(idTitle.top, margin = 2.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                },
            resId = R.drawable.ic_dot_gray,
        )

        // Vertical connector lines above and below the dot
        if (isShowTopLine) {
            // Linking both start and end to the dot centers this 1dp-wide line on the dot's
            // horizontal middle.
            Box(
                modifier = Modifier
                    .constrainAs(idTopLine) {
                        start.linkTo(idImage.start)
                        end.linkTo(idImage.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(idImage.top)
                        // fillToConstraints stretches the line over the whole gap between the
                        // parent's top and the dot's top.
                        height = Dimension.fillToConstraints
                        width = Dimension.value(1.dp)
                    }
                    .background(Gray_DEE5EB),
            )
        }

        if (isShowBottomLine) {
            // This line reaches the row's bottom, so its length follows the title and description
            // height. The next row's top line then continues it without a gap.
            Box(
                modifier = Modifier
                    .constrainAs(idBottomLine) {
                        start.linkTo(idImage.start)
                        end.linkTo(idImage.end)
                        top.linkTo(idImage.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.value(1.dp)
                    }
                    .background(Gray_DEE5EB),
            )
        }
    }
}

/**
 * Labeled section. The header row shows the label, then any trailing rowContent; the body shows
 * either content or EmptyQualificationContent. hasContent defaults to false, so callers that don't
 * pass true always get the placeholder, whose text defaults to an empty string.
 */
@Composable
fun ItemQualificationContent(
    modifier: Modifier = Modifier,
    label: String,
    rowContent: @Composable RowScope.() -> Unit = {},
    hasContent: Boolean = false,
    emptyText: String = "",
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) makes the label take the width left over after rowContent is measured, so
            // trailing items stay at the row's end.
            AppText(
                modifier = Modifier
                    .weight(1f)
                    .customTag("tv_qualification_title"),
                text = label,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
            rowContent()
        }

        if (hasContent) {
            content()
        } else {
            EmptyQualificationContent(text = emptyText)
        }
    }
}

/**
 * Renders nothing when list is null or empty. Each entry gets its own ConstraintLayout built with
 * the same modifier, so that modifier is applied once per entry rather than to the whole list.
 */
@Composable
fun ItemWorkExperiencesContent(
    modifier: Modifier,
    list: List<WorkExperiences>?,
) {
    if (list != null) {
        list.forEachIndexed { index, workExperiences ->
            ConstraintLayout(modifier = modifier) {
                // idDate is only bound in the multi-position branch; the single-position branch
                // lays out under idTitle alone.
                val (idImage, idCompanyName, idTitle, idDate) = createRefs()

                // The model is null whenever the company or its avatar is null, and that null is
                // passed straight to the image call.
                AppImageWithLoading(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .constrainAs(idImage) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    model = workExperiences.workCompany?.avatar?.originalPath,
                    errorImage = R.drawable.ic_company_default,
                    filterQuality = FilterQuality.High,
                )

                // The company name uses 17sp when there is more than one position and 15sp
                // otherwise. For example, an entry with two positions gets 17sp.
                AppText(
                    modifier = Modifier
                        .customTag("tv_work_company_name")
                        .constrainAs(idCompanyName) {
                            top.linkTo(idImage.top)
                            start.linkTo(idImage.end, margin = 16.dp)
                            width = Dimension.fillToConstraints
                        },
                    text = workExperiences.workCompany?.name ?: "",
                    fontSize = if (workExperiences.positions.orEmpty().size > 1) 17.sp else 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                // orEmpty() makes null positions behave like an empty list, which leaves only the
                // logo and company name for that entry.
                val positions = workExperiences.positions.orEmpty()
                if (positions.isNotEmpty()) {
                    // positions is non-empty here, so the else branch handles two or more
                    // positions.
                    when (positions.size) {
                        1 -> {
                            val position = positions.firstOrNull()
                            // With an English locale, a startDate of "2019-03-01" and a blank
                            // endDate give "Mar 2019 - Present". An endDate of "2021-06-30" would
                            // give "Mar 2019 - Jun 2021" instead.
                            val date = "${position?.startDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")} - ${
                                if (position?.endDate.isNullOrBlank()) "Present"
                                else position?.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")
                            }"
                            Column(
                                modifier = Modifier.constrainAs(idTitle) {
                                    top.linkTo(idCompanyName.bottom)
                                    start.linkTo(idCompanyName.start)
                                    width = Dimension.fillToConstraints
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                AppText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .customTag("tv_position_title"),
                                    text = position?.title ?: "",
                                    fontSize = 15.sp,
                                    color = Gray_6A7882,
                                )
                                AppText(
                                    modifier = Modifier
                                        .customTag("tv_work_date")
                                        .padding(top = 4.dp)
                                        .fillMaxWidth(),
                                    text = date,
                                    color = Gray_6A7882,
                                    fontSize = 15.sp,
                                )
                            }
                        }

                        else -> {
                            // All position titles are joined on one line, and a null title becomes
                            // an empty piece. For example, titles Surgeon, null and Head give
                            // "Surgeon, , Head".
                            AppText(
                                modifier = Modifier
                                    .customTag("tv_position_title_multi")
                                    .constrainAs(idTitle) {
                                        top.linkTo(idCompanyName.bottom)
                                        start.linkTo(idCompanyName.start)
                                        width = Dimension.fillToConstraints
                                    },
                                text = positions.joinToString(", ") { it.title.orEmpty() },
                                fontSize = 15.sp,
                                color = Gray_6A7882,
                            )
                            // The timeline of positions is placed under the joined titles and
                            // aligned to their start.
                            Column(
                                modifier = Modifier.constrainAs(idDate) {
                                    top.linkTo(idTitle.bottom)
                                    start.linkTo(idTitle.start)
                                    width = Dimension.fillToConstraints
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The index decides the connectors. With three positions, row 0
                                // shows only a bottom line and no top margin, row 1 shows both
                                // lines, and row 2 shows only a top line. Together they form one
                                // unbroken vertical line.
                                positions.forEachIndexed { indexPositions, position ->
                                    ItemCompanyPosition(
                                        modifier = Modifier.fillMaxWidth(),
                                        isShowBottomLine = indexPositions != positions.lastIndex,
                                        isShowTopLine = indexPositions != 0,
                                        titleMarginTop = if (indexPositions != 0) 16.dp else 0.dp,
                                        titleText = position.title ?: "",
                                        desText = "${position.startDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")} - ${
                                            if (position.endDate.isNullOrBlank()) "Present"
                                            else position.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM yyyy")
                                        }",
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // A divider follows every entry except the last, with 16dp padding on the start, top
            // and end.
            if (index != list.size - 1) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp), thickness = 1.dp, color = Gray_EFF2F5,
                )
            }
        }
    }
}
