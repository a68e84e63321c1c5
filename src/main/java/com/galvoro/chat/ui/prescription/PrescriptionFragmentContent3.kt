/*
 * Builds the prescription screen as a full-size white column: a scrolling list fills the height
 * left over, and an action bar is pinned below it. The caller invokes the class as an operator
 * extension on BoxScope, so it must run inside a Box. Every constructor value flows unchanged into
 * either the list builder or the bottom bar. The list builder adds its entries in a fixed
 * top-to-bottom order, and it skips some of them depending on the status and the mode.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.chat.data.prescription.PrescriptionOrderDetails
import com.galvoro.chat.ui.prescription.data.PrescriptionStatus
import com.galvoro.chat.ui.prescription.data.RpPrescription

/**
 * Holds all screen data up front; nothing here is stored as Compose state, so recomposition only
 * reflects new values if a new instance is invoked.
 */
class PrescriptionFragmentContent3(
    private val prescription: RpPrescription?,
    private val orderMode: Boolean,
    private val pOrder: PrescriptionOrderDetails?,
    private val medicine: List<ItemMedicineShow>?,
    private val totalPriceMedicine: TotalPriceMedicine,
    private val importantNote: String?,
    private val onNext: () -> Unit
) {
    @Composable
    operator fun BoxScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list only the height remaining after the bottom bar is
            // measured, which keeps the bar visible instead of being pushed off screen by a long
            // list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
            ) {
                buildPrescriptionList(
                    prescription = prescription,
                    orderMode = orderMode,
                    pOrder = pOrder,
                    medicine = medicine,
                    totalPriceMedicine = totalPriceMedicine,
                    importantNote = importantNote
                )
            }
            // Keyed on onNext, so the same lambda instance is handed down until a different
            // callback arrives.
            val rememberOnNext = remember(onNext) { onNext }
            // Shadow and background share the top-only rounded shape, so the bar's lifted edge and
            // rounded corners appear only along its top.
            BottomLayoutAction(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(Color.White, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                    .padding(16.dp),
                onNext = rememberOnNext,
                totalPriceMedicine = totalPriceMedicine,
                isOrdered = orderMode
            )
        }
    }

    private fun LazyListScope.buildPrescriptionList(
        prescription: RpPrescription?,
        orderMode: Boolean,
        pOrder: PrescriptionOrderDetails?,
        medicine: List<ItemMedicineShow>?,
        totalPriceMedicine: TotalPriceMedicine,
        importantNote: String?
    ) {
        // A null prescription also passes this check, because null is never equal to ORDERED, so
        // the notice is shown with a null argument.
        if (prescription?.enumStatus != PrescriptionStatus.ORDERED) {
            item { PrescriptionNotice(prescription) }
        }
        // The extra order details appear only outside order mode, while the bottom bar receives
        // the same flag as isOrdered.
        if (!orderMode) {
            extraOrderDetail(prescription, pOrder)
        }
        item { PrescriptionTitle() }
        item { MedicineListHeader() }
        // A null list renders no rows. Keys come from ids, and LazyColumn throws on duplicate
        // keys, so every id must be unique.
        items(medicine ?: emptyList(), key = { "item-medicine-${it.id}" }) { item ->
            ItemMedicine(item)
        }
        item { MedicineDivider() }
        item { TotalPrice(totalPriceMedicine) }
        item { ImportantNote(importantNote) }
        // Trailing spacer kept last so the final content can scroll clear of the list's bottom
        // edge.
        item { BottomSpace() }
    }
}
