/*
 * Renders a scrollable explore screen that introduces services, built from the top-level items
 * list. ExploreMaNaCareContent puts the list on a padded white surface, and ListMaNaCareService
 * draws a header followed by one tappable row per entry. Tapping a row passes that entry's
 * serviceType to the itemClick callback. The callback defaults to a no-op, which the preview
 * relies on. The list holds four fixed entries, and each one supplies an icon, a title, a
 * subtitle, a new flag and a service type.
 */
package com.galvoro.evrovik.ui.manacare.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal10
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold16
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.FormDivider
import com.galvoro.evrovik.R

//region UI

@Composable
fun ExploreMaNaCareContent(
    itemClick: (MNCServiceType) -> Unit = {},
) {
    // The background is applied before the padding, so the white fill also covers the 16dp side,
    // 24dp top and 16dp bottom margins, not just the inner content area.
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxSize()
    ) {
        ListMaNaCareService(itemClick)
    }
}

@Composable
fun ListMaNaCareService(
    itemClick: (MNCServiceType) -> Unit = {}
) {
    LazyColumn {
        // The header is a single lazy item, so it scrolls away together with the rows instead of
        // staying pinned above them.
        item {
            AppTextSemiBold16(text = stringResource(R.string.discover_manacare))
            AppTextNormal15(
                text = stringResource(R.string.evrovik_brings_you_closer_to_your_doctor),
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // itemsIndexed is used instead of items because the index decides whether a divider
        // follows the row.
        itemsIndexed(items) { index, item ->
            Box(
                modifier = Modifier
                    .clickable {
                        // The clickable modifier sits on the outer Box, so a tap anywhere in the
                        // row triggers the callback, including on the icon and the arrow.
                        itemClick(item.serviceType)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    AppImage(
                        modifier = Modifier.size(48.dp),
                        resId = item.iconRes
                    )
                    // weight(1f) gives this column all the width that the 48dp icon and the 16dp
                    // arrow leave, which pushes the arrow to the far end. The 16dp vertical
                    // padding sets the row's height around its text.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 16.dp),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            AppTextSemiBold17(text = stringResource(item.titleRes))
                            // In the current data only SCAN_QR and CLINIC_PAYMENT set isNew, so
                            // only those two rows show the badge.
                            if (item.isNew) {
                                // The clip is applied before the background, so the red fill gets
                                // rounded 4dp corners. The padding comes after the background, so
                                // the space around the text is red too.
                                AppTextNormal10(
                                    text = stringResource(R.string.new_1),
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(colorResource(id = R.color.red_F55156))
                                        .padding(horizontal = 8.dp, vertical = 2.dp),
                                    color = Color.White
                                )
                            }
                        }
                        AppTextNormal15(
                            text = stringResource(item.subTitleRes),
                            color = colorResource(R.color.gray_505A62)
                        )
                    }
                    AppImage(
                        modifier = Modifier.size(16.dp),
                        resId = R.drawable.ic_arrow_right_black_16,
                        color = colorResource(R.color.gray_6A7882)
                    )
                }
            }
            // With four entries lastIndex is 3, so dividers appear after rows 0, 1 and 2 but not
            // after the last row.
            if (index != items.lastIndex) {
                // The 60dp start inset equals the 48dp icon plus the 12dp row spacing, so the
                // divider lines up with the start of the title and subtitle text.
                FormDivider(modifier = Modifier.padding(start = 48.dp + 12.dp))
            }
        }
    }
}

//endregion

//region Preview

@Preview
@Composable
fun Preview_ExploreMaNaCareContent() {
    ExploreMaNaCareContent()
}

//endregion

//region Data

val items = listOf(
    ItemIntroService(
        iconRes = R.drawable.ic_manacare_checkout,
        titleRes = R.string.scan_qr,
        subTitleRes = R.string.quickly_check_in_and_check_out,
        isNew = true,
        serviceType = MNCServiceType.SCAN_QR
    ),
    ItemIntroService(
        iconRes = R.drawable.ic_manacare_clinic_payment,
        titleRes = R.string.clinic_payment,
        subTitleRes = R.string.enjoy_cashless_payment,
        isNew = true,
        serviceType = MNCServiceType.CLINIC_PAYMENT
    ),
    ItemIntroService(
        iconRes = R.drawable.ic_manacare_claim,
        titleRes = R.string.claim,
        subTitleRes = R.string.utilize_manacare_for_medical_bills,
        isNew = false,
        serviceType = MNCServiceType.CLAIM
    ),
    ItemIntroService(
        iconRes = R.drawable.ic_manacare_locate_gp,
        titleRes = R.string.clinics,
        subTitleRes = R.string.find_and_book_appointments,
        isNew = false,
        serviceType = MNCServiceType.CLINICS
    )
)

//endregion
