/*
 * Runs the teleconsult checkout screen: it shows the consult fee breakdown, loyalty-point toggle,
 * coupons, priority queue option and payment method, then hands the request to the view model and
 * opens the next screen. Clicks and dialog results flow into CheckoutConsultVM, and its LiveData
 * and flows come back through doObserver to refresh the views. The RequestConsultData input
 * arrives in the arguments, is read in extractData and is saved again on state save. Dialog
 * results come back by request key: hold money starts the request, top up opens the top-up screen,
 * and coupon detail verifies a coupon. A finished request starts the consult screen and finishes
 * the host activity with RESULT_OK.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.ThreadUtils
import co.velvezo.safeAreaPadding
import co.velvezo.coroutines.launchSafe
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.compareToZero
import co.velvezo.extensions.visibleOrGone
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.BaseConsultFee
import com.evrovik.entities.consult.PriorityQueueFee
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.chatv2.model.settings.ConfigFee
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.showToast
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.ext.getValueDiscount
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.getCurrency
import com.galvoro.evrovik.databinding.FragmentPromotionPaymentBinding
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.ewallet.DialogTopUp
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.home.promotion.HoldMoneyDialog
import com.galvoro.evrovik.ui.manapay.observeData
import com.galvoro.evrovik.ui.manapay.initWith
import com.galvoro.evrovik.ui.navigation.createTermAndConditionIntent
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.promotion.DialogDetailCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.DialogListCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponListener
import com.galvoro.evrovik.ui.personalcare.promotion.showPromotion
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import com.galvoro.evrovik.ui.teleconsult.request_details.ConsultRequestDetailsFragment
import com.galvoro.evrovik.utils.BalloonUtils
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.setupGSTToolTip
import com.skydoves.balloon.showAlignTop
import java.math.BigDecimal
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.Subscribe

/**
 * Implements both coupon listener interfaces, so the inline coupon layout and the coupon list
 * dialog call into the same handlers.
 */
class CheckoutConsultFragment :
    BaseMVVMFragment<CheckoutConsultVM, CoreVMPF2, FragmentPromotionPaymentBinding>(),
    DialogListCoupon.DialogListCouponListener,
    PromotionCouponListener {

    companion object {

        /**
         * Request key for the coupon detail dialog; onResultDetailCoupon handles its result.
         */
        const val OPEN_DETAIL_COUPON = "open_detail_coupon"
        /**
         * Bundle key for the RequestConsultData input, used by newArgs, extractData and
         * onSaveInstanceState alike.
         */
        const val EXTRA_INPUT = "extra_input"
        const val RK_TOP_UP = "rk_topup"
        /**
         * Request key for HoldMoneyDialog; a positive result there is what actually starts the
         * consult request.
         */
        const val RK_DIALOG_HOLD_MONEY = "rk_dialog_hold_money"

        /**
         * Builds the fragment arguments; extractData reads the input back under the same
         * EXTRA_INPUT key, so a null input gives a null viewModel.input.
         */
        fun newArgs(input: RequestConsultData?): Bundle {
            return Bundle().apply {
                appLogger.debug("{}", input)
                putCustom(EXTRA_INPUT, input)
            }
        }
    }

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment is created; the result code is ignored, so payment sources are refetched on any
     * return from top-up.
     */
    private val launchTopUp = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.fetchPaymentSourceAfterTopUp()
    }

    /**
     * Opens the terms and conditions screen when its span in tvTermCondition is tapped.
     */
    private val onClickTermsAndCondition = CustomClickableSpan(onClickSpan = {
        startActivity(requireActivity().createTermAndConditionIntent())
    }, isUnderLine = false)

    /**
     * Opens ConsultEmergencyFragment in a generic host activity when the emergency span is tapped.
     */
    private val onClickEmergency = CustomClickableSpan(onClickSpan = {
        val intent = OpenActivity2.getIntent(context, ConsultEmergencyFragment::class.java)
        startActivity(intent)
    }, isUnderLine = false)

    /**
     * Hosts the loyalty-point toggle in Compose; the composition is disposed when the view tree
     * lifecycle is destroyed, so it does not outlive the fragment view.
     */
    private fun configSectionPoints(): ComposeView = with(requireBinding()) {
        sectionPoints.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts as null, so nothing is drawn until the view model publishes a fee.
                val feeState by viewModel.feeSF.collectAsStateWithLifecycle(null)
                val uiState by viewModel.usePointUISF.collectAsStateWithLifecycle()
                if (feeState == null) return@setContent
                val fee = feeState ?: return@setContent
                // A fee whose setting reports a fixed fee uses the fixed-fee style; a missing
                // setting or a non-fixed fee falls back to the accumulative style.
                val screenStyle =
                    if (fee.feeSetting != null && fee.feeSetting?.isFixedFee() == true) {
                        ScreenStyle.TELECONSULT_FIXED_FEE
                    } else {
                        ScreenStyle.TELECONSULT_ACCUMULATIVE_FEE
                    }
                UsePointToggleUI(
                    screenStyle = screenStyle,
                    isActive = uiState.active,
                    state = uiState.inActiveState,
                    isOn = uiState.toggleOn,
                    points = uiState.point,
                    visible = uiState.show
                ) {
                    // Toggle changes go straight to the view model, which updates usePointUISF and
                    // so recomposes this block.
                    viewModel.onUsePointChange(it)
                }
            }
        }
    }

    /**
     * Wires every view and dialog listener first and calls viewModel.firstInit() last, so results
     * the view model emits find their listeners already in place.
     */
    override val setupViews: FragmentPromotionPaymentBinding.() -> Unit = {
        root.safeAreaPadding()
        layoutSelectPayment.initWith(this@CheckoutConsultFragment, viewModel.paymentMethodVM) {
            // Supplies the amount to pay on demand: the current payAmountLD value, or the payment
            // view model's default when none is set yet.
            viewModel.payAmountLD.value ?: viewModel.paymentMethodVM.getDefaultPayAmount()
        }
        setupTriggerBack(toolBar)
        ivInitialFeeInfo.setOnClickListener { onClickInitialFeeInfo() }
        ivSurchargeFeeInfo.setOnClickListener { onClickSurchargeFeeInfo() }
        setupGSTToolTip(ivFlatFeeInfo)

        btnRequest.setOnClickListener { viewModel.clickRequest() }
        swPriority.setOnCheckedChangeListener { _, isChecked ->
            onChangePriority(isChecked)
        }

        registerDialogResultListener(RK_DIALOG_HOLD_MONEY) { _, bundle ->
            onHoldMoney(bundle)
        }
        registerInnerFrgResult(RK_TOP_UP) { _, bundle ->
            onTopUp(bundle)
        }

        setupTermConditionsLinks()

        configSectionPoints()

        layoutCoupon.showPromotion(viewModel.promotionVM, this@CheckoutConsultFragment)
        setupFeeDes()
        registerDialogResultListener(OPEN_DETAIL_COUPON) { key, res ->
            onResultDetailCoupon(key, res)
        }
        viewModel.firstInit()
    }

    /**
     * Called with the fragment bundle; onSaveInstanceState writes the same key, so the input
     * survives recreation.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.input = bundle.getCustom(EXTRA_INPUT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_INPUT, viewModel.input)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes this fragment to the event bus so onNewCardAddedEvent is delivered.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    override fun logScreenFirebase() {
        val screenClass = CheckoutConsultFragment::class.simpleName
        // Logs nothing when analytics is not initialized.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("screen_view") {
                param("screen_name", "TCConfirmPayment")
                param("screen_class", screenClass.orEmpty())
            }
        }
    }

    /**
     * Binds each view model stream to its handler; the entries with empty lambdas subscribe to
     * those streams without updating any view.
     */
    override fun doObserver(): CheckoutConsultVM.() -> Unit = {
        with(requireBinding()) {
            layoutSelectPayment.observeData(viewLifecycleOwner, paymentMethodVM)
            observeLV(feeLD, ::onFeeUpdate)
            observeLV(triggerFeeFactorLD) {}
            observeLV(requestDoneLE, ::onRequestDone)
            observeLV(showInitialFeeInfoLE, ::showInitialFeeInfo)
            observeLV(showSurchargeFeeInfoLE, ::showSurchargeFeeInfo)
            observeLV(showPaymentMethodLD, ::onShowPaymentMethod)
            observeLV(priorityQueueFeeLD, ::onPriorityQueueFeeUpdate)
            observeLV(searchCouponResultLE, ::onSearchCouponResult)
            observeLV(showDlgCouponDetailsLE, ::onShowDlgCouponDetails)
            observeLV(toastNotEligibleCouponLE) { showMessage(it) }
            observeLV(couponSelectedLD, ::updateCouponSelected)
            observeLV(payAmountLD) {}
            observeLV(showTopUpLE, ::requireTopUp)
            observeLV(checkAutoApplyCouponLD) { }
            observeLV(listCouponFromServer) { }
            observeLV(paymentSourceLD) { }
            observeLV(specialError, ::showSpecialError)
            // A null bundle shows no dialog; otherwise the bundle becomes HoldMoneyDialog's
            // arguments, and its answer arrives in onHoldMoney.
            observeLV(dlgHoldMoneyLE) { bundle ->
                bundle?.let {
                    showDialogForResult(
                        RK_DIALOG_HOLD_MONEY,
                        HoldMoneyDialog::class,
                        it
                    )
                }
            }
            observeLV(dlgMissingPaymentMethodSF) {
                it?.let { showDlgMissingPaymentMethod() }
            }
            // A non-null error message is wrapped in a CustomError with fixed title and button
            // text and shown through showSpecialError.
            observeLV(errorConsultDoctorSF) { errorMessage ->
                errorMessage?.let {
                    showSpecialError(
                        CustomError(
                            getString(R.string.cannot_request),
                            errorMessage,
                            getString(R.string.understand)
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows a bottom sheet with one positive "add a bank card" button under its own request key.
     */
    private fun showDlgMissingPaymentMethod() {
        val buttons = listOf(
            BSButton().copy(
                text = getString(R.string.add_a_bank_card),
                textColor = requireContext().getColor(R.color.white),
                backgroundColor = requireContext().getColor(R.color.blue_0984E3),
                action = DialogInterface.BUTTON_POSITIVE
            )
        )
        val input = DialogInput(
            buttons = buttons,
            message = getString(R.string.kindly_add_payment_method_before_continue),
            title = getString(R.string.missing_payment_method)
        )
        showDialogForResult(
            "rk_dialog_missing_payment_method",
            ActionsBSDialog::class,
            ActionsBSDialog.newArgs(input)
        )
    }

    /**
     * Shows the view model's text in a tooltip above the initial fee icon; a null text gives an
     * empty tooltip.
     */
    private fun showInitialFeeInfo(data: String?) {
        requireBinding().ivInitialFeeInfo.showAlignTop(
            BalloonUtils.createFeeTooltip(
                requireContext(),
                data.orEmpty(),
                parentLifeCycleOwner = viewLifecycleOwner
            )
        )
    }

    /**
     * Null errors are ignored; otherwise shows a dialog with the error's title, message and
     * positive button text.
     */
    private fun showSpecialError(e: CustomError?) {
        e ?: return
        DialogAction.Builder(requireContext()).apply {
            title(e.title)
            message(e.errorMsg)
            positive(e.positiveBtn, false)
        }.build().show()
    }

    /**
     * Same tooltip as the initial fee one, anchored to the surcharge icon.
     */
    private fun showSurchargeFeeInfo(data: String?) {
        requireBinding().ivSurchargeFeeInfo.showAlignTop(
            BalloonUtils.createFeeTooltip(
                requireContext(),
                data.orEmpty(),
                parentLifeCycleOwner = viewLifecycleOwner
            )
        )
    }

    /**
     * Tells the view model first, then shows the priority hint and fee only while the switch is on
     * and hides them when it is off.
     */
    private fun onChangePriority(isPriority: Boolean) {
        viewModel.updatePriority(isPriority)
        CoreViewUtil.setVisibility(
            if (isPriority) View.VISIBLE else View.GONE,
            requireBinding().tvHintPriorityQueue,
            requireBinding().tvPriorityFee
        )
    }

    private fun onClickSurchargeFeeInfo() {
        viewModel.onClickSurchargeFeeInfo()
    }

    private fun onClickInitialFeeInfo() {
        viewModel.onClickInitialFeeInfo()
    }

    /**
     * Returns without touching views when the config or its fee is null. The currency comes from
     * the fee setting, or else the doctor currency in the input.
     */
    private fun onFeeUpdate(data: ConfigFee?) {
        with(requireBinding()) {
            data ?: return

            val (feeSetting, fee) = data
            fee ?: return
            val currency = feeSetting?.currency ?: viewModel.input?.doctorCurrency
            val currencySymbol = getCurrencySymbol(currency)

            // Fixed Fee
            val isFixedFee = feeSetting != null && feeSetting.isFixedFee()
            tvFeeDes.visibleOrGone(!isFixedFee)
            tvCurrency.text = currencySymbol
            groupFlatFee.visibleOrGone(isFixedFee)
            tvFlatFee.text = feeSetting?.patientDisplayFixedFee?.appFormatToString()

            // Coupon
            val showPromotion = !data.isFreeConsult()
            layoutCoupon.visibleOrGone(showPromotion)

            arrayOf(groupInitialFee, groupSubFee, groupVideoFee).forEach {
                it.visibleOrGone(!isFixedFee)
            }

            // The surcharge row depends only on BaseConsultFee.isShowSurchargeFee for the
            // surcharge value, not on the fee type.
            groupSurchargeFee.visibleOrGone(BaseConsultFee.isShowSurchargeFee(feeSetting?.surcharge))
            tvInitialFee.text = feeSetting?.initMessageFee?.appFormatToString()
            tvSurchargeFee.text = feeSetting?.surcharge?.appFormatToString()
            tvSubMesFee.text = feeSetting?.subMessageFee?.appFormatToString()
            tvVideoMinFee.text = feeSetting?.subMinFee?.appFormatToString()

            // Points
            groupPointsApplied.visibleOrGone(!fee.loyaltyAmount.compareToZero())
            tvPointAmount.text = "-" + fee.loyaltyAmount?.appFormatToString()

            with(btnRequest) {
                val strRequestConsult = R.string.request_consult
                // Stores the English label in the tag; onRequestDone logs it as item_name, so
                // analytics stays in one language whatever the display locale.
                tag = getEngString(strRequestConsult)
                setText(strRequestConsult)
            }
        }
    }

    /**
     * Any action other than the positive button only closes the dialog; the positive one starts
     * the request and logs a click_button event.
     */
    private fun onHoldMoney(data: Bundle) {
        currentDialog.dismiss()
        val actionId = data.getActionCode()

        if (actionId == DialogInterface.BUTTON_POSITIVE) {
            viewModel.executeRequestConsult()
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent("click_button") {
                    paramNullable(
                        "category",
                        if (viewModel.input?.poolId.isNullOrBlank())
                            "consult_doctor"
                        else
                            "consult_pool"
                    )
                    paramNullable("item_name", "Agree & Request")
                    paramNullable("pool_id", viewModel.input?.poolId)
                    paramNullable("service_id", viewModel.input?.serviceId)
                    paramNullable("doctor_id", viewModel.input?.doctorId)
                    paramNullable(
                        "method",
                        viewModel.paymentSourceLD.value?.first?.type
                    )
                }
            }
        }
    }

    /**
     * Waits one second, then scrolls so the bottom of sectionPayment, measured at that moment, is
     * at the top edge of the scroll view.
     */
    private fun scrollToPaymentSection(binding: FragmentPromotionPaymentBinding) {
        with(binding) {
            scrollView.postDelayed({
                val bottom = sectionPayment.bottom
                scrollView.smoothScrollTo(0, bottom)
            }, 1000L)
        }
    }

    /**
     * Event bus callback after a card is added. It refetches payment sources under a five-second
     * limit, and scrolls to the payment section only when that limit is hit.
     */
    @Subscribe
    fun onNewCardAddedEvent(event: NewCardAddedEvent) = with(requireBinding()) {
        lifecycleScope.launchSafe {
            try {
                // withTimeout cancels the block and throws TimeoutCancellationException after 5000
                // ms.
                withTimeout(5000) {
                    viewModel.fetchPaymentSourceAfterTopUp()
                }
            } catch (e: TimeoutCancellationException) {
                scrollToPaymentSection(this@with)
            }
        }
    }

    /**
     * A null priority fee hides the whole priority group; otherwise its fee text is shown.
     */
    private fun onPriorityQueueFeeUpdate(data: PriorityQueueFee?) {
        with(requireBinding()) {
            CoreViewUtil.setVisibility(if (data != null) View.VISIBLE else View.GONE, groupPriority)
            tvPriorityFee.text = data?.priorityQueueFee?.appFormatToString()
        }
    }

    /**
     * The payment section is shown only for true; null and false both hide it.
     */
    fun onShowPaymentMethod(required: Boolean?) {
        CoreViewUtil.setVisibility(
            if (required == true) View.VISIBLE else View.GONE,
            requireBinding().sectionPayment
        )
    }

    /**
     * Logs the request analytics, opens the next screen, and then, in also, finishes the host
     * activity with RESULT_OK.
     */
    private fun onRequestDone(data: ConsultV2?) {
        with(requireBinding()) {
            // Log firebase
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent("click_button") {
                    paramNullable(
                        "category",
                        if (data?.isService() == true) "consult_pool" else "consult_doctor"
                    )
                    paramNullable("item_name", btnRequest.tag as? String)
                    paramNullable("source", data?.sourceName)
                    paramNullable("service_name", data?.service?.name)
                    paramNullable("service_id", data?.service?.id)
                    paramNullable("doctor_id", data?.doctor?.id)
                    paramNullable(
                        "method",
                        viewModel.paymentSourceLD.value?.first?.type
                    )
                }
            }

            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent("request_teleconsult") {
                    paramNullable(
                        "service_name",
                        data?.service?.name
                    )
                    paramNullable(
                        "doctor_name",
                        data?.doctor?.fullName
                    )
                    paramNullable(
                        "currency",
                        data?.consultFee?.currency ?: "SGD"
                    )
                    param("value", 5.0)
                }
            }

            // Log points spent
            if (viewModel.usePointUISF.value.toggleOn == true && isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent("spend_virtual_currency") {
                    param("virtual_currency_name", "points")
                    if (data?.consultFee?.feeSetting?.isFixedFee() == true) {
                        paramNullable("value", viewModel.usePointUISF.value.point)
                    }
                    paramNullable("item_name", "Teleconsult")
                    paramNullable(
                        "category",
                        if (data?.consultFee?.feeSetting?.isFixedFee() == true)
                            "Fixed fee"
                        else
                            "Accumulative fee"
                    )
                }
            }

            // Next Screen
            val intent = if (data?.isService() == true) {
                val args = ConsultRequestDetailsFragment.newArgs(data.id)
                buildFragmentIntent(ConsultRequestDetailsFragment::class, args)
            } else {
                ConsultMessageActivity.getNewIntent(requireActivity(), data?.id, true)
            }
            startActivity(intent)
        }.also {
            // Finishing the activity also closes this screen, so back from the next screen does
            // not return to checkout.
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // region TermCondtion
    private fun setupTermConditionsLinks() {
        with(requireBinding()) {
            val termsAndCondition = requireContext().getColor(R.color.blue_3)
            val htmlText = SpanFormatter.format(
                context,
                R.string.format_term_and_emergency,
                SpannableStringBuilder().apply {
                    // Start is taken before appending, so both spans cover exactly the appended
                    // text from start to length.
                    val start = length
                    append(getString(R.string.card_term_and_condition))
                    val clickTAC = onClickTermsAndCondition
                    setSpan(clickTAC, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(termsAndCondition),
                        start,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                },
                SpannableStringBuilder().apply {
                    val start = length
                    append(getString(R.string.emergency_disclaimer_title))
                    val clickEmer = onClickEmergency
                    setSpan(clickEmer, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(termsAndCondition),
                        start,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
            tvTermCondition.text = htmlText
        }
    }
    // endregion TermCondtion

    // region Promotions

    // Coupon list dialog, if it is currently shown
    private val couponDialog: DialogListCoupon?
        get() = childFragmentManager.findFragmentByTag("tag_dialog_coupon") as? DialogListCoupon

    /**
     * Both detail callbacks route to getDetailCoupon, which ignores blank ids.
     */
    override fun showDetailCoupon(
        id: String?,
        selected: Boolean?,
        pos: Int
    ) {
        getDetailCoupon(id, selected, pos)
    }

    /**
     * Shown under "tag_dialog_coupon" so couponDialog can find it later.
     */
    override fun showDialogViewAllCoupon(listCoupon: List<ItemCouponDataShow>?) {
        DialogListCoupon.newInstance(listCoupon)
            .show(
                childFragmentManager,
                "tag_dialog_coupon"
            )
    }

    override fun searchCouponByCode(couponCode: CharSequence) {
        viewModel.searchCouponByCode(couponCode.toString())
    }

    /**
     * An empty or null result sends a not-found message to the open dialog. Otherwise the coupons
     * are added and, 300 ms later, the dialog's list is replaced, only if the dialog is still open
     * then.
     */
    fun onSearchCouponResult(result: List<PromotionCoupon>?) {
        if (result.isNullOrEmpty()) {
            couponDialog?.onValidateCoupon(getString(R.string.not_found_coupon))
        } else {
            viewModel.promotionVM.addCoupons(result)
            ThreadUtils.delayOnMain(
                {
                    couponDialog?.replaceCoupon(viewModel.promotionVM.listCouponShow)
                },
                300L
            )
        }
    }

    /**
     * A null list is passed on as an empty list.
     */
    override fun onGetListPromotionCoupon(data: List<PromotionCoupon>?) {
        viewModel.setListCoupon(data.orEmpty())
    }

    override fun showDetailPromotion(
        id: String?,
        selected: Boolean?,
        pos: Int
    ) {
        getDetailCoupon(id, selected, pos)
    }

    /**
     * Opens DialogDetailCoupon with the coupon, whether it is in use, and its position; the result
     * returns under OPEN_DETAIL_COUPON.
     */
    fun onShowDlgCouponDetails(promotionInfo: PromotionInfo?) {
        promotionInfo ?: return
        showDialogForResult(
            OPEN_DETAIL_COUPON,
            DialogDetailCoupon::class,
            DialogDetailCoupon.newArgs(
                promotionCoupon = promotionInfo.data,
                isUsing = promotionInfo.selected,
                pos = promotionInfo.pos
            )
        )
    }

    /**
     * Only a positive action with a position that is present and not -1 and a decodable coupon
     * leads to verification; every other case just closes the dialog.
     */
    private fun onResultDetailCoupon(requestKey: String, data: Bundle) {
        currentDialog.dismiss()
        val actionId = data.getActionCode()
        if (actionId != DialogInterface.BUTTON_POSITIVE) {
            return
        }

        DialogDetailCoupon.getPosCoupon(data)?.let {
            if (it == -1) {
                return
            }

            val coupon = DialogDetailCoupon.getDetailCoupon(data) ?: return
            viewModel.verifySingleCoupon(coupon)
        }
    }

    /**
     * Blank or null ids are dropped before reaching the view model.
     */
    private fun getDetailCoupon(id: String?, selected: Boolean?, pos: Int) {
        if (id.isNullOrBlank()) {
            return
        }
        viewModel.getDetailPromotionCoupon(id, selected, pos)
    }

    override fun couponActionOnDialog(
        couponAction: ItemCouponDataShow,
        pos: Int
    ) {
        handleActionClickCoupon(couponAction.selected, couponAction.origin, pos)
    }

    override fun onActionClickCoupon(
        couponAction: ItemCouponDataShow,
        pos: Int
    ) {
        handleActionClickCoupon(couponAction.selected, couponAction.origin, pos)
    }

    /**
     * A null selected flag or coupon does nothing. An unselected coupon is verified for applying,
     * and an already selected one is removed, so each tap toggles it.
     */
    private fun handleActionClickCoupon(
        selected: Boolean?,
        coupon: PromotionCoupon?,
        pos: Int
    ) {
        selected ?: return
        coupon ?: return
        if (!selected) {
            viewModel.verifySingleCoupon(coupon)
            return
        }

        viewModel.unSelectCoupon(coupon)
    }

    /**
     * Keeps the dialog, the promotion view model and the applied-coupon row in step with the
     * selected coupon. A null coupon gives id "", so applyMultipleCoupon gets listOf(""), the
     * applied group is hidden and the method returns before the toast.
     */
    private fun updateCouponSelected(data: PromotionCoupon?) = with(requireBinding()) {

        couponDialog?.let {
            it.updateCouponApplied(listOf(data?.id.orEmpty()))
            // The scroll flag is set only when the list dialog is open.
            viewModel.promotionVM.scrollToSelectedIndex = true
        }
        data?.let {
            viewModel.promotionVM.firstSelect = true
        }
        viewModel.promotionVM.applyMultipleCoupon(listOf(data?.id.orEmpty()))

        val nextCouponApplied = !data?.id.isNullOrBlank()
        // The coupon's own currency wins, with the view model's currency as fallback, for
        // formatting the discount.
        val currency = data?.currency ?: viewModel.getCurrency()

        groupCouponApplied.visibleOrGone(nextCouponApplied)
        if (!nextCouponApplied) {
            return@with
        }

        val value = data?.getValueDiscount(currency)
        tvCouponName.text = data?.name.orEmpty()
        tvCouponValue.text = value.orEmpty()
        showToast(R.string.yay_you_got_discount_for_this)
    }

    // endregion Promotions

    private fun setupFeeDes() {
        with(requireBinding()) {
            // Set font
            val text = SpannableStringBuilder().apply {
                val font = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.inter_semibold
                ) ?: Typeface.DEFAULT

                val boldSpan = StyleSpan(font.style)
                val start = length
                append(getString(R.string.payment_fee_des_1))
                setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The styled first sentence is inserted into format_payment_fee_des and shown in
            // tvFeeDes, which onFeeUpdate hides for fixed fees.
            val textFormat = SpanFormatter.format(
                requireContext(),
                R.string.format_payment_fee_des,
                text,
            )
            tvFeeDes.text = textFormat
        }
    }

    // region Top up
    private fun goToTopUp() {
        // The top-up screen gets the personal source's currency, or null when no payment sources
        // or personal source are loaded.
        val sources = viewModel.paymentMethodVM.paymentSources
        val args = TopUpMainFragment.makeBundle(
            sources?.personalSource?.getCurrency()
        )
        val intent = OpenActivity2.getIntent(context, TopUpMainFragment::class.java, args)
        // Launching through launchTopUp makes the payment sources refetch when the top-up screen
        // returns.
        launchTopUp.launch(intent)
    }

    /**
     * A null amount does nothing; otherwise the dialog note uses the display amount, or 25, and
     * the currency, or the Singapore dollar symbol.
     */
    private fun requireTopUp(data: PayAmount?) {
        data ?: return
        val amount = data.displayAmount ?: BigDecimal.valueOf(25L)
        val currency = data.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol
        showDialogForResult(
            RK_TOP_UP,
            DialogTopUp::class,
            DialogTopUp.newArgs(
                getString(
                    R.string.top_up_dialog_note,
                    amount.appFormatToString(),
                    currency
                )
            )
        )
    }

    /**
     * Only the positive button goes on to the top-up screen; other actions just close the dialog.
     */
    private fun onTopUp(data: Bundle) {
        currentDialog.dismiss()
        val actionId = data.getActionCode()
        if (actionId != DialogInterface.BUTTON_POSITIVE) {
            return
        }

        goToTopUp()
    }
    // endregion Top up
}
