/*
 * Drives a consult checkout screen. It asks the server for a fee estimate, for a pool or for a
 * named doctor, and publishes the result on feeLD. From that fee it works out the loyalty-point
 * toggle state, whether a payment card is needed and whether money must be held. Each re-estimate
 * runs calculateFee, then updatePointValue, then validatePayment; firstInit, processPaymentState,
 * onUsePointChange and updatePriority all start that sequence. Coupons come from promotionVM and
 * are resolved into couponSelected, whose id is sent with later estimates and the request body.
 * clickRequest gates on payment validity, wallet balance and the hold dialog, and
 * forceRequestConsult creates the consult and broadcasts it.
 */
package com.galvoro.evrovik.ui.home.promotion

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.withMain
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultExtraData
import com.evrovik.entities.consult.ConsultRequestBody
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.FeeSetting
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
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.livedata.reNotify
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.equalMany
import com.galvoro.core.util.extensions.thisOrNullIfEquals
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.isSameDay
import com.galvoro.date_converter.toCalendar
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.promotion.VerifyCoupon
import com.galvoro.evrovik.data.model.promotion.VerifyMultipleCoupon
import com.galvoro.evrovik.data.model.teleconsult.EstimateConsultRequest
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.common.loyaty_point.InActiveState
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointUIModel
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.payment.model.getAmountAvoidNull
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.getMoneyText

import java.math.BigDecimal.ZERO
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

/**
 * paymentMethodVM supplies the chosen payment source and promotionVM the coupon list. Both are
 * wired to this view model's LiveData in init.
 */
@Deprecated("Use CheckoutConsultVM")
class ConsultPaymentDetailVM @Inject constructor(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val userPrefs: UserPrefs,
        private val consultService: NewTeleConsultService,
        private val patientInfoUseCase: UpdatePatientUseCase,
        private val currencyConverter: CurrencyConverter,
        private val promotionUseCase: PromotionUseCase,
    private val teleConsultService: TeleConsultService,
        internal val paymentMethodVM: SelectPaymentMethodComp,
        internal val promotionVM: PromotionCouponComp
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Consult request from the previous step. When it is null, derived values fall back: getPoolId
     * returns DEFAULT_SOURCE, isPoolConsult follows isRequestDoctor on null, and
     * requestConsultToDoctor returns without doing anything.
     */
    var input: RequestConsultData? = null
    /**
     * Set only by updatePriority. While it is true, the priority queue fee is sent with estimates
     * and counted in requirePaymentCard, and the extra data carries priority 1 instead of 0.
     */
    private var enablePriorityQueue = false
    private var doctorFee: ConfigFee? = null
    /**
     * Cached doctor info. A failed fetch stores null, so the next doctor-branch calculateFee tries
     * the call again.
     */
    private var drInfoData: DoctorInfoNewChat? = null
    /**
     * Last result of promotionUseCase.isAvailableUsePoint. updatePointValue falls back on it when
     * an estimate carries no estimatedFee.
     */
    private var isAvailablePoint = false

    private val yourId by lazy { userPrefs.getPatientId() }

    fun isPoolConsult() = !input.isRequestDoctor()

    fun getPoolId() = input?.poolId ?: DEFAULT_SOURCE.value

    /**
     * Pool branch: one estimate call, and checkActiveUsePointUI runs only when that estimate has
     * no estimatedFee. Doctor branch: the fee estimate and the doctor-info fetch run concurrently.
     * The point check runs on the fee setting before feeLD is set on the main thread, because
     * checkActiveUsePointUI returns early once feeLD holds a value.
     */
    suspend fun calculateFee(): ConfigFee {
        appLogger.debug("calculateFee")
        if (isPoolConsult()) {
            val result = getEstimateConsultToPoolFee()
            if (result.estimatedFee == null) {
                checkActiveUsePointUI(result.feeSetting)
            }
            withMain { feeLD.value = result }
            return result
        } else {
            val configFeeReq = vAsync { getEstimateConsultToDoctorFee() }
            val drInfoReq = vAsync {
                // The lookup is skipped when doctor info is already cached. Any exception from the
                // lookup is turned into null rather than failing the whole fee calculation.
                drInfoData ?: try {
                    teleConsultService.getDoctorInfo(input?.doctorId)?.data
                } catch (e: Exception) {
                    null
                }.also { drInfoData = it }
            }
            // The doctor-info result is awaited only so the method does not return before
            // drInfoData is cached. The fee is still the only value returned.
            val result = configFeeReq.await().also { drInfoReq.await() }
            doctorFee = result
            checkActiveUsePointUI(result.component1())
            withMain { feeLD.value = result }
            return result
        }
    }

    /**
     * Suspending form of processPaymentState. It is used by callers that already run in a
     * coroutine, so the three steps stay in order inside their job.
     */
    suspend fun doProcessPaymentState() {
        updatePointValue(calculateFee())
        validatePayment()
    }

    /**
     * Returns at once after the first fee has been published, so in practice the availability
     * lookup runs only before feeLD is first set. active becomes true only when points are
     * available and compareToZero is false for the authorized amount.
     */
    suspend fun checkActiveUsePointUI(feeSetting: FeeSetting?) {
        if (feeLD.value != null) {
            return
        }
        val isAvailablePoint = promotionUseCase.isAvailableUsePoint().also {
            appLogger.debug("isAvailablePoint: $it")
        }.also {
            this.isAvailablePoint = it
        }
        val holdAmount = feeSetting?.amountAuthorized.compareToZero()
        usePointUISF.update { state ->
            state.copy(
                active = isAvailablePoint && !holdAmount
            )
        }
    }

    internal val requestDoneLD = SingleLiveEvent<ConsultV2>()
    internal val paymentValidateLD = SingleLiveEvent<Boolean>()
    internal val initialFeeMsgLD = SingleLiveEvent<String>()
    internal val surchargeFeeMsgLD = SingleLiveEvent<String>()

    /**
     * Pair whose first element is the PaymentSource. Every payment-source read in this class goes
     * through .first.
     */
    internal val paymentSourceLD = paymentMethodVM.getCurrencyPaymentSourceLD()
    internal val checkTopUpLD = SingleLiveEvent<PayAmount>()

    internal val requirePaymentLD = MutableLiveData<Boolean>()
    internal val feeLD = MutableLiveData<ConfigFee>()
    internal val errorConsultDoctorSF = SingleLiveEvent<String>()
    /**
     * Flow view of feeLD for collectors that prefer flows. It follows every value set on feeLD.
     */
    internal val feeSF = feeLD.asFlow()
    /**
     * Positional fields are active, inActiveState, toggleOn and points, in the order
     * updatePointValue passes them. The screen starts inactive, with no state, the toggle off and
     * no point count.
     */
    internal val usePointUISF = MutableStateFlow(UsePointUIModel(false, null, false, null))
    internal val priorityQueueFeeLD = MutableLiveData<PriorityQueueFee>()

    internal val searchCouponCode = SingleLiveEvent<List<PromotionCoupon>>()
    internal val promotionCouponDetail = SingleLiveEvent<PromotionInfo>()
    internal val verifySingleCoupon = SingleLiveEvent<Boolean>()
    internal val couponSelected = SingleLiveEvent<PromotionCoupon?>()
    /**
     * Refers to promotionVM's own event. setListCoupon therefore writes straight into promotionVM,
     * and the init source below sees the change.
     */
    internal var listCouponFromServer: SingleLiveEvent<List<PromotionCoupon>> = promotionVM.listPromotionCoupons
    /**
     * Pairs each fee with whatever coupon was selected when that fee arrived. It is fed only from
     * feeLD, so changing the coupon alone does not re-emit.
     */
    internal val payAmountLD = MediatorLiveData<Pair<ConfigFee?, PromotionCoupon?>>()
    /**
     * Holds the latest payment source together with the server coupon list. It is rebuilt when
     * either side changes to a value different from the one already stored.
     */
    internal val verifyMultipleCoupon = MediatorLiveData<Pair<PaymentSource?, List<PromotionCoupon>?>>()

    internal val specialError = SingleLiveEvent<CustomError>()
    internal val dlgMissingPaymentMethodSF = SingleLiveEvent<Boolean>()
    internal val dlgHoldMoneySF = SingleLiveEvent<Bundle>()

    val currentFee get() = feeLD.value
    /**
     * Recomputed from every new fee's hold amount via compareToZero. While true,
     * requirePaymentCard returns false, needHoldMoney returns false and the request body carries
     * no payment source id.
     */
    private var isApplyFreeCouponConsult = false

    init {
        // Registers paymentMethodVM with the event bus and configures promotionVM for teleconsult
        // coupons. The context is passed as a lambda, so it is resolved when promotionVM uses it.
        registerEventBus(paymentMethodVM)
        promotionVM.serviceSource = ServiceType.TELECONSULT
        promotionVM.titleCap = false
        promotionVM.context = { context() }
        // payAmountLD is updated with postValue, so it lags behind feeLD.
        // isApplyFreeCouponConsult, by contrast, is updated synchronously in the same callback.
        payAmountLD.addSource(feeLD) {
            payAmountLD.postValue(it to couponSelected.value)
            isApplyFreeCouponConsult = it?.holdAmount().compareToZero()
        }

        verifyMultipleCoupon.addSource(paymentSourceLD) {
            // If the source matches the one already stored, the source is treated as unchanged.
            // This stops repeated emissions of the same source from re-pairing the coupon list.
            if (verifyMultipleCoupon.value?.first == it.first) {
                return@addSource
            }
            verifyMultipleCoupon.value = it.first to listCouponFromServer.value
        }
        verifyMultipleCoupon.addSource(listCouponFromServer) {
            // Same guard for the coupon list, using list equality. An identical list re-emitted by
            // promotionVM is ignored.
            if (verifyMultipleCoupon.value?.second == it) {
                return@addSource
            }
            verifyMultipleCoupon.value = paymentSourceLD.value?.first to it
        }
    }

    /**
     * Built from payAmountLD's fee rather than feeLD directly. Right after a new fee it can
     * therefore still reflect the previous one until the posted value lands.
     */
    val payAmount: PayAmount? get() = payAmountLD.value?.let { createPayAmount(it.first) }
    val currency: String? get() = feeLD.value?.feeSetting?.currency

    // converts the hold amount of the fee into a pay amount
    fun createPayAmount(configFee: ConfigFee?): PayAmount {
        // A null fee gives an empty currency and an amount made non-null by avoidNull. The display
        // text is derived from the atomic value, so both PayAmount fields describe the same
        // figure.
        val currency = configFee?.feeSetting?.currency ?: ""
        val amount = configFee?.holdAmount().avoidNull()
        val atomicAmount = currencyConverter.convertToAtomic(amount, currency)
        val displayAmount = currencyConverter.getDisplayValue(atomicAmount, currency)
        return PayAmount(atomicAmount, displayAmount, currency)
    }

    /**
     * Uses the current toggle, coupon and priority state at call time. That is why
     * onUsePointChange and updatePriority change their state before re-estimating.
     */
    suspend fun getEstimateConsultToPoolFee(): ConfigFee = consultService.estimateConsult(
            EstimateConsultRequest(
                    poolId = getPoolId(),
                    doctorId = null,
                    priorityQueueFee = if (enablePriorityQueue) priorityQueueFeeLD.value?.priorityQueueFee else null,
                    couponId = couponSelected.value?.id,
                    usePoints = usePointUISF.value.toggleOn
            )
    ).data

    /**
     * Same request shape as the pool estimate, but it targets input's doctor and sends no pool id.
     */
    suspend fun getEstimateConsultToDoctorFee(): ConfigFee = consultService.estimateConsult(
            EstimateConsultRequest(
                    poolId = null,
                    doctorId = input?.doctorId,
                    priorityQueueFee = if (enablePriorityQueue) priorityQueueFeeLD.value?.priorityQueueFee else null,
                    couponId = couponSelected.value?.id,
                    usePoints = usePointUISF.value.toggleOn
            )
    ).data

    /**
     * All three conditions must hold: no free-coupon consult, an authorized fee with a hold amount
     * above zero, and a card payment source. For example, authorized with a hold of 20 but a
     * wallet source selected returns false.
     */
    fun needHoldMoney(): Boolean {
        val fee: ConfigFee? = feeLD.value
        val holdAmount = fee?.holdAmount() ?: ZERO
        val isAuthorized = fee?.feeSetting?.authorized ?: false
        val needHoldMoney = isAuthorized && holdAmount > ZERO

        val paymentSource = paymentSourceLD.value?.first
        val isNotApplyFreeCoupon = !isApplyFreeCouponConsult
        return isNotApplyFreeCoupon && needHoldMoney && paymentSource?.isCardSource() == true
    }

    /**
     * Gathers five fee parts, each made non-null by avoidNull; the priority fee counts only when
     * the queue is enabled. A card is required only when ZERO.equalMany over them is false, no
     * free coupon applies and the fee setting asks for a patient charge.
     */
    fun requirePaymentCard(): Boolean {
        val amounts = arrayOf(
                currentFee?.estimatedFee?.total.avoidNull(),
                (if (enablePriorityQueue) priorityQueueFeeLD.value else null)?.priorityQueueFee.avoidNull(),
                currentFee?.feeSetting?.initMessageFee.avoidNull(),
                currentFee?.feeSetting?.subMessageFee.avoidNull(),
                currentFee?.feeSetting?.subMinFee.avoidNull()
        )
        return !ZERO.equalMany(*amounts) && !isApplyFreeCouponConsult &&
                currentFee?.feeSetting?.requirePatientCharge == true
    }

    /**
     * Returns false until a fee exists. It posts the card requirement on requirePaymentLD, and
     * when a card is required it accepts only a payment source with an id or a free-coupon
     * consult.
     */
    fun paymentValid(): Boolean {
        appLogger.debug("paymentValid")
        if (currentFee == null) {
            return false
        }
        val requireP = requirePaymentCard()
        requirePaymentLD.postValue(requireP)
        if (!requireP) {
            return true
        }
        val paymentSource = paymentSourceLD.value?.first
        return paymentSource?.id != null || isApplyFreeCouponConsult
    }

    /**
     * Fire-and-forget form of the fee, point and validation sequence, launched in viewModelScope
     * with coreErrorHandler.
     */
    fun processPaymentState() = viewModelScope.launch(coreErrorHandler) {
        updatePointValue(calculateFee())
        validatePayment()
    }

    fun onUsePointChange(enableUseChanged: Boolean) = viewModelScope.launch(coreErrorHandler) {
        // The toggle is written before re-estimating, so the estimate request already carries the
        // new usePoints flag.
        usePointUISF.update { it.copy(toggleOn = enableUseChanged) }
        doProcessPaymentState()
    }

    /**
     * A null fee changes nothing. With estimatedFee present, points are enabled only when the
     * authorized amount is not zero-compared and loyaltyPoints is above 0. Without estimatedFee,
     * isAvailablePoint decides instead. The whole model is then replaced, overwriting active.
     */
    fun updatePointValue(configFee: ConfigFee?) {
        appLogger.debug("updatePointValue. $configFee")
        val fee = configFee ?: return
        val (feeSetting, estimateFee) = fee
        var state = usePointUISF.value.inActiveState
        var toggle = usePointUISF.value.toggleOn
        val point = estimateFee?.loyaltyPoints
        val enable = if (estimateFee != null) {
            !feeSetting?.amountAuthorized.compareToZero() && point.avoidNull() > 0
        } else {
            !feeSetting?.amountAuthorized.compareToZero() && isAvailablePoint
        }
        // When disabled, the state is CANNOT_USE_POINT if both total and loyaltyAmount pass
        // compareToZero, otherwise NOT_ENOUGH_POINT. An active toggle is switched off. For
        // example, an estimate with loyaltyPoints 0 turns a toggled-on state off.
        if (!enable) {
            state = if (estimateFee?.total.compareToZero() && estimateFee?.loyaltyAmount.compareToZero())
                InActiveState.CANNOT_USE_POINT else InActiveState.NOT_ENOUGH_POINT
            if (toggle == true) toggle = false
        }
        usePointUISF.update {
            UsePointUIModel(enable, state, toggle, point)
        }
    }

    suspend fun updatePatientInfo(consultRequest: ConsultRequestBody) {
        val patientFor = input?.patientFor

        var patientInfo = IamPatient()
        // Identity fields are filled only for the ART pool. Each value is dropped by
        // thisOrNullIfEquals when it matches the holder's profile, so only changed fields are
        // sent. Singapore nationals send their NRIC and everyone else their passport number.
        if (PoolIdEnum.findByText(input?.poolId) == PoolIdEnum.ART) {
            val artData = input?.consultExtraData?.artExtra
            val iso = IsoCountryEnum.fromIso(artData?.nationalityIso)
            val countryId = artData?.nationalityId.thisOrNullIfEquals(patientFor?.issueCountry?.id)
            val nric = if (iso == IsoCountryEnum.SINGAPORE)
                artData?.nric else artData?.passport
            val email = artData?.email?.thisOrNullIfEquals(patientFor?.email)
            val nricTrue = nric?.thisOrNullIfEquals(patientFor?.idNumber)
            // The form date uses a "MMM dd, yyyy" pattern and the profile date an ISO timestamp.
            // They are compared by calendar day, so the same day with a different time still
            // counts as unchanged.
            var dob = artData?.dob?.toCalendar("MMM dd, yyyy")
            val holderDob = patientFor?.dateOfBirth?.toCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
            if (holderDob != null && dob != null && dob.isSameDay(holderDob)) {
                dob = null
            }
            val gender = artData?.gender?.lowercase(Locale.ROOT)
                    ?.thisOrNullIfEquals(patientFor?.genderAtBirth?.lowercase(Locale.ROOT))

            // only fill the profile when something differs
            val hasValue = arrayOf<Any?>(
                    email,
                    nricTrue,
                    dob,
                    gender
            ).filterNotNull().isNotEmpty()
            // The country id is not part of hasValue. A changed nationality alone therefore does
            // not fill the profile.
            if (hasValue) {
                patientInfo = patientInfo.copy(
                        dateOfBirth = dob?.formatAs("yyyy-MM-dd"),
                        email = email,
                        idNumber = nricTrue,
                        issueCountryId = countryId,
                        gender = gender
                )
            }
        }

        // Allergies and conditions are compared with the profile in the same way. If every field
        // ends up null, the update call is skipped.
        val patientCondition = patientInfo.copy(
                drugAllergy = consultRequest.drugAllergies.thisOrNullIfEquals(patientFor?.drugAllergy),
                medicalCondition = consultRequest.medicalConditions.thisOrNullIfEquals(patientFor?.medicalCondition)
        )
        if (patientCondition.nullEverything()) {
            return
        }
        patientInfoUseCase.updatePatientProfile(patientFor?.id, patientCondition)
    }

    /**
     * Starts from input's extra data, or an empty one, and adds the current use-points toggle.
     */
    fun createConsultExtraData(): ConsultExtraData {
        val current = input?.consultExtraData ?: ConsultExtraData()
        return current.copy(
                usePoints = usePointUISF.value.toggleOn
        )
    }

    fun createConsultRequestBody(): ConsultRequestBody {
        val paymentSource = paymentSourceLD.value?.first
        // The payment source id is left null when a free coupon applies or no source is chosen.
        // Otherwise the card or wallet id from getCardOrManaPayId is sent.
        val isReqPaymentCard = isApplyFreeCouponConsult || paymentSource == null
        return ConsultRequestBody().copy(
                consultType = ConsultTypeEnum.CHAT_CONSULT.value2,
                doctorId = input?.doctorId,
                drugAllergies = input?.drugAllergies,
                forPatientId = input?.patientFor?.id,
                medicalConditions = input?.medicalConditions,
                patientId = yourId,
                reason = input?.reason,
                paymentSourceId = if (isReqPaymentCard) null else paymentSource?.getCardOrManaPayId(),
                couponId = couponSelected.value?.id,
                files = input?.photos
        )
    }

    /**
     * Runs the fee, point and validation sequence once through the base execute helper. The
     * returned Job lets the caller track or cancel it.
     */
    fun firstInit(): Job {
        return flow {
            emit(doProcessPaymentState())
        }.execute()
    }

    /*********************************************
     *********************************************
     *                Promotion
     *********************************************
     ********************************************/

    fun unSelectCoupon(coupon: PromotionCoupon) {
        // Clears the selection whatever coupon is passed in.
        couponSelected.value = null
    }

    fun setListCoupon(listCoupon: List<PromotionCoupon>) {
        // Writes into promotionVM's list. That triggers the verifyMultipleCoupon mediator source
        // registered in init.
        listCouponFromServer.value = listCoupon
    }

    /**
     * selected and pos are echoed back in PromotionInfo, so the view can match the detail to the
     * row that asked for it.
     */
    fun getDetailPromotionCoupon(id: String, selected: Boolean?, pos: Int){
        flow {
            emit(promotionUseCase.promotionsService.getDetailCoupon(id))
        }.execute(
            onSuccess = {
                promotionCouponDetail.postValue(PromotionInfo(
                    data = it.data,
                    selected = selected,
                    pos = pos
                ))
            }
        )
    }

    fun searchCouponByCode(code: String) {
        // Runs without the loading indicator, which suits search-as-you-type.
        flow {
            emit(promotionUseCase.promotionsService.searchCouponByCode(code, ServiceType.TELECONSULT.value).data)
        }.execute(
            onSuccess = {
                searchCouponCode.postValue(it)
            },
            withLoading = false
        )
    }

    /**
     * Only auto-applied coupons are sent. Bank-conditioned ones are kept only when the payment
     * source has an id, and ids are deduplicated. For example, with no source, auto coupon A with
     * a bank condition and auto coupon B without one, only B is verified.
     */
    fun verifyMultipleCoupon() = runAPI(block = {
        appLogger.debug("verifyMultipleCoupon")
        val paymentSource = paymentSourceLD.value?.first
        // filter & get có bank conditions
        val listCoupon = listCouponFromServer.value?.filter { it.autoApplied == true && (paymentSource?.id != null || !it.hasBankCondition()) }?.mapNotNull { it.id }?.distinct()
        if (listCoupon.isNullOrEmpty()) {
            // Nothing is eligible, so any previous selection is cleared rather than kept.
            couponSelected.postValue(null)
            return@runAPI
        }

        val verifyData = VerifyMultipleCoupon(
            listCoupon, paymentSource?.id, null, null, ServiceType.TELECONSULT.value, input?.subTotal,
            input?.poolId
        )
        val verifyCoupons = promotionUseCase.promotionsService.verifyMultipleCoupon(verifyData).data
        val couponVerify = verifyCoupons?.coupons?.firstOrNull { it.validCoupon == true }
        val couponVerifySuccess = listCouponFromServer.value?.firstOrNull { it.id == couponVerify?.couponId }
        if (couponVerify?.validCoupon == true) verifySingleCoupon.postValue(couponVerify.validCoupon)
        couponSelected.postValue(couponVerifySuccess)

    })

    /**
     * The coupon becomes selected only if the server marks it valid, and null otherwise.
     * verifySingleCoupon receives the validity whenever the response carried data.
     */
    fun verifySingleCoupon(coupon: PromotionCoupon) = flow {
        emit(promotionUseCase.promotionsService.verifyCoupon(VerifyCoupon(coupon.id, paymentSourceLD.value?.first?.id,
            emptyList(), null, ServiceType.TELECONSULT.value, input?.subTotal)).body()?.data)
    }.execute(
            onSuccess = {
                couponSelected.postValue(if (it?.validCoupon == true) coupon else null)
                it?.let {
                    verifySingleCoupon.postValue(it.validCoupon)
                }
            }
    )

    /**
     * The flag is set before re-estimating, so the new estimate includes or drops the priority
     * queue fee.
     */
    fun updatePriority(checked: Boolean) = viewModelScope.launch(coreErrorHandler) {
        enablePriorityQueue = checked
        doProcessPaymentState()
    }

    fun onClickInitialFeeInfo() {
        // The note is built once. Later taps re-deliver the stored message instead of rebuilding
        // it.
        if (initialFeeMsgLD.value != null) {
            initialFeeMsgLD.reNotify()
            return
        }
        val init = ConsultUtils.getInitialFeeNote(context(), 5, 1)
        initialFeeMsgLD.value = init
    }

    fun onClickSurchargeFeeInfo() {
        // Same once-then-reNotify pattern, using a string resource.
        if (surchargeFeeMsgLD.value != null) {
            surchargeFeeMsgLD.reNotify()
            return
        }
        surchargeFeeMsgLD.value = getString(R.string.surcharges_apply_during_certain_hours)
    }

    fun tryRequestConsult(): Boolean {
        return validatePayment()
    }

    /**
     * Posts the validity so clickRequest can read it later, and also returns it for direct
     * callers.
     */
    fun validatePayment(): Boolean {
        val yes = paymentValid()
        paymentValidateLD.postValue(yes)
        return yes
    }

    /**
     * @see paymentSourceLD
     * nếu kh apply được thì báo lỗi
     * @return true : 1. không cần kiểm tra tiền 2. đủ tiền
     * */
    fun checkValidAmount(): Boolean {
        // Only a personal wallet is checked; a null source or any other kind passes. A shortfall
        // posts the pay amount on checkTopUpLD so the view can offer a top-up.
        return paymentSourceLD.value?.first.let {
            if (it == null || !it.isPersonalWallet()) return@let true
            val payAmount = payAmount
            val isEnough = it.isAvailable(payAmount?.getAmountAvoidNull().avoidNull())
            if (!isEnough) {
                checkTopUpLD.postValue(payAmount)
            }
            isEnough
        }
    }

    /**
     * Branches on the last posted validation result. It then validates again with current data,
     * checks the wallet balance and finally opens the hold-money dialog; an invalid last result
     * shows the missing-payment-method dialog.
     */
    fun clickRequest(){
        if(paymentValidateLD.value == true) {
            if (!validatePayment()) {
                return
            }
            if (!checkValidAmount()) {
                return
            }
            checkNeedHoldMoney()
        }else {
            dlgMissingPaymentMethodSF.postValue(true)
        }
    }

    /**
     * Packs fixed-fee status, the formatted hold amount with its currency symbol and
     * needHoldMoney's answer into dialog arguments. The fourth field is always false here.
     */
    fun checkNeedHoldMoney() {
        val data = feeLD.value.let {
            HoldMoneyData(
                isFixedFee = it?.feeSetting?.isFixedFee() == true,
                holdAmountText = context().getMoneyText(context().getCurrencySymbol(it?.feeSetting?.currency), it?.holdAmount()),
                showHoldDeposit = needHoldMoney(),
                false
            )
        }
        dlgHoldMoneySF.postValue(HoldMoneyDialog.newArgs(data))
    }

    /**
     * Reloads payment sources after a top-up, then asks paymentMethodVM to pick the best one
     * again.
     */
    fun fetchPaymentSourceAfterTopUp() = runAPI(block = {
        paymentMethodVM.fetchPaymentSource()
        // tìm lại cái
        paymentMethodVM.findBestPaymentSource(true)
    })

    /*********************************************
     *********************************************
     *                Request Consult to Doctor API
     *********************************************
     ********************************************/

    fun forceRequestConsult() {
        // Same doctor-or-pool test as isPoolConsult, but reversed.
        if (input.isRequestDoctor()) {
            requestConsultToDoctor()
        } else {
            requestConsultToPool()
        }
    }

    /**
     * Request to the doctor
     * */
    fun requestConsultToDoctor() {
        // Priority and weight info are layered onto the shared extra data. forUserId defaults to
        // the signed-in patient when the consult is not for someone else.
        val doctorId = input?.doctorId ?: return
        val extra = createConsultExtraData().copy(
                priority = if (enablePriorityQueue) 1 else 0,
                weightInfo = input?.weightProgram
        )
        val consRq = createConsultRequestBody().copy(
                extraData = extra
        )
        val forUserId = input?.patientFor?.id ?: yourId

        // An existing active consult between this patient, doctor and for-user is returned instead
        // of creating a duplicate. Either result is posted on requestDoneLD and broadcast via
        // EventBus.
        runAPI(block = {
            updatePatientInfo(consRq)
            // nếu active rồi => get
            val activeConsult = consultService.getActiveConsultV2(yourId, doctorId, forUserId).data
            activeConsult ?: consultService.createConsult(yourId, consRq).data
        }, onSuccess = {
            requestDoneLD.postValue(it)
            EventBus.getDefault().post(EventBusRequestConsult(it))
        }, onError = {
            val erroCode = it.getInternalServerError(setOf("error_code"))
            val error = erroCode.getOrNull(0)
            if (error?.text == "INVALID_PRACTISE_COUNTRY") {
                // INVALID_PRACTISE_COUNTRY gets its parsed server message on errorConsultDoctorSF.
                // Every other error goes to the generic showThrowable.
                errorConsultDoctorSF.postValue((it as? HttpException)?.getErrorBodyText().parseInternalServerError())
            } else this.showThrowable(it)
        })
    }

    /**
     * Request to the pool
     * */
    fun requestConsultToPool() {
        val data = createConsultExtraData()
        getPoolId()
        // The ART extra is copied before being placed into the new extra data, together with
        // priority, medicine request and weight info.
        val artExtra = data.artExtra?.copy()
        val extra = data.copy(
                priority = if (enablePriorityQueue) 1 else 0,
                medicineRequestId = input?.medicineRequestId,
                artExtra = artExtra,
                weightInfo = input?.weightProgram
        )
        val consRqBody = createConsultRequestBody().copy(
                extraData = extra
        )
        // Unlike the doctor path, this always creates a new pool consult and sends the response's
        // data to observers.
        runAPI(block = {
            try {
                updatePatientInfo(consRqBody)
            } catch (e: Exception) {
                // a failed profile update doesn't block the request
            }
            consultService.createPoolConsult(yourId, consRqBody)
        }, onSuccess = {
            requestDoneLD.postValue(it.data)
            EventBus.getDefault().post(EventBusRequestConsult(it.data))
        })
    }

    companion object {
        /**
         * Pool used by getPoolId when input has no poolId.
         */
        val DEFAULT_SOURCE = PoolIdEnum.EVROVIK_PROVIDERS
    }
}
