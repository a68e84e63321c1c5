/*
 * Provides two reusable toolbar composables and a preview of the first. AppToolBarText wraps a
 * Material 3 center-aligned top app bar. It has transparent colors, a one-line centered title, an
 * optional circular back button and an optional end action icon, and it passes any scroll behavior
 * through to the bar. CustomToolBar draws its own bar with ConstraintLayout: a start icon, an
 * optional end image, a bold title and an optional bottom divider, each pinned to the parent on
 * its own rather than to each other. The preview shows AppToolBarText with a long title and the
 * back icon visible.
 */
package com.galvoro.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.White_f0f3f5
import com.galvoro.jetpack_compose_common.R

/**
 * Renders a title bar whose title is cut to one line with an ellipsis. The back icon appears only
 * when isShowBackIcon is true, and an end icon appears only when endIconRes is non-null. The
 * modifier parameter goes to the app bar itself, not to either icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppToolBarText(
    modifier: Modifier = Modifier,
    behavior: TopAppBarScrollBehavior? = null,
    title: String,
    isShowBackIcon: Boolean = false,
    onNavIconPressed: () -> Unit = {},
    titleTextColor: Color = BLACK_1,
    @DrawableRes iconBackPress: Int = R.drawable.ic_back_18,
    @DrawableRes endIconRes: Int? = null,
    onEndIconClick: () -> Unit = {},
) {
    val title1: String = title
    val titleTextColor1: Color = titleTextColor
    val containerColor1: Color = Color.Transparent
    val scrolledContainerColor1: Color = Color.Transparent
    // Both the resting and the scrolled container are transparent, so a scroll behavior that would
    // normally tint the bar on scroll leaves it see-through and whatever is behind the toolbar
    // shows.
    val colors1: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = containerColor1,
        scrolledContainerColor = scrolledContainerColor1
    )
    Box {
        CenterAlignedTopAppBar(
            title = {
                AppText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    text = title1,
                    color = titleTextColor1,
                    fontWeight = FontWeight.W600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Center
                )
            },
            modifier = modifier,
            navigationIcon = {
                if (isShowBackIcon) {
                    // This local modifier hides the modifier parameter inside this block. Clipping
                    // to a circle comes before clickable so the press indication is drawn as a
                    // circle inside the 40dp box.
                    val modifier = Modifier
                        .customTag("btn_toolbar_back")
                        .align(Alignment.Center)
                        .size(40.dp)
                        .clip(CircleShape)
                    val onClick = onNavIconPressed
                    val clickable2 = modifier.clickable(onClick = onClick)
                    val id = iconBackPress
                    val contentScale = ContentScale.Inside
                    AppImage(
                        modifier = clickable2,
                        resId = id,
                        scale = contentScale
                    )
                }
            },
            actions = {
                if (endIconRes != null) {
                    // Filling the height of the actions row lets the icon be centered vertically
                    // within the bar.
                    Box(modifier = Modifier.fillMaxHeight()) {
                        // Order matters here: the 40dp size and clickable come before the padding,
                        // so the whole 40dp square responds to taps while the icon is drawn in the
                        // remaining 40 - 2 * 8 = 24dp.
                        val modifier = Modifier
                            .customTag("btn_toolbar_action")
                            .size(40.dp)
                            .clickable { onEndIconClick() }
                            .padding(8.dp)
                            .align(Alignment.Center)
                        AppImage(
                            modifier = modifier,
                            resId = endIconRes
                        )
                    }
                } else if (isShowBackIcon) {
                    // keeps the title centered when only the back icon is shown
                    DefaultEndIcon()
                }
            },
            scrollBehavior = behavior,
            colors = colors1
        )
    }
}

/**
 * Builds a toolbar without Material's app bar. The title is centered on the whole parent, not
 * between the icons, so it stays in the same place whether or not the end icon is shown. The end
 * image gets no size here; its size comes from endImageModifier or AppImage.
 */
@Composable
fun CustomToolBar(
    modifier: Modifier = Modifier,
    @DrawableRes startIconRes: Int,
    onClickStart: () -> Unit = {},
    @DrawableRes endIconRes: Int? = null,
    title: String = "",
    colorResource: Int = R.color.black_1,
    withDivider: Boolean = true,
    url: String? = null,
    iconStartSize: Dp = 32.dp,
    endImageModifier: Modifier = Modifier,
    startIconColor: Color? = null,
    endIconColor: Color? = null,
) {
    ConstraintLayout(modifier = modifier) {
        // start icon
        val startPadding = 8
        // The padding is applied before the size, so the icon keeps the full iconStartSize (32dp
        // by default) and sits 8dp in from the start edge.
        val modifier = Modifier
            .padding(start = startPadding.dp)
            .then(other = Modifier.size(iconStartSize))
        val startRef = createRef()
        val constrainedModifier = modifier.constrainAs(startRef) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
        val id = startIconRes
        val painter = painterResource(id = id)
        val contentDescription = ""
        val contentScale = ContentScale.Inside
        // A tint is applied only when a color is given; with null, the drawable keeps its own
        // colors.
        val colorFilter1 = startIconColor?.let { ColorFilter.tint(it) }
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = constrainedModifier
                .clip(CircleShape)
                .clickable(onClick = onClickStart),
            contentScale = contentScale,
            colorFilter = colorFilter1
        )
        // end icon
        val iconRes = endIconRes
        // The end reference is created only when there is an end icon, so no end constraint exists
        // otherwise.
        if (iconRes != null) {
            val endRef = createRef()
            val constrainedModifier = endImageModifier.constrainAs(endRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
            val scale = ContentScale.Crop
            AppImage(
                modifier = constrainedModifier,
                url = url,
                resId = iconRes,
                scale = scale,
                color = endIconColor
            )
        }
        // title
        val titleRef = createRef()
        val text = title
        val colorRes = colorResource
        // Centering on the parent in both directions keeps the title in the middle of the bar
        // regardless of the icon sizes.
        val modifier1 = Modifier.constrainAs(titleRef) {
            centerVerticallyTo(parent)
            centerHorizontallyTo(parent)
        }
        AppTextBold16(
            modifier = modifier1,
            text = text,
            color = colorRes
        )
        // bottom divider
        if (withDivider) {
            val dividerRef = createRef()
            val dividerColor = White_f0f3f5
            // Only the bottom edge is linked, so the 1dp divider lies along the parent's bottom
            // edge, and fillMaxWidth stretches it across the full width.
            val modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .constrainAs(dividerRef) {
                    bottom.linkTo(parent.bottom)
                }
            HorizontalDivider(
                modifier = modifier,
                color = dividerColor
            )
        }
    }
}

@Preview
@Composable
fun PreviewAppToolBarText() {
    Surface {
        // A title this long shows the one-line ellipsis truncation next to the back icon.
        val title = "Text Title  Gdfkff jfdklfd fdkjfld  fdklfld"
        AppToolBarText(
            title = title,
            isShowBackIcon = true
        )
    }
}
