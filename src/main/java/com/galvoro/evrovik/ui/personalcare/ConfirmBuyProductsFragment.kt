/*
 * Runs the checkout screen for a marketplace order. It shows the cart rows, the delivery or
 * self-pickup block, the payment method, coupons, loyalty points and the price breakdown, and it
 * drives the purchase. setupViews wires the click handlers, the result listeners and the payment
 * and coupon sections, then calls viewModel.fetchData. doObserver maps the view model's live data
 * to view updates and dialogs. The purchase checks report back through observers: profile checks
 * go to onCheckProfile, top-up needs go to requireTopUp, and the delivery-time result goes to
 * showDialogCheckTimeDelivery, which leads to createOrder. The order params and the purchase flag
 * come in through extractData and are written back in onSaveInstanceState under the same keys.
 */
package com.galvoro.evrovik.ui.personalcare

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.ThreadUtils
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.marketplace.EnumDiscountType
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.AppDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.ext.getTextValueDiscount
import com.galvoro.ext.isHaveDBS
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.getCurrency
import com.galvoro.evrovik.data.model.products.CalculatedPriceProduct
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.ShipInfo
import com.galvoro.evrovik.data.model.products.ShipMethod
import com.galvoro.evrovik.databinding.FragmentBuyProductsBinding
import com.galvoro.evrovik.databinding.ItemConfirmOrderSummaryBinding
import com.galvoro.evrovik.databinding.ItemCouponAppliedBinding
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.evrovik.eventbus.OrderSuccessEvent
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.AddInfoStartFragment
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.ewallet.DialogTopUp
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.manapay.initWith
import com.galvoro.evrovik.ui.manapay.observeData
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.personalcare.delivery.CheckDeliveryTimeDialog
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.ordersuccess.FragmentPaymentSuccess
import com.galvoro.evrovik.ui.personalcare.promotion.DialogDetailCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.DialogListCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponListener
import com.galvoro.evrovik.ui.personalcare.promotion.showPromotion
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.priceToString
import com.galvoro.evrovik.ui.personalcare.viewholder.OrderSummaryItemVH
import com.galvoro.evrovik.utils.setupGSTToolTip
import com.galvoro.evrovik.utils.CustomError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal

/**
 * This is the fragment used to manage Confirm Buy Products
 *
 * Use [ConfirmBuyProductsFragment.newInstance] to create an instance of the fragment
 */
class ConfirmBuyProductsFragment :
    BaseMVVMFragment<BuyProductsVM, CoreVMPF2, FragmentBuyProductsBinding>(),
    PromotionCouponListener, DialogListCoupon.DialogListCouponListener {

    /**
     * Request keys for the page, dialog and inner-fragment result listeners registered in
     * setupViews, plus the two argument keys read by extractData.
     */
    companion object {
        const val EXTRA_PARAMS = "extra_params"
        const val RK_ADD_ADDRESS = "rk_add_address"
        const val RK_TOP_UP = "rk_topup"
        const val RK_DETAIL_COUPON_DIALOG = "rk_detail_coupon_dialog"
        const val RK_ERROR_DIALOG = "rk_error_dialog"
        const val RK_CHECK_DELIVERY_TIME = "rk_check_delivery_time"
        const val RK_MISSING_DELIVERY_INFO = "rk_missing_delivery_info"
        const val IS_PURCHASE: String = "purchase"

        /**
         * Create a new instance of the fragment, using the provided parameters.
         *
         * @param orderParams The params to process order, required.
         *
         * @return A new instance of fragment ConfirmBuyProductsFragment.
         */
        fun newInstance(orderParams: OrderParams, isPurchase: Boolean): ConfirmBuyProductsFragment =
            BaseMVVMFragment.createInstance(ConfirmBuyProductsFragment::class.java) {
                // extractData reads these values back under the same keys, and onSaveInstanceState
                // writes them again.
                putParcelable(EXTRA_PARAMS, orderParams)
                putBoolean(IS_PURCHASE, isPurchase)
            }
        /**
         * Only the params are stored here, so extractData reads IS_PURCHASE as its default, false.
         */
        fun buildArgs(orderParams:OrderParams):Bundle{
            return Bundle().apply {
                putParcelable(EXTRA_PARAMS, orderParams)
            }
        }
    }

    /**
     * Holds the newest inflater made by updatePriceProduct. Each inflation callback compares
     * itself against this field, so rows from an older price update are never attached.
     */
    private var calPriceInflater: AsyncLayoutInflater? = null

    /**
     * Built lazily on first access in initProductList. Only view type 0 is registered, and it
     * binds rows to OrderSummaryItemVH.
     */
    private val mAdapter:MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, OrderSummaryItemVH::class) { itemBinding: ItemConfirmOrderSummaryBinding ->
                OrderSummaryItemVH(itemBinding)
            }
            callback = EasyItemCallback(
                areItemsTheSame = { oldItem: RowContainer<*, *>, newItem: RowContainer<*, *> ->
                    val oldOriginal = oldItem.original
                    val newOriginal = newItem.original
                    // Cart rows are matched by id, other rows by equality
                    if (oldOriginal is CartItem && newOriginal is CartItem) {
                        // Matching cart rows by id lets a cart item whose other fields changed be
                        // diffed as the same row.
                        oldOriginal.id == newOriginal.id
                    } else {
                        oldItem == newItem
                    }
                },
                getChangePayload = { _: RowContainer<*, *>, _: RowContainer<*, *> -> "" }
            )
        }.build()
    }

    /**
     * Listeners and the payment and coupon sections are wired before fetchData runs at the end, so
     * results that arrive from the first load already have handlers.
     */
    override val setupViews: FragmentBuyProductsBinding.() -> Unit = {
        rootView.safeAreaPadding()
        toolbar.setupTriggerBack()

        tvAddAddress.onClickWithDelay {
            // Adding and editing an address open the same delivery screen, seeded with the current
            // delivery info.
            goToAddDelivery()
        }

        tvEdit.onClickWithDelay {
            goToAddDelivery()
        }

        tvPurchase.onClickWithDelay {
            // Starts the purchase checks in the view model. Their outcomes come back through the
            // observers in doObserver, not through a return value.
            viewModel.clickPurchase()
        }
        this@ConfirmBuyProductsFragment.setupGSTToolTip(tvTotalLabel.ivTotalNote)

        initProductList()
        configSectionPoints()

        registerFragmentResultListener(RK_ADD_ADDRESS) { _, bundle -> onAddAddress(bundle) }
        registerDialogResultListener(RK_DETAIL_COUPON_DIALOG) { _, bundle -> onDetailCoupon(bundle) }
        registerDialogResultListener(RK_CHECK_DELIVERY_TIME, this@ConfirmBuyProductsFragment::checkDeliveryTime)
        registerInnerFrgResult(RK_TOP_UP) { _, bundle -> onTopUp(bundle) }
        registerDialogResultListener(RK_ERROR_DIALOG) { _, bundle -> onErrorDialog(bundle) }
        layoutSelectPayment.initWith(
            this@ConfirmBuyProductsFragment,
            viewModel.paymentMethodVM,
            getPayAmount = {
                viewModel.getPayAmount()
            }
        )

        registerDialogResultListener(RK_MISSING_DELIVERY_INFO) { _, bundle ->
            currentDialog.dismiss()
            // Only the OK action opens the delivery screen. Any other action just closes the
            // missing-info dialog.
            val actionCode = bundle.getActionCode()
            if(actionCode != Activity.RESULT_OK){
                return@registerDialogResultListener
            }
            goToAddDelivery()
        }

        layoutCoupon.showPromotion(viewModel.promotionCouponVM, this@ConfirmBuyProductsFragment)

        viewModel.fetchData()
    }

    /**
     * Passes the current deliveryInfoLV value, which may be null, and the result returns under
     * RK_ADD_ADDRESS to onAddAddress.
     */
    fun goToAddDelivery(){
        val deliveryInfo = viewModel.deliveryInfoLV.value
        showPageForResult(
            RK_ADD_ADDRESS,
            ProductDeliveryFragment::class,
            ProductDeliveryFragment.newArgs(deliveryInfo, true)
        )
    }

    /**
     * Handles the CheckDeliveryTimeDialog result. Confirming places the order, while any other
     * action leaves the order unplaced.
     */
    private fun checkDeliveryTime(requestKey: String, bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()
        if(actionCode != Activity.RESULT_OK) {
            return
        }
        createOrder()
    }

    /**
     * Handles the DialogTopUp result shown by requireTopUp. Only OK opens the top-up screen.
     */
    private fun onTopUp(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()
        if(actionCode != Activity.RESULT_OK) {
            return
        }
        goToTopUp()
    }

    /**
     * Payment sources are refetched whatever result code the top-up screen returns, so the balance
     * is reloaded even after a cancel.
     */
    val launchTopUp: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        viewModel.fetchPaymentSourceAfterTopUp()
    }

    /**
     * The currency comes from the personal payment source and is null when sources are not loaded
     * yet. TopUpMainFragment.makeBundle receives it as it is.
     */
    private fun goToTopUp() {
        val paymentSource = viewModel.paymentMethodVM.paymentSources?.personalSource
        val currency = paymentSource?.getCurrency()
        val bundle = TopUpMainFragment.makeBundle(currency)
        val intent = OpenActivity2.getIntent(context, TopUpMainFragment::class.java, bundle)
        launchTopUp.launch(intent)
    }

    /**
     * After the add-info screen returns OK, the patient check reruns with false, whereas
     * checkOrder passes true. onCheckProfile launches the add-info screen only when the pair's
     * first value is true.
     */
    val addInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode != Activity.RESULT_OK)
            return@registerForActivityResult
        viewModel.checkPatientInfo(false)
    }

    fun onErrorDialog(bundle: Bundle) {
        currentDialog.dismiss()
    }

    /**
     * A result carries either delivery info or, when that is absent, self-pickup ship info. The
     * delivery branch only stores the values in the view model, while the self-pickup branch also
     * updates the delivery views here.
     */
    fun onAddAddress(bundle: Bundle) {
        if (bundle.getActionCode() == Activity.RESULT_OK) {
            ProductDeliveryFragment.getDeliveryInfoExtra(bundle)?.let {
                with(binding!!) {
                    viewModel.setDeliveryInfo(it)
                    viewModel.shipInfo = ShipInfo(ShipMethod.DELIVERY_ADDRESS.value)
                }
            }?: run {
                // getSelfPickUp may yield null, and in that case the views below are left
                // untouched.
                viewModel.shipInfo = ProductDeliveryFragment.getSelfPickUp(bundle)
                with(binding!!) {
                    viewModel.shipInfo?.let { shipInfo ->
                        tvAddAddress.gone()
                        CoreViewUtil.setVisibility(View.VISIBLE, layoutTypeDelivery)
                        tvAddress.text = shipInfo.textInfo
                        tvTypeDelivery.text = getString(R.string.self_pickup)
                    }

                }
            }
        }
    }

    /**
     * A missing position, or -1, means no list position is known, so no coupon is verified.
     */
    fun onDetailCoupon(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()
        if(actionCode != Activity.RESULT_OK) return
        val posSelected: Int = DialogDetailCoupon.getPosCoupon(bundle) ?: return

        if (posSelected == -1) return
        val data: PromotionCoupon = DialogDetailCoupon.getDetailCoupon(bundle) ?: return
        viewModel.verifySingleCoupon(data, posSelected)
    }

    fun initProductList(){
        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvProducts.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding!!.rvProducts.layoutManager = layoutManager
        binding!!.rvProducts.adapter = mAdapter
    }

    /**
     * The Compose view holds the use-points toggle. Its composition is disposed when the view
     * tree's lifecycle is destroyed, and usePointUISF is collected with lifecycle awareness. Each
     * toggle change goes to onUsePointChange.
     */
    private fun configSectionPoints() {
        binding?.sectionPoints?.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.usePointUISF.collectAsStateWithLifecycle()
                UsePointToggleUI(
                    screenStyle = ScreenStyle.MARKETPLACE,
                    isActive = state.value.active,
                    state = state.value.inActiveState,
                    isOn = state.value.toggleOn,
                    points = state.value.point ,
                    onCheckedChange = { viewModel.onUsePointChange(it) }
                )
            }
        }
    }

    /**
     * Looks for the first cart item whose product has any coupon passing isHaveDBS. If one is
     * found and the before-continue dialog has not been shown yet, it records that, shows the
     * dialog once and stops. Otherwise it runs the patient check with true.
     */
    private fun checkOrder() {
        val inCompatibleProduct = viewModel.orderParams?.cartItems?.find {
            it.product?.coupon?.any { couponDetail ->
                couponDetail.isHaveDBS()
            } == true
        }
        if(inCompatibleProduct != null && !viewModel.checkShowBeforeYouContinue()) {
            viewModel.setShowBeforeYouContinue()
            showDialog(BeforeContinueDialog::class)
            return
        }

        viewModel.checkPatientInfo(true)
    }

    /**
     * The lambda has BuyProductsVM as its receiver, so bare names such as productRowsLV are
     * view-model members.
     */
    override fun doObserver(): BuyProductsVM.() -> Unit {
        return {
            binding!!.layoutSelectPayment.observeData(viewLifecycleOwner, paymentMethodVM)

            // Multiple-coupon verification runs only when the emitted pair has a non-null second
            // value.
            observeLV(verifyMultipleCoupon) {
                if( it != null && it.second != null){
                    viewModel.verifyMultipleCoupon()
                }
            }

            observeLV(productRowsLV) {
                mAdapter.submitList(it)
            }

            observeLV(deliveryInfoLV) {
                updateOrderDelivery(it)
            }

            observeLV(totalItemsLV) {
                updateTotalItems(it!!)
            }

            observeLV(paymentSourceLV) {

            }

            // Opens the consult message screen with the request id, which may be null, and then
            // finishes the host.
            observeLV(requestDoneLD) {
                startActivity(ConsultMessageActivity.getNewIntent(requireActivity(), it?.id))
                finishActivity()
            }

            observeLV(promotionCouponDetail) {
                showDialogDetailCoupon(it)
            }

            observeLV(calculatedPriceProduct){
                updatePriceProduct(it)
            }



            observeLV(toastCouponInvalidLE) {
                if (it != null) {
                    showMessage(it)
                }
            }

            // A null list is treated as empty, which clears every selection. Null coupon ids map
            // to empty strings. The open coupon dialog, if any, is updated and scrolled to the
            // selection, and the promotion section applies the same ids.
            observeLV(couponsSelectedLV) {
                val coupons = it ?: emptyList()
                getCouponDialog()?.run {
                    updateCouponApplied(coupons.map { c -> c.id.orEmpty() })
                    promotionCouponVM.scrollToSelectedIndex = true
                }
                viewModel.promotionCouponVM.apply {
                    applyMultipleCoupon(coupons.map { c -> c.id.orEmpty() })
                }
            }

            // A null or empty search result shows the not-found message in the open coupon dialog.
            // Otherwise the coupons are added, and the dialog list is replaced after a 300 ms
            // delay.
            observeLV(searchCouponCode) {
                if (it.isNullOrEmpty()) {
                    getCouponDialog()?.onValidateCoupon(msg = getString(R.string.not_found_coupon))
                } else {
                    viewModel.promotionCouponVM.addCoupons(it)
                    ThreadUtils.delayOnMain({
                        getCouponDialog()?.replaceCoupon(viewModel.promotionCouponVM.listCouponShow)
                    }, 300)
                }
            }

            observeLV(checkTopUpLD) {
                requireTopUp(it)
            }

            observeLV(checkManaCareOverBudgetLD) {
                showManaCareOverBudget()
            }

            observeLV(checkDeliveryTimeLD) {
                showDialogCheckTimeDelivery(it)
            }

            observeLV(checkProfileLD) {
                onCheckProfile(it)
            }

            observeLV(dlgBeforeContinueSF){
                showDialog(BeforeContinueDialog::class)
            }

            observeLV(dlgMissingDeliveryInfoSF) {
                showDlgMissingDeliveryInfo()
            }

            observeLV(requirePaymentMethod) {
                handleShowPaymentMethod(it)
            }

            // Only the first element of the currency and payment source pair is forwarded to the
            // view model.
            observeLV(paymentMethodVM.getCurrencyPaymentSourceLD()){
                viewModel.updatePaymentSource(it?.first)
            }

            observeLV(dlgMissingPaymentMethodSF) {
                showDlgMissingPaymentMethod()
            }

            observeLV(specialError) {
                showSpecialError(it)
            }
        }
    }

    /**
     * A single white button with an OK action offers to add a bank card. The result goes out under
     * its own inline request key.
     */
    private fun showDlgMissingPaymentMethod() {
        DialogInput(
            title = getString(R.string.missing_payment_method),
            message = getString(R.string.kindly_add_payment_method_before_continue),
            buttons = listOf(BSButton().copy(
                text = getString(R.string.add_a_bank_card),
                action = Activity.RESULT_OK,
                backgroundColor = requireContext().getCompatColor(R.color.white),
                textColor = requireContext().getCompatColor(R.color.blue_0984E3)
            ))
        ).also { input ->
            showDialogForResult(
                "rk_dialog_missing_payment_method",
                ActionsBSDialog::class,
                ActionsBSDialog.newArgs(input = input)
            )
        }
    }

    fun showDlgMissingDeliveryInfo() {
        DialogInput(
            title = getString(R.string.missing_delivery_information),
            message = getString(R.string.kindly_add_delivery_information_before_continue),
            buttons = listOf(BSButton().copy(
                text = getString(R.string.add_delivery_information),
                action = Activity.RESULT_OK,
                backgroundColor = requireContext().getCompatColor(R.color.white),
                textColor = requireContext().getCompatColor(R.color.blue_0984E3)
            ))
        ).also { input ->
            showDialogForResult(
                RK_MISSING_DELIVERY_INFO,
                ActionsBSDialog::class,
                ActionsBSDialog.newArgs(input = input)
            )
        }
    }

    /**
     * If either value is null, the click is ignored. An unselected coupon is verified, which
     * selects it, and an already selected one is unselected. For example, selected=false at pos 2
     * calls verifySingleCoupon(coupon, 2).
     */
    private fun handleActionClickCoupon(isSelected: Boolean?, coupon: PromotionCoupon?, pos: Int){
        if(isSelected == null || coupon == null) return
        if(!isSelected){
            viewModel.verifySingleCoupon(coupon, pos)
        } else {
            viewModel.unSelectCoupon(coupon)
        }
    }

    /**
     * Coupon and promotion details both go through the same view-model call. Blank ids are
     * ignored.
     */
    override fun showDetailCoupon(idCoupon: String?, isSelected: Boolean?, pos: Int) {
        if(idCoupon.isNullOrBlank()) return
        viewModel.getDetailPromotionCoupon(idCoupon, isSelected, pos)
    }

    override fun searchCouponByCode(couponCode: CharSequence) {
        viewModel.searchCouponByCode(couponCode.toString())
    }

    override fun showDetailPromotion(idPromotion: String?, isSelected: Boolean?, pos: Int) {
        if(idPromotion.isNullOrBlank()) return
        viewModel.getDetailPromotionCoupon(idPromotion, isSelected, pos)
    }

    override fun couponActionOnDialog(couponAction: ItemCouponDataShow, pos: Int) {
        handleActionClickCoupon(couponAction.selected, couponAction.origin, pos)
    }

    override fun onActionClickCoupon(couponAction: ItemCouponDataShow, pos: Int) {
        handleActionClickCoupon(couponAction.selected, couponAction.origin, pos)
    }


    /**
     * A null list is verified as an empty one.
     */
    override fun onGetListPromotionCoupon(coupon: List<PromotionCoupon>?) {
        viewModel.verifyListCoupon(coupon ?: emptyList())
    }

    override fun showDialogViewAllCoupon(listCoupon: List<ItemCouponDataShow>?) {
        DialogListCoupon.newInstance(listCoupon)
            .show(childFragmentManager, "tag_dialog_coupon")
    }

    /**
     * Finds the dialog by the tag used in showDialogViewAllCoupon. Returns null when the dialog is
     * not showing, so callers skip the update.
     */
    private fun getCouponDialog(): DialogListCoupon? {
        return childFragmentManager.findFragmentByTag("tag_dialog_coupon") as? DialogListCoupon
    }

    /**
     * The positive button, the only one shown, finishes the host activity.
     */
    private fun handleCustomError(customError: CustomError?) {
        // A null error shows nothing. The dialog is built with false as the positive button's
        // second argument.
        customError?.let {
            DialogAction.Builder(requireContext()).run {
                title(it.title)
                message(it.errorMsg)
                positive(it.positiveBtn, false) {
                    requireActivity().finish()
                }
                build()
            }.show()
        }
    }
    
    /**
     * A null detail opens nothing. The result returns under RK_DETAIL_COUPON_DIALOG to
     * onDetailCoupon.
     */
    private fun showDialogDetailCoupon(data: PromotionInfo?){
        if(data == null) return
        val isSelected = data.selected
        val args: Bundle =
            DialogDetailCoupon.newArgs(data.data, isSelected, data.pos)
        showDialogForResult(
            RK_DETAIL_COUPON_DIALOG,
            DialogDetailCoupon::class,
            args
        )
    }

    /**
     * The branches are checked in order: digital-only orders hide the delivery block, then
     * self-pickup shows the pickup text, then a complete address shows the delivery content, and
     * anything else shows the add-address prompt. A complete address needs non-blank phone, name
     * and address. For example, a delivery with a blank phone falls through to the prompt.
     */
    fun updateOrderDelivery(delivery: DeliveryInfo?) {
        val isEnableNewVersion = !delivery?.phone.isNullOrBlank()
                && !delivery?.name.isNullOrBlank()
                && !delivery?.address.isNullOrBlank()
        if (viewModel.isOnlyDigitalProduct) {
            binding!!.layoutDelivery.gone()
        } else if (viewModel.shipInfo?.method == ShipMethod.SELF_PICKUP.value) {
            binding!!.layoutDelivery.visible()
            with(binding!!) {
                tvAddAddress.gone()
                CoreViewUtil.setVisibility(View.VISIBLE, layoutTypeDelivery)
                tvAddress.text = viewModel.shipInfo?.textInfo
                tvTypeDelivery.text = getString(R.string.self_pickup)
            }
        } else if(isEnableNewVersion) {
            with(binding!!) {
                layoutDelivery.visible()
                tvAddAddress.gone()
                CoreViewUtil.setVisibility(View.VISIBLE, layoutTypeDelivery)
                tvAddress.text = delivery?.content
                tvTypeDelivery.text = getString(R.string.delivery)
            }
        } else {
            with(binding!!) {
                layoutDelivery.visible()
                tvAddAddress.visible()
                CoreViewUtil.setVisibility(View.GONE, layoutTypeDelivery)
            }
        }
    }

    /**
     * Sets the subtotal, shipping and total text right away, then rebuilds the discount rows
     * asynchronously.
     */
    @SuppressLint("SetTextI18n")
    fun updatePriceProduct(calculatedPriceProduct: CalculatedPriceProduct?){
        val currencySymbol = viewModel.getCurrencySymbol()

        with(binding!!) {
            tvSubPrice.text = priceToString(currencySymbol, calculatedPriceProduct?.subtotal)
            tvShippingFee.text =
                priceToString(currencySymbol, calculatedPriceProduct?.shippingPrice)
            tvTotalPrice.text = priceToString(currencySymbol, calculatedPriceProduct?.total)

            fun addDiscountView(
                inflater: AsyncLayoutInflater,
                name: String?,
                disc: BigDecimal?,
            ) {
                // If updatePriceProduct runs again before this inflation finishes,
                // calPriceInflater has moved on. The late view is then dropped instead of being
                // added to the freshly cleared group.
                inflater.inflate(R.layout.item_coupon_applied, groupCalPrice) { view, _, parent ->
                    val couponAppliedBinding = ItemCouponAppliedBinding.bind(view)
                    couponAppliedBinding.tvLabel.text = name
                    couponAppliedBinding.tvFee.text = getTextValueDiscount(currencySymbol, disc)
                    if (inflater === calPriceInflater) parent?.addView(view)
                }
            }

            // Clears the old rows and installs a new inflater before queuing inflations, so the
            // identity check above sees only the current update as valid.
            groupCalPrice.removeAllViews()
            val inflater = AsyncLayoutInflater(requireContext())
            calPriceInflater = inflater

            val coupons = viewModel.couponsSelectedLV.value ?: emptyList()

            // Only the first SHIPPING coupon gets a row, using shippingDiscount. Likewise, only
            // the first ORDER coupon gets a row, using discount.
            coupons.firstOrNull { it.getType() == EnumDiscountType.SHIPPING }?.let { coupon ->
                addDiscountView(
                    inflater,
                    name =  coupon.name,
                    disc = calculatedPriceProduct?.shippingDiscount,
                )
            }
            coupons.firstOrNull { it.getType() == EnumDiscountType.ORDER }?.let { coupon ->
                addDiscountView(
                    inflater,
                    name =  coupon.name,
                    disc = calculatedPriceProduct?.discount,
                )
            }
            // Logs the shipping price on every price update, even when it is null.
            viewModel.logAddDelivery(calculatedPriceProduct?.shippingPrice)

            // The points row shows when the loyalty amount, with null passed through avoidNull, is
            // numerically nonzero.
            groupPointsApplied.visibleOrGone(
                calculatedPriceProduct?.loyaltyAmount.avoidNull().compareTo(BigDecimal.ZERO) != 0
            )
            // A null loyalty amount leaves the text null. Otherwise the formatted price gets a
            // leading minus sign.
            tvPointAmount.text = calculatedPriceProduct?.loyaltyAmount?.let {
                "-" + priceToString(currencySymbol, it)
            }
        }
    }

    fun updateTotalItems(numberItem: Int){
        binding!!.tvTotalLabel.let {
            MarketUITool.setTotalItems(it.tvTotalItems, numberItem)
        }
    }

    /**
     * Disables purchase while the request runs, so repeated taps do not create several orders.
     * Success logs the purchase and moves to the success screen.
     */
    fun createOrder(){
        with(binding!!) {
            tvPurchase.isEnabled = false
            observeLV3(viewModel.getCreateOrderLV(), {
                viewModel.logPurchase(it.data)
                orderSuccess(it.data)
            }) { e ->
                val serverError = e.getInternalServerError(setOf("error_code")).getOrNull(0)
                if (serverError?.text == "MEDICINE_REQUEST_INVALID") {
                    handleCustomError(
                        CustomError(
                            getString(R.string.cannot_order),
                            getString(R.string.the_prescription_has_expired),
                            getString(R.string.ok)
                        )
                    )
                    // Returns before the button is re-enabled. The only way on is the dialog,
                    // which finishes the activity.
                    return@observeLV3
                }

                // For any other failure, the throwable is shown and the failure is logged. The
                // button is re-enabled even when e is null.
                e?.let {
                    viewModel.showThrowable(it)
                    logOnlyScreenName("MNSCheckOutFail")
                }
                tvPurchase.isEnabled = true
            }
        }
    }

    /**
     * Creates the order directly unless three things hold: the order ships to an address, the
     * message is non-blank and the cart has physical items. For example, a self-pickup order with
     * a message skips the dialog.
     */
    fun showDialogCheckTimeDelivery(msgError: String?) {
        if (viewModel.shipInfo?.method != ShipMethod.DELIVERY_ADDRESS.value
            || msgError.isNullOrBlank()
            || viewModel.isOnlyDigitalProduct
        ) {
            createOrder()
            return
        }
        val args = CheckDeliveryTimeDialog.newArgs(msgError)
        showDialogForResult(
            RK_CHECK_DELIVERY_TIME,
            CheckDeliveryTimeDialog::class,
            args
        )
    }

    /**
     * Opens the success screen, finishes the host activity and posts OrderSuccessEvent on the
     * default EventBus.
     */
    fun orderSuccess(orderInfo: OrderInfo) {
        val bundle : Bundle = FragmentPaymentSuccess.newArgs(orderInfo)
        startActivity(
            OpenActivity2.getIntent(
                context,
                FragmentPaymentSuccess::class.java,
                bundle
            )
        )
        activity?.finish()
        EventBus.getDefault().post(OrderSuccessEvent())
    }

    /**
     * The dialog result returns under RK_ERROR_DIALOG, where onErrorDialog only dismisses it.
     */
    fun showManaCareOverBudget(){
        val title = getString(R.string.title_over_budget)
        val content = getString(R.string.msg_over_budget)
        val bundle = AppDialog.Builder(
            title = title,
            message = content,
            positiveText = R.string.close
        ).let { AppDialog.newArgs(builder = it) }
        showDialogForResult(
            requestKey = RK_ERROR_DIALOG,
            dialogClazz = AppDialog::class,
            args = bundle
        )
    }

    /**
     * A null pair does nothing. A non-empty AddInfoInput launches the add-info screen when the
     * first value is true, and returns either way. Only when the input is null or empty does the
     * flow continue to the payment method check.
     */
    fun onCheckProfile(data: Pair<Boolean, AddInfoInput?>?){
        if(data == null) return
        if(data.second != null && !data.second!!.isEmpty()){
            if(data.first) {
                val bundle: Bundle = AddInfoStartFragment.newArgs(data.second!!)
                val intent = buildFragmentIntent(
                    AddInfoStartFragment::class,
                    bundle
                )
                addInfoLauncher.launch(intent)
            }
            return
        }
        viewModel.checkPaymentMethod()
    }

    private fun requireTopUp(data: PayAmount?) {
        if(data == null) return
        // Falls back to an amount of 25 and the Singapore dollar symbol when the pay amount lacks
        // them.
        val amount = data.displayAmount ?: BigDecimal.valueOf(25)
        val currency = data.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol
        getString(R.string.top_up_dialog_note, amount.appFormatToString(), currency).let {
            showDialogForResult(RK_TOP_UP, DialogTopUp::class, DialogTopUp.newArgs(it))
        }
    }

    /**
     * A null flag leaves the payment section's visibility unchanged.
     */
    fun handleShowPaymentMethod(isShowPaymentMethod: Boolean?) {
        with(binding!!) {
            if (isShowPaymentMethod != null) {
                layoutPayment.visibleOrGone(isShowPaymentMethod)
            }
        }
    }

    /**
     * The positive button, the only one shown, has no action.

     */
    private fun showSpecialError(specialError: CustomError?) {
        // A null error shows nothing. The single positive button is passed a null action.
        if(specialError == null) return

        DialogAction.Builder(requireContext()).run {
            title(specialError.title)
            message(specialError.errorMsg)
            positive(specialError.positiveBtn, false, null)


            build()
        }.show()
    }

    override fun extractData(bundle: Bundle) {
        // Restores the view-model state from the arguments or from the saved state bundle, using
        // the keys written by newInstance and onSaveInstanceState.
        viewModel.orderParams = bundle.getParcelable(EXTRA_PARAMS)
        viewModel.isPurchase = bundle.getBoolean(IS_PURCHASE, false)
        // Only digital products when no cart item holds a physical product
        viewModel.isOnlyDigitalProduct = viewModel.orderParams?.cartItems?.firstOrNull {
            it.product?.digitalProduct() != true
        } == null
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNSCheckOut")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment with the event bus from ON_CREATE, so onNewCardAddedEvent can
        // receive events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    @Subscribe
    fun onNewCardAddedEvent(event: NewCardAddedEvent): Boolean {
        return with(binding!!) {
            scrollView.postDelayed(
                {
                    scrollView.smoothScrollTo(0,layoutPayment.top - layoutPayment.measuredHeight)

                }, 700
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the params and the purchase flag under the keys extractData reads, so a recreated
        // fragment restores the same order.
        outState.putParcelable(EXTRA_PARAMS, viewModel.orderParams)
        outState.putBoolean(IS_PURCHASE, viewModel.isPurchase)
    }
}
