/*
 * Drives the checkout screen for a teleconsult request, from fee estimate to consult creation.
 * firstInit loads the payment source and the first fee estimate in parallel, then configTriggerFee
 * wires coupon, priority-queue and use-points events into triggerFeeFactorLD, so each change
 * re-runs checkBill and re-estimates the fee. feeLD is the shared fee state that payAmountLD,
 * showPaymentMethodLD, the hold-money check and the request body all read. clickRequest checks the
 * payment method and wallet balance, may show the hold-money dialog, and then creates the consult.
 * Profile fields that the user changed are sent to the patient profile before the consult is
 * created.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.aFlow
import co.velvezo.coroutines.runWithScope
import co.velvezo.coroutines.withMain
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import com.evrovik.api.service.IamService
import com.evrovik.entities.consult.ConsultExtraData
import com.evrovik.entities.consult.ConsultRequestBody
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.GeoLocation
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.PriorityQueueFee
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.isRequestDoctor
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.chat.v2.event.EventBusRequestConsult
import com.galvoro.chat.v2.ui.ConsultUtils
import com.galvoro.chatv2.model.settings.ConfigFee
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.livedata.reNotify
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.thisOrNullIfEquals
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.isSameDay
import com.galvoro.date_converter.toCalendar
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.firebase.AudioRecordingEnabledInput
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.teleconsult.EstimateServiceFeeRequest
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.common.loyaty_point.InActiveState
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointUIModel
import com.galvoro.evrovik.ui.home.promotion.HoldMoneyData
import com.galvoro.evrovik.ui.home.promotion.HoldMoneyDialog
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.payment.model.getAmountAvoidNull
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import com.galvoro.evrovik.utils.getMoneyText
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Expects input to be set before firstInit runs, because the fee estimate and the request body
 * both read its serviceId, doctorId and patient data.
 */
class CheckoutConsultVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val consultService: NewTeleConsultService,
    private val patientInfoUseCase: UpdatePatientUseCase,
    private val currencyConverter: CurrencyConverter,
    private val promotionUseCase: PromotionUseCase,
    internal val paymentMethodVM: SelectPaymentMethodComp,
    internal val promotionVM: PromotionCouponComp,
    private val firebaseDataCenter: FirebaseDataCenter,
    private val geoService: GeoService,
    private val iamService: IamService,
    private val patientStateProvider: AppStateProvider
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Supplied by the caller. A null value leaves doctorId and serviceId null in every request and
     * sends the request to the pool path.
     */
    var input: RequestConsultData? = null
    /**
     * Stays false until the remote flag fetch started in init succeeds. When true, clickRequest
     * shows the hold-money dialog even if no hold is needed.
     */
    var audioRecordingEnabled = false
    /**
     * Read lazily from prefs the first time a request body or consult call needs it.
     */
    private val yourId by lazy { userPrefs.patientId }

    /**
     * Carries the created consult once either request path succeeds.
     */
    internal val requestDoneLE = SingleLiveEvent<ConsultV2>()

    /**
     * Only the pair's first element, the chosen payment source, is read here.
     */
    internal val paymentSourceLD = paymentMethodVM.getCurrencyPaymentSourceLD()

    /**
     * Fires with the amount the personal wallet could not cover.
     */
    internal val showTopUpLE = SingleLiveEvent<PayAmount>()

    /**
     * Returns true when no source is chosen or the source is not the personal wallet. For the
     * wallet, it compares the atomic pay amount against the balance, using zero when the amount is
     * missing. The returns inside let leave this function itself, so the trailing ?: true only
     * applies when no source exists.
     */
    private fun checkValidAmount(): Boolean {
        return paymentSourceLD.value?.first?.let { first ->
            if (!first.isPersonalWallet()) return true
            val payAmount = payAmountLD.value
            val amount = payAmount?.getAmountAvoidNull().avoidNull()
            val hasValidAmount = first.isAvailable(amount)
            if (!hasValidAmount) showTopUpLE.postValue(payAmount)
            return hasValidAmount
        } ?: true
    }

    /**
     * Recomputed from feeLD in init: it is false only for a discount-all fee and true when the fee
     * is null.
     */
    internal val showPaymentMethodLD = MediatorLiveData<Boolean>()

    internal val feeLD = MutableLiveData<ConfigFee>()

    /**
     * Flow view of the same fee values, for collectors that do not observe LiveData.
     */
    internal val feeSF = feeLD.asFlow()

    fun getCurrency() = feeLD.value?.feeSetting?.currency

    /**
     * Starts inactive and toggled off. estimateUsablePoint replaces it after every fee estimate,
     * and onUsePointChange flips only toggleOn.
     */
    internal val usePointUISF = MutableStateFlow(
        UsePointUIModel(active = false, inActiveState = null, toggleOn = false, point = null)
    )
    /**
     * Reaches triggerFeeFactorLD only through onUsePointChange, and only while points are active.
     */
    private val toggleUsePointLE = SingleLiveEvent<Boolean>()

    internal val priorityQueueFeeLD = MutableLiveData<PriorityQueueFee>()
    private var enablePriorityQueueLE = SingleLiveEvent<Boolean>()
    internal val searchCouponResultLE = SingleLiveEvent<List<PromotionCoupon>>()
    internal val showDlgCouponDetailsLE = SingleLiveEvent<PromotionInfo>()
    internal val toastNotEligibleCouponLE = SingleLiveEvent<String>()

    internal val couponSelectedLD = MutableLiveData<PromotionCoupon>()


    /**
     * Latest coupon choice. Its value is also read directly as the coupon for each estimate, and a
     * non-null value stops auto-apply for good.
     */
    internal val couponTriggerEstFeeLE = SingleLiveEvent<CouponTriggerEstFee>()
    /**
     * Shared with promotionVM, so coupons it loads feed the auto-apply mediator set up in
     * configTriggerFee.
     */
    internal var listCouponFromServer = promotionVM.listPromotionCoupons


    /**
     * Derived from feeLD in init. It is the amount checked against the wallet and reported in the
     * top-up event.
     */
    internal val payAmountLD = MediatorLiveData<PayAmount>()

    /**
     * Holds the last payment source and coupon list seen, so the two sources in configTriggerFee
     * can skip updates that change neither.
     */
    internal val checkAutoApplyCouponLD = MediatorLiveData<Pair<PaymentSource?, List<PromotionCoupon>?>>()

    /**
     * Its sources call checkBill, and LiveData feeds a mediator's sources only while the mediator
     * has an active observer.
     */
    internal val triggerFeeFactorLD = MediatorLiveData<TriggerFeeFactor>()

    internal val dlgMissingPaymentMethodSF = SingleLiveEvent<Boolean>()
    internal val dlgHoldMoneyLE = SingleLiveEvent<Bundle>()
    internal val showInitialFeeInfoLE = SingleLiveEvent<String>()
    internal val showSurchargeFeeInfoLE = SingleLiveEvent<String>()

    internal val specialError = SingleLiveEvent<CustomError>()

    internal val errorConsultDoctorSF = SingleLiveEvent<String>()


    companion object {
        // Exposed as a static field so Java callers can read it directly.
        @JvmField
        val DEFAULT_SOURCE = PoolIdEnum.EVROVIK_PROVIDERS
    }

    /**
     * registerEventBus is called only here, when the view model is created.
     */
    init {
        registerEventBus(paymentMethodVM)
        promotionVM.serviceSource = ServiceType.TELECONSULT
        promotionVM.titleCap = false
        promotionVM.context = ::context

        // Each fee update, including null, rebuilds the pay amount, so it always matches the
        // latest estimate.
        payAmountLD.addSource(feeLD) { fee ->

            payAmountLD.value = createPayAmount(fee)
        }

        // A null fee counts as not discount-all, so the method picker stays visible until a fee
        // says otherwise.
        showPaymentMethodLD.addSource(feeLD) { fee ->

            showPaymentMethodLD.value = fee?.isDiscountAll()?.not() ?: true
        }

        // A null or missing remote value counts as false, because the fetch result is compared
        // with == true.
        aFlow { firebaseDataCenter.fetchKeyV2(AudioRecordingEnabledInput) == true }.let {
            execute(
                task = it, onSuccess = { flag ->
                    audioRecordingEnabled = flag
                }
            )
        }
    }

    /**
     * Must run on the main thread, since addSource is main-thread only, which is why firstInit
     * wraps it in withMain.
     */
    fun configTriggerFee() {
        // Removing first lets this source be added again with a new lambda, because
        // MediatorLiveData throws when one source is added twice with different observers.
        triggerFeeFactorLD.removeSource(couponTriggerEstFeeLE)
        triggerFeeFactorLD.addSource(couponTriggerEstFeeLE) { couponTriggerFee ->
            val factor = triggerFeeFactorLD.value ?: TriggerFeeFactor()
            triggerFeeFactorLD.value = factor.copy(couponId = couponTriggerFee.promotionCoupon?.id)
            if (couponTriggerFee.isTriggerCheckBill) checkBill()
        }
        // Both distinctUntilChanged and the comparison with the stored factor drop repeated
        // values. For example, posting true twice runs checkBill once.
        triggerFeeFactorLD.addSource(enablePriorityQueueLE.distinctUntilChanged()) { enable ->
            val factor = triggerFeeFactorLD.value ?: TriggerFeeFactor()
            if (factor.togglePriorityQueueFee == enable) return@addSource
            triggerFeeFactorLD.value = factor.copy(togglePriorityQueueFee = enable)
            checkBill()
        }
        triggerFeeFactorLD.addSource(toggleUsePointLE.distinctUntilChanged()) { enable ->
            val factor = triggerFeeFactorLD.value ?: TriggerFeeFactor()
            if (factor.toggleUsePoint == enable) return@addSource
            triggerFeeFactorLD.value = factor.copy(toggleUsePoint = enable)
            checkBill()
        }
        // Runs auto-apply only when the chosen source differs from the stored one, pairing it with
        // whatever coupon list is current.
        checkAutoApplyCouponLD.addSource(paymentSourceLD) { pair ->
            if (checkAutoApplyCouponLD.value?.first == pair.first) return@addSource
            checkAutoApplyCouponLD.value = Pair(pair.first, listCouponFromServer.value)
            checkAutoApplyCoupons()
        }
        // Null and empty lists compare equal here, so going from null to an empty list does not
        // run auto-apply.
        checkAutoApplyCouponLD.addSource(listCouponFromServer) { list ->
            val oldCoupons = checkAutoApplyCouponLD.value?.second ?: emptyList()
            if (oldCoupons == (list ?: emptyList<PromotionCoupon>())) return@addSource
            checkAutoApplyCouponLD.value = Pair(paymentSourceLD.value?.first, list)
            checkAutoApplyCoupons()
        }
    }

    /**
     * Goes through postValue, so the re-estimate runs after the main thread handles the event.
     */
    fun updatePriority(checked: Boolean) {
        enablePriorityQueueLE.postValue(checked)
    }

    /**
     * Leaves isTriggerCheckBill at its default, which makes the coupon mediator call checkBill.
     */
    fun verifySingleCoupon(coupon: PromotionCoupon) {
        couponTriggerEstFeeLE.postValue(CouponTriggerEstFee(promotionCoupon = coupon))
    }

    /**
     * Posts an event with no coupon. Its coupon argument is not read, so the next estimate simply
     * drops the coupon id.
     */
    fun unSelectCoupon(coupon: PromotionCoupon) {
        couponTriggerEstFeeLE.postValue(CouponTriggerEstFee(promotionCoupon = null))
    }

    /**
     * Re-estimates the fee using the current priority, coupon, points and payment source, and also
     * refreshes feeLD and the points state.
     */
    fun checkBill() {
        aFlow { getEstimateConsultFee() }.runWithScope(viewModelScope, {
            // The selected coupon is committed only after a successful estimate, so
            // createConsultRequestBody sends only server-accepted coupons.
            couponSelectedLD.postValue(couponTriggerEstFeeLE.value?.promotionCoupon)
        }, { error ->
            appLogger.error("checkBill error", error)
            // Only the first error_code item is inspected. Errors without it are logged and
            // nothing else happens.
            val errorItem = error.getInternalServerError(setOf("error_code")).getOrNull(0)
            when (errorItem?.text) {
                "INVALID_COUPON_CODE" -> {
                    val errorBodyText = (error as? HttpException)?.getErrorBodyText()
                    toastNotEligibleCouponLE.postValue(errorBodyText?.parseInternalServerError())
                    // Reverts the coupon event to the last accepted coupon with isTriggerCheckBill
                    // false, so the rollback updates the factor without starting another estimate.
                    couponTriggerEstFeeLE.postValue(CouponTriggerEstFee(promotionCoupon = couponSelectedLD.value, isTriggerCheckBill = false))
                }

                else -> null
            }
        })
    }

    /**
     * A payment method is optional only when the fee is discount-all.
     */
    fun checkPaymentValid(): Boolean {
        appLogger.debug("checkPaymentValid")
        return paymentSourceLD.value?.first?.id != null ||
            getFee()?.isDiscountAll() == true
    }

    /**
     * A hold is needed only when all four conditions hold: the consult is not free, the fee is not
     * discount-all, compareToZero on the hold amount is false, and the source is a card.
     */
    fun isNeedHoldMoney(): Boolean = feeLD.value?.holdAmount().compareToZero().let { isZeroAmount ->
        val fee = feeLD.value
        val source = paymentSourceLD.value?.first
        (fee?.isFreeConsult() != true)
            .and(fee?.isDiscountAll() != true)
            .and(isZeroAmount.not()).and(source != null && source.isCardSource())
    }

    /**
     * Fetches sources before choosing, so the best pick can reflect the balance after a top-up.
     */
    fun fetchPaymentSourceAfterTopUp(): Job = runAPI(block = {
        paymentMethodVM.fetchPaymentSource()
        paymentMethodVM.findBestPaymentSource(true)
    })

    /**
     * The checks run in order: missing method opens its dialog, a short wallet triggers top-up,
     * and otherwise the request either goes out or waits behind the hold-money dialog.
     */
    fun clickRequest() {
        if (checkPaymentValid().not()) {
            dlgMissingPaymentMethodSF.postValue(true)
            return
        }

        // checkValidAmount has already posted showTopUpLE when it returns false.
        if (!checkValidAmount()) return

        val isNeedHoldMoney = isNeedHoldMoney()
        // Audio recording alone is enough to show the dialog. Both flags are passed so the dialog
        // can tell the two cases apart.
        if (isNeedHoldMoney || audioRecordingEnabled) {
            showDlgHoldMoney(isNeedHoldMoney, audioRecordingEnabled)
        } else {
            executeRequestConsult()
        }
    }

    /**
     * Chooses the path using isRequestDoctor on the nullable input.
     */
    fun executeRequestConsult() {
        if (input.isRequestDoctor()) {
            requestConsultToDoctor()
        } else {
            requestConsultToPool()
        }
    }

    /**
     * Errors go to runAPI's default handling, since no onError is passed.
     */
    private fun requestConsultToPool() {
        runAPI(block = {
            var consultExtraData = createConsultExtraData()
            val artExtraData = consultExtraData.artExtra
            val consultRequest = createConsultRequestBody().copy(
                extraData = consultExtraData.copy(
                    priority = if (enablePriorityQueueLE.value == true) 1 else 0,
                    medicineRequestId = input?.medicineRequestId,
                    artExtra = artExtraData,
                    weightInfo = input?.weightProgram
                )
            )
            // a failed profile update must not block the consult request
            try {
                // Runs before createConsult, so any profile changes are submitted first, and a
                // failure here is swallowed.
                updatePatientInfo(consultRequest)
            } catch (ex: Exception) {
            }
            consultService.createConsult(yourId, consultRequest)
        }, onSuccess = {
            val consultResult = it.data
            requestDoneLE.postValue(consultResult)
            EventBus.getDefault().post(EventBusRequestConsult(consultResult))
        })
    }

    /**
     * Does nothing when input or doctorId is null. Unlike the pool path, a failed profile update
     * here stops the consult and reaches onError.
     */
    private fun requestConsultToDoctor() {
        input?.doctorId?.let {
            runAPI(block = {
                var consultExtraData = createConsultExtraData()
                val consultRequest = createConsultRequestBody().copy(extraData = consultExtraData.copy(priority = if (enablePriorityQueueLE.value == true) 1 else 0, weightInfo = input?.weightProgram))
                updatePatientInfo(consultRequest)
                consultService.createConsult(yourId, consultRequest).data
            }, onSuccess = { consultResult ->
                requestDoneLE.postValue(consultResult)
                EventBus.getDefault().post(EventBusRequestConsult(consultResult))
            }, onError = { error ->
                val errorCode = error.getInternalServerError(setOf("error_code")).getOrNull(0)?.text
                if (errorCode == "INVALID_PRACTISE_COUNTRY") {
                    val errorBodyText = (error as? HttpException)?.getErrorBodyText()
                    errorConsultDoctorSF.postValue(errorBodyText.parseInternalServerError())
                } else showThrowable(error)
            })
        }
    }

    /**
     * Builds a patch holding only changed values. When the pool is not ART, only drug allergy and
     * medical condition can appear.
     */
    private suspend fun updatePatientInfo(consultRequest: ConsultRequestBody) {
        val patientFor = input?.patientFor
        var patient = IamPatient()
        // ART fields are compared only for the ART pool, as resolved by PoolIdEnum.findByText from
        // input.poolId.
        if (PoolIdEnum.findByText(input?.poolId) == PoolIdEnum.ART) {
            val artExtra = input?.consultExtraData?.artExtra
            val nationality = IsoCountryEnum.fromIso(artExtra?.nationalityIso)
            val nationalityId = artExtra?.nationalityId.thisOrNullIfEquals(patientFor?.issueCountry?.id)
            // Singapore nationals are identified by NRIC; every other nationality, or an unknown
            // one, falls back to passport.
            val idNumber = if (nationality == IsoCountryEnum.SINGAPORE) artExtra?.nric else artExtra?.passport
            // only fields that differ from the stored profile are sent
            val email = artExtra?.email?.thisOrNullIfEquals(patientFor?.email)
            val newIdNumber = idNumber?.thisOrNullIfEquals(patientFor?.idNumber)
            var dob = artExtra?.dob?.toCalendar("MMM dd, yyyy")
            val currentDob = patientFor?.dateOfBirth?.toCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
            // The two dates come in different formats, so they are compared by day. For example,
            // "Jan 02, 1990" against "1990-01-02T00:00:00Z" is the same day, so dob is dropped.
            if (currentDob != null && dob != null && dob.isSameDay(currentDob)) {
                dob = null
            }
            val gender = artExtra?.gender?.lowercase(Locale.ROOT)
                ?.thisOrNullIfEquals(patientFor?.genderAtBirth?.lowercase(Locale.ROOT))
            // Nationality is copied only alongside at least one other changed ART field, so a
            // nationality change on its own is not sent.
            if (arrayOf(email, newIdNumber, dob, gender).filterNotNull().isNotEmpty()) {
                patient = patient.copy(
                    dateOfBirth = dob?.formatAs("yyyy-MM-dd"),
                    email = email,
                    idNumber = newIdNumber,
                    issueCountryId = nationalityId,
                    genderAtBirth = gender
                )
            }
        }
        // Applied on top of any ART patch, so allergies and conditions are compared for every
        // pool.
        val updatedPatient = patient.copy(
            drugAllergy = consultRequest.drugAllergies.thisOrNullIfEquals(patientFor?.drugAllergy),
            medicalCondition = consultRequest.medicalConditions.thisOrNullIfEquals(patientFor?.medicalCondition)
        )
        // Skips the network call when the patch holds no values at all.
        if (updatedPatient.nullEverything()) return
        patientInfoUseCase.updatePatientProfile(patientFor?.id, updatedPatient)
    }

    /**
     * Coupon and payment source are read at call time from couponSelectedLD and paymentSourceLD.
     */
    private fun createConsultRequestBody(): ConsultRequestBody {
        val source = paymentSourceLD.value?.first
        // A discount-all fee sends no payment source even if one is selected.
        val isCreditSourceId = if (getFee()?.isDiscountAll() == true || source == null) null else source.getCardOrManaPayId()
        return ConsultRequestBody(
            consultType = ConsultTypeEnum.CHAT_CONSULT.value2,
            patientId = yourId,
            doctorId = input?.doctorId,
            forPatientId = input?.patientFor?.id,
            reason = input?.reason,
            medicalConditions = input?.medicalConditions,
            drugAllergies = input?.drugAllergies,
            files = input?.photos,
            paymentSourceId = isCreditSourceId,
            couponId = couponSelectedLD.value?.id,
            serviceId = getServiceId()
        )
    }

    /**
     * A missing fee yields the zero that avoidNull supplies for the hold amount, with an empty
     * currency code. The atomic value and display text both come from the converter for that
     * currency.
     */
    private fun createPayAmount(configFee: ConfigFee?): PayAmount {
        val value = configFee?.feeSetting?.currency.orEmpty()
        val amountToPay = configFee?.holdAmount().avoidNull()
        val amount = currencyConverter.convertToAtomic(amountToPay, value)
        val displayAmount = currencyConverter.getDisplayValue(amount, value)
        return PayAmount(amount, displayAmount, value)
    }

    private fun getServiceId(): String? = input?.serviceId

    /**
     * Keeps the caller's extra data and adds the use-points toggle and the last GPS fix. Missing
     * coordinates become null strings.
     */
    suspend fun createConsultExtraData(): ConsultExtraData {
        var consultExtraData = input?.consultExtraData ?: ConsultExtraData()
        consultExtraData = consultExtraData.copy(usePoints = usePointUISF.value.toggleOn, geoLocation = GeoLocation(latitude = patientStateProvider.userGps?.first?.toString(), longitude = patientStateProvider.userGps?.second?.toString()))
        return consultExtraData
    }

    /**
     * Payment source and fee load together, and awaitAll fails as soon as either fails.
     * configTriggerFee runs on both success and error, so the fee triggers are always wired.
     */
    fun firstInit() {
        aFlow {
            // coroutineScope makes a failure in one async cancel the other before the error is
            // reported.
            coroutineScope {
                listOf(
                    async { firstInitPaymentSource() },
                    async { getEstimateConsultFee() }
                ).awaitAll()
            }
        }.let { it.attachLoading(loadingLV) }.runWithScope(viewModelScope, {
            // Switches to main because configTriggerFee calls addSource.
            withMain {
                configTriggerFee()
            }
        }, { error ->
            showThrowable(error)
            withMain { configTriggerFee() }
        })
    }

    /**
     * Applies the first server coupon only when no coupon event exists yet, the source is a card,
     * and the list is not empty. A manual unselect also counts as an event, so it blocks later
     * auto-apply.
     */
    fun checkAutoApplyCoupons() {
        aFlow {
            val paymentSource = checkAutoApplyCouponLD.value?.first
            val coupons = checkAutoApplyCouponLD.value?.second.orEmpty()

            if (couponTriggerEstFeeLE.value != null || paymentSource?.isCardSource() != true || coupons.isEmpty()) {
                return@aFlow
            }

            // isTriggerCheckBill false records the coupon id in the trigger factor without
            // re-estimating.
            couponTriggerEstFeeLE.postValue(CouponTriggerEstFee(promotionCoupon = coupons.first(), isTriggerCheckBill = false))
        }.runWithScope(viewModelScope)
    }

    /**
     * Results arrive as a list, even for a single code.
     */
    fun searchCouponByCode(code: String) {
        aFlow { promotionUseCase.searchCouponByCode(code, ServiceType.TELECONSULT).data }.let {
            execute(task = it, onSuccess = { searchCouponResultLE.postValue(it) })
        }
    }

    /**
     * selected and pos are passed through unchanged so the detail dialog can report back which
     * list item it shows.
     */
    fun getDetailPromotionCoupon(id: String, selected: Boolean?, pos: Int) {
        execute(task = aFlow { promotionUseCase.getDetailCoupon(id) }, onSuccess = { itemCoupon ->
            showDlgCouponDetailsLE.postValue(PromotionInfo(itemCoupon?.data, selected, pos))
        })
    }

    fun getFee(): ConfigFee? = feeLD.value

    /**
     * Uses setValue, so it must be called on the main thread. Through the mediator it can also
     * start auto-apply.
     */
    fun setListCoupon(listCoupon: List<PromotionCoupon>) {
        listCouponFromServer.value = listCoupon
    }

    /**
     * Reads state directly, so the estimate always reflects the latest posted values. The priority
     * flag is null until updatePriority is first called.
     */
    suspend fun getEstimateConsultFee() {
        appLogger.debug("")

        val request = EstimateServiceFeeRequest(
            serviceId = getServiceId(),
            doctorId = input?.doctorId,
            isPriority = enablePriorityQueueLE.value,
            couponId = couponTriggerEstFeeLE.value?.promotionCoupon?.id,
            usePoints = usePointUISF.value.toggleOn,
            paymentSourceId = paymentMethodVM.getCurrentPaymentSource()?.id
        )
        consultService
            .estimateServiceFee(request)
            .data
            .apply {
                this.feeSetting?.let {
                    // priorityQueueFeeLD updates only when the server enables the priority queue.
                    // Otherwise it keeps its earlier value.
                    if (it.isPriorityQueueEnabled) {
                        priorityQueueFeeLD.postValue(PriorityQueueFee(priorityQueueFee = it.priorityQueueFee))
                    }
                }
                feeLD.postValue(this)
                // Runs after the fee is posted. A failure here still reaches the caller's error
                // path, even though feeLD has already been updated.
                estimateUsablePoint(this)
            }
    }

    /**
     * Does nothing for a null fee. Otherwise it asks how many points the invoice total allows in
     * the fee currency.
     */
    suspend fun estimateUsablePoint(configFee: ConfigFee?) {
        configFee ?: return
        // Destructures the fee into its setting and its estimate, in component order.
        val (config, estimatedFee) = configFee

        val currency = config?.currency
        val totalInvoice = estimatedFee?.totalInvoice
        val serviceType = ServiceType.TELECONSULT.value

        val usablePoints = promotionUseCase.getEstimateUsablePoints(currency, totalInvoice, serviceType)
        appLogger.debug("estimateUsablePoint: {}", usablePoints)

        // For a discount-all fee, points are marked inactive but the toggle and inactive reason
        // are kept.
        if (configFee.isDiscountAll()) {
            usePointUISF.update { it.copy(false, it.inActiveState, it.toggleOn, usablePoints.pointsToUse, false) }
            return
        }

        val oldPointUIModel = usePointUISF.value

        var inActiveState: InActiveState? = oldPointUIModel.inActiveState
        var toggleOn = oldPointUIModel.toggleOn

        val pointsToUse = usablePoints.pointsToUse
        // Null counts as zero points. For example, pointsToUse 0 gives inactive with
        // NOT_ENOUGH_POINT, while 150 gives active and keeps the earlier inactive reason.
        val active = pointsToUse.avoidNull() > 0

        // Turning the toggle off here means the next request body will not ask to use points that
        // cannot be covered.
        if (!active) {
            inActiveState = InActiveState.NOT_ENOUGH_POINT
            if (toggleOn == true) toggleOn = false
        }

        usePointUISF.update { UsePointUIModel(active = active, inActiveState = inActiveState, toggleOn = toggleOn, point = pointsToUse) }
    }

    /**
     * Later clicks re-emit the cached note with reNotify instead of building it again.
     */
    fun onClickInitialFeeInfo() {
        if (showInitialFeeInfoLE.value != null) {
            showInitialFeeInfoLE.reNotify()
            return
        }
        // Fixed values passed to getInitialFeeNote.
        val subscriptionID = 5
        val tierID = 1
        val note = ConsultUtils.getInitialFeeNote(context(), subscriptionID, tierID)
        showInitialFeeInfoLE.value = note
    }

    fun onClickSurchargeFeeInfo() {
        if (showSurchargeFeeInfoLE.value != null) {
            showSurchargeFeeInfoLE.reNotify()
            return
        }
        val note = getString(R.string.surcharges_apply_during_certain_hours)
        showSurchargeFeeInfoLE.value = note
    }

    /**
     * The toggle always changes in the UI state, but only a change made while points are active
     * re-estimates the fee.
     */
    fun onUsePointChange(enableUseChanged: Boolean) {
        val oldValue = usePointUISF.value
        usePointUISF.update { it.copy(toggleOn = enableUseChanged) }

        if (oldValue.active) {
            toggleUsePointLE.postValue(enableUseChanged)
        }
    }

    /**
     * Built from the current feeLD. holdAmountValue marks whether the fee setting is fixed, and
     * the amount is shown with the currency symbol.
     */
    fun showDlgHoldMoney(isNeedHoldMoney: Boolean, audioRecordingEnabled: Boolean) {
        val fee = feeLD.value
        val holdAmountValue = fee?.feeSetting?.isFixedFee() == true
        val value = fee?.holdAmount()
        val currencySymbol = context().getCurrencySymbol(fee?.feeSetting?.currency)
        val amountText = context().getMoneyText(currencySymbol, value)
        val params = HoldMoneyData(holdAmountValue, amountText, isNeedHoldMoney, audioRecordingEnabled)
        val args = HoldMoneyDialog.newArgs(params)
        dlgHoldMoneyLE.postValue(args)
    }
}
