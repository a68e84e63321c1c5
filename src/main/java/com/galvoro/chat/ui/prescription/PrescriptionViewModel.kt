/*
 * Loads one prescription from the doctor's side and turns it into screen state that Compose
 * collects through state flows. A caller sets prescriptionId and then calls getPrescription; the
 * fetched prescription and its order are published first, then buildUI derives the medicine rows,
 * the price totals and the note. Last, checkPrescriptionStatus raises a one-shot error event for
 * expired or voided prescriptions. Taxes, currency and the raw medicine list are kept as read-only
 * fields for other callers, and getPatientInfo reads the stored patient separately from the fetch.
 */
package com.galvoro.chat.ui.prescription

import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.prescription.TaxProfileV2
import com.galvoro.chat.data.prescription.PrescriptionOrderDetails
import com.galvoro.chat.ui.prescription.data.PatientInfoWrapper
import com.galvoro.chat.ui.prescription.data.PrescriptionStatus
import com.galvoro.chat.ui.prescription.data.RpPrescription
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.prescription.buildDosage
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class PrescriptionViewModel @Inject constructor(
    application: Application,
    private val prescriptionService: PrescriptionService,
    private val dataManager: DataManager,
) : BaseViewModel(application) {

    private val rpPrescriptionSF = MutableStateFlow<RpPrescription?>(null)
    val rpPrescription: StateFlow<RpPrescription?> get() = rpPrescriptionSF

    private val prescriptionOrderSF = MutableStateFlow<PrescriptionOrderDetails?>(null)
    val prescriptionOrder: StateFlow<PrescriptionOrderDetails?> get() = prescriptionOrderSF

    /**
     * One display row per medicine; null before the first load, and set to null again when a
     * loaded prescription has no medicine list.
     */
    internal val medicineSF = MutableStateFlow<List<ItemMedicineShow>?>(null)

    /**
     * Formatted totals, taken from the order's fee when an order exists and otherwise summed
     * locally from the medicines and the prescription's delivery fee.
     */
    internal val totalPriceMedicineSF = MutableStateFlow<TotalPriceMedicine?>(null)

    internal var listMedicine : List<Medicine>? = null
        private set

    internal val importantNoteSF = MutableStateFlow<String?>(null)

    //Error when the prescription has expired or been voided
    val prescriptionExpiredSF = SingleLiveEvent<CustomError?>()

    internal var taxProfile: TaxProfileV2? = null
        private set

    internal var currency: String? = null
        private set

    //Use param
    internal var prescriptionId : String? = null
    internal var prescriptionOrderId : String? = null
    internal var actionView : String? = null


    /**
     * The fetch runs as a single emission in a flow wrapped by the inherited loading-state helper,
     * and the returned Job lets the caller cancel it.
     */
    fun getPrescription(): Job = execute(attachLoadingState(flow { emit(internalGetPrescription()) }))

    private suspend fun internalGetPrescription() = coroutineScope {
        // A missing id becomes an empty string, so a request is still sent rather than skipped.
        val prescriptionId = this@PrescriptionViewModel.prescriptionId ?: ""
        // The deferred result is awaited on the next line, so the call runs sequentially.
        val prescriptionRQ = async { prescriptionService.getPrescriptionFromDoctor(prescriptionId)?.data }
        val prescription = prescriptionRQ.await()
        val order = prescription?.order
        // Order and prescription are published before the UI is built, and a null result clears
        // both flows.
        prescriptionOrderSF.update { order }
        rpPrescriptionSF.update { prescription }

        listMedicine = prescription?.medicines

        currency = prescription?.currency
        taxProfile = prescription?.pharmacy?.taxProfile

        // Rows and totals are built before the status check, so an expired or voided prescription
        // still shows its contents behind the error.
        buildUI(prescription, order)
        checkPrescriptionStatus(prescription?.status)
    }



    private fun buildUI(prescription: RpPrescription?, order : PrescriptionOrderDetails?) {
        // With no prescription, the medicine, total and note flows keep whatever the previous load
        // set.
        prescription ?: return

        val currencyEnum = CurrencyEnum.fromCode(prescription.currency)
        val currencySymbol = currencyEnum?.displaySymbol


        // Running sum of line totals; it is only read in the branch without order details.
        var totalMedicinePrice = BigDecimal.ZERO
        val medicineList = prescription.medicines?.map {

            // Unit price in bold 16sp after the currency symbol, then a smaller quantity suffix
            // such as "  x3".
            val medicinePriceAnnotation = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = BLACK_1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    append(currencySymbol.orEmpty())
                    append(" ")
                    append(it.unitPrice?.appFormatToString())
                }
                withStyle(
                    style = SpanStyle(
                        color = BLACK_1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append("  x${it.quantity}")
                }
            }

            // The server's line price wins; otherwise unit price times quantity, with avoidNull
            // covering missing values, e.g. unitPrice 12.50 and quantity 3 with no price gives
            // 37.50.
            val medicineTotalPrice =
                it.price ?: (it.unitPrice.avoidNull() * it.quantity.avoidNull().toBigDecimal())

            //Total price mecicine
            totalMedicinePrice += medicineTotalPrice.avoidNull()

            //Medicine  price
            val price =
                "${currencySymbol.orEmpty()} ${
                    medicineTotalPrice.avoidNull().appFormatToString()
                }"

            // The dosage text doubles as the row note, and the divider is shown only when that
            // text is not empty.
            val dosage = it.buildDosage(context())

            ItemMedicineShow(
                id = it.id ?: it.toString(),
                medicineName = it.description.orEmpty(),
                basePrice = medicinePriceAnnotation,
                quantity = it.quantity.toString(),

                price = price,
                note = dosage,
                isShowDivider = dosage.isNotEmpty(),
                // Without order details every medicine counts as in stock
                isActive = order?.medicines == null || order.medicines?.find{medicine -> medicine.id == it.id} != null
            )

        }
        medicineSF.update { medicineList }

        // With an order, every figure comes from order.fee. The loyalty amount is left out (null)
        // when compareToZero returns true for it.
        if (order!=null){
           totalPriceMedicineSF.update {
               order.fee.let {
                   TotalPriceMedicine(
                       total = it?.total.avoidNull().appFormatToString(),
                       subTotal = it?.subTotal.avoidNull().appFormatToString(),
                       shippingFee = it?.deliveryFee.avoidNull().appFormatToString(),
                       pointAmount = if (it?.loyaltyAmount.compareToZero()) null else it?.loyaltyAmount.avoidNull().showValueCoupon(),
                       currencySymbol = currencySymbol.orEmpty()
                   )
               }
           }
        }
        else {
            //Delivery fee
            val deliveryFee =  prescription.deliveryFee.avoidNull()
            //Total price including delivery fee
            val totalFee = (totalMedicinePrice + deliveryFee).appFormatToString()

            // Fallback totals, e.g. line totals 37.50 and 20.00 give a subtotal of 57.50, and a
            // delivery fee of 5 gives a total of 62.50.
            totalPriceMedicineSF.update {
                TotalPriceMedicine(
                    total = totalFee,
                    subTotal = totalMedicinePrice.appFormatToString(),
                    shippingFee = deliveryFee.appFormatToString(),
                    pointAmount = null,
                    currencySymbol = currencySymbol.orEmpty()
                )
            }
        }

        // The note is published even when null, which clears a note from an earlier load.
        importantNoteSF.update { prescription.note }
    }

    /**
     * Only the EXPIRED and VOID statuses post an event, each carrying a title, a status-specific
     * message and an OK label from string resources.
     */
    private fun checkPrescriptionStatus(strStatus: String?) {
        val status = PrescriptionStatus.fromValue(strStatus)
        if (status == PrescriptionStatus.EXPIRED || status == PrescriptionStatus.VOID) {
            prescriptionExpiredSF.postValue(
                when (status) {
                    PrescriptionStatus.EXPIRED -> {
                        CustomError(
                            getString(R.string.cannot_order), getString(R.string.the_prescription_has_expired), getString(R.string.ok)
                        )
                    }
                    PrescriptionStatus.VOID -> {
                        CustomError(
                            getString(R.string.cannot_order), getString(R.string.the_prescription_has_been_voided), getString(R.string.ok)
                        )
                    }

                    else -> null
                }
            )
        }
    }

    /**
     * Returns null when no patient is stored. Otherwise the phone is the country code and number
     * joined by a space.
     */
    fun getPatientInfo(): PatientInfoWrapper? {
        val user = dataManager.userPrefs.iamPatient ?: return null

        val phoneNumber = user.phoneCountryCode + " " + user.phoneNumber

        return PatientInfoWrapper(
            name = user.getFullName(),
            phone = phoneNumber,
            address = user.address,
            id = user.id
        )
    }


}
