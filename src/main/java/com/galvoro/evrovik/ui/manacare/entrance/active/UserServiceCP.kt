/*
 * Describes a row of four service tiles and draws it on a white, rounded card. Each tile gets an
 * icon, a label, a tag string and one of the held click callbacks, so the caller decides what each
 * tap does. Only the clinic payment tile also gets the optional counter text.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R

/**
 * The callbacks default to no-ops and the counter defaults to null, so a caller can leave out any
 * of them. Being a data class, equality also compares the lambdas.
 */
data class UserServiceCP(
    val onClickScan: () -> Unit = {},
    val onClickClaim: () -> Unit = {},
    val onClickLocateGP: () -> Unit = {},
    val onClickPayment: () -> Unit = {},
    val paymentCounter: String? = null,
) : BaseCPDataUI() {

    @Composable
    override fun Compose() {
        // Every tile has weight 1f, so they split the width left after the three 16dp gaps evenly;
        // on a 360dp row, each tile is (360 − 48) / 4 = 78dp.
        Row(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            MaNaCareService(
                modifier = Modifier
                    .weight(1f)
                    .customTag("btn_scan_qr"),
                imageRes = R.drawable.ic_manacare_checkout,
                textRes = R.string.scan_qr,
                onClick = onClickScan
            )

            // This is the only tile given paymentCounter; the others show no counter.
            MaNaCareService(
                modifier = Modifier
                    .weight(1f)
                    .customTag("btn_clinic_payment"),
                imageRes = R.drawable.ic_manacare_clinic_payment,
                textRes = R.string.clinic_payment,
                onClick = onClickPayment,
                textCounter = paymentCounter
            )

            MaNaCareService(
                modifier = Modifier
                    .weight(1f)
                    .customTag("btn_claim"),
                imageRes = R.drawable.ic_manacare_claim,
                textRes = R.string.claim,
                onClick = onClickClaim,
            )

            // The locate-GP callback is tied to the tile labelled with the clinics tab string.
            MaNaCareService(
                modifier = Modifier
                    .weight(1f)
                    .customTag("btn_clinic"),
                imageRes = R.drawable.ic_manacare_locate_gp,
                textRes = R.string.tab_clinics,
                onClick = onClickLocateGP,
            )
        }
    }
}
