/*
 * Adds one fixed, centered gray hint row to any lazy list through a LazyListScope extension, plus
 * a preview that shows it alone.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Preview
@Composable
fun Preview_noRecentActivity() {
    // LazyListScope exists only inside a lazy list builder, so the preview needs this LazyColumn
    // to call the extension.
    LazyColumn {
        noRecentActivity()
    }
}

/**
 * 列表项：近期无活动提示
 */
fun LazyListScope.noRecentActivity() {
    // Adds exactly one item with no key, so its position depends on where callers invoke this
    // among their other builders.
    item {
        // fillMaxWidth lets TextAlign.Center center the text across the whole row, not just within
        // the text's own width.
        Text(
            text = "近期无活动，请点击右上方按钮添加签到/发起签到",
            textAlign = TextAlign.Center,
            style = TextStyle(color = Color.Gray, fontSize = 15.sp),
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = 20.dp, horizontal = 16.dp)
        )
    }
}
