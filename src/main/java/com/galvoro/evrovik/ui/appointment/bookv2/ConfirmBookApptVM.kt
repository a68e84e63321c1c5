/*
 * Drives the confirm step of booking a new clinic appointment or rescheduling the one in
 * input.refAppt. It fetches a fee estimate for the chosen doctor, clinic, type, time slot and
 * patient, then exposes that estimate and the loyalty-point state to the screen. The payment
 * picker component is registered on the event bus at construction and supplies the payment source,
 * which a field checker requires only when the fee is non-zero. Results reach the screen through
 * single-shot events for completion, validation, errors and employee info. Callers must set input
 * before calling getEstimateFee or confirmBook, since the request fields are read from it.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.equalsZero
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.ApptMeta
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.CreateBookAppt
import com.evrovik.entities.appt.EstimateFee
import com.evrovik.entities.appt.RescheduleBookAppt
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.ErrorByFunction
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ConfirmBookApptVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val apptService: ApptService,
    private val currencyConverter: CurrencyConverter,
    private val mncSource: MaNaCareDataSource,
    internal val paymentVM: SelectPaymentMethodComp,
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Holds the selections gathered on earlier steps; while it is null, every request field built
     * from it is sent as null.
     */
    var input : BookingApptInput? = null

    init {
        registerEventBus(paymentVM)
    }

    internal val bookDoneLD = SingleLiveEvent<ConfirmedAppt>()
    internal val fieldValidationLD = SingleLiveEvent<Pair<Int, Validation>>()
    internal val mncErrorSLE = SingleLiveEvent<CustomError>()
    internal val mncEmployeeInfo = SingleLiveEvent<EmployeeInfo>()
    internal val feeLD = MutableLiveData<EstimateFee>()
    internal val isAbleUsePointSF = MutableStateFlow(false)
    internal val isUsePointsSF = MutableStateFlow(false)
    internal val pointSF = MutableStateFlow<Int?>(null)

    /**
     * The checker reads the fee total from input, not from feeLD. A missing source yields code -2
     * only when that total is non-zero, otherwise code 0, and each result is posted under
     * FIELD_PAYMENT.
     */
    private val paymentChecker = FieldChecker(
        getValue = { paymentVM.getCurrentPaymentSource() },
        validation = { data ->
            // A payment source is required only when there is a fee to pay
            val isRequired = !input?.fee?.total.avoidNull().equalsZero() && data == null
            val result = Validation(if (isRequired) -2 else 0, "")
            result
        },
        afterValidate = { result, value ->
            fieldValidationLD.value = FIELD_PAYMENT to result
        }
    )

    /**
     * A reschedule (refAppt set) skips payment validation entirely. For a new booking, failOnce
     * stops the submission when the checker fails, after the checker has already pushed its result
     * to fieldValidationLD.
     */
    fun confirmBook() {
        if (input?.refAppt == null &&
            FieldChecker.failOnce(FieldChecker.runAll(listOf(paymentChecker)))
        ) return

        var paymentId: String? = null
        val paymentSource = paymentVM.getCurrentPaymentSource()
        // A payment id is sent only when the latest estimate has a non-zero total and a source is
        // chosen. compareTo is used because BigDecimal.equals also compares scale, so 0.00 would
        // not equal ZERO.
        if (feeLD.value?.total.avoidNull().compareTo(BigDecimal.ZERO) != 0 && paymentSource != null)
            paymentId = paymentSource.id

        // A new booking maps the response data to ConfirmedAppt, while a reschedule result is used
        // as returned. On success the screen gets the appointment, and EventApptChange carries it
        // to listeners, with id 0 when the id is null.
        shortCallV2(
            single = if (input?.refAppt == null) apptService.requestBookAppt(
                CreateBookAppt(
                    patientId = input?.patientFor?.id,
                    doctorTimeTableId = input?.timeSlot?.id,
                    apptTypeId = input?.apptType?.id,
                    bookingReason = input?.reason,
                    fileIds = input?.medias?.joinToString(",") { it.id.toString() },
                    paymentSourceId = paymentId,
                    referredDoctorId = input?.doctorProfile?.id,
                    referredClinicId = input?.clinic?.id,
                    meta = ApptMeta(input?.weightProgram),
                    usePoints = isUsePointsSF.value,
                )
            )
                .map { e ->
                    e.data as ConfirmedAppt
                }
            else apptService.rescheduleAppt(
                appointmentId = input?.refAppt?.id,
                param = RescheduleBookAppt(
                    timeSlotId = input?.timeSlot?.id,
                    patientId = input?.patientFor?.id,
                    bookingReason = input?.reason,
                    fileIds = input?.medias?.joinToString(",") { it.id.toString() },
                    meta = ApptMeta(input?.weightProgram),
                    usePoints = isUsePointsSF.value,
                )
            ),
            onSuccess = {
                bookDoneLD.value = it
                postEventBus(
                    EventApptChange(
                        it.id ?: 0,
                        it
                    )
                )
                if (isUsePointsSF.value && isAnalyticsInitialized()) {
                    // Logged only when points were chosen and analytics is initialized; the value
                    // is the point count from the last estimate.
                    getFirebaseAnalytics().logEvent("spend_virtual_currency") {
                        param("virtual_currency_name", "points")
                        paramNullable("value", pointSF.value)
                        paramNullable("item_name", "Clinic Visit")
                    }
                }
            },
            onError = {
                val errorHnd = ErrorByFunction.BOOK_CLINIC_VISIT.parse(context(), it)
                mncErrorSLE.postValue(errorHnd)
            }
        )
    }

    /**
     * Returns null until an estimate has arrived. The amount is the estimate total, or the input
     * fee total when that is null. The currency is the input fee's, or Singapore dollar when
     * unset, and both the atomic and the plain value are passed to PayAmount.
     */
    fun createPayAmount(): PayAmount? {
        val apptFee = feeLD.value ?: return null
        val atomicValue = apptFee.total ?: input?.fee?.total
        val currencyCode = input?.fee?.currencyCode ?: CurrencyEnum.SINGAPORE_DOLLAR.code
        return PayAmount(
            currencyConverter.convertToAtomic(atomicValue.avoidNull(), currencyCode),
            atomicValue.avoidNull(),
            currencyCode
        )
    }

    /**
     * Both branches post the estimate and the point state; only a non-zero total also loads
     * payment sources and picks the best one. Example: total 0 with 50 loyalty points posts the
     * estimate, sets pointSF to 50 and isAbleUsePointSF to true, and fetches no payment sources.
     */
    fun getEstimateFee(): Job {
        return aFlow {
            val est = apptService.getEstimateFree(
                input?.doctorProfile?.id,
                input?.clinic?.id,
                input?.apptType?.id,
                null,
                input?.timeSlot?.startAtUtc,
                isUsePointsSF.value,
                input?.patientFor?.id
            )
                ?.data
            if (est?.total.avoidNull().equalsZero()) {
                feeLD.postValue(est)
                pointSF.value = est?.loyaltyPoints
                isAbleUsePointSF.value = (est?.loyaltyPoints.avoidNull() > 0)
            } else {
                paymentVM.fetchPaymentSource()
                paymentVM.findBestPaymentSource(false)
                feeLD.postValue(est)
                pointSF.value = est?.loyaltyPoints
                isAbleUsePointSF.value = (est?.loyaltyPoints.avoidNull() > 0)
            }
        }.execute()
    }

    /**
     * Posts the employee info only on success.
     */
    fun getMncEmployee(): Job {
        return aFlow {
            mncSource.fetchMyInfo()
        }.execute(onSuccess = {
            mncEmployeeInfo.postValue(it)
        })
    }

    /**
     * The estimate is requested again because usePoints is one of its parameters, so the fee and
     * point values refresh after each toggle.
     */
    fun onUsePointChange(enableUseChanged: Boolean) {
        isUsePointsSF.value = enableUseChanged
        getEstimateFee()
    }

    /**
     * Runs the checker without submitting, pushing its result to fieldValidationLD.
     */
    fun validatePaymentSource() {
        paymentChecker.run()
    }

    companion object {
        /**
         * Key that tags payment validation results in fieldValidationLD.
         */
        const val FIELD_PAYMENT = 2
    }
}
