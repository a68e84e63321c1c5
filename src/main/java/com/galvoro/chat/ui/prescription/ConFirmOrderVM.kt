/*
 * Backs the screen that confirms a prescription order. initData stores the InfoToConfirm that
 * every later call reads. firstInit loads the payment source and posts the screen rows.
 * getEstimateFee asks the server for a total price and publishes the fee and loyalty-point state.
 * requestPrescription then sends the order. isFree and getPayAmount read the fee held in feeLD, so
 * an estimate should be posted before they are used or an order is placed.
 */
package com.galvoro.chat.ui.prescription

import android.app.Application

import androidx.lifecycle.MutableLiveData

import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.equalsZero

import com.google.firebase.analytics.logEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import com.evrovik.entities.common.ObjectList
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.chat.ui.prescription.data.ListMedicineIds
import com.galvoro.chat.ui.prescription.data.OrderPrescription
import com.galvoro.chat.ui.prescription.data.RpOrderPrescription
import com.galvoro.chat.ui.prescription.data.RpTotalPrice
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.json.toType
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.personalcare.delivery.DeliveryTimeNoti
import com.galvoro.evrovik.ui.personalcare.delivery.DeliveryTimeTools
import com.galvoro.evrovik.utils.CustomError

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class ConFirmOrderVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val prescriptionService: PrescriptionService,
    internal val currencyConverter: CurrencyConverter,
    private val firebaseConfigUseCase: FirebaseConfigUseCase,
    private val evroVikPreference: EvroVikPreference,
    internal val paymentMethodVM: SelectPaymentMethodComp
) : BaseViewModel(schedulersFacade, application) {

    internal val rowsLD = RowsLiveData()
    /**
     * Posts the server's order result once, and posts it even when the response carries no data.
     */
    internal var rpOrderPrescription = SingleLiveEvent<RpOrderPrescription>()
    internal var feeLD = MutableLiveData<RpTotalPrice>()
    internal val checkDeliveryTimeLD = SingleLiveEvent<String>()
    /**
     * Becomes true only when the last estimate returned a positive loyalty-point balance.
     */
    internal val isAbleUsePointSF = MutableStateFlow(false)
    /**
     * The user's choice to spend points; it is read by both the estimate request and the order
     * request.
     */
    internal val isUsePointsSF = MutableStateFlow(false)
    internal val pointSF = MutableStateFlow<Int?>(null)
    internal val customErrorSF = SingleLiveEvent<CustomError>()

    init {
        registerEventBus(paymentMethodVM)
    }

    /**
     * When this is null, the requests still run: ids default to an empty list and the other fields
     * are sent as null.
     */
    internal var infoToConfirm: InfoToConfirm? = null

    fun initData(infoToConfirm: InfoToConfirm?) {
        this.infoToConfirm = infoToConfirm
    }

    /**
     * Builds one TYPE_INFO row for the shipping address, then one TYPE_SELECT row per selected
     * medicine, each marked as selected. A null medicine list yields only the info row.
     */
    fun firstInit() = runAPI(block = {
        paymentMethodVM.fetchPaymentSource()
        paymentMethodVM.findBestPaymentSource(false)
        val rows = ArrayList<RowContainer<*, *>>()
        val infoPatient = InfoPatientMedicine(
            shippingAddress = infoToConfirm?.shippingAddress
        )
        rows.add(RowContainer(TYPE_INFO, infoPatient, infoPatient))
        val medicines = infoToConfirm?.listMedicineSelected
        rows.addAll(medicines.orEmpty()
            .map { medicine ->
                RowContainer(
                    TYPE_SELECT, medicine,
                    SelectMedicine(true, medicine, true)
                )
            })
        rowsLD.postValue(rows)
    })

    fun isPrepayment(): Boolean {
        // A null prePayment flag counts as not prepaid.
        return infoToConfirm?.prePayment == true
    }
    private fun dataOrderPrescription(): OrderPrescription {
        // Null ids are dropped, as in the estimate request.
        val ids = infoToConfirm?.listMedicineSelected?.mapNotNull {
            it?.id
        } ?: emptyList()
        // When the fee total is zero, no payment source id is sent. This relies on feeLD already
        // holding an estimate.
        val paymentSourceId: String? = if (!isFree()) {  paymentMethodVM.getCurrentPaymentSource()?.getCardOrManaPayId() } else null
        return OrderPrescription(
            useLoyaltyPoints =  isUsePointsSF.value,
            paymentSourceId = paymentSourceId,
            prescriptionId = infoToConfirm?.prescriptionId,
            medicineIds = ids,
            shippingAddress = infoToConfirm?.shippingAddress,
            shippingNote = infoToConfirm?.shippingNote,
            receivingTime = infoToConfirm?.receivingTime
        )
    }

    /**
     * Sends the order built from infoToConfirm and the current point choice. A spend event is
     * logged only when points are used and analytics is initialized, with the last estimated point
     * balance as its value.
     */
    fun requestPrescription(): Job = runAPI(block = {
        val prescription = dataOrderPrescription()
        val data = prescriptionService.createPrescriptionOrder(prescription)?.data
        rpOrderPrescription.postValue(data)
        if (prescription.useLoyaltyPoints == true) {
            if (isAnalyticsInitialized()) {
                firebaseAnalytics.logEvent("spend_virtual_currency"){
                    param( "virtual_currency_name", "points")
                    paramNullable("value",pointSF.value)
                    paramNullable("item_name", "Prescription Order")
                }
            }
        }
    }, onError = {
        val message = it.getInternalServerError(setOf("id"))
        if (message.getOrNull(0)?.text == "business.prescription_order.prescription_is_not_pending.error"){
            // A server error with this exact text is shown as an expired-prescription dialog and
            // returns early. Every other error goes to showThrowable.
            customErrorSF.postValue(
                CustomError(
                    title = getString(R.string.cannot_order),
                    errorMsg = getString(R.string.the_prescription_has_expired),
                    positiveBtn = getString(R.string.ok)
                )
            )
            return@runAPI
        }
        showThrowable(it)
    })

    /**
     * Requests a price estimate for the selected medicines and patient, passing the current point
     * choice. The flow runs through execute, so each call starts a new request.
     */
    fun getEstimateFee(): Job = flow {

        val data = coroutineScope {
            val prescriptionOrderId = infoToConfirm?.prescriptionId
            val medicineIds = infoToConfirm?.listMedicineSelected?.mapNotNull { it?.id } ?: emptyList()
            val patientId = infoToConfirm?.patientInfoWrapper?.id
            val deliveryMethod = ListMedicineIds(
                medicineIds = medicineIds,
                patientId = patientId,
                usePoint = isUsePointsSF.value)

            val data = prescriptionService.createTotalPrice(
                prescriptionOrderId,
                deliveryMethod
            )?.data
            // Stores the balance the server reports, which is used later as the analytics value
            // when points are spent.
            pointSF.value = data?.loyaltyPoints
            // For example, a balance of 50 enables points, while 0 or a missing balance disables
            // them.
            isAbleUsePointSF.value = (data?.loyaltyPoints.avoidNull() > 0)
            feeLD.postValue(data)
        }
        emit(data)

    }.execute()

    /**
     * True when the fetched total is zero. It reads the latest posted fee, so before any estimate
     * it reflects an empty feeLD.
     */
    fun isFree() = feeLD.value?.total.avoidNull().equalsZero()

    /**
     * Converts the total into atomic units of the order's currency. The currency falls back to the
     * Singapore dollar code when the info has none. Both the atomic and the plain amounts are
     * returned with that code.
     */
    fun getPayAmount(): PayAmount {
        val amount = feeLD.value?.total.avoidNull()
        val currencyCode = (infoToConfirm?.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code)
        val converterAmount = currencyConverter.convertToAtomic(
            amount,
            currencyCode
        )
        return PayAmount(converterAmount, amount, currencyCode)
    }

    /**
     * Reads a JSON list of delivery-time notices from remote config. If parsing yields nothing, an
     * empty list is used, and DeliveryTimeTools picks the text from that list and the medicine
     * flag.
     */
    private fun getDeliveryDes(firebaseRemoteConfig: FirebaseRemoteConfig): String? {
        val deliveryStr =
            firebaseRemoteConfig.getString("delivery_time_notification")
        val type = object : TypeToken<ObjectList<DeliveryTimeNoti>>() {}.type
        val data = deliveryStr.toType<ObjectList<DeliveryTimeNoti>>(type)?.data.orEmpty()
        // true when any selected medicine's description mentions saxenda
        return DeliveryTimeTools(context(), data, evroVikPreference).getDeliveryTime(infoToConfirm?.listMedicineSelected?.any { it?.description?.lowercase()?.contains("saxenda") == true  } == true)
    }

    /**
     * On failure it posts null, so observers still get an event and can handle the missing text.
     */
    fun checkDeliveryTime() = runAPI(block = {
        getDeliveryDes(firebaseConfigUseCase.fetch())
    }, onSuccess = {
        checkDeliveryTimeLD.postValue(it)
    }, onError = {
        checkDeliveryTimeLD.postValue(null)
    })

    /**
     * The flag is set before the estimate so the new request carries the updated choice.
     */
    fun onUsePointChange(b: Boolean) {
        isUsePointsSF.value = b
        getEstimateFee()
    }

    companion object{
        /**
         * Row view types used by firstInit: the info row first, then one select row per medicine.
         */
        const val TYPE_INFO = 0
        const val TYPE_SELECT = 1
    }
}
