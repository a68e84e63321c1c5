/*
 * Shows a doctor's qualification documents inside a full-width column with a gray background. When
 * the list is null or empty, it shows an empty-state view that names the doctor instead. The row
 * renderer is built once with remember and then called for each item. Thin spacers between rows
 * let the gray background show through as divider lines.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.views.R

/**
 * 资质证件列表；列表为空时显示空状态视图
 */
@Composable
fun DoctorQualificationContent(list: List<RowItem<*>>?, drName: String) {
    // remember keeps the scanObject result across recompositions, so the scan runs only when this
    // composable first enters composition, not on every recomposition.
    val state =
        remember {
            mutableStateOf(
                ItemTypeAnalyzer.scanObject(ItemQualificationsView, ItemQualificationsView::class)
            )
        }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Gray_EFF2F5),
        Arrangement.Top, Alignment.Start
    ) {
        // This 1dp top spacer, together with the 1dp spacer after each row, exposes the gray
        // background as thin dividers.
        Spacer(modifier = Modifier.height(1.dp))
        // isNullOrEmpty treats a null list and an empty list the same, so both show the empty
        // view.
        if (list.isNullOrEmpty()) {
            EmptyDoctorQualificationContent(
                modifier = Modifier
                    .customTag("v_empty_qualification")
                    .fillMaxWidth()
                    .background(color = Color.White), drName = drName
            )
        } else {
            for ((index, item) in list.withIndex()) {
                // The stored renderer receives the current composer, this Column's scope, the
                // index and the item, so each row is emitted directly inside this column.
                state.value.run(currentComposer, null, this@Column, index, item)
                Spacer(modifier = Modifier.height(1.dp))
            }
            // The 24dp bottom gap is added only when there are rows.
            Spacer(modifier = Modifier.height(24.dp))

        }

    }

}

/**
 * 空状态视图
 */

@Composable
fun EmptyDoctorQualificationContent(modifier: Modifier, drName: String) {
    // The Box centers its content within the size set by the caller's modifier, which here is full
    // width on a white background.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 32.dp),
            Arrangement.Top, Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            // 空状态图片
            AppImage(resId = R.drawable.ic_empty_doctor_qualification)
            Spacer(modifier = Modifier.height(24.dp))
            // drName fills the format argument of dr_empty_qualification.
            AppText(
                text = stringResource(R.string.dr_empty_qualification, drName),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
