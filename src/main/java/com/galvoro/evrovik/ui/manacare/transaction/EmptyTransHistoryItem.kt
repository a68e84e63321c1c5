/*
 * Draws the placeholder card for an empty transaction history: a centred picture over a grey
 * caption, on a white rounded card inset from the screen edges. It takes no parameters, so the
 * caller decides when the list is empty and shows this card in its place.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.evrovik.R

/** Card shown when the transaction history has no entries. */
@Composable
fun EmptyTransHistoryItem() {
    // Modifier order matters here: the first 16dp padding sits outside the white background and
    // forms the margin around the card, while the later 32dp top and bottom padding sits inside it
    // and spaces the picture and caption from the card's edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(top = 32.dp, bottom = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_transaction_empty),
                contentDescription = "",
                modifier = Modifier.size(width = 64.dp, height = 56.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppTextNormal14(text = stringResource(id = R.string.no_record_yet), color = R.color.gray_6A7882)
        }
    }
}
