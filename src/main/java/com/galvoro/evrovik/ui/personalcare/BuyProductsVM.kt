/*
 * Runs the checkout screen for a cart of products. It verifies promotion coupons, asks the server
 * for a price estimate and guides the purchase through delivery, payment and patient checks before
 * building the order request. Coupon changes from verifySingleCoupon, unSelectCoupon,
 * updatePaymentSource and verifyMultipleCoupon all go through doVerifyMultiCoupon, then
 * buildProductUI, then calculatePriceProduct, which publishes the rows, totals, loyalty point
 * state and the validatePaymentLD snapshot. couponsSelectedLV holds the applied coupons that later
 * requests read, and totalPriceLD feeds getPayAmount and analytics. clickPurchase checks that
 * snapshot, logs the promotions and moves on to checkOrder, while checkPaymentMethod,
 * checkTimeOrder and getCreateOrderLV are called afterwards by the screen.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.marketplace.EnumDiscountType
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.data.Result
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.livedata.buildLiveData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.equalMany
import com.galvoro.core.util.extensions.roundFloor
import com.galvoro.currency.CurrencyConverter
import com.galvoro.ext.isHaveDBS
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.firebase.analytics.ecommerce.logPurchaseSuccess
import com.galvoro.firebase.analytics.ecommerce.model.ItemProduct
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.products.CalculatedPriceProduct
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.CreateListOrderBody
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.EstimateOrderProduct
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.OrderItem
import com.galvoro.evrovik.data.model.products.ShipInfo
import com.galvoro.evrovik.data.model.products.ShipMethod
import com.galvoro.evrovik.data.model.products.createLogItem
import com.galvoro.evrovik.data.model.promotion.MultipleCouponVerifiedV2
import com.galvoro.evrovik.data.model.promotion.ProductItemApplyCoupon
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.promotion.ShippingMethod
import com.galvoro.evrovik.data.model.promotion.VerifyMultipleCoupon
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.common.loyaty_point.InActiveState
import com.galvoro.evrovik.ui.common.loyaty_point.UsePointUIModel
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.payment.model.getAmountAvoidNull
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.evrovik.ui.personalcare.util.getPriceOrderSummary
import com.galvoro.evrovik.ui.personalcare.viewlist.OrderSummaryItem
import com.galvoro.evrovik.utils.CustomError
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Payment source choice belongs to paymentMethodVM and the server coupon list to
 * promotionCouponVM. This class reads their current values and listens to their LiveData rather
 * than keeping its own copies.
 */
class BuyProductsVM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application,
  private val dataManager: DataManager,
  private val productDataSource: ProductDataSource,
  internal val currencyConverter: CurrencyConverter,
  private val promotionsService: PromotionUseCase,
  internal val userPrefs: UserPrefs,
  internal val patientValidationCenter: PatientValidationCenter,
  internal val paymentMethodVM: SelectPaymentMethodComp,
  internal val promotionCouponVM: PromotionCouponComp
) : BaseViewModel(schedulersFacade, application) {

  /**
   * Must be set before any fetch or verify call. While it is null, rows are empty, the quantity is
   * 0 and every request is sent with an empty item list.
   */
  internal var orderParams: OrderParams? = null
  /**
   * When true, shipping is left out of verification, estimate and order bodies, and
   * isDeliveryValid passes without delivery details.
   */
  internal var isOnlyDigitalProduct = false
  internal var isPurchase = false

  internal val requestDoneLD = SingleLiveEvent<ConsultV2>()

  /**
   * Holds one row per cart item, all with viewType 0, and the original CartItem is kept beside the
   * display model.
   */
  internal val productRowsLV = MutableLiveData<List<RowContainer<CartItem, OrderSummaryItem>>>()

  internal val deliveryInfoLV = MutableLiveData<DeliveryInfo>()

  /**
   * Holds the sum of cart quantities, with a null quantity counted as 0.
   */
  internal val totalItemsLV = MutableLiveData<Int>()

  internal val promotionCouponDetail = SingleLiveEvent<PromotionInfo>()

  /**
   * Holds the last estimate result; logPurchase reads its discount from here.
   */
  internal val calculatedPriceProduct = SingleLiveEvent<CalculatedPriceProduct>()
  internal val toastCouponInvalidLE = SingleLiveEvent<String>()

  /**
   * The value's first element is the PaymentSource, as the mediator below reads it through
   * payment?.first.
   */
  internal val paymentSourceLV = paymentMethodVM.getCurrencyPaymentSourceLD()

  /**
   * Defaults to delivery to an address. With self pickup, buildProductUI skips loading delivery
   * info and isDeliveryValid skips the address check.
   */
  internal var shipInfo: ShipInfo? = ShipInfo().copy(method = ShipMethod.DELIVERY_ADDRESS.value)
  /**
   * Posted as an event, but its value is also read back as the current selection by
   * checkDuplicateType, unSelectCoupon, checkTimeOrder, getCreateOrderLV and the analytics calls.
   */
  internal val couponsSelectedLV = SingleLiveEvent<List<PromotionCoupon>>()

  /**
   * Verified coupon ids are mapped back to full coupon objects through this list, so a verified id
   * missing from it is dropped.
   */
  private val listCouponFromServerLD = promotionCouponVM.listPromotionCoupons

  /**
   * toggleOn is sent as usePoints in the estimate and as loyaltyPoints in the order body;
   * calculatePriceProduct rewrites the other fields.
   */
  internal val usePointUISF =
    MutableStateFlow(
      UsePointUIModel(
        active = false,
        inActiveState = null,
        toggleOn = false,
        null,
      )
    )

  /**
   * Stays null until the first estimate; getPayAmount and the analytics calls then treat the total
   * as zero.
   */
  private val totalPriceLD = SingleLiveEvent<BigDecimal?>()

  internal val searchCouponCode = SingleLiveEvent<List<PromotionCoupon>>()

  /**
   * Pairs the current payment source with the server coupon list and emits only when one side
   * differs from the stored pair.
   */
  internal val verifyMultipleCoupon =
    MediatorLiveData<Pair<PaymentSource?, List<PromotionCoupon>>>()

  internal val checkDeliveryTimeLD = SingleLiveEvent<String?>()

  internal val checkProfileLD = SingleLiveEvent<Pair<Boolean, AddInfoInput?>>()

  internal val checkTopUpLD = SingleLiveEvent<PayAmount>()

  internal val checkManaCareOverBudgetLD = SingleLiveEvent<Boolean>()

  /**
   * Holds a snapshot of total, payment source and delivery info taken at the last price
   * calculation. Both validity checks return false until it is first set.
   */
  internal val validatePaymentLD = MutableLiveData<Consumer3<BigDecimal?, PaymentSource?, DeliveryInfo?>>()

  /**
   * Taken from the last estimate and sent only with single coupon verification.
   */
  private var subTotal: BigDecimal = BigDecimal.ZERO

  internal val specialError = SingleLiveEvent<CustomError>()

  /**
   * True when the estimated total is not zero. getCreateOrderLV sends a payment id only when this
   * value is true.
   */
  internal val requirePaymentMethod = SingleLiveEvent<Boolean>()

  internal val dlgBeforeContinueSF = SingleLiveEvent<Boolean>()

  internal val dlgMissingDeliveryInfoSF = SingleLiveEvent<Boolean>()
  internal val dlgMissingPaymentMethodSF = SingleLiveEvent<Boolean>()

  init {
    registerEventBus(paymentMethodVM)
    // A new pair is emitted only when the payment source differs by equality from the stored one,
    // and it keeps the latest server coupons.
    verifyMultipleCoupon.addSource(paymentSourceLV) { payment ->
      val listCoupon = verifyMultipleCoupon.value
      if (listCoupon?.first != payment?.first) {
        verifyMultipleCoupon.value = Pair(payment?.first, listCouponFromServerLD.value.orEmpty())
      }
    }
    // A changed server coupon list is paired with whatever payment source is current at that
    // moment.
    verifyMultipleCoupon.addSource(listCouponFromServerLD) { coupon ->
      val listCoupon = verifyMultipleCoupon.value
      if (listCoupon?.second != coupon) {
        verifyMultipleCoupon.value = Pair(paymentSourceLV.value?.first, coupon)
      }
    }
    // Scopes the coupon component to marketplace coupons and hands it a function reference for the
    // context, not a captured value.
    promotionCouponVM.apply {
      this.serviceSource = ServiceType.MARKETPLACE
      titleCap = true
      context = this@BuyProductsVM::context
    }
  }

  /**
   * Turns a verification result into everything the screen shows. A null result means that no
   * coupon is applied, yet the price estimate still runs.
   */
  private suspend fun buildProductUI(
    couponMultipleVerified: MultipleCouponVerifiedV2?,
    firstSelect: Boolean = false,
  ) {
    val listCouponValid = getListCouponValid(couponMultipleVerified)
    if (firstSelect) {
      // Only ever switches the flag on; nothing here resets it.
      promotionCouponVM.firstSelect = true
    }
    couponsSelectedLV.postValue(listCouponValid)
    // Order and shipping coupons apply to the whole order, so every product row lists them next to
    // the product's own coupon.
    val listCouponApplyOrder =
      listCouponValid.filter {
        it.promotionType?.type == EnumDiscountType.ORDER.value ||
          it.promotionType?.type == EnumDiscountType.SHIPPING.value
      }

    val cartItems = orderParams?.cartItems
    var totalQuantity = 0
    // Quantities are added up while mapping; for example 2, null and 3 give a total of 5.
    val rows = cartItems?.map {
      val quantity = it.quantity
      totalQuantity += quantity ?: 0
      RowContainer(
        viewType = 0,
        original = it,
        displayObject = createProductRow(it, couponMultipleVerified, listCouponApplyOrder)
      )
    }.orEmpty()

    productRowsLV.postValue(rows)
    totalItemsLV.postValue(totalQuantity)

    // Starts from the current value, so self pickup and digital-only orders keep existing delivery
    // info without a fetch.
    var deliveryInfo = deliveryInfoLV.value
    if (shipInfo?.method == ShipMethod.DELIVERY_ADDRESS.value && !isOnlyDigitalProduct) {
      deliveryInfo = when {
        // Delivery info passed in orderParams wins; otherwise it is loaded from productDataSource,
        // and a result without data leaves it null.
        orderParams != null && orderParams?.deliveryInfo != null -> orderParams?.deliveryInfo
        else -> {
          val patientInfoResult = productDataSource.getDelivery()
          patientInfoResult.data
        }
      }
      deliveryInfoLV.postValue(deliveryInfo)
    }
    // The local deliveryInfo is passed on because postValue applies later, so deliveryInfoLV.value
    // may still be the old one here.
    calculatePriceProduct(deliveryInfo, listCouponValid)
  }

  private suspend fun calculatePriceProduct(
    deliveryInfo: DeliveryInfo?,
    listCouponValid: List<PromotionCoupon>,
  ) {
    // Null coupon ids are sent as empty strings.
    val couponIds = listCouponValid.map { it.id.orEmpty() }
    // The estimate also carries the current payment source, shipping and the point toggle, so
    // changing any of these needs a new estimate.
    val priceProduct = getOrderEstimate(couponIds)
    val totalPrice = priceProduct.total.avoidNull()
    requirePaymentMethod.postValue(!totalPrice.equalMany(BigDecimal.ZERO))
    // Copies the current point state so that only the fields recomputed below change.
    var (isActive, inactiveState, toggleOn, point) = usePointUISF.value

    point = priceProduct.loyaltyPoints
    subTotal = priceProduct.subtotal.avoidNull()
    // Points are usable only when compareToZero reports false for subtotal plus shipping and the
    // estimate returns more than 0 loyalty points.
    isActive =
      !priceProduct.subtotal.avoidNull().add(priceProduct.shippingPrice.avoidNull())
        .compareToZero() && priceProduct.loyaltyPoints.avoidNull() > 0
    // When points cannot be used, the toggle is forced off so the next estimate and the order do
    // not ask for points.
    if (!isActive) {
      inactiveState =
        if (totalPrice.compareToZero() && priceProduct.loyaltyAmount.compareToZero()
        ) {
          InActiveState.CANNOT_USE_POINT
        } else {
          InActiveState.NOT_ENOUGH_POINT
        }
      if (toggleOn == true) {
        toggleOn = false
      }
    }
    usePointUISF.update {
      UsePointUIModel(isActive, inactiveState, toggleOn, point)
    }

    totalPriceLD.postValue(totalPrice)
    calculatedPriceProduct.postValue(priceProduct)
    // isDeliveryValid and isPaymentMethodValid later read this snapshot, not the live LiveData
    // values.
    validatePaymentLD.postValue(
      Consumer3(
        totalPrice, paymentMethodVM.getCurrentPaymentSource(), deliveryInfo
      )
    )
  }

  /**
   * Keeps one coupon per slot, with product and category sharing a slot. For example, [ORDER A,
   * PRODUCT B] plus CATEGORY C gives [ORDER A, CATEGORY C], while SHIPPING D would be appended.
   */
  private fun checkDuplicateType(coupon: PromotionCoupon): List<PromotionCoupon> {
    val type = coupon.getType()

    val listCoupon = couponsSelectedLV.value?.toMutableList() ?: mutableListOf()
    val index = listCoupon.indexOfFirst {
      when (type) {
        EnumDiscountType.PRODUCT, EnumDiscountType.CATEGORY -> (
            it.getType() == EnumDiscountType.PRODUCT || it.getType() == EnumDiscountType.CATEGORY
            )

        else -> it.getType() == type
      }
    }
    if (index == -1) listCoupon.add(coupon) else listCoupon[index] = coupon

    return listCoupon.toList()
  }

  /**
   * If any cart product has a coupon for which isHaveDBS is true and the stored flag is not yet
   * set, it sets the flag and shows the before-continue dialog instead of going on. Otherwise it
   * goes straight to the patient check.
   */
  private fun checkOrder() {
    val cartItem = orderParams?.cartItems?.firstOrNull {
      it.product?.coupon?.any { coupon -> coupon.isHaveDBS() } == true
    }
    if (cartItem != null && !checkShowBeforeYouContinue()) {
      setShowBeforeYouContinue()
      dlgBeforeContinueSF.postValue(true)
    } else {
      checkPatientInfo(allowInterrupt = true)
    }
  }

  fun checkPatientInfo(allowInterrupt: Boolean) = viewModelScope.launch(
    getCoreErrorHandler()
  ) {
    // The fragment goes on to checkPaymentMethod once checkProfileLD reports no missing info.
    checkPatientInfoDispatch(allowInterrupt)
  }


  /**
   * Returns silently when no payment source is selected. An unavailable personal wallet stops here
   * with a top-up prompt for the pay amount, and every other case goes on to checkTimeOrder.
   */
  fun checkPaymentMethod() {
    val currentPayment = paymentMethodVM.getCurrentPaymentSource() ?: return
    if (!currentPayment.isAvailable(amount = getPayAmount().getAmountAvoidNull())) {
      if (currentPayment.isPersonalWallet()) {
        checkTopUpLD.postValue(getPayAmount())
        return
      }
      checkTimeOrder()
    } else {
      checkTimeOrder()
    }
  }

  fun checkShowBeforeYouContinue(): Boolean {
    return dataManager.evroVikSharedPref.checkShowBeforeYouContinue()
  }

  /**
   * Re-estimates with the current coupons and posts the delivery note. On error it posts null, so
   * the observer always gets an answer.
   */
  fun checkTimeOrder() = runAPI(block = {
    val couponIds = couponsSelectedLV.value?.map { it.id ?: "L" }.orEmpty()
    getOrderEstimate(couponIds)
  }, onSuccess = {
    checkDeliveryTimeLD.postValue(it.deliveryNote)
  }, onError = {
    checkDeliveryTimeLD.postValue(null)
  })

  /**
   * Delivery is checked before payment, and both read the validatePaymentLD snapshot. Before the
   * first estimate, the missing-delivery dialog is the one that shows.
   */
  fun clickPurchase() {
    if (!isDeliveryValid()) {
      dlgMissingDeliveryInfoSF.postValue(true)
      return
    }
    if (!isPaymentMethodValid()) {
      dlgMissingPaymentMethodSF.postValue(true)
      return
    }
    sendLogPromotion()
    checkOrder()
  }

  /**
   * The price uses the coupon price from the verified item for this product only when that coupon
   * is valid; otherwise only the floored original price is passed.
   */
  private fun createProductRow(
    data: CartItem,
    multipleCouponVerifiedV2: MultipleCouponVerifiedV2?,
    listCouponAppliedProduct: List<PromotionCoupon>,
  ): OrderSummaryItem {
    val product = data.product
    val productId = product?.id
    val quantity = data.quantity
    val couponByProduct =
      multipleCouponVerifiedV2?.items?.firstOrNull { it.productId == productId }
    // The prescription marker comes from enableIconRx, not from the coupon DBS check used in
    // checkOrder.
    val hasDBS = product?.enableIconRx() == true
    val isValid = couponByProduct?.validCoupon == true
    val priceOrderSummary = product?.getPriceOrderSummary(
      context = context(),
      originPrice = product.productPrice?.roundFloor(),
      priceAfterDiscount = if (isValid) couponByProduct?.getPrice() else null
    )

    // Lists the order-wide coupons first, then the server coupon whose id matches this product's
    // verified coupon.
    val list = mutableListOf<PromotionCoupon>().apply {
      if (listCouponAppliedProduct.isNotEmpty()) {
        addAll(listCouponAppliedProduct)
      }
      val couponByServer = listCouponFromServerLD.value?.firstOrNull {
        it.id == couponByProduct?.couponId
      }
      couponByServer?.let { add(it) }
    }

    return OrderSummaryItem(
      imgUrl = product?.majorImageUrl,
      productName = product?.name,
      quantity = quantity ?: 0,
      priceText = priceOrderSummary,
      havePrescription = hasDBS,
      listCouponAdded = list
    )
  }

  /**
   * Unlike getOrderEstimate, each item here carries tax-inclusive price and product type, which
   * the coupon service receives for verification.
   */
  private suspend fun doVerifyMultiCoupon(
    selectedCoupons: List<PromotionCoupon> = couponsSelectedLV.value.orEmpty(),
    openFromListCoupons: Boolean = false,
  ) {
    val products = orderParams?.cartItems?.map {
      val product = it.product
      ProductItemApplyCoupon(
        productId = product?.id,
        priceIncludeTax = product?.priceIncludedTax,
        quantity = it.quantity,
        productType = product?.productType?.type
      )
    }.orEmpty()
    val currentPaymentSource = paymentMethodVM.getCurrentPaymentSource()
    val paymentId = currentPaymentSource?.id

    // Only when nothing is selected and the call comes from the coupon list are the server's
    // auto-applied coupons added, and bank-conditioned ones only if a payment source exists. For
    // example, auto-applied A (bank) and B with no payment give [B].
    val finalCouponIds = selectedCoupons.takeIf {
      it.isEmpty() && openFromListCoupons
    }?.let {
      listCouponFromServerLD.value?.filter {
        it.autoApplied == true && (paymentId != null || !it.hasBankCondition())
      }?.map { it.id.orEmpty() }
    }.orEmpty() + selectedCoupons.map { it.id.orEmpty() }

    // Removes an id that is both auto-applied and selected, so it is sent once.
    val couponIds = finalCouponIds.distinct()
    // With no ids, the server call is skipped and the UI is rebuilt with no coupons, which still
    // triggers a fresh estimate.
    if (couponIds.isEmpty()) {
      buildProductUI(null, openFromListCoupons)
      return
    }
    val shippingMethod =
      if (isOnlyDigitalProduct) null else ShippingMethod(shipInfo?.method)
    val serviceType = ServiceType.MARKETPLACE.value
    val response = promotionsService.promotionsService.verifyCoupons(
      VerifyMultipleCoupon(
        couponIds = couponIds,
        paymentSourceId = paymentId,
        items = products,
        shipping = shippingMethod,
        service = serviceType,
        subTotal = null
      )
    )
    // A response without data is treated like no valid coupons.
    buildProductUI(response.data, openFromListCoupons)
  }

  /**
   * Payment sources are loaded and the best one picked before the coupon list is requested, in
   * this order inside one runAPI block.
   */
  fun fetchData() = runAPI(block = {
    paymentMethodVM.fetchPaymentSource()
    paymentMethodVM.findBestPaymentSource(isTopup = false)
    promotionCouponVM.getListCoupon()
  })

  /**
   * Picks the best source again with the top-up flag set after a wallet top-up.
   */
  fun fetchPaymentSourceAfterTopUp() = runAPI(block = {
    paymentMethodVM.fetchPaymentSource()
    paymentMethodVM.findBestPaymentSource(isTopup = true)
  })

  /**
   * The payment id is sent only when a payment is required; selected coupon ids go in referralCode
   * and the point toggle in loyaltyPoints.
   */
  fun getCreateOrderLV(): LiveData<Result<ObjectItem<OrderInfo>>> {
    val items = orderParams?.cartItems
    val orderItems = items?.map {
      OrderItem().copy(
        productId = it.product?.id,
        quantity = it.quantity
      )
    }
    val couponsSelected = couponsSelectedLV.value.orEmpty()
    val paymentId = if (requirePaymentMethod.value == true) {
      paymentMethodVM.getCurrentPaymentSource()?.id
    } else {
      null
    }

    val medicineRequestId = orderParams?.medicineRequestInfo?.medicineRequestId
    // Digital-only orders carry no ship method, matching the estimate request.
    val shipInfo = if (isOnlyDigitalProduct) null else this.shipInfo
    val createListOrderBody = CreateListOrderBody(
      orders = orderItems,
      paymentSourceId = paymentId,
      medicineRequestId = medicineRequestId,
      shipMethod = shipInfo,
      referralCode = couponsSelected.map { it.id ?: "" },
      loyaltyPoints = usePointUISF.value.toggleOn
    )
    return buildLiveData {
      productDataSource.createOrder(createListOrderBody)
    }
  }

  /**
   * Falls back to the Singapore dollar symbol when orderParams has no currency.
   */
  fun getCurrencySymbol(): String {
    return orderParams?.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol
  }

  /**
   * The selected flag and row position are passed back unchanged so that the screen can match the
   * detail to its row.
   */
  fun getDetailPromotionCoupon(idCoupon: String?, selected: Boolean?, pos: Int) {
    flow {
      emit(promotionsService.getDetailCoupon(idCoupon))
    }.execute(
      onSuccess = {
        promotionCouponDetail.postValue(
          PromotionInfo(
            data = it.data,
            selected = selected,
            pos = pos
          )
        )
      }
    )
  }

  /**
   * Collects product and category coupons that no verified item references, plus all but one
   * shipping coupon and all but one order coupon.
   */
  private fun getListCouponRemove(
    listCouponValid: List<PromotionCoupon>,
    multipleCouponVerifiedV2: MultipleCouponVerifiedV2?,
  ): List<PromotionCoupon> {
    val list = mutableListOf<PromotionCoupon>()
    val couponList =
      listCouponValid.filter {
        it.promotionType?.type == EnumDiscountType.PRODUCT.value
            || it.promotionType?.type == EnumDiscountType.CATEGORY.value
      }

    val couponExists =
      multipleCouponVerifiedV2?.items?.map { it.couponId.orEmpty() }?.distinct() ?: emptyList()

    val listCouponRemove = couponList.filter { !couponExists.contains(it.id) }
    val listRemoveShipping = getListCouponRemove(listCouponValid, EnumDiscountType.SHIPPING)
    val listRemoveOrder = getListCouponRemove(listCouponValid, EnumDiscountType.ORDER)

    list.addAll(listRemoveShipping)
    list.addAll(listRemoveOrder)
    list.addAll(listCouponRemove)
    return list
  }

  // Only the last coupon of the given type is kept; the rest are returned for removal
  private fun getListCouponRemove(
    listCoupon: List<PromotionCoupon>,
    type: EnumDiscountType,
  ): List<PromotionCoupon> {
    val mListCoupon = mutableListOf<PromotionCoupon>()
    listCoupon.forEach {
      if (it.promotionType?.type == type.value) {
        mListCoupon.add(it)
      }
    }
    // Sorting by id decides which coupon survives. For example, ids c, a, b sort to a, b, c, so a
    // and b are returned and c is kept.
    return if (mListCoupon.size > 1) {
      mListCoupon.sortBy { it.id }
      mListCoupon.dropLast(1).toMutableList()
    } else {
      mutableListOf()
    }
  }

  private fun getListCouponValid(
    couponMultipleVerified: MultipleCouponVerifiedV2?,
  ): List<PromotionCoupon> {
    val list = mutableListOf<PromotionCoupon>()
    // Only coupons the server marked valid and that exist in the server list are kept, in the
    // response's order.
    couponMultipleVerified?.coupons?.forEach { verified ->
      if (verified.validCoupon == true) {
        listCouponFromServerLD.value?.firstOrNull {
          it.id == verified.couponId
        }?.let { list.add(it) }
      }
    }
    // Drop duplicated order/shipping coupons and product coupons no item uses
    list.removeAll(getListCouponRemove(list, couponMultipleVerified))
    return list
  }

  /**
   * Builds the analytics items for the purchase event, with each quantity taken from the cart
   * item.
   */
  private fun getListItemProduct(): List<ItemProduct> {
    val cartItems = orderParams?.cartItems
    return cartItems?.map { cartItem ->
      val log = cartItem.createLogItem()
      log.copy(quantity = cartItem.quantity)
    }.orEmpty()
  }

  /**
   * Items here carry only id and quantity. Shipping and points follow the current shipInfo and
   * toggle at call time.
   */
  private suspend fun getOrderEstimate(couponsSelected: List<String>): CalculatedPriceProduct {
    val items = orderParams?.cartItems
    val orderItems = items?.map {
      ProductItemApplyCoupon(
        productId = it.product?.id,
        priceIncludeTax = null,
        quantity = it.quantity,
        productType = null
      )
    }

    return productDataSource.productService.calculatePriceProduct(
      EstimateOrderProduct(
        paymentSourceId = paymentMethodVM.getCurrentPaymentSource()?.id,
        coupons = couponsSelected,
        items = orderItems.orEmpty(),
        medicineRequestId = orderParams?.medicineRequestInfo?.medicineRequestId,
        shipping = if (isOnlyDigitalProduct) null else shipInfo,
        usePoints = usePointUISF.value.toggleOn
      )
    )!!.data

  }

  /**
   * amount is the total converted to atomic units for the currency, displayAmount is the
   * unconverted total, and a missing total counts as zero.
   */
  fun getPayAmount(): PayAmount {
    val price = totalPriceLD.value ?: BigDecimal.ZERO
    val currencySymbol = getCurrencySymbol()
    val amount = currencyConverter.convertToAtomic(price, currencySymbol)
    return PayAmount(
      amount = amount, displayAmount = price, currency = currencySymbol
    )
  }

  private fun getPaymentSourceId(): String? = paymentMethodVM.getCurrentPaymentSource()?.id

  /**
   * Reads delivery info from the last price snapshot, so setDeliveryInfo alone does not change
   * this result until the next price calculation.
   */
  fun isDeliveryValid(): Boolean {
    val value = validatePaymentLD.value ?: return false

    val delivery = value.t3
    val validMethodDelivery =
      shipInfo?.method == ShipMethod.SELF_PICKUP.value || isOnlyDigitalProduct

    // Address delivery needs non-blank address, name and phone.
    val validDelivery = if (validMethodDelivery) true else {
      !(delivery == null || delivery.address.isNullOrBlank() || delivery.name.isNullOrBlank() || delivery.phone.isNullOrBlank())
    }

    return validDelivery
  }

  /**
   * Valid when the snapshot has a source with an id, or when the total equals zero so that nothing
   * needs paying.
   */
  fun isPaymentMethodValid(): Boolean {
    val value = validatePaymentLD.value ?: return false
    val paymentSourceId = value.t2?.id
    val totalPrice = value.t1
    return paymentSourceId != null || totalPrice?.equalMany(BigDecimal.ZERO) == true
  }

  /**
   * Does nothing when analytics is not initialized; a missing total or shipping price is logged as
   * 0.0.
   */
  fun logAddDelivery(shippingPrice: BigDecimal?) = viewModelScope.launch(getCoreErrorHandler()) {
    if (!isAnalyticsInitialized()) return@launch
    getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO) {
      param(FirebaseAnalytics.Param.CURRENCY, getCurrencySymbol())
      param(FirebaseAnalytics.Param.VALUE, totalPriceLD.value?.toDouble() ?: 0.0)
      param(FirebaseAnalytics.Param.SHIPPING, shippingPrice?.toDouble() ?: 0.0)
    }
  }

  /**
   * Currency falls back to "SGD", and the discount comes from the last estimate. The extra points
   * event is logged only when the toggle is on.
   */
  fun logPurchase(orderInfo: OrderInfo) {
    logPurchaseSuccess(
      getListItemProduct(),
      orderInfo.orderId.orEmpty(),
      orderParams?.currency ?: "SGD",
      totalPriceLD.value?.toDouble() ?: 0.0,
      orderInfo.tax?.toDouble() ?: 0.0,
      orderInfo.getShippingAfterDiscount().toDouble(),
      calculatedPriceProduct.value?.discount?.toDouble() ?: 0.0
    )
    if (usePointUISF.value.toggleOn == true && isAnalyticsInitialized()) {
      getFirebaseAnalytics().logEvent("spend_virtual_currency") {
        param("virtual_currency_name", "points")
        paramNullable("value", usePointUISF.value.point)
        paramNullable("item_name", "MaNaShop Order")
      }
    }
  }

  /**
   * The toggle is updated first so that the estimate request reads the new usePoints value.
   * Coupons are re-priced but not re-verified.
   */
  fun onUsePointChange(isUse: Boolean) {
    usePointUISF.update {
      it.copy(toggleOn = isUse)
    }
    flow {
      emit(calculatePriceProduct(deliveryInfoLV.value, couponsSelectedLV.value.orEmpty()))
    }.execute()
  }

  fun searchCouponByCode(code: String) {
    flow {
      emit(promotionsService.searchCouponByCode(code, ServiceType.MARKETPLACE).data)
    }.execute(
      onSuccess = {
        searchCouponCode.postValue(it)
      }
    )
  }

  /**
   * Logs one event per selected coupon, with a 1-based index in selection order.
   */
  fun sendLogPromotion() = viewModelScope.launch(getCoreErrorHandler()) {
    if (!isAnalyticsInitialized()) return@launch
    couponsSelectedLV.value?.forEachIndexed { index, coupon ->
      getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION) {
        param(FirebaseAnalytics.Param.PROMOTION_ID, coupon.id.orEmpty())
        param(FirebaseAnalytics.Param.INDEX, (index + 1).toLong())
      }
    }
  }

  /**
   * Updates only the shown delivery info; validatePaymentLD keeps its old delivery until the next
   * price calculation.
   */
  fun setDeliveryInfo(deliveryInfo: DeliveryInfo?) {
    deliveryInfoLV.postValue(deliveryInfo)
  }

  fun setShowBeforeYouContinue() {
    dataManager.setShowBeforeYouContinue()
  }

  /**
   * Drops the coupon by id and re-verifies the rest. When none remain, no server call is made and
   * the rows and estimate are rebuilt.
   */
  fun unSelectCoupon(coupon: PromotionCoupon) = viewModelScope.launch(getCoreErrorHandler()) {
    val newCoupons = couponsSelectedLV.value?.filter { it.id != coupon.id }.orEmpty()
    doVerifyMultiCoupon(newCoupons)
  }

  /**
   * Re-verifies the current selection because the verification request carries the payment source
   * id.
   */
  fun updatePaymentSource(paymentSource: PaymentSource?) = viewModelScope.launch(
    getCoreErrorHandler()
  ) {
    // The source comes from the selector's own LiveData, so it is already the current one that
    // doVerifyMultiCoupon reads for its request.
    doVerifyMultiCoupon()

  }

  /**
   * Replaces the server list directly, which also feeds the verifyMultipleCoupon mediator.
   */
  fun verifyListCoupon(data: List<PromotionCoupon>) {
    listCouponFromServerLD.value = data
  }

  /**
   * Starts from an empty selection opened from the list, so auto-applied coupons are considered
   * and the coupon component's firstSelect flag is set.
   */
  fun verifyMultipleCoupon() = runAPI(block = {
    doVerifyMultiCoupon(selectedCoupons = listOf(), openFromListCoupons = true)
  })

  /**
   * Verifies the coupon alone, with the current subtotal, before it joins the selection. A
   * response without coupons ends silently.
   */
  fun verifySingleCoupon(coupon: PromotionCoupon, pos: Int) = runAPI(block = {
    val shipMethod = if (isOnlyDigitalProduct) null else ShippingMethod(shipInfo?.method)
    val products = orderParams?.cartItems?.map {
      val product = it.product
      ProductItemApplyCoupon(
        productId = product?.id,
        priceIncludeTax = product?.priceIncludedTax,
        quantity = it.quantity,
        productType = product?.productType?.type
      )
    }
    val response = promotionsService.promotionsService.verifyCoupons(
      VerifyMultipleCoupon(
        couponIds = listOf(coupon.id.orEmpty()),
        paymentSourceId = getPaymentSourceId(),
        items = products,
        shipping = shipMethod,
        service = ServiceType.MARKETPLACE.value,
        subTotal = subTotal

      )
    )
    val couponMultipleVerified = response.data
    val couponVerify = couponMultipleVerified?.coupons?.firstOrNull() ?: return@runAPI
    if (couponVerify.validCoupon == true) {
      // A coupon that cannot combine replaces the whole selection; otherwise it takes its slot
      // through checkDuplicateType.
      if (coupon.appliedWithOtherCoupon == false) {
        doVerifyMultiCoupon(selectedCoupons = listOf(coupon))
      } else checkDuplicateType(coupon).apply {
        doVerifyMultiCoupon(selectedCoupons = this)
      }
    } else {
      // The server message for an invalid coupon is shown as a toast, and the selection is left
      // unchanged.
      toastCouponInvalidLE.postValue(couponVerify.message)
    }
  })
}
