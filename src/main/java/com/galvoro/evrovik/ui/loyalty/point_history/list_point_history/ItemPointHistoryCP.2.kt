package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewItemPointHistoryReceived() {
    // Surface gives the preview the default Material background and content colour.
    Surface {
        // The trailing () invokes the built item so it renders. Constructing it alone does not
        // draw it.
        ItemPointHistoryCP(
            id = "1",
            title = "Nhận điểm thưởng sinh nhật bạn",
            date = "04/04/2025",
            points = 10,
            isReceived = true,
            onDetailClick = { }
        )()
    }
}


@Preview
@Composable
fun PreviewItemPointHistoryUsed() {
    Surface {
        ItemPointHistoryCP(
            id = "2",
            title = "Dùng điểm thưởng dịch vụ spa",
            date = "04/04/2025",
            points = 10,
            isReceived = false,
            onDetailClick = { }
        )()
    }
}

@Preview
@Composable
fun PreviewItemPointHistoryLongTitle() {
    Surface {
        // A long title checks how the row wraps or truncates next to the points value.
        ItemPointHistoryCP(
            id = "3",
            title = "Tích điểm thưởng khi mua hàng bảo hiểm sức khỏe",
            date = "04/04/2025",
            points = 5000,
            isReceived = true,
            onDetailClick = { }
        )()
    }
}

@Preview
@Composable
fun Preview_LargeAmount() {
    Surface {
        // A six-digit amount (125000) on a used entry checks the widest points text.
        ItemPointHistoryCP(
            id = "4",
            title = "Đổi điểm thưởng mua gói bảo hiểm sức khỏe cao cấp",
            date = "04/04/2025",
            points = 125000,
            isReceived = false,
            onDetailClick = {}
        )()
    }
}
