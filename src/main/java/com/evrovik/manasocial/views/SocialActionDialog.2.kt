package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.clickWithDelay
import com.galvoro.compose.common.values.Colors
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput

@Composable
fun BSView(
    input: DialogInput,
    modifier: Modifier = Modifier,
    onClickItem: (BSButton) -> Unit = {}
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color.White)
            .padding(bottom = 24.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(48.dp, 8.dp)
                .background(Colors.Neutral100)
        )

        // A null button list returns from BSView itself, so the sheet still shows its rounded
        // background and drag handle but no rows.
        val buttons = input.buttons ?: return
        LazyColumn {
            items(buttons) { button ->
                ItemBSButton(button, onClick = {
                    onClickItem(button)
                })
            }
        }
    }
}

@Composable
fun ItemBSButton(
    button: BSButton,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The click sits on the outer Column, so the divider is tappable too; the caller's modifier
    // styles only the Row, not the click area.
    Column(modifier = Modifier.clickWithDelay(onClick = onClick)

    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon the text starts right at the 16dp row padding.
            button.iconLeft?.let {
                AppImage(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(24.dp),
                    resId = it
                )
            }
            // A null text still draws a row with an empty label.
            AppText(
                text = button.text ?: "",
                style = TextStyles.Text17
            )
        }
        androidx.compose.material3.HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = Colors.Neutral100
        )
    }
}

@Composable
@Preview
fun PreviewBSView() {
    val input = DialogInput().copy(
        buttons = listOf(
            BSButton().copy(text = "Delete", iconLeft = R.drawable.ic_social_trash_black),
            BSButton().copy(text = "Delete", iconLeft = R.drawable.ic_social_trash_black),
            BSButton().copy(text = "Delete", iconLeft = R.drawable.ic_social_trash_black)
        )
    )
    BSView(input)
}
