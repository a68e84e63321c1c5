/*
 * Shows a bottom-sheet dialog where the user picks a payment source for a given pay amount, can
 * choose to spend loyalty points, and confirms. getDataFrom reads the arguments built by newArgs
 * into the view model, and onSaveInstanceState writes them back under the same keys. A child
 * PaymentInfoFragment reports the chosen source under RK_PAYMENT_INFO. A changed source triggers a
 * fee estimate, and each estimate redraws the price through fillFee and passes the estimated
 * amount back to the child. Accept returns RESULT_OK with the source and point choice, but only
 * once a source is set.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.chatv2.util.bank.DiscountUnit
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.DiscountUtils
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.databinding.DialogQuickPaymentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.common.loyaty_point.ScreenStyle
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointToggleUI
import com.galvoro.evrovik.ui.payment.model.PayAmount

class DialogQuickPayment : BaseMVVMBSDialog<QuickPaymentVM, AppVMPFP2, DialogQuickPaymentBinding>() {
	override fun doObserver(): (QuickPaymentVM.() -> Unit) {
		return {
			// Each fee update redraws the price labels and then sends the new estimated amount to
			// the child. The safe cast skips the child when nothing of that type is attached.
			observeLV(viewModel.estimatedFeeLD) {
				fillFee()
				val frgPayInfo = childFragmentManager.findFragmentById(R.id.layout_payment_id)
				(frgPayInfo as? PaymentInfoFragment)?.updatePayAmount(viewModel.estimatedPayAmount)
			}
		}
	}

	private fun showPaymentInfoFragment() {
		val frgPayInfoId = R.id.layout_payment_id
		// The null check reuses a child that the fragment manager already holds, for example after
		// recreation, so the user's selection in it is not replaced.
		if (childFragmentManager.findFragmentById(frgPayInfoId) == null) {
			val payInfoFrg = PaymentInfoFragment()
			payInfoFrg.arguments = PaymentInfoFragment.newArgs(
				viewModel.estimatedPayAmount, null
			)
			// This key matches the listener registered in setupViews, which sends the child's
			// result to onPaymentInfo.
			payInfoFrg.putRequestKey(RK_PAYMENT_INFO)
			childFragmentManager.beginTransaction().apply {
				replace(frgPayInfoId, payInfoFrg, null)
				commit()
			}
		}
	}

	fun addCard() {
		// The add-card dialog gets the same estimated amount, service type and title as this
		// dialog.
		val args = DialogAddCard.newArgsPaymentDialog(
			viewModel.estimatedPayAmount, viewModel.mServiceType, viewModel.titleName
		)
		showDialog(
			DialogAddCard::class, args
		)
	}

	fun configSectionPoints() {
		binding!!.sectionPoints.apply {
			// The composition is released when the dialog's view tree lifecycle is destroyed.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				// The three flows are collected with lifecycle awareness, so the toggle recomposes
				// when point availability, the on/off state or the point balance changes.
				val isAbleUsePoint = viewModel.isAbleUsePointSF.collectAsStateWithLifecycle()
				val isUsePoints = viewModel.isUsePointsSF.collectAsStateWithLifecycle()
				val points = viewModel.pointSF.collectAsStateWithLifecycle()
				UsePointToggleUI(
					screenStyle = ScreenStyle.QUICK_POPUP_PAYMENT,
					isActive = isAbleUsePoint.value,
					isOn = isUsePoints.value,
					points = points.value,
					onCheckedChange = { viewModel.onUsePointChange(it) },
				)
			}
		}
	}

	override fun getDataFrom(bundle: Bundle) {
		super.getDataFrom(bundle)
		// mPayAmount stays null if the key is missing, and fillFee handles that through safe
		// calls. A missing service type falls back to UNKNOWN.
		viewModel.mPayAmount = bundle.getCustom<PayAmount>(EXTRA_PAY_AMOUNT)
		viewModel.mServiceType = bundle.getCustom<ServiceType>(EXTRA_SERVICE_TYPE) ?: ServiceType.UNKNOWN
		viewModel.usePointServiceType = bundle.getCustom<ServiceType>(EXTRA_USE_POINT_SERVICE_TYPE)
		viewModel.titleName = bundle.getString(EXTRA_TITLE_NAME)
		viewModel.extraBundle = bundle.getSpecialBundle()
	}

	override fun logScreenFirebase() {
		logOnlyScreenName("PayForService")
	}

	/**
	 * The displayed amount starts as displayAmount. A discount replaces it only when the source is
	 * not a Manapay source and its card has a discount that is valid and supports the current
	 * service type. Within this class, fillFee is called only from the fee observer.
	 */
	fun fillFee() {
		val amount = viewModel.mPayAmount
		var amountDisplay = amount?.displayAmount
		// A known currency code is shown as its symbol and an unknown one as the raw code. The
		// label is null when there is no amount.
		val currencyDisplay = CurrencyEnum.fromCode(amount?.currency).let { it?.displaySymbol ?: amount?.currency }

		val fee = viewModel.estimatedFeeLD.value
		val isUserPoint = viewModel.isUsePointsSF.value

		// apply discount to amount
		run {
			viewModel.mPaymentSource?.let { source ->
				if (!source.isManapaySource()) {
					source.card?.discount?.let { discount ->
						if (discount.checkValid() && discount.isServiceSupported(viewModel.mServiceType.value)) {
							val discountUnit = DiscountUnit.fromValue(discount.unit)
							val value = discount.value.avoidNull().toFloat()
							amountDisplay = DiscountUtils.getFeeAfterDiscount(discountUnit, value, amountDisplay)
						}
					}
				}
			}
		}


		if (viewModel.titleName == null) {
			binding!!.tvTypePaid.gone()
		}
		binding!!.tvTypePaid.text = viewModel.titleName


		// When points are used, the struck-through line shows the currency and the discounted
		// amount, and the main price shows the estimated fee total. Otherwise the main price shows
		// the discounted amount.
		if (isUserPoint) {
			binding!!.tvOldAmount.text = "$currencyDisplay ${amountDisplay?.appFormatToString()}"
			binding!!.tvPrice.text = fee?.total?.appFormatToString()
		} else {
			binding!!.tvPrice.text = amountDisplay?.appFormatToString()
		}

		binding!!.tvCurrency.text = currencyDisplay

		// Because fillFee runs only on fee updates, these views are made visible when the first
		// estimate arrives.
		CoreViewUtil.setVisibility(View.VISIBLE, binding!!.tvAddPayment, binding!!.layoutPrice)
		binding!!.tvOldAmount.visibleOrGone(isUserPoint)
	}

	fun onClickAccept() {
		// Without a source, the required-source message is shown and nothing is returned to the
		// caller.
		if (viewModel.mPaymentSource == null) {
			binding!!.tvPaymentRequired.visible()
			return
		}
		// The caller reads this result with getPaymentSource, isUsePoint and getPoints. The extra
		// bundle given in newArgs is passed back unchanged.
		notifyAction(RESULT_OK) {
			putSpecialBundle(viewModel.extraBundle)
			putCustom(EXTRA_PAYMENT_SOURCE, viewModel.mPaymentSource)
			putBoolean(EXTRA_IS_USE_POINT, viewModel.isUsePointsSF.value)
			putCustom(EXTRA_POINTS, viewModel.pointSF.value)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style is set in onCreate because the dialog is built after this, so the transparent
		// bottom-sheet theme applies to it.
		setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		dialog.fixExpandedDrag(true)
		return dialog
	}

	fun onPaymentInfo(bundle: Bundle) {

		PaymentInfoFragment.getResult(bundle).let {
			// The fee is estimated again only when the reported source differs by equality from
			// the current one, so repeated reports of the same source cause no new estimate.
			if (viewModel.mPaymentSource != it) {
				viewModel.mPaymentSource = it
				viewModel.getEstimatedFee() // get fee
			}
		}

		if (viewModel.mPaymentSource != null) {
			binding!!.tvPaymentRequired.gone()
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.let {
			// These keys are the same ones newArgs uses. The chosen payment source and the point
			// choice are not written here.
			it.putCustom(EXTRA_PAY_AMOUNT, viewModel.mPayAmount)
			it.putCustom(EXTRA_SERVICE_TYPE, viewModel.mServiceType)
			it.putCustom(EXTRA_USE_POINT_SERVICE_TYPE, viewModel.usePointServiceType)
			it.putString(EXTRA_TITLE_NAME, viewModel.titleName)
			it.putSpecialBundle(viewModel.extraBundle)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		// setupViews runs first, so the result listener is registered before the child fragment is
		// added.
		showPaymentInfoFragment()
	}

	fun setupViews() {
		binding!!.imgClose.setOnClickListener { dismiss() }
		binding!!.tvCancel.setOnClickListener { dismiss() }

		binding!!.tvAccept.setOnClickListener {
			onClickAccept()
		}

		binding!!.tvAddPayment.setOnClickListener {

			addCard()
		}

		binding!!.tvOldAmount.apply {
			// The strike-through flag is combined with the existing flags. The view stays hidden
			// until fillFee shows it in point mode.
			paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
			gone()
		}

		configSectionPoints()

		registerInnerFrgResult(RK_PAYMENT_INFO) { _, bundle -> onPaymentInfo(bundle) }
	}

	companion object {
		/**
		 * These keys are shared by the arguments, the saved state and the result bundle.
		 */
		const val EXTRA_PAY_AMOUNT = "extra_pay_amount"
		const val EXTRA_SERVICE_TYPE = "extra_service_type"
		const val EXTRA_USE_POINT_SERVICE_TYPE = "extra_use_point_service_type"
		const val EXTRA_TITLE_NAME = "extra_title_name"
		const val RK_PAYMENT_INFO = "rk_payment_info"
		const val EXTRA_PAYMENT_SOURCE = "extra_payment_source"
		const val EXTRA_POINTS = "extra_points"
		const val EXTRA_IS_USE_POINT = "extra_is_use_point"

		/**
		 * @see DialogQuickPayment.EXTRA_PAYMENT_SOURCE on RESULT_OK
		 * */
		fun newArgs(
			payAmount: PayAmount,
			serviceType: ServiceType?,
			titleName: String?,
			extraBundle: Bundle? = null,
			usePointService: ServiceType? = null
		): Bundle {
			val bundle = Bundle()
			bundle.putCustom(EXTRA_PAY_AMOUNT, payAmount)
			bundle.putString(EXTRA_TITLE_NAME, titleName)
			bundle.putCustom(EXTRA_SERVICE_TYPE, serviceType)
			bundle.putCustom(EXTRA_USE_POINT_SERVICE_TYPE, usePointService)
			// Only the input keys are set here. The result keys are filled in onClickAccept.
			bundle.putSpecialBundle(extraBundle)
			return bundle
		}

		fun getPaymentSource(bundle: Bundle?): PaymentSource? {
			// This returns null for a null bundle or a missing key.
			return bundle?.getCustom<PaymentSource>(EXTRA_PAYMENT_SOURCE)
		}

		fun getPoints(bundle: Bundle?): Int? {
			return bundle?.getCustom<Int>(EXTRA_POINTS)
		}

		fun isUsePoint(bundle: Bundle?): Boolean? {
			// This returns null only when the bundle itself is null. A missing key gives false.
			return bundle?.getBoolean(EXTRA_IS_USE_POINT, false)
		}
	}
}
