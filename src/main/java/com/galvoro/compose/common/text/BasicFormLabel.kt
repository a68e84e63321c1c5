package com.galvoro.compose.common.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15

/**
 * Label dạng cặp key/value cơ bản, không có card nền, chỉ hiển thị text, với:
 * -value == null || empty => dùng emptyValueDefault
 * -upper + bottom là label mô tả
 *
 * @param label: Tên của field
 * @param value: Giá trị của field, có thể null hoặc empty
 * @param emptyValueDefault: Giá trị mặc định nếu null hoặc empty
 * */
@Composable
fun BasicFormLabel(
    label: String,
    value: String? = null,
    emptyValueDefault: String? = "N/A",
) {
    // Label sits above value with a fixed 4dp gap, both left-aligned.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        AppTextSemiBold15(text = label)
        // Null and "" both fall back to emptyValueDefault, but a blank string like "  " is shown
        // as is. A null emptyValueDefault is passed through unchanged.
        AppTextNormal15(text = if (value.isNullOrEmpty()) emptyValueDefault else value)
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_Normal() {
    BasicFormLabel(label = "Requesting Time", value = "Sep 12, 2023 · 12:00")
}

@Preview(showBackground = true)
@Composable
fun Preview_NoValue() {
    BasicFormLabel(label = "Requesting Time", value = null)
}

@Preview(showBackground = true)
@Composable
fun Preview_CustomEmptyText() {
    // Shows "-" instead of the "N/A" default.
    BasicFormLabel(label = "Requesting Time", value = null, emptyValueDefault = "-")
}
