/*
 * Shows the checkout screen for a health-screen order and passes user actions to
 * BuyHealthScreenVM, which sends results back through the LiveData observed in doObserver.
 * setupViews wires the views, the dialog result listeners, the payment section and the coupon
 * section, and then starts fetchData. Coupon choices come from the inline coupon layout and from
 * the DialogListCoupon child dialog, and both reach the same select or unselect logic. Price rows
 * are rebuilt on every calculatedPriceProduct update, and the discount rows are inflated
 * asynchronously. The order and the extra bundle travel under EXTRA_ORDER and EXTRA_BUNDLE, both
 * in the arguments and in the saved state.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.marketplace.EnumDiscountType
import com.evrovik.entities.marketplace.ProductTypeEnum
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.fullFormat
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.ext.getProductTypeEnum
import com.galvoro.ext.getTextValueDiscount
import com.galvoro.ext.isHaveDBS
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.products.CalculatedPriceProduct
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.databinding.FragmentBuyHealthScreenBinding
import com.galvoro.evrovik.databinding.ItemCouponAppliedBinding
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.evrovik.eventbus.OrderSuccessEvent
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.manapay.initWith
import com.galvoro.evrovik.ui.manapay.observeData
import com.galvoro.evrovik.ui.personalcare.BeforeContinueDialog
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.ordersuccess.FragmentPaymentSuccess
import com.galvoro.evrovik.ui.personalcare.promotion.DialogDetailCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.DialogListCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponListener
import com.galvoro.evrovik.ui.personalcare.promotion.showPromotion
import com.galvoro.evrovik.ui.personalcare.util.priceToString
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.extension.getFullName
import com.galvoro.evrovik.utils.setupGSTToolTip
import co.velvezo.ThreadUtils
import co.velvezo.safeAreaPadding
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.visibleOrGone
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe

class BuyHealthScreenFragment: BaseMVVMFragment<BuyHealthScreenVM, CoreVMPF2, FragmentBuyHealthScreenBinding>(),
	PromotionCouponListener, DialogListCoupon.DialogListCouponListener{

	override val setupViews: (FragmentBuyHealthScreenBinding) -> Unit = {
		viewBinding ->
		val rootView = viewBinding.root
		rootView.safeAreaPadding()
		viewBinding.toolbar.setupTriggerBack()
		setupGSTToolTip(viewBinding.ivTotalPrice)
		viewBinding.btnPurchase.onClickWithDelay{
			// The click goes straight to the view model, and onClickWithDelay wraps the handler.
			viewModel.onClickPurchase()
		}
		configSectionPoints()
		registerDialogResultListener(RK_DETAIL_COUPON_DIALOG) { requestKey, bundle ->
			onDetailCoupon(requestKey,bundle)
		}

		registerDialogResultListener(RK_DIALOG_PDT) { requestKey, bundle ->
			onDialogPDT(requestKey,bundle)
		}


		viewBinding.layoutSelectPayment.initWith(this,viewModel.paymentMethodVM){
			// Each time the payment layout reports a change, the amount to pay is requested again.
			viewModel.getPayAmount()
		}

		viewBinding.layoutCoupon.showPromotion(viewModel.promotionVM,this)

		viewModel.fetchData()
	}

	/**
	 * The returned view is the same sectionPoints instance, and setupViews does not use it.
	 */
	private fun configSectionPoints(): ComposeView {
		val composeView = binding!!.sectionPoints
		// The composition is disposed when the view tree's lifecycle is destroyed, so it does not
		// outlive the fragment's view.
		composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		composeView.setContent {
			// All three flows are collected only while the lifecycle is at least STARTED, and each
			// new value recomposes the toggle.
			val isAbleUsePoint by viewModel.isAbleUsePointSF.collectAsStateWithLifecycle()
			val isUsePoints by viewModel.isUsePointsSF.collectAsStateWithLifecycle()
			val points by viewModel.pointSF.collectAsStateWithLifecycle()
			UsePointToggleUI(
				screenStyle = ScreenStyle.MARKETPLACE,
				isActive = isAbleUsePoint,
				isOn = isUsePoints,
				points = points,
				onCheckedChange = { viewModel.onUsePointChange(it) }
			)
		}
		return composeView
	}

	override fun doObserver(): (BuyHealthScreenVM) -> Unit = {vm ->
		vm.orderLD.observeLV{
			showOrder(it)
		}

		vm.orderDoneLD.observeLV{
			onOrderDone(it)
		}

		vm.paymentSourceLV.observeLV{
			onUpdatePaymentSource(it?.first)
		}

		vm.promotionCouponDetail.observeLV{promotionInfo ->
			showDialogDetailCoupon(promotionInfo)
		}

		vm.toastCouponInvalidLE.observeLV{
			it?.let(vm::showMessage)
		}

		vm.calculatedPriceProduct.observeLV{
			updatePrice(it)
		}

		vm.priceProduct.observeLV{
			binding!!.tvOriginalPrice.text = it
		}

		vm.couponSelectedLV.observeLV{ listCouponSelected ->
			if(listCouponSelected != null){
				// Only applies while the coupon list dialog is showing, because couponDialog is
				// null otherwise.
				couponDialog?.apply {
					// A coupon with a null id is mapped to an empty string, so the list keeps one
					// entry per selected coupon.
					val couponCodes = listCouponSelected.map { e -> e.id?:"" }
					updateCouponApplied(couponCodes)
					this@BuyHealthScreenFragment.viewModel.promotionVM.scrollToSelectedIndex = true
				}
				// This runs whether or not the dialog is open, so the inline coupon section stays
				// in step with the selection.
				viewModel.promotionVM.applyMultipleCoupon(listCouponSelected.map { e -> e.id?:"" })
			}

		}

		vm.searchCouponCode.observeLV{ listCouponSearch ->
			if (listCouponSearch.isNullOrEmpty()) {
				couponDialog?.onValidateCoupon(vm.getString(R.string.not_found_coupon))
				return@observeLV
			}

			viewModel.promotionVM.addCoupons(listCouponSearch)
			// The dialog's list is replaced after a 300 ms delay on the main thread, once
			// addCoupons has updated listCouponShow.
			ThreadUtils.delayOnMain({
				couponDialog?.replaceCoupon(viewModel.promotionVM.listCouponShow)
			}, 300L)
		}

		vm.specialError.observeLV{
			showSpecialError(it)
		}

		vm.showPaymentMethod.observeLV{
			handlePaymentMethodView(it)
		}

		vm.verifyMultipleCoupon.observeLV{ couponId ->
			if(couponId?.second != null){
				viewModel.verifyMultipleCoupon()
			}
		}

		vm.dlgMissingPaymentMethodSF.observeLV{
			showDlgMissingPaymentMethod()
		}
		vm.dlgBeforeContinueSF.observeLV{
			showDialog(BeforeContinueDialog::class)
		}
		vm.dlgDisclaimerForPdtSF.observeLV{
			showDialogForResult(RK_DIALOG_PDT, AppV2DialogFragment::class, it)
		}

		binding!!.layoutSelectPayment.observeData(viewLifecycleOwner, vm.paymentMethodVM)
	}

	companion object {
		const val EXTRA_ORDER = "extra_order"
		const val EXTRA_BUNDLE= "extra_bundle"
		const val RK_DETAIL_COUPON_DIALOG = "rk_detail_coupon_dialog"
		const val RK_DIALOG_PDT = "rk_dialog_pdt"

		/**
		 * These keys must match the ones read in extractData and written in onSaveInstanceState.
		 */
		fun newArgs(order: HealthScreenOrder?,extraBundle: Bundle? = null): Bundle{
			val bundle = Bundle()
			bundle.putCustom(EXTRA_ORDER, order)
			bundle.putParcelable(EXTRA_BUNDLE,extraBundle)
			return bundle
		}
	}

	override fun extractData(bundle: Bundle) {
		// The same keys are written again in onSaveInstanceState, so a recreated fragment gets
		// back its order and extra bundle.
		viewModel.orderData = bundle.getCustom(EXTRA_ORDER)
		viewModel.bundle = bundle.getParcelable(EXTRA_BUNDLE)
	}

	override fun logScreenFirebase() {
		val screenName = "MNSApptCheckout"
		val screenClass = this::class.simpleName
		// Nothing is logged until analytics has been initialized.
		if(isAnalyticsInitialized()){
			firebaseAnalytics.logEvent("screen_view", Bundle().apply {
				putString("screen_name", screenName)
				putString("screen_class", screenClass)
			})
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putCustom(EXTRA_ORDER,viewModel.orderData)
		outState.putParcelable(EXTRA_BUNDLE,viewModel.bundle)
	}


	/**
	 * Runs after a new card is added. Example: a payment layout with top 1200 and measured height
	 * 300 scrolls to y 900, one layout height above the section. The delay gives layout time to
	 * finish first.
	 */
	@Subscribe
	fun onNewCardAddedEvent(event: NewCardAddedEvent): Boolean{
		with(binding!!) {
			// The Boolean returned is postDelayed's result, which says whether the scroll was
			// queued.
			return scrollView.postDelayed({
				scrollView.smoothScrollTo(0, layoutPayment.top - layoutPayment.measuredHeight)
			}, 700)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registration is tied to ON_CREATE, so this subscriber can receive events before the view
		// exists.
		registerEventBus(Lifecycle.Event.ON_CREATE,this)
	}

	private fun onClickPurchase(){
		val product = viewModel.getProduct()
		// The first time a coupon passes isHaveDBS, the "before you continue" dialog is shown and
		// marked as seen, and the purchase stops there. A later click skips this branch.
		if(product?.coupon?.any { it.isHaveDBS() } == true){
			if(viewModel.checkShowBeforeYouContinue().not()){
				viewModel.setShowBeforeYouContinue()
				showDialog(BeforeContinueDialog::class)
				return
			}
		}
		// A swab-test product needs the disclaimer to be confirmed. The purchase then runs in
		// onDialogPDT only on the positive button.
		if(product?.getProductTypeEnum() == ProductTypeEnum.SWAB_TEST){
			showDialogForResult(RK_DIALOG_PDT, AppV2DialogFragment::class, AppV2DialogFragment.createBundle(BuilderV2(
				positiveText = R.string.proceed,
				positiveTextColor = requireContext().getCompatColor(R.color.blue_1),
				negativeText = R.string.cancel,
				message = getString(R.string.msg_disclaimer_for_pdt),
				title = getString(R.string.title_disclaimer_for_pdt),
				msgTextSize = 14f
			)))
			logOnlyScreenName("MNSPDTDisclaimer")
		}else{
			viewModel.executePurchase()
		}
	}


	/**
	 * Holds the inflater from the latest updatePrice call. Inflate callbacks compare against it by
	 * identity, so views from an older inflater are dropped.
	 */
	private var calPriceInflater: AsyncLayoutInflater? = null

	@SuppressLint("SetTextI18n")
	fun updatePrice(priceProduct: CalculatedPriceProduct?){
		with(binding!!){
			val symbol = viewModel.getCurrencySymbol()
			tvSubPrice.text = priceToString(symbol, priceProduct?.subtotal)
			// Shipping is always shown as zero, and any shipping discount appears as its own row.
			tvShippingFee.text = priceToString(symbol, BigDecimal.ZERO)
			tvTotalPrice.text = priceToString(symbol, priceProduct?.total)
			groupCalPrice.removeAllViews()
			// Rows are inflated off the main thread and added in the callback, so the discount
			// rows show up after this method returns. The clear above runs first, so each call
			// starts from an empty group, and rows from an earlier call are not added.
			val inflater = AsyncLayoutInflater(requireContext())
			calPriceInflater = inflater
			// Only the first coupon of each discount type gets a row, and the SHIPPING row is
			// queued before the ORDER row.
			val coupons = viewModel.couponSelectedLV.value?: emptyList()
			coupons.firstOrNull{
				it.getType() == EnumDiscountType.SHIPPING
			}?.let {
				inflater.addDiscountView(binding!!, symbol,it.name,priceProduct?.shippingPrice)
			}
			coupons.firstOrNull{
				it.getType() == EnumDiscountType.ORDER
			}?.let {
				inflater.addDiscountView(binding!!, symbol,it.name,priceProduct?.discount)
			}
			// compareTo is used instead of equals, so a scaled zero such as 0.00 still hides the
			// points group. Values with a different scale would not be equal under equals.
			binding!!.groupPointsApplied.visibleOrGone(priceProduct?.loyaltyAmount.avoidNull().compareTo(BigDecimal.ZERO) != 0)
			// Points are shown as a negative amount. A null loyaltyAmount sets the text to null.
			binding!!.tvPointAmount.text = priceProduct?.loyaltyAmount?.let { "-${priceToString(symbol, it)}" }
		}
	}

	fun showOrder(order: HealthScreenOrder?) {
		with(binding!!) {
			val product       = order?.shopProduct
			val patient       = order?.patient
			val clinic        = order?.clinic
			ivProduct.setImageURI(product?.majorImageUrl)
			tvProductName.text = product?.name
			tvPatientName.text = patient?.getFullName()
			tvPatientPhone.text = viewModel.getPhoneNumber()
			tvPatientEmail.text = order?.email
			tvClinicName.text = clinic?.name
			tvDateTime.text = order?.time?.fullFormat(requireContext())
			// A null location becomes an empty string, and then the address group is hidden.
			val patientAddress = order?.location
                ?: ""
			groupPatientAddress.visibleOrGone(patientAddress.isNotEmpty())
			tvPatientAddress.text = patientAddress
		}
	}

	private fun handleActionClickCoupon(
		isSelected: Boolean?,
		coupon: PromotionCoupon?,
		pos: Int
	) {
		// Nothing happens when either value is null. An unselected coupon is verified (selected),
		// and a selected one is removed.
		if (isSelected == null || coupon == null) return
		if (isSelected.not()) {
			viewModel.verifyCoupon(coupon, pos)
		} else {
			viewModel.unSelectCoupon(coupon)
		}
	}

	/**
	 * Clicks in the list dialog and in the inline section both use handleActionClickCoupon, so the
	 * two behave the same.
	 */
	override fun couponActionOnDialog(couponAction: ItemCouponDataShow,pos: Int) {
		handleActionClickCoupon(couponAction.selected,couponAction.origin,pos)
	}

	override fun showDetailPromotion(id: String?, selected: Boolean?, pos: Int) {
		id?.let {
			// Blank or null ids are ignored, so no detail request is sent for them.
			if (it.isNotBlank()) viewModel.getDetailPromotion(it, selected, pos)
		}
	}

	fun onDetailCoupon(requestKey: String?, data: Bundle?){
		// The current dialog is dismissed before the result is checked, so a non-positive action
		// still closes it.
		currentDialog.dismiss()
		val action = data?.getActionCode()
		if(action != DialogInterface.BUTTON_POSITIVE) return
		val pos = DialogDetailCoupon.getPosCoupon(data)
		// A missing position or -1 means the dialog returned no valid index, so the coupon is not
		// verified.
		if(pos == null || pos == -1) return
		val coupon = DialogDetailCoupon.getDetailCoupon(data)?: return
		viewModel.verifyCoupon(coupon,pos)
	}

	fun onDialogPDT(requestKey: String?, data: Bundle?){
		// Only the positive button continues to executePurchase. Any other action just closes the
		// dialog.
		currentDialog.dismiss()
		val action = data?.getActionCode()
		if(action != DialogInterface.BUTTON_POSITIVE) return
		viewModel.executePurchase()
	}


	private fun showDialogDetailCoupon(promotionInfo: PromotionInfo?){
		promotionInfo ?: return
		// The selection state and position go into the detail dialog, and onDetailCoupon reads
		// them back from its result.
		val args = DialogDetailCoupon.newArgs(promotionInfo.data,promotionInfo.selected,promotionInfo.pos)
		showDialogForResult(RK_DETAIL_COUPON_DIALOG, DialogDetailCoupon::class, args)
	}

	override fun onActionClickCoupon(couponAction: ItemCouponDataShow, pos: Int) {
		handleActionClickCoupon(couponAction.selected,couponAction.origin,pos)
	}

	override fun searchCouponByCode(couponCode: CharSequence) {
		viewModel.searchCouponByCode(couponCode.toString())
	}

	override fun onGetListPromotionCoupon(data: List<PromotionCoupon>?) {
		// A null list is verified as an empty list.
		viewModel.verifyListCoupon(data?: emptyList())
	}

	override fun showDetailCoupon(id: String?, selected: Boolean?, pos: Int) {
		id?.let {
			if (it.isNotBlank()) viewModel.getDetailPromotion(it, selected, pos)
		}
	}

	override fun showDialogViewAllCoupon(listCoupon: List<ItemCouponDataShow>?) {
		val dialog = DialogListCoupon.newInstance(listCoupon)
		// This tag must match the lookup in couponDialog, otherwise the dialog updates in
		// doObserver find nothing.
		dialog.show(childFragmentManager,"tag_dialog_coupon")
	}

	private val couponDialog: DialogListCoupon?
		get() {
			// The dialog is found again by tag on each access, so a dismissed or never-shown
			// dialog gives null and is never held across recreation.
			val fragment = childFragmentManager.findFragmentByTag("tag_dialog_coupon")
			if(fragment != null && fragment is DialogListCoupon){
				return fragment
			}
			return null
		}

	fun handlePaymentMethodView(shouldShow: Boolean?){
		with(binding!!) {
			// A null value leaves the current visibility unchanged.
			if (shouldShow != null) layoutPayment.visibleOrGone(shouldShow)
		}
	}

	fun onOrderDone(order: OrderInfo?) {
		val args = FragmentPaymentSuccess.newArgs(order)
		val intent = OpenActivity2.getIntent(context, FragmentPaymentSuccess::class.java,args)
		// The success screen starts, then the host activity finishes, then OrderSuccessEvent is
		// posted through the view model.
		startActivity(intent)
		activity?.finish()
		viewModel.postEventBus(OrderSuccessEvent())
	}

	private fun showSpecialError(customError: CustomError?) {
		// A null error shows nothing.
		customError ?: return
		val builder = DialogAction.Builder(requireContext())
		builder.title(customError.title)
			.message(customError.errorMsg)
			.positive(customError.positiveBtn, false)
			.build()
			.show()
	}

	private fun showDlgMissingPaymentMethod(){
		// This is a single button built by copying a default BSButton with the text and colours
		// set.
		val listButtons = listOf(
			BSButton().copy(
				text = getString(R.string.add_a_bank_card),
				textColor = requireContext().getColor(R.color.white),
				backgroundColor = requireContext().getColor(R.color.blue_0984E3)
			)
		)
		val title = getString(R.string.missing_payment_method)
		val msg = getString(R.string.kindly_add_payment_method_before_continue)
		showDialogForResult(
			requestKey = "rk_dialog_missing_payment_method",
			dialogClazz = ActionsBSDialog::class,
			args = ActionsBSDialog.newArgs(DialogInput(listButtons, message = msg, title = title))

		)
	}

	fun onUpdatePaymentSource(paymentSource: PaymentSource?){
		// The "payment required" label shows exactly when there is no payment source. The source
		// is then passed on to the view model either way.
		binding!!.tvPaymentRequired.visibleOrGone(paymentSource == null)
		viewModel.updatePaymentSource(paymentSource)
	}

	private fun AsyncLayoutInflater.addDiscountView(binding: FragmentBuyHealthScreenBinding,currencySymbol: String,name: String?, fee: BigDecimal?){
		// groupCalPrice is passed as the parent so the view gets matching layout params. The view
		// is added only in the callback, and only after the staleness check.
		inflate(R.layout.item_coupon_applied,binding.groupCalPrice){ view, _, parent ->
			val itemView = ItemCouponAppliedBinding.bind(view)
			itemView.tvLabel.text = name
			itemView.tvFee.text = getTextValueDiscount(currencySymbol, fee)
			// Reference equality with calPriceInflater drops a row whose inflation finishes after
			// a newer updatePrice call has replaced the inflater.
			if (this@addDiscountView === calPriceInflater) parent?.addView(view)
		}

	}
}
