/*
 * Builds a bottom bar that shows a total: a label on the left, then the amount and an optional
 * action pushed to the right end of one row. LayoutTotalGSPUI only arranges the three composable
 * slots it is given. The Default* helpers supply a bold label with an info tooltip and a bold
 * amount. The two previews place the bar under an empty weighted box so it sits at the bottom of
 * the screen.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.tooltip.ShowTooltip
import com.galvoro.evrovik.R

@Preview
@Composable
fun DefaultLayoutTotalGSPUI() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty box takes all leftover height through weight(1f), which pushes the bar to the
        // bottom like a footer.
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
        }

        LayoutTotalGSPUI(
            modifier = Modifier.fillMaxWidth(),
            sectionLabelTotal = { DefaultSectionLabelTotal() },
            sectionTotal = {DefaultSectionTotal("RM 000.00")}
        )
    }
}

@Preview
@Composable
fun DefaultLayoutTotalGSPUIWithAction() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
        }

        LayoutTotalGSPUI(
            modifier = Modifier.fillMaxWidth(),
            sectionLabelTotal = { DefaultSectionLabelTotal() },
            sectionTotal = {DefaultSectionTotal("RM 000.00")},
            action = { IconButton(onClick = {}) { Icon(imageVector = Icons.Filled.Search, contentDescription = "Search") } }
        )
    }
}

/**
 * Emits two siblings with no container of its own, so the caller's layout places them; inside
 * LayoutTotalGSPUI's row the info icon follows the label directly.
 */
@Composable
fun DefaultSectionLabelTotal() {
    AppTextBold16(
        modifier = Modifier.wrapContentSize(),
        text = stringResource(R.string.total),
    )
    ShowTooltip(
        Modifier
            .wrapContentSize()
            .padding(start = 8.dp),
        { Text(text = "Info") },
        { Icon(imageVector = Icons.Filled.Info, contentDescription = null) }
    )
}

/**
 * The nullable text is passed unchanged to AppTextBold20.
 */
@Composable
fun DefaultSectionTotal(text: String?) {
    AppTextBold20(
        modifier = Modifier.wrapContentSize(),
        text = text,
    )
}

@Composable
fun LayoutTotalGSPUI(
    modifier: Modifier,
    sectionLabelTotal: @Composable () -> Unit,
    sectionTotal: @Composable () -> Unit,
    action: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier.shadowBottomAction(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            sectionLabelTotal()
            // The spacer takes all free width, so the label stays at the start while the total and
            // action end flush at the far edge.
            Spacer(Modifier.weight(1f))
            sectionTotal()
            // A null action emits nothing, so the total then ends the row.
            action?.invoke()
        }
    }
}
