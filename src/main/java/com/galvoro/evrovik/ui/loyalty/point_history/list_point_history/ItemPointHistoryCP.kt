/*
 * Renders one row of a points history list and formats the signed point amount it displays. The
 * amount string comes from the companion's strPointByType and is passed into the data class with
 * the title, time and type. Compose stacks the title over the time on the left, puts the amount at
 * the right and draws a divider along the bottom. The preview functions cover both transaction
 * types, with short and long titles and small and large amounts.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.entities.promotion.membership.TransactionType
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.FormDivider
import com.galvoro.core.util.extensions.flexibleFormatToString
import com.galvoro.evrovik.R
import androidx.compose.material.Surface
import androidx.compose.ui.tooling.preview.Preview

/**
 * The fields hold already-formatted strings. Title and strPoint go to the text composables as they
 * are, while a null strTime becomes an empty string through orEmpty.
 */
data class ItemPointHistoryCP(
    val title: String?,
    val strTime: String?,
    val strPoint: String?,
    val type: TransactionType
) : BaseCPDataUI() {

    companion object {
        /**
         * A null point returns an empty string. RECEIVED puts "+" and USED puts "-" before the
         * flexibleFormatToString result; for example, 10 with USED yields "-" followed by the
         * formatted 10. Any other type uses plain toString, with no sign and no formatting.
         */
        fun strPointByType(point: Int?, type: TransactionType): String {
            return point?.let {
                when (type) {
                    TransactionType.RECEIVED -> "+${point.flexibleFormatToString()}"
                    TransactionType.USED -> "-${point.flexibleFormatToString()}"
                    else -> point.toString()
                }
            } ?: ""
        }
    }

    @Composable
    override fun Compose() {
        // In the Box the divider is drawn over the row and aligned to its bottom edge, so it takes
        // no height of its own in the layout.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight 1f the amount text is measured first, and this column takes all the
                // remaining width between the left edge and the amount.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    AppTextNormal15(text = title)
                    AppTextNormal13(color = R.color.gray_6A7882, text = strTime.orEmpty())
                }
                AppTextSemiBold15(text = strPoint)
            }
            FormDivider(
				modifier = Modifier.align(Alignment.BottomCenter)
			)
        }
    }
}


/**
 * Preview of an earned entry, with its amount string built through strPointByType.
 */
@Preview
@Composable
fun PreviewItemPointHistoryReceived() {
    Surface {
        ItemPointHistoryCP(
            title = "Nhận điểm thưởng sinh nhật bạn",
            strTime = "04/04/2025",
            strPoint = ItemPointHistoryCP.strPointByType(10, TransactionType.RECEIVED),
            type = TransactionType.RECEIVED
        )()
    }
}


@Preview
@Composable
fun PreviewItemPointHistoryUsed() {
    Surface {
        ItemPointHistoryCP(
            title = "Dùng điểm thưởng dịch vụ spa",
            strTime = "04/04/2025",
            strPoint = ItemPointHistoryCP.strPointByType(10, TransactionType.USED),
            type = TransactionType.USED
        )()
    }
}

@Preview
@Composable
fun PreviewItemPointHistoryLongTitle() {
    Surface {
        ItemPointHistoryCP(
            title = "Tích điểm thưởng khi mua hàng bảo hiểm sức khỏe",
            strTime = "04/04/2025",
            strPoint = ItemPointHistoryCP.strPointByType(5000, TransactionType.RECEIVED),
            type = TransactionType.RECEIVED
        )()
    }
}

/**
 * A long title with a large used amount shows how the signed, formatted value sits beside wide
 * text.
 */
@Preview
@Composable
fun Preview_LargeAmount() {
    Surface {
        ItemPointHistoryCP(
            title = "Đổi điểm thưởng mua gói bảo hiểm sức khỏe cao cấp",
            strTime = "04/04/2025",
            strPoint = ItemPointHistoryCP.strPointByType(125000, TransactionType.USED),
            type = TransactionType.USED
        )()
    }
}
