/*
 * Shows the fee breakdown, loyalty-point toggle, coupons, priority-queue option and payment method
 * for one consult request, and sends each user action to ConsultPaymentDetailVM. setupViews wires
 * the clicks and the dialog result keys, and doObserver routes each view-model stream to a render
 * or dialog method here. The hold-money, top-up and coupon-detail dialogs report back through the
 * request keys in the companion object. Each of those handlers dismisses currentDialog and acts
 * only on the positive button. Once the request is done, analytics events are logged, the consult
 * chat opens and the host activity finishes with RESULT_OK.
 */
package com.galvoro.evrovik.ui.home.promotion

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.velvezo.ThreadUtils
import co.velvezo.coroutines.launchSafe
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.compareToZero
import co.velvezo.extensions.equalsZero
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.BaseConsultFee
import com.evrovik.entities.consult.PriorityQueueFee
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.fee.hasFixedFee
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
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentPromotionPaymentBinding
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.ewallet.DialogTopUp
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.manapay.initWith
import com.galvoro.evrovik.ui.manapay.observeData
import com.galvoro.evrovik.ui.navigation.createTermAndConditionIntent
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.promotion.DialogDetailCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.DialogListCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponListener
import com.galvoro.evrovik.ui.personalcare.promotion.showPromotion
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import com.galvoro.evrovik.utils.BalloonUtils
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.setupGSTToolTip
import com.skydoves.balloon.showAlignTop
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.Subscribe

/**
 * Use to provide input data and pay for consult
 *
 * Better to use CheckoutConsultFragment.
 */
@Deprecated("Use CheckoutConsultFragment")
class ConsultPaymentDetailFragment :
    BaseMVVMFragment<ConsultPaymentDetailVM, CoreVMPF2, FragmentPromotionPaymentBinding>(),
    DialogListCoupon.DialogListCouponListener, PromotionCouponListener {
    /**
     * Runs against the bound views; viewModel.firstInit() is the last step, so it starts only
     * after every click listener and dialog result key below is registered.
     */
    override val setupViews: (FragmentPromotionPaymentBinding) -> Unit = {
        with(it) {
            root.safeAreaPadding()
            // Any change in the payment selector rebuilds the amount to pay from
            // viewModel.currentFee, so the charge follows the chosen method.
            layoutSelectPayment.initWith(this@ConsultPaymentDetailFragment, viewModel.paymentMethodVM) {
                viewModel.createPayAmount(viewModel.currentFee)
            }
            setupTriggerBack(toolBar)

            ivInitialFeeInfo.setOnClickListener { onClickInitialFeeInfo() }
            ivSurchargeFeeInfo.setOnClickListener { onClickSurchargeFeeInfo() }
            setupGSTToolTip(ivFlatFeeInfo)
            // clickRequest returns nothing here. The fragment reacts to the request only through
            // the streams observed in doObserver.
            btnRequest.setOnClickListener { viewModel.clickRequest() }
            swPriority.setOnCheckedChangeListener { _, isCheck ->
                onChangePriority(isCheck)
            }
            // Pairs with showDialogForResult in the dlgHoldMoneySF observer, which uses the same
            // RK_DIALOG_HOLD_MONEY key to show HoldMoneyDialog.
            registerDialogResultListener(RK_DIALOG_HOLD_MONEY) { _, bundle ->
                onHoldMoney(bundle)
            }
            // Receives the DialogTopUp result shown by requireTopUp under RK_TOP_UP; a positive
            // answer leads to goToTopUp.
            registerInnerFrgResult(RK_TOP_UP) { _, bundle ->
                onTopUp(bundle)
            }
            setupTermConditionsLinks()
            configSectionPoints()
            layoutCoupon.showPromotion(viewModel.promotionVM, this@ConsultPaymentDetailFragment)
            setupFeeDes()
            // Receives the result of DialogDetailCoupon, which showDialogDetailCoupon opens under
            // the same OPEN_DETAIL_COUPON key.
            registerDialogResultListener(OPEN_DETAIL_COUPON, ::onResultDetailCoupon)
            viewModel.firstInit()
        }
    }
    /**
     * Registered as a field, so it exists before the fragment is created, as the Activity Result
     * API requires. The callback ignores the result code and always refetches the payment sources.
     */
    private val launchTopUp = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.fetchPaymentSourceAfterTopUp()
    }
    /**
     * Span for the terms link; its click opens the terms-and-conditions screen without an
     * underline.
     */
    private val onClickTermsAndCondition = CustomClickableSpan({
        startActivity(requireActivity().createTermAndConditionIntent())
    }, isUnderLine = false)
    /**
     * Span for the emergency disclaimer link; its click opens ConsultEmergencyFragment in its own
     * activity through OpenActivity2.
     */
    private val onClickEmergency = CustomClickableSpan({
        startActivity(
            OpenActivity2.getIntent(
                context,
                ConsultEmergencyFragment::class.java
            )
        )
    }, isUnderLine = false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes this fragment to the event bus from ON_CREATE, which is how
        // onNewCardAddedEvent receives NewCardAddedEvent.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    private fun onClickInitialFeeInfo() {
        viewModel.onClickInitialFeeInfo()
    }

    private fun onClickSurchargeFeeInfo() {
        viewModel.onClickSurchargeFeeInfo()
    }

    /**
     * Builds two coloured, clickable phrases and passes them as the arguments of
     * format_term_and_emergency, so the links sit inside the translated sentence.
     */
    private fun setupTermConditionsLinks() {
        with(binding!!) {
            // == term and condition
            val hyperLinkColor = requireContext().getColor(R.color.blue_3)
            val newTermAndCondition = SpanFormatter.format(
                context,
                R.string.format_term_and_emergency,
                SpannableStringBuilder().color(hyperLinkColor) {
                    inSpans(onClickTermsAndCondition) {
                        append(getString(R.string.card_term_and_condition))
                    }
                },
                SpannableStringBuilder().color(hyperLinkColor) {
                    inSpans(onClickEmergency) {
                        append(getString(R.string.emergency_disclaimer_title))
                    }
                }
            )
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans
            // and neither link would respond.
            tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
            tvTermCondition.text = newTermAndCondition
        }
    }

    /**
     * Hosts the loyalty-points toggle in Compose. It reads feeSF and usePointUISF and sends each
     * toggle change to viewModel.onUsePointChange.
     */
    fun configSectionPoints(): ComposeView =
        binding!!.sectionPoints.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is torn down
            // with the fragment's view and not merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val feeVMUISF by viewModel.feeSF.collectAsStateWithLifecycle(initialValue = null)
                val usePointUISF by viewModel.usePointUISF.collectAsStateWithLifecycle()
                // feeSF starts as null, so the toggle is not drawn until a fee config has been
                // emitted.
                val feeVMUI = feeVMUISF ?: return@setContent
                // A fee config with an estimatedFee uses the fixed-fee style; one without it uses
                // the accumulative style.
                val screenStyle = if (feeVMUI.estimatedFee != null) {
                    ScreenStyle.TELECONSULT_FIXED_FEE
                } else {
                    ScreenStyle.TELECONSULT_ACCUMULATIVE_FEE
                }
                UsePointToggleUI(
                    screenStyle = screenStyle,
                    isActive = usePointUISF.active,
                    state = usePointUISF.inActiveState,
                    isOn = usePointUISF.toggleOn,
                    points = usePointUISF.point,
                    onCheckedChange = { viewModel.onUsePointChange(it) }
                )
            }
        }

    /**
     * Restores the request input that newArgs or onSaveInstanceState stored under EXTRA_INPUT.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.input = bundle.getCustom(EXTRA_INPUT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the input back so that a recreated fragment can run extractData on the same data
        // again.
        outState.putCustom(EXTRA_INPUT, viewModel.input)
    }

    /**
     * Puts the first fee-description phrase, in semibold, into the format_payment_fee_des
     * template.
     */
    fun setupFeeDes() {
        with(binding!!) {
            tvFeeDes.text = SpanFormatter.format(
                requireContext(),
                R.string.format_payment_fee_des,
                SpannableStringBuilder().apply {
                    // StyleSpan receives only the style flags of the loaded font. If the font
                    // cannot be loaded, the flags of Typeface.DEFAULT are used.
                    val semiBold = StyleSpan(
                        (ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
                            ?: Typeface.DEFAULT).style
                    )
                    // The start offset is taken before the append, so the span covers exactly the
                    // appended phrase. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start
                    // would also be styled.
                    val start = this.length
                    append(getString(R.string.payment_fee_des_1))
                    setSpan(semiBold, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }
    }

    /**
     * Passes the switch state to the view model, and shows the priority hint and fee only while
     * the switch is on.
     */
    fun onChangePriority(isCheck: Boolean) {
        viewModel.updatePriority(isCheck)
        with(binding!!) {
            CoreViewUtil.setVisibility(
                if (isCheck) View.VISIBLE else View.GONE,
                tvHintPriorityQueue,
                tvPriorityFee
            )
        }
    }

    /**
     * Connects each view-model stream to the method that renders it or opens a dialog for it.
     * Registration happens once per call, against the current binding.
     */
    override fun doObserver(): (ConsultPaymentDetailVM) -> Unit = { vm ->
        with(binding!!) {
            layoutSelectPayment.observeData(viewLifecycleOwner, vm.paymentMethodVM)
            vm.feeLD.observeLV(::onFeeUpdate)
            vm.requestDoneLD.observeLV(::onRequestDone)
            vm.initialFeeMsgLD.observeLV(::showInitialFeeInfo)
            vm.surchargeFeeMsgLD.observeLV(::showSurchargeFeeInfo)
            vm.requirePaymentLD.observeLV(::onRequirePaymentUpdate)
            vm.priorityQueueFeeLD.observeLV(::onPriorityQueueFeeUpdate)
            vm.searchCouponCode.observeLV(::updateCoupons)
            vm.promotionCouponDetail.observeLV(::showDialogDetailCoupon)
            // Only a false or null result shows the not-eligible message; a successful check is
            // handled through couponSelected.
            vm.verifySingleCoupon.observeLV { isSuccess ->
                if (isSuccess != true) {
                    vm.showMessage(R.string.not_eligible_coupon)
                }
            }
            // Updates the coupon UI first, then asks the view model to recompute the payment state
            // with the new coupon.
            vm.couponSelected.observeLV { item ->
                updateCouponSelected(item)
                viewModel.processPaymentState()
            }
            // The empty observers here and below use none of their values; they only keep these
            // streams observed. paymentSourceLD.value is later read by the analytics code and by
            // onNewCardAddedEvent.
            vm.payAmountLD.observeLV {}

            vm.checkTopUpLD.observeLV(::requireTopUp)
            // Re-verification runs only when both halves of the pair are set.
            vm.verifyMultipleCoupon.observeLV { value ->
                if (value?.first != null && value.second != null) {
                    viewModel.verifyMultipleCoupon()
                }
            }
            vm.listCouponFromServer.observeLV {}
            vm.paymentSourceLD.observeLV {}
            vm.specialError.observeLV(::showSpecialError)
            // A non-null value opens HoldMoneyDialog, and its answer comes back to onHoldMoney.
            vm.dlgHoldMoneySF.observeLV {
                if (it != null) showDialogForResult(RK_DIALOG_HOLD_MONEY, HoldMoneyDialog::class, it)
            }
            vm.dlgMissingPaymentMethodSF.observeLV {
                if (it != null) showDlgMissingPaymentMethod()
            }
            // A non-null message is shown in the same dialog as special errors, with a fixed title
            // and a fixed button label.
            vm.errorConsultDoctorSF.observeLV {
                if (it != null) {
                    showSpecialError(
                        CustomError(
                            title = requireContext().getString(R.string.cannot_request),
                            errorMsg = it,
                            positiveBtn = requireContext().getString(R.string.understand)
                        )
                    )
                }
            }
        }
    }

    /**
     * A null fee hides the whole priority group. The fee text is set even when the group is
     * hidden.
     */
    fun onPriorityQueueFeeUpdate(priorityQueueFee: PriorityQueueFee?) {
        with(binding!!) {
            CoreViewUtil.setVisibility(
                if (priorityQueueFee != null) View.VISIBLE else View.GONE,
                groupPriority
            )
            tvPriorityFee.text = priorityQueueFee?.priorityQueueFee?.appFormatToString()
        }
    }

    /**
     * Switches the fee card between the fixed-fee layout and the itemised layout, decides whether
     * coupons are offered, and fills in the points discount and the button label.
     */
    fun onFeeUpdate(feeVM: ConfigFee?) {
        with(binding!!) {
            val feeSetting = feeVM?.feeSetting
            // The currency symbol falls back to the doctor's currency from the request input when
            // the fee setting or its currency is missing.
            val currency = feeSetting?.currency ?: viewModel.input?.doctorCurrency
            val currencySymbol = getCurrencySymbol(currency)
            val hasFixedFee = feeSetting?.fixedFee != null
            tvFeeDes.visibleOrGone(!hasFixedFee)
            tvCurrency.text = currencySymbol
            groupFlatFee.visibleOrGone(hasFixedFee)
            tvFlatFee.text = feeSetting?.patientDisplayFixedFee?.appFormatToString()

            // With a fixed fee, coupons show unless the displayed fixed fee is zero. Without one,
            // coupons show unless the initial, per-message and per-minute fees are all zero; for
            // example 0, 0 and 0 hides them, while 0, 0.5 and 0 shows them.
            val requireAddPayment = if (hasFixedFee) {
                !feeSetting?.patientDisplayFixedFee.equalsZero()
            } else {
                // If all fees are zero, the coupon section is hidden.
                !(feeSetting?.initMessageFee.equalsZero()
                        && feeSetting?.subMessageFee.equalsZero()
                        && feeSetting?.subMinFee.equalsZero())
            }
            layoutCoupon.visibleOrGone(requireAddPayment)
            arrayOf(
                groupInitialFee,
                groupSubFee,
                groupVideoFee,
            ).forEach {
                it.visibleOrGone(!hasFixedFee)
            }
            // BaseConsultFee.isShowSurchargeFee decides the surcharge row, separately from the
            // fixed-fee switch above.
            groupSurchargeFee.visibleOrGone(BaseConsultFee.isShowSurchargeFee(feeSetting?.surcharge))
            tvInitialFee.text = feeSetting?.initMessageFee?.appFormatToString()
            tvSurchargeFee.text = feeSetting?.surcharge?.appFormatToString()
            tvSubMesFee.text = feeSetting?.subMessageFee?.appFormatToString()
            tvVideoMinFee.text = feeSetting?.subMinFee?.appFormatToString()
            // points applied
            val estimatedFee = feeVM?.estimatedFee
            // The points-applied row depends on estimatedFee.loyaltyAmount as judged by
            // compareToZero, and the amount is shown with a leading minus sign.
            val requirePayPoint = !estimatedFee?.loyaltyAmount.compareToZero()
            groupPointsApplied.visibleOrGone(requirePayPoint)
            tvPointAmount.text = "-${estimatedFee?.loyaltyAmount?.appFormatToString()}"

            val titleBtn = R.string.continue_label
            // The button's tag keeps the English label, which onRequestDone reads back as the
            // item_name analytics parameter whatever the UI language.
            btnRequest.tag = getEngString(titleBtn)
            btnRequest.setText(titleBtn)
        }
    }

    /**
     * A null list from the coupon source is passed on as an empty list.
     */
    override fun onGetListPromotionCoupon(data: List<PromotionCoupon>?) {
        viewModel.setListCoupon(data ?: emptyList())
    }

    /**
     * Handles the coupon-detail dialog. It always dismisses the dialog, then verifies the coupon
     * only on a positive answer with a position other than null or -1 and a coupon that can be
     * read from the bundle.
     */
    fun onResultDetailCoupon(requestKey: String, bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        with(DialogDetailCoupon) {
            val pos = getPosCoupon(bundle) ?: return
            if (pos == -1) return
            val item = DialogDetailCoupon.getDetailCoupon(bundle) ?: return
            viewModel.verifySingleCoupon(item)
        }
    }

    /**
     * Only an explicit true shows the payment section; false or null hides it.
     */
    fun onRequirePaymentUpdate(isRequire: Boolean?) {
        with(binding!!) {
            CoreViewUtil.setVisibility(if (isRequire == true) View.VISIBLE else View.GONE, sectionPayment)
        }
    }

    override fun onActionClickCoupon(couponAction: ItemCouponDataShow, pos: Int) {
        handleActionClickCoupon(couponAction.selected, couponAction.origin, pos)
    }

    override fun couponActionOnDialog(couponAction: ItemCouponDataShow, pos: Int) {
        handleActionClickCoupon(couponAction.selected, couponAction.origin, pos)
    }

    /**
     * Acts as a toggle. An unselected coupon is sent for verification and a selected one is
     * removed. If either the selection flag or the coupon is null, the tap is ignored.
     */
    fun handleActionClickCoupon(selected: Boolean?, item: PromotionCoupon?, pos: Int) {
        if (selected == null || item == null) return
        if (!selected) {
            viewModel.verifySingleCoupon(item)
        } else {
            viewModel.unSelectCoupon(item)
        }
    }

    override fun searchCouponByCode(couponCode: CharSequence) {
        viewModel.searchCouponByCode(couponCode.toString())
    }

    /**
     * The tag used here is the one getCouponDialog looks up, which lets later coupon updates reach
     * this dialog.
     */
    override fun showDialogViewAllCoupon(listCoupon: List<ItemCouponDataShow>?) {
        DialogListCoupon.newInstance(listCoupon).run {
            show(childFragmentManager, "tag_dialog_coupon")
        }
    }

    override fun showDetailCoupon(id: String?, selected: Boolean?, pos: Int) {
        getDetailCoupon(id, selected, pos)
    }

    override fun showDetailPromotion(id: String?, selected: Boolean?, pos: Int) {
        getDetailCoupon(id, selected, pos)
    }

    /**
     * A null or blank id skips the detail request. Coupon and promotion detail share this path.
     */
    fun getDetailCoupon(id: String?, selected: Boolean?, pos: Int) {
        if (id.isNullOrBlank()) return
        viewModel.getDetailPromotionCoupon(id, selected, pos)
    }

    /**
     * Shows the surcharge tooltip above its info icon; a null message becomes empty text. The
     * tooltip is tied to the view lifecycle.
     */
    fun showSurchargeFeeInfo(msg: String?) {
        binding!!.ivSurchargeFeeInfo.showAlignTop(
            BalloonUtils.createFeeTooltip(
                requireContext(),
                msg.orEmpty(),
                viewLifecycleOwner
            )
        )
    }

    /**
     * Logs up to three analytics events, opens the consult chat for the returned consult id, and
     * then closes the host activity with RESULT_OK.
     */
    fun onRequestDone(consult: ConsultV2?) = with(binding!!) {
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("click_button") {
                // A consult for which isService() is true is logged as a pool consult; every other
                // consult, including a null one, is logged as a doctor consult.
                paramNullable("category", if (consult?.isService() == true) "consult_pool" else "consult_doctor")
                // The tag cast depends on onFeeUpdate having stored the English label beforehand.
                paramNullable("item_name", btnRequest.tag as String)
                paramNullable("source", consult?.sourceName)
                paramNullable("pool_name", consult?.poolInfo?.name)
                paramNullable("pool_id", consult?.poolInfo?.id)
                paramNullable("doctor_id", consult?.doctor?.id)
                paramNullable("method", viewModel.paymentSourceLD.value?.first?.type)
            }
        }

        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("request_teleconsult") {
                paramNullable("pool_name", consult?.poolInfo?.name)
                paramNullable("doctor_name", consult?.doctor?.fullName)
                // The currency parameter falls back to SGD when the consult has no fee currency.
                paramNullable("currency", consult?.consultFee?.currency ?: "SGD")
                param(FirebaseAnalytics.Param.VALUE, 5.0)
            }
        }
        // Logged only while the points toggle is on. The points value is added only for fixed-fee
        // consults, and the category separates fixed from accumulative fees.
        if (viewModel.usePointUISF.value.toggleOn == true && isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("spend_virtual_currency") {
                paramNullable("virtual_currency_name", "points")
                val consultFee = consult?.consultFee
                if (consultFee?.hasFixedFee() == true) {
                    paramNullable("value", viewModel.usePointUISF.value.point)
                }
                paramNullable("item_name", "Teleconsult")
                paramNullable(
                    "category",
                    if (consult?.consultFee?.hasFixedFee() == true) {
                        "Fixed fee"
                    } else {
                        "Accumulative fee"
                    }
                )
            }
        }
        // show consult
        startActivity(
            ConsultMessageActivity.getNewIntent(
                requireActivity(),
                consult?.id,
                true
            )
        )
        // If the fragment is no longer attached, the result and finish step is skipped; the chat
        // activity has already been started.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun showInitialFeeInfo(msg: String?) {
        binding!!.ivInitialFeeInfo.showAlignTop(
            BalloonUtils.createFeeTooltip(
                requireContext(),
                msg.orEmpty(),
                viewLifecycleOwner
            )
        )
    }

    /**
     * Logs a screen_view with a fixed screen name and this class's simple name, and only once
     * analytics has been initialised.
     */
    override fun logScreenFirebase() {
        val className = ConsultPaymentDetailFragment::class.simpleName
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("screen_view") {
                paramNullable("screen_name", "TCConfirmPayment")
                paramNullable("screen_class", className)
            }
        }
    }

    /**
     * Offers a single add-card button, with action -1, in a bottom-sheet dialog.
     */
    fun showDlgMissingPaymentMethod() {
        ActionsBSDialog.newArgs(
            DialogInput(
                listOf(
                    BSButton().copy(
                        text = getString(R.string.add_a_bank_card),
                        action = -1,
                        textColor = requireContext().getColor(R.color.white),
                        backgroundColor = requireContext().getColor(R.color.blue_0984E3),
                        iconLeft = null,
                    )
                ),
                title = getString(R.string.missing_payment_method),
                message = getString(R.string.kindly_add_payment_method_before_continue)
            )
        ).run {
            showDialogForResult(
                "rk_dialog_missing_payment_method",
                ActionsBSDialog::class,
                this
            )
        }
    }

    /**
     * Does nothing for null; otherwise it opens the detail dialog with the coupon data, its
     * selection state and its list position.
     */
    fun showDialogDetailCoupon(it: PromotionInfo?) {
        it ?: return
        showDialogForResult(
            OPEN_DETAIL_COUPON, DialogDetailCoupon::class, DialogDetailCoupon.newArgs(
                it.data,
                it.selected,
                it.pos
            )
        )
    }

    /**
     * Returns null when the coupon list dialog is not showing, so the callers below then update
     * only the view model.
     */
    fun getCouponDialog(): DialogListCoupon? =
        childFragmentManager.findFragmentByTag("tag_dialog_coupon") as? DialogListCoupon

    /**
     * Keeps the open coupon dialog and promotionVM in step with the selected coupon, and shows or
     * hides the applied-coupon row.
     */
    fun updateCouponSelected(item: PromotionCoupon?) {
        with(binding!!) {
            getCouponDialog()?.let { dialog ->
                dialog.updateCouponApplied(listOf(item?.id.orEmpty()))
                // Scrolling to the selected item is requested only when the list dialog is open.
                viewModel.promotionVM.scrollToSelectedIndex = true
            }
            viewModel.promotionVM.applyMultipleCoupon(listOf(item?.id.orEmpty()))

            // An item whose id is null or blank hides the applied row and shows no toast;
            // otherwise the discount is formatted in the coupon's currency, or in the view model's
            // currency when the coupon has none.
            val isEmptySelected = item?.id.isNullOrBlank()
            val currency = item?.currency ?: viewModel.currency
            groupCouponApplied.visibleOrGone(!isEmptySelected)
            if (!isEmptySelected) {
                val couponDis = item?.getValueDiscount(currency)
                tvCouponName.text = item?.name
                tvCouponValue.text = "- $couponDis"
                showToast(R.string.yay_you_got_discount_for_this)
            }
        }
    }

    /**
     * Found coupons are added to promotionVM, and 300 ms later on the main thread the open dialog
     * is refilled from listCouponShow. If nothing is found, the dialog shows the not-found
     * message.
     */
    fun updateCoupons(coupons: List<PromotionCoupon>?) {
        if (!coupons.isNullOrEmpty()) {
            viewModel.promotionVM.addCoupons(coupons)
            ThreadUtils.delayOnMain({
                getCouponDialog()?.replaceCoupon(viewModel.promotionVM.listCouponShow)
            }, 300L)
        } else {
            getCouponDialog()?.onValidateCoupon(getString(R.string.not_found_coupon))
        }
    }

    /**
     * Builds the top-up prompt from the pay amount. A null display amount becomes 25 and a null
     * currency becomes the Singapore dollar symbol, so an empty PayAmount yields a message with 25
     * and that symbol.
     */
    fun requireTopUp(amount: PayAmount?) {
        amount ?: return
        val basePrice = amount.displayAmount ?: BigDecimal.valueOf(25L)
        val currency = amount.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol
        val msg = getString(
            R.string.top_up_dialog_note,
            basePrice.appFormatToString(),
            currency
        )
        showDialogForResult(RK_TOP_UP, DialogTopUp::class, DialogTopUp.newArgs(msg))
    }

    /**
     * Handles the hold-money dialog. Only a positive answer forces the consult request and logs
     * the Agree & Request click.
     */
    fun onHoldMoney(bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        viewModel.forceRequestConsult()
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("click_button") {
                paramNullable(
                    "category",
                    if (viewModel.input?.poolId.isNullOrBlank()) "consult_doctor" else "consult_pool"
                )
                paramNullable("item_name", "Agree & Request")
                paramNullable("pool_id", viewModel.input?.poolId)
                paramNullable("doctor_id", viewModel.input?.doctorId)
                paramNullable("method", viewModel.paymentSourceLD.value?.first?.type)
            }
        }
    }

    /**
     * Opens the top-up screen for the currency of the personal manapay source, which may be null.
     * The result returns to launchTopUp.
     */
    fun goToTopUp() {
        val currency =
            viewModel.paymentMethodVM.paymentSources?.personalSource?.manapay?.currency
        val bundle = TopUpMainFragment.makeBundle(currency)
        launchTopUp.launch(
            OpenActivity2.getIntent(
                context,
                TopUpMainFragment::class.java,
                bundle
            )
        )
    }

    /**
     * A null error is ignored; otherwise the error is shown as a dialog with its title, message
     * and positive button label.
     */
    fun showSpecialError(specialError: CustomError?) {
        specialError ?: return
        requireContext().run {
            DialogAction.Builder(this).apply {
                title(specialError.title)
                message(specialError.errorMsg)
                positive(specialError.positiveBtn, false)
            }
                .build()
                .show()
        }
    }

    /**
     * Dismisses the top-up dialog, and opens the top-up screen only on a positive answer.
     */
    fun onTopUp(bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.getActionCode() != DialogInterface.BUTTON_POSITIVE) return
        goToTopUp()
    }

    /**
     * When a card is added, this waits up to 5000 ms for paymentSourceLD to hold a pair whose
     * first value is set, then scrolls to the payment section. On timeout it scrolls anyway, so
     * the scroll happens in both cases.
     */
    @Subscribe
    fun onNewCardAddedEvent(event: NewCardAddedEvent): Job = with(binding!!) {
        fun scrollToPaymentSection() {
            // The scroll runs 1000 ms after posting and targets the bottom edge of sectionPayment
            // as it is measured at that moment.
            scrollView.postDelayed({ scrollView.smoothScrollTo(0, sectionPayment.bottom) }, 1000L)
        }
        lifecycleScope.launchSafe {
            try {
                withTimeout(5000L) {
                    // wait for the refreshed payment source, then scroll to it
                    viewModel.paymentSourceLD.asFlow().first { it?.first != null }
                    scrollToPaymentSection()
                }
            } catch (e: TimeoutCancellationException) {
                scrollToPaymentSection()
            }
        }
    }

    /**
     * Bundle key for the request input, plus the request keys that connect each dialog to its
     * result handler in setupViews.
     */
    companion object {
        const val EXTRA_INPUT = "extra_input"
        const val RK_DIALOG_HOLD_MONEY = "rk_dialog_hold_money"
        const val RK_TOP_UP = "rk_topup"
        const val OPEN_DETAIL_COUPON = "open_detail_coupon"

        /**
         * Logs the input at debug level and stores it under EXTRA_INPUT, the key that extractData
         * reads.
         */
        fun newArgs(input: RequestConsultData?): Bundle {
            val bundle = Bundle()
            appLogger.debug("{}", input)
            bundle.putCustom(EXTRA_INPUT, input)
            return bundle
        }
    }
}
