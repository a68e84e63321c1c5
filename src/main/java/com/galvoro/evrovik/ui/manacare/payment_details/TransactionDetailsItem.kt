package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.FormDivider

/**
 * One row of the payment details: the title above its content, with an optional trailing view
 * (e.g. a status icon) at the end of the row.
 */
@Composable
fun TransactionDetailsItem(
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            title()
            content()
        }
        trailing?.invoke()
    }
}

/** The divider between two details rows. */
@Composable
fun TransactionDetailsHorizontalDivider(modifier: Modifier = Modifier) {
    FormDivider(modifier.fillMaxWidth())
}
