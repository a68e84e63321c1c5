/*
 * Shows the placeholder for a point-history list with no entries. It fills its parent and centres
 * an illustration, a bold headline and a smaller message. The text is chosen from the nullable
 * transaction type, so one class serves earned, used and untyped lists.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evrovik.entities.promotion.membership.TransactionType
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.evrovik.R

/**
 * The type picks both texts. Null, or any value other than RECEIVED or USED, falls through to the
 * else branch of both when expressions.
 */
class EmptyBox(
    val type: TransactionType?
) : BaseCPDataUI() {

    @Composable
    override fun Compose() {
        // The Box fills its parent and centres the Column, so the content sits in the middle of
        // the available area.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppImage(resId = R.drawable.ic_empty_point)
                Spacer(Modifier.height(32.dp))
                // RECEIVED and USED take their headline from string resources. Any other type,
                // null included, shows a fixed English text instead.
                AppTextSemiBold17(
                    text = when (type) {
                        TransactionType.RECEIVED -> stringResource(R.string.no_point_earned)
                        TransactionType.USED -> stringResource(R.string.no_points_used)
                        else -> "No points yet"
                    },
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(4.dp))
                // The subtitle uses the same mapping. Its fallback branch passes an empty string
                // to the text composable rather than leaving the composable out.
                AppTextNormal15(
                    text = when (type) {
                        TransactionType.RECEIVED -> stringResource(R.string.msg_no_point_earned)
                        TransactionType.USED -> stringResource(R.string.your_redeem_history_will_appear_here)
                        else -> ""
                    },
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
