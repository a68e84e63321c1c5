/*
 * Renders a bottom-sheet panel for choosing a virtual background: a drag-handle bar, a title, then
 * a three-column grid built from the view model's lstVirtualBg list. Each item's type picks one of
 * three cell renderers, and all three wrap their visuals in SelectableItem, which draws a
 * highlight border when the item is selected. Tapping a cell hands that item to the view model's
 * onChangeVirtualBgItem, and the grid recomposes whenever the view model emits a new list. In
 * previews a no-op view model replaces the factory-built one. TextImage is a separate
 * icon-and-label row.
 */
package com.galvoro.video.change_bg

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.white
import com.galvoro.compose.common.values.Colors
import com.galvoro.video.R
import com.galvoro.video.ui_model.VirtualBgItem
import com.galvoro.video.ui_model.VirtualBgType
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.getViewModelFactory

@Composable
fun SheetContent(modifier: Modifier = Modifier) {
    // The nested scroll interop connection lets scrolling inside this Compose content take part in
    // nested scrolling with an enclosing Android View.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color.White)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(Colors.Neutral100)
                .size(width = 48.dp, height = 8.dp)
                .clip(CircleShape)
        )
        AppText(
            modifier = Modifier.padding(vertical = 12.dp),
            text = stringResource(R.string.quick_video_virtual_bg),
            style = TextStyles.Text17.semiBold
        )

        // LocalInspectionMode is true under the Preview tooling, so PreviewSheetContent renders
        // with the no-op model instead of going through the factory and saved-state setup below.
        val vm: IChangeVirtualBgVM = if (LocalInspectionMode.current) {
            NoOpChangeVirtualBgVM()
        } else {
            val args = Bundle()
            val factory = getViewModelFactory()
            // The initializer runs only when the current ViewModelStoreOwner holds no
            // ChangeVirtualBgVM yet; later compositions get the stored instance back. Because
            // createSavedStateHandle is called on the CreationExtras, the handle belongs to that
            // owner, and the empty Bundle is passed along as the extra arguments.
            viewModel<ChangeVirtualBgVM>(
                initializer = remember<CreationExtras.() -> ChangeVirtualBgVM>(factory, args) {
                    {
                        factory.create(ChangeVirtualBgVM::class.java, ViewModelArgs(createSavedStateHandle(), args))
                    }
                }
            )
        }

        // Collection pauses while the lifecycle is below STARTED, and each new list replaces the
        // grid's items on the next recomposition.
        val lstVirtualBg = vm.lstVirtualBg.collectAsStateWithLifecycle()

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Passing contentType means the lazy grid reuses a cell's composition only for an item
            // of the same type, so a BLUR cell's slot is never recycled for an IMAGE cell.
            items(lstVirtualBg.value, contentType = { it.type }) { item ->

                val onClick = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { vm.onChangeVirtualBgItem(item) }
                    )
                }
                // NONE and BLUR cells share the same neutral square backing and differ only in
                // their overlay content lambda.
                when (item.type) {

                    VirtualBgType.NONE -> ItemNone(item, onClick)

                    VirtualBgType.BLUR -> ItemBlur(item, onClick)

                    VirtualBgType.IMAGE -> ItemVirtualBg(item, onClick)
                }
            }

        }

    }
}

@Composable
private fun ItemNone(item: VirtualBgItem, modifier: Modifier = Modifier) {
    // The incoming click modifier comes first in the chain. fillMaxWidth together with
    // aspectRatio(1f) makes each cell a square whose side equals the column width, and the whole
    // square is tappable.
    SelectableItem(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(Colors.Neutral600),
        selected = item.isSelected,
        content = chooseBgNoneLambda
    )
}

@Composable
private fun ItemBlur(item: VirtualBgItem, modifier: Modifier = Modifier) {
    SelectableItem(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(Colors.Neutral600),
        selected = item.isSelected,
        content = chooseBgBlurLambda
    )
}

@Composable
private fun ItemVirtualBg(item: VirtualBgItem, modifier: Modifier = Modifier) {
    SelectableItem(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp)),
        selected = item.isSelected
    ) {
        // The image fills the clipped square, so its corners follow the 4.dp rounding applied to
        // the cell above.
        AppImage(
            modifier = Modifier.fillMaxSize(),
            resId = R.drawable.default_error_image,
            url = item.evrovikUrl
        )
    }
}

/**
 * The content is drawn first and the selection box after it, so the border sits on top of any
 * image. The border uses the same 4.dp radius as the cell clip, which keeps the outline aligned
 * with the rounded corners. When selected is false, only the content is shown.
 */
@Composable
private fun SelectableItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 3.dp,
                        color = Colors.Primary500,
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSheetContent() {
    // The fixed 450.dp height gives fillMaxSize and the grid a bounded height to measure against
    // in the preview.
    SheetContent(Modifier.height(450.dp))
}

/**
 * The icon is 16.dp with a 4.dp gap before white 15-size medium text. Top alignment keeps the icon
 * level with the first line if the label wraps.
 */
@Composable
internal fun TextImage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppImage(
            modifier = Modifier
                .size(16.dp),
            resId = imageRes
        )
        AppText(
            modifier = Modifier.padding(start = 4.dp),
            text = text,
            style = TextStyles.Text15.medium.white
        )
    }

}
