/*
 * Shows a doctor's clinics as a white card of tappable rows on a gray background, or an
 * empty-state message when there are none. DoctorOperationClinicsContent receives the list and
 * passes each clinic to ItemClinic. It decides each row's spacing and divider from the row's
 * index. Taps go back to the caller through clickClinic, and the doctor's name and isSelf flag are
 * used only to pick the empty-state text.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.views.R
import kotlin.collections.isNullOrEmpty

/**
 * Row flags come from the index: with three clinics, row 0 gets a divider but no top spacer, row 1
 * gets both, and row 2 gets only a top spacer. A single clinic gets neither, so gaps appear only
 * between rows.
 */
@Composable
fun DoctorOperationClinicsContent(
    list: List<IamClinic>?,
    showArrow: Boolean,
    clickClinic: (IamClinic) -> Unit,
    drName: String,
    isSelf: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Gray_EFF2F5)
    ) {
        // This 1dp gap lets the gray background show as a thin line above whichever white section
        // follows.
        Spacer(modifier = Modifier.height(1.dp))
        // isNullOrEmpty smart-casts list to non-null inside this branch, which is why
        // forEachIndexed and lastIndex need no null handling.
        if(!list.isNullOrEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(vertical = 24.dp)
            ) {
                list.forEachIndexed { index, it ->
                    ItemClinic(it, index != list.lastIndex, index != 0, showArrow, clickClinic)
                }
            }
            // The gray strip below the card is added only when there are clinics; the empty state
            // has no bottom spacer.
            Spacer(modifier = Modifier.height(24.dp))
        } else EmptyClinicContent(
            Modifier.customTag("v_empty_clinic").fillMaxWidth().background(color = Color.White).padding(horizontal = 32.dp), drName, isSelf
        )
    }
}

/**
 * When isSelf is true the message has no name; otherwise drName is formatted into
 * dr_empty_clinics. drName is ignored in the self case.
 */
@Composable
fun EmptyClinicContent(modifier: Modifier, drName: String, isSelf: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        AppImage(resId = R.drawable.ic_empty_clinics)
        Spacer(modifier = Modifier.height(24.dp))
        val text =
            if (isSelf) stringResource(R.string.my_dr_empty_clinics) else stringResource(
                R.string.dr_empty_clinics,
                drName
            )
        AppText(
            text = text,
            fontSize = 15.sp,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The caller decides spacing through showTopSpacer and showDivider. Between two rows there are
 * 16dp above the divider, the 1dp line, and another 16dp from the next row's top spacer.
 */
@Composable
fun ItemClinic(
    clinic: IamClinic,
    showDivider: Boolean,
    showTopSpacer: Boolean,
    showArrow: Boolean,
    clickClinic: (IamClinic) -> Unit
) {
    if (showTopSpacer) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Ignores repeated taps that come within the debounce delay
    val clickModifier = Modifier.fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clickWithDeDay { clickClinic(clinic) }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = clickModifier
    ) {
        AppImageWithLoading(
            model = clinic.avatar?.originalPath,
            errorImage = R.drawable.ic_error_image,
            filterQuality = FilterQuality.High,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the name all the width left after the image and optional arrow, so the
        // arrow stays at the right edge. A null name renders as empty text.
        AppText(
            modifier = Modifier.customTag("tv_clinic_name").weight(1.0f),
            text = "${clinic.name ?: ""}",
            fontSize = 17.sp
        )
        if (showArrow) {
            Spacer(modifier = Modifier.width(12.dp))
            AppImage(resId = R.drawable.ic_arrow_right_gray_12)
        }
    }
    // The divider's 16dp horizontal padding matches the row's padding, so the line lines up with
    // the row content.
    if (showDivider) {
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), thickness = 1.dp, color = Gray_EFF2F5
        )
    }
}
