/*
 * Renders a health-scan record details screen with Jetpack Compose: a top bar with the overall
 * score above a scrollable list built from the view model's grouped data rows.
 * RecordDetailsFragmentContent wraps RecordDetailsMain in a Scaffold. RecordDetailsMain stacks a
 * half-circle score gauge, then for each category a header and one collapsible row per item, a
 * hint card and an optional finish button. Which rows are open lives in the view model's
 * expandedSet, keyed by strings that taps report back through onItemClick. Several composables
 * measure children with onGloballyPositioned, keep the sizes in remembered state and place other
 * children from them on the next composition, so the first frame lays out with zero sizes.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import co.galvoro.anura.dimensions.base.AbsAnuraDimension
import co.galvoro.anura.dimensions.impl.HealthScore
import co.galvoro.anura.obj.AnuraScanRecordNew
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.healthsummary.anura.AnuraSignal
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold12
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_505A62
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Green_24D07A
import com.galvoro.compose.common.values.Red_CB2027
import com.galvoro.compose.getAppLocale
import com.galvoro.compose.getHeight
import com.galvoro.compose.getWidth
import com.galvoro.core.util.extensions.flexibleFormatToString
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws a ring: the outer circle is filled with color, and after the padding a white circle covers
 * the inside, so the ring is as thick as padding. With size 8dp and padding 2, as
 * CustomProgressBar uses it, that is a 2dp colored ring around a 4dp white center.
 */
@Composable
internal fun CircleIndicator(
    modifier: Modifier,
    color: Color, padding: Int
) {
    // The order clip, background, padding matters: the color fills the whole circle before padding
    // shrinks the area left for the white child.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .padding(padding.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color.White)
                .align(Alignment.Center)
        )
    }
}

/**
 * Draws a bar of equal segments, one per range of the dimension, with the value printed above, a
 * ring marker on the bar at the value's spot and the end values of two ranges printed below.
 * Positions come from sizes measured in earlier layouts, so everything settles one frame after the
 * sizes arrive.
 */
@Composable
internal fun CustomProgressBar(
    modifier: Modifier,
    detail: AnuraChildDetail,
    dimension: AbsAnuraDimension
) {
    val context = LocalContext.current
    // One level detail per range, in range order; each one colors one equal-weight segment of the
    // Row below.
    val drawables = dimension.ranges
        .map { dimension.findLevelDetail(it.level) }
    // Measured bar width, written by the Row's onGloballyPositioned and treated as dp; while it is
    // 0, coreX and the end-label positions are 0 too.
    val sizeW = remember { mutableFloatStateOf(0f) }
    // Widths of the end-value labels, keyed by range index, so each label can be centered on its
    // segment boundary.
    val sizeMap = remember { mutableStateMapOf<Int, Float>() }
    // Height of the value label; the bar and marker are drawn just below it.
    val sk = remember { mutableFloatStateOf(0f) }
    // Width of the value label, used to center it over the marker.
    val textWidth = remember { mutableFloatStateOf(0f) }
    // The destructured index is the segment holding the value and range is that segment's bounds.
    val (index, range) = dimension.detectValue(detail.value)
    // Share of the segment covered by the value, clamped to 0..1. With 4 ranges, bar width 320 and
    // value 70 in the third range 60..80 (index 2), widthColor is 0.5 and coreX is 0.5 * 80 + 320
    // * 2 / 4 = 200. A value of 90 in that range gives 1.0, and 50 gives 0.
    val widthColor = minOf(
        maxOf(detail.value - range.start, 0.0) / (range.end - range.start),
        1.0
    )
    // Position of the value inside its range segment, on top of the preceding segments
    val coreX =
        widthColor * (sizeW.floatValue / dimension.ranges.size.toFloat()) + sizeW.floatValue * index / dimension.ranges.size.toFloat()
    // The bar starts 2 below the value label.
    val topCore = sk.floatValue + 2
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        var heightText by remember { mutableFloatStateOf(0f) }
        // Range indices whose end values are labeled: the first range and the second-to-last one.
        // With 3 ranges that is 0 and 1, the two inner boundaries at one third and two thirds of
        // the bar.
        val highXs = arrayOf(0, dimension.ranges.size - 2)
        AppTextBold12(
            modifier = Modifier
                .offset { IntOffset((coreX - textWidth.floatValue / 2).dp.roundToPx(), 0) }
                .onGloballyPositioned {
                    // Updating sk moves the bar, the marker and the end labels on the next frame.
                    sk.floatValue = it.getHeight(context)
                    textWidth.floatValue = it.getWidth(context)
                },
            text = detail.value.flexibleFormatToString()
        )
        // Inside this loop index is the entry from highXs, not the segment index detected above.
        for (index in highXs) {
            // Boundary x of range index is width * (index + 1) / count, less half the label width.
            // With width 320, 4 ranges and a 20-wide label, index 0 gives 80 - 10 = 70.
            val compXI =
                sizeW.floatValue * (index + 1) / dimension.ranges.size - (sizeMap[index] ?: 0f) / 2f
            AppTextNormal12(
                modifier = Modifier
                    .offset(
                        compXI.dp,
                        (topCore + 4).dp
                    )
                    .onGloballyPositioned {
                        heightText = it.getHeight(context)
                        sizeMap[index] = it.getWidth(context)
                    },
                text = dimension.ranges[index].end.flexibleFormatToString(),
                color = Color(0xFFA8B7C2)
            )
        }

        // The Row fills the Box's width, and its measured width becomes sizeW, the base for every
        // horizontal position above.
        Row(
            modifier = Modifier
                .offset(0.dp, topCore.dp)
                .fillMaxWidth()
                .onGloballyPositioned {
                    sizeW.floatValue = it.getWidth(context)
                }
                .height(4.dp)
                .clip(CutCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights give each range the same share of the width whatever its numeric span.
            drawables.forEach {
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(it.colorSet.bgColor))
            }
        }
        // Offsetting by 4, half the 8dp size, centers the ring on coreX; topCore - 2 centers it on
        // the 4dp bar. The color comes from the item's level detail, transparent when there is
        // none.
        CircleIndicator(
            modifier = Modifier
                .offset((coreX - 4).dp, (topCore - 2).dp)
                .size(8.dp),
            color = detail.levelDetail?.colorSet?.bgColor ?: Color.Transparent,
            padding = 2
        )
    }
}

/**
 * Legend entry: an 8dp rounded square in the given color followed by its label.
 */
@Composable
internal fun EvaluateIndicator(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(color, RoundedCornerShape(2.dp))
        )
        AppTextNormal12(
            modifier = Modifier.padding(start = 4.dp),
            text = text
        )
    }
}


/**
 * Body shown under an expanded row: the range bar when the item has a dimension, then its
 * instruction text and a divider.
 */
@Composable
internal fun ItemExtraDetail(
    modifier: Modifier = Modifier,
    detail: AnuraChildDetail,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Offset children do not add to a layout's measured size, so the bar's lower labels reach
        // past its box; the larger 32dp top padding keeps the instruction from overlapping them.
        val hasBar = detail.dimenScore != null
        detail.dimenScore?.let {
            CustomProgressBar(
                Modifier
                    .padding(start = 52.dp, top = 10.dp, end = 16.dp)
                    .fillMaxWidth(), detail, it
            )
        }
        AppTextNormal12(
            modifier = Modifier
                .padding(
                    start = 52.dp,
                    top = if (hasBar) 32.dp else 16.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
                .fillMaxWidth(),
            text = detail.instruction
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = Gray_EFF2F5
        )
    }
}

/**
 * Hint card: a warning icon beside a paragraph built from a format resource that joins a semibold
 * hint and a tappable link; a tap on the link opens it.
 */
@Composable
internal fun ItemHintView(
    modifier: Modifier,
) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppImage(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            resId = R.drawable.ic_warning_orange_1
        )
        // stringResource is called inside the builder, which runs during composition, so the
        // resource lookup is allowed here.
        val hint = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFont,
                )
            ) {
                append(stringResource(id = R.string.record_details_hint_1))
            }
        }
        // The same string serves as shown text and as the annotation value, so the visible text is
        // exactly what gets opened.
        val uriStr = "https://docs.deepaffex.ai/points/about_guide.html"
        val annotatedString = buildAnnotatedString {
            // The "link" tag marks everything appended until pop(); the click handler below looks
            // up this tag.
            pushStringAnnotation(tag = "link", annotation = uriStr)
            withStyle(
                SpanStyle(
                    color = Blue_0984E3,
                    fontFamily = interFont
                )
            ) {
                append(uriStr)
            }
            pop()
        }
        // The click handler reads annotations from s1, so taps work only if the link annotation
        // carries through into the formatted result.
        val s1 = AnnotateSpanFormatter.buildSpan(
            formatRes = R.string.format_record_details_hint,
            hint, annotatedString
        )
        ClickableText(
            text = s1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            style = TextStyle(
                color = Gray_505A62,
                fontFamily = interFont,
                lineBreak = LineBreak.Paragraph
            ),
            onClick = { offset ->
                s1.getStringAnnotations(
                    "link",
                    offset,
                    offset
                )
                    .firstOrNull()?.let { range ->
                        // Open in a web browser.
                        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            // range.item is the annotation value, the string pushed above.
                            data = Uri.parse(range.item)
                        })
                    }
            }
        )
    }
}

/**
 * Collapsed row: icon at top left, arrow at the right centered on the icon, quality text left of
 * the arrow, label between icon and quality text, and the value under the label.
 */
@Composable
private fun ItemShort(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    subText: String,
    qualityText: String,
    qualityTextColor: Color,
    expanded: Boolean,
    isLast: Boolean,
    canExpand: Boolean
) {
    ConstraintLayout(modifier = modifier) {
        val (refUser, refStatus, refTop, refTitle, refArrow) = createRefs()
        AppImage(
            modifier = Modifier.constrainAs(refUser) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            resId = icon
        )
        AppImage(
            modifier = Modifier.constrainAs(refArrow) {
                centerVerticallyTo(refUser)
                end.linkTo(parent.end)
                // Invisible keeps the arrow's space, so the quality text stays in the same place
                // whether or not a row can expand.
                visibility = if (canExpand) Visibility.Visible else Visibility.Invisible
            },
            resId = if (expanded) {
                R.drawable.ic_arrow_up_gray
            } else {
                R.drawable.ic_arrow_down_gray
            }
        )
        AppTextNormal12(
            modifier = Modifier.constrainAs(refTitle) {
                centerVerticallyTo(refUser)
                end.linkTo(refArrow.start)
            },
            text = qualityText,
            color = qualityTextColor,
        )
        AppTextNormal12(
            modifier = Modifier.constrainAs(refStatus) {
                top.linkTo(refUser.top)
                start.linkTo(refUser.end)
                end.linkTo(refTitle.start)
                // fillToConstraints bounds the label between the icon and the quality text, so
                // long labels wrap instead of running under it.
                width = Dimension.fillToConstraints
            },
            text = text,
            color = R.color.gray_6A7882,
        )
        AppTextBold12(
            modifier = Modifier
                .constrainAs(refTop) {
                    top.linkTo(refStatus.bottom)
                    start.linkTo(refStatus.start)
                }
                .padding(bottom = 12.dp),
            text = subText,
        )
        // Equal to expanded || !isLast: only the last collapsed row of a section goes without a
        // divider.
        if (!(!expanded && isLast)) {
            val refDiv = createRef()
            HorizontalDivider(
                modifier = Modifier.constrainAs(refDiv) {
                    bottom.linkTo(parent.bottom)
                    // Open rows get a full-width divider.
                    width = if (expanded) Dimension.matchParent else Dimension.fillToConstraints
                },
                color = Gray_EFF2F5
            )
        }
    }
}

/**
 * Studio preview of the hint card alone.
 */
@Preview
@Composable
private fun PreviewItemHintView() {
    ItemHintView(Modifier)
}

/**
 * Screen root: the top bar shows an "overall" label, clickable to go back only when
 * asRecordDetails is true, next to the score; the body is RecordDetailsMain.
 */
@Composable
fun RecordDetailsFragmentContent(
    onBack: () -> Unit = { },
    viewModel: RecordDetailsVM
) {
    val value = viewModel.scanResult
    val locale = getAppLocale()
    Scaffold(
        modifier = Modifier,
        topBar = {
            Surface(shadowElevation = 2.dp) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppTextBold14(
                        modifier = Modifier.clickable(enabled = viewModel.asRecordDetails, onClick = onBack),
                        text = stringResource(id = R.string.overall)
                    )
                    // The score goes through avoidNull and then toInt, which truncates, so 87.9
                    // shows as 87; the app locale sets the digits.
                    AppTextBold14(
                        text = String.format(
                            locale,
                            "%d",
                            value?.getSignalValue(AnuraSignal.HEALTH_SCORE).avoidNull().toInt()
                        )
                    )
                }
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                RecordDetailsMain(value, viewModel, onBack)
            }
        }
    )
}

/**
 * Builds the lazy list: gauge, then per category a header and its rows, then the hint, a spacer
 * and, outside record-details mode, an OK button that calls onFinish.
 */
@Composable
internal fun RecordDetailsMain(
    asrn: AnuraScanRecordNew? = null,
    vm: RecordDetailsVM,
    onFinish: () -> Unit
) {
    val listState = rememberLazyListState()
    // Keyed on asrn, so rows are rebuilt only when the record changes, not on each expand or
    // collapse.
    val dataRow = remember(asrn) {
        vm.buildDataRow(asrn)
    }
    // No initial value is passed, so this is a StateFlow; each change to the set recomposes the
    // list.
    val expandeds by vm.expandedSet.collectAsState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Gray_F4F7FA), state = listState
    ) {
        item(key = "top_chart") {
            RecordDetailsTopSection(Modifier, asrn)
        }
        // LazyColumn needs unique keys, so two categories with the same string form, or two items
        // with the same textRes in one category, would clash.
        dataRow.forEach { detail ->
            val keySection = "section_${detail.category}"
            item(key = keySection, contentType = "section") {
                // Empty quality text and transparent colors leave only the category name visible.
                SectionHeader(Modifier, detail.category.toString(), "", Color.Transparent, Color.Transparent)
            }
            val items = detail.items
            itemsIndexed(
                items,
                key = { _, child -> "section_${detail.category}_group_${child.textRes}" }
            ) { index, item ->
                val keyGroup = "section_${detail.category}_group_${item.textRes}"
                val expanded = expandeds.contains(keyGroup)
                ItemShort(
                    modifier = Modifier.clickable { vm.onItemClick(keyGroup) },
                    icon = item.iconRes,
                    text = stringResource(id = item.textRes),
                    subText = item.value.flexibleFormatToString(),
                    qualityText = item.levelDetail?.let { stringResource(id = it.instructionRes) }.orEmpty(),
                    qualityTextColor = item.levelDetail?.colorSet?.bgColor ?: Color.Transparent,
                    expanded = expanded,
                    isLast = index == items.lastIndex,
                    canExpand = true
                )
                // The detail is part of the same lazy item, so opening a row grows it instead of
                // adding a list entry.
                if (expanded) {
                    ItemExtraDetail(modifier = Modifier, detail = item)
                }
            }
        }
        item("item_hint") {
            ItemHintView(Modifier)
        }
        item("last_space") {
            Box(modifier = Modifier.height(16.dp))
        }
        // The opposite of the top bar: here the button shows only when asRecordDetails is false,
        // when back through the top bar is disabled.
        if (vm.asRecordDetails.not()) {
            item(key = "btn_finish") {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Button(onClick = onFinish) {
                        AppTextBold14(text = stringResource(id = android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Half-circle gauge: a background image, the score as a whole number and an indicator image placed
 * and turned along the arc, then the level text and a five-entry legend.
 */
@Composable
internal fun RecordDetailsTopSection(
    modifier: Modifier,
    asrn: AnuraScanRecordNew?
) {
    val context = LocalContext.current
    val score = asrn?.getSignalValue(AnuraSignal.HEALTH_SCORE).avoidNull()
    // Measured chart size, 0 until the Box below is first laid out.
    var widthChart by remember { mutableStateOf(0f) }
    var heightChart by remember { mutableStateOf(0f) }
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTextBold14(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.overall)
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
                .onGloballyPositioned {
                    // The arc below uses these, so the indicator settles on the second frame.
                    widthChart = it.getWidth(context)
                    heightChart = it.getHeight(context)
                },
            contentAlignment = Alignment.TopStart
        ) {
            AppImage(resId = R.drawable.bg_chart_record_details)
            AppText(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = score.toInt().toString(),
                fontSize = 32.sp,
                fontWeight = FontWeight.Medium
            )
            // The indicator moves along a half circle: 0 on the left, 100 on the right
            val angle = PI.toFloat() * (score / 100)
            // Arc radius; the center is the bottom middle of the chart, (widthChart / 2,
            // heightChart).
            val len = heightChart - 24f
            // Score 0 gives angle 0 and the far left point, score 100 the far right. With score
            // 50, width 300 and height 150: angle is PI / 2, len 126, x = 150 and y = 150 - 126 =
            // 24, the top of the arc.
            val offCenterX = widthChart / 2 - cos(angle) * len
            val offCenterY = heightChart - sin(angle) * len

            // Subtracting 24 from both coordinates puts the point 24 right of and 24 below the
            // icon's top-left on the arc. The rotation is -90 at score 0, 0 at 50 and 90 at 100;
            // scores past 100 carry the indicator below the baseline.
            AppImage(
                modifier = Modifier
                    .offset((offCenterX - 24.dp.value).dp, (offCenterY - 24.dp.value).dp)
                    .rotate((score / 100 * 180 - 90).toFloat()),
                resId = R.drawable.ic_chart_indicator
            )
        }
        // The text comes from HealthScore's level for this score.
        AppTextBold16(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            text = stringResource(id = HealthScore.findLevelDetail(score).instructionRes),
            color = R.color.green_24d
        )

        // Five legend entries spread evenly, from critical to great.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            EvaluateIndicator(text = stringResource(id = R.string.critical), color = Red_CB2027)
            EvaluateIndicator(text = stringResource(id = R.string.bad), color = Color(0xFFF87C80))
            EvaluateIndicator(text = stringResource(id = R.string.normal), color = Color(0xFFFFCD66))
            EvaluateIndicator(text = stringResource(id = R.string.good), color = Color(0xFF7BE3AF))
            EvaluateIndicator(text = stringResource(id = R.string.great), color = Green_24D07A)
        }
    }
}

/**
 * Category title plus a rounded quality badge with its own background and padding;
 * RecordDetailsMain passes empty text and transparent colors, so only the title shows.
 */
@Composable
internal fun SectionHeader(
    modifier: Modifier = Modifier,
    sectionText: String,
    qualityText: String,
    qualityBg: Color,
    qualityTextColor: Color
) {
    ConstraintLayout(modifier = modifier) {
        val refTitle = createRef()
        AppTextBold14(
            modifier = Modifier.constrainAs(refTitle) {},
            text = sectionText,
        )
        val refStatus = createRef()
        AppTextBold12(
            modifier = Modifier
                .constrainAs(refStatus) {}
                .background(qualityBg, RoundedCornerShape(6.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = qualityTextColor, text = qualityText
        )
    }

}
