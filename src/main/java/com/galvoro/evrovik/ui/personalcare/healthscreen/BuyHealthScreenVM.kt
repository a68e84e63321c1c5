/*
 * Runs the checkout screen for buying one health-screening product: it combines the chosen payment
 * source with the server's coupon list, verifies coupons against the product, asks the backend for
 * a price estimate, and then creates the order and logs analytics. fetchData loads payment sources
 * and coupons. Changes to either one feed the verifyMultipleCoupon mediator.
 * doVerifyMultipleCoupon passes the verification result to buildProductUI, which calls
 * calculatePriceProduct to post the total and the payment-validity flags. onClickPurchase and
 * executePurchase read those flags later. orderData must be set before any verification or
 * pricing, because those steps return early or send null product fields without it.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.equalsZero
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.evrovik.entities.marketplace.EnumDiscountType
import com.evrovik.entities.marketplace.ProductTypeEnum
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.silentCallApi
import com.galvoro.core.mvvm.shortCallV3
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.getCompatColor
import com.galvoro.currency.CurrencyConverter
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.ext.createLogItem
import com.galvoro.ext.getProductTypeEnum
import com.galvoro.ext.isHaveDBS
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.firebase.analytics.ecommerce.logAddPaymentInfo
import com.galvoro.firebase.analytics.ecommerce.logPurchaseSuccess
import com.galvoro.firebase.analytics.ecommerce.model.ItemProduct
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.products.CalculatedPriceProduct
import com.galvoro.evrovik.data.model.products.CreateListOrderBody
import com.galvoro.evrovik.data.model.products.EstimateOrderProduct
import com.galvoro.evrovik.data.model.products.OrderExtraData
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.OrderItem
import com.galvoro.evrovik.data.model.promotion.MultipleCouponVerifiedV2
import com.galvoro.evrovik.data.model.promotion.ProductItemApplyCoupon
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.promotion.VerifyMultipleCoupon
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.evrovik.ui.personalcare.util.getPriceOrderSummary
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.extension.getFullName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * dataSource and productDataSource have the same type: dataSource is used only for createOrder,
 * and productDataSource only for the price-estimate call.
 */
class BuyHealthScreenVM @Inject constructor(
   schedulersFacade: SchedulersFacade,
   application: Application,
   val currencyConverter: CurrencyConverter,
   private val userPrefs: UserPrefs,
   private val dataSource: ProductDataSource,
   private val dataManager: DataManager,
   private val productDataSource: ProductDataSource,
   private val promotionsService: PromotionUseCase,
   internal val promotionVM: PromotionCouponComp,
   internal val paymentMethodVM: SelectPaymentMethodComp,
) : BaseViewModel(schedulersFacade, application) {

   /**
    * Read only in executePurchase, where the query part of its "deep_link_uri" string is forwarded
    * to createOrder.
    */
   internal var bundle: Bundle? = null

   /**
    * Verification and pricing read orderData, while executePurchase reads orderLD. A purchase
    * therefore returns early until buildProductUI has posted orderData at least once.
    */
   internal var orderData: HealthScreenOrder? = null
   internal val orderLD = SingleLiveEvent<HealthScreenOrder>()

   /**
    * The pair's first element is the selected PaymentSource; only its id is sent to the pricing,
    * verification and order calls.
    */
   internal val paymentSourceLV = paymentMethodVM.getCurrencyPaymentSourceLD()


   internal val orderDoneLD = SingleLiveEvent<OrderInfo>()
   /**
    * Posted from the price estimate. getPayAmount and the purchase analytics read it, and fall
    * back to zero when it is unset.
    */
   internal val totalPrice = SingleLiveEvent<BigDecimal>()

   internal val toastCouponInvalidLE = SingleLiveEvent<String>()

   /**
    * The coupons currently applied to the order; their ids are sent to the price estimate and to
    * createOrder.
    */
   internal val couponSelectedLV = SingleLiveEvent<List<PromotionCoupon>?>()
   internal val promotionCouponDetail = SingleLiveEvent<PromotionInfo>()
   internal val calculatedPriceProduct = SingleLiveEvent<CalculatedPriceProduct>()
   internal val priceProduct = SingleLiveEvent<CharSequence?>()

   /**
    * Shared with promotionVM, so verifyListCoupon writes straight into the component's coupon
    * list.
    */
   private val listCouponFromServer = promotionVM.listPromotionCoupons

   /**
    * isAbleUsePointSF and pointSF are refreshed from every price estimate; isUsePointsSF is the
    * user's toggle and is sent with both the estimate and the order.
    */
   internal val isAbleUsePointSF = MutableStateFlow(false)
   internal val isUsePointsSF = MutableStateFlow(false)
   internal val pointSF = MutableStateFlow<Int?>(null)

   internal val searchCouponCode = SingleLiveEvent<List<PromotionCoupon>?>()

   internal val paymentValidLD = SingleLiveEvent<Boolean>()
   internal val showPaymentMethod = SingleLiveEvent<Boolean>()

   /**
    * Auto-applied coupons are considered only on the first doVerifyMultipleCoupon call. The flag
    * is cleared after that call even when no coupon ids result.
    */
   private var firstCheckCoupon = true

   val specialError = SingleLiveEvent<CustomError>()

   /**
    * Holds the latest (payment source, server coupon list) pair and emits again whenever either
    * part changes.
    */
   internal val verifyMultipleCoupon = MediatorLiveData<Pair<PaymentSource?, List<PromotionCoupon>?>>()

   //region Dialog
   internal val dlgBeforeContinueSF = SingleLiveEvent<Boolean>()
   internal val dlgDisclaimerForPdtSF = SingleLiveEvent<Bundle>()
   internal val dlgMissingPaymentMethodSF = SingleLiveEvent<Boolean>()

   //endregion

   init {
      registerEventBus(paymentMethodVM)

      // The update is skipped when the payment source equals the one already held. A re-emission
      // of the same card therefore keeps the pair unchanged.
      verifyMultipleCoupon.addSource(paymentSourceLV) {
         if (verifyMultipleCoupon.value?.first == it.first) {
            return@addSource
         }
         verifyMultipleCoupon.value = it.first to listCouponFromServer.value
      }
      // Coupon lists are compared with equals, so a new list with the same contents does not emit
      // again.
      verifyMultipleCoupon.addSource(listCouponFromServer) {
         if (verifyMultipleCoupon.value?.second == it) {
            return@addSource
         }
         verifyMultipleCoupon.value = paymentSourceLV.value?.first to it
      }

      // Sets up the shared promotion component for marketplace coupons and hands it this view
      // model's context.
      promotionVM.apply {
         serviceSource = ServiceType.MARKETPLACE
         titleCap = true
         context = this@BuyHealthScreenVM::context
      }
   }

   /**
    * Returns a copy of the selection with the new coupon added. Shipping and order coupons each
    * keep one slot, and category and product coupons share a single slot. Example: with [ORDER A,
    * PRODUCT B] selected, adding CATEGORY C gives [ORDER A, CATEGORY C]. Any other type throws,
    * and that exception surfaces inside verifyCoupon's runAPI block.
    */
   private fun checkDuplicateType(coupon: PromotionCoupon): List<PromotionCoupon> {
      val list = couponSelectedLV.value?.toMutableList() ?: mutableListOf()
      val couponRemove = when (coupon.promotionType?.type) {
         EnumDiscountType.SHIPPING.value, EnumDiscountType.ORDER.value -> list.find {
            it.promotionType?.type == coupon.promotionType?.type
         }

         EnumDiscountType.CATEGORY.value, EnumDiscountType.PRODUCT.value -> list.find {
            it.promotionType?.type == EnumDiscountType.CATEGORY.value || it.promotionType?.type == EnumDiscountType.PRODUCT.value
         }

         else -> throw Exception("Coupon not supported")
      }
      if (couponRemove != null) {
         list.remove(couponRemove)
      }
      list.add(coupon)
      return list
   }

   /**
    * Returns every coupon of the given type except the one with the greatest id; zero or one match
    * yields an empty list. Example: ids "o1", "o3", "o2" are sorted to o1, o2, o3, so o1 and o2
    * are returned for removal.
    */
   private fun getListCouponRemove(listCoupon: List<PromotionCoupon>, type: EnumDiscountType): List<PromotionCoupon> {
      val list = mutableListOf<PromotionCoupon>()
      for (item in listCoupon) {
         if (item.promotionType?.type == type.value) {
            list.add(item)
         }
      }
      if (list.size > 1) {
         list.sortBy { it.id }
         // keep only the last coupon of this type
         return list.dropLast(1).toMutableList()
      }
      return mutableListOf()
   }

   /**
    * Rebuilds the selection from the verification result, keeping only coupons marked valid that
    * also exist in the server list, matched by id. When isChangePayment is true, it then drops
    * every shipping coupon, all but the last order coupon, and product or category coupons that no
    * returned item references. Finally it posts the coupons, the product price text and the order,
    * then starts re-pricing.
    */
   fun buildProductUI(data: MultipleCouponVerifiedV2?, isChangePayment: Boolean) {
      val listCoupon = arrayListOf<PromotionCoupon>()
      val listCouponNeedRemove = arrayListOf<PromotionCoupon>()
      data?.coupons?.forEach { couponVerify ->
         if (couponVerify.validCoupon == true) {
            listCouponFromServer.value?.find { listCoupon -> listCoupon.id == couponVerify.couponId }
               ?.let { selectedCoupon ->
                  listCoupon.add(selectedCoupon)
               }
         }
      }
      if (isChangePayment) {
         val productCouponSelected =
            listCoupon.filter { it.promotionType?.type == EnumDiscountType.PRODUCT.value || it.promotionType?.type == EnumDiscountType.CATEGORY.value }
         // A null item couponId becomes "", which no real coupon id matches.
         val listItemId = data?.items?.map { it.couponId ?: "" }?.distinct() ?: emptyList()

         val productNeedRemove = productCouponSelected.filter { listItemId.contains(it.id).not() }
         val shippingNeedRemove = listCoupon.filter { it.promotionType?.type == EnumDiscountType.SHIPPING.value }
         val orderNeedRemove = getListCouponRemove(listCoupon, EnumDiscountType.ORDER)

         listCouponNeedRemove.addAll(shippingNeedRemove)
         listCouponNeedRemove.addAll(orderNeedRemove)
         listCouponNeedRemove.addAll(productNeedRemove)

         listCoupon.removeAll(listCouponNeedRemove)
      }
      couponSelectedLV.postValue(listCoupon)

      val shopProduct = orderData?.shopProduct
      val productId = shopProduct?.id
      // The discounted product price is used only when the matching item's coupon is valid;
      // otherwise the summary gets null for it.
      val productCouponPrice = data?.items?.find { it.productId == productId }
         ?.takeIf { it.validCoupon == true }?.getPrice()

      priceProduct.postValue(
         shopProduct?.getPriceOrderSummary(
            context(), shopProduct.productPrice, productCouponPrice
         )
      )
      orderLD.postValue(orderData)

      // Wrapped in a flow so that the price estimate runs through the base class's execute helper
      // instead of directly on this call.
      flow<Unit> { calculatePriceProduct() }.execute()
   }

   /**
    * Sends one unit of the product, the selected coupon ids, the payment source id and the points
    * toggle to the price endpoint. The response drives the total, whether payment is required, and
    * the points controls.
    */
   fun calculatePriceProduct() {

      val productList = listOf(
         ProductItemApplyCoupon(
            productId = getProduct()?.id, priceIncludeTax = getProduct()?.priceIncludedTax, quantity = 1, productType = null
         )
      )
      val couponIds = couponSelectedLV.value?.map { it.id ?: "" } ?: emptyList()
      val product = EstimateOrderProduct(
         paymentSourceLV.value?.first?.id,
         couponIds,
         productList,
         null,
         null,
         isUsePointsSF.value
      )
      silentCallApi({ productDataSource.productService.calculatePriceProduct(product)!! }) {
         calculatedPriceProduct.postValue(it.data)

         val total = it.data?.total
         totalPrice.postValue(total)

         // The payment is valid when nothing is owed or a payment source is chosen. Example: a
         // total of 0 with no card is valid, but a total of 25 with no card posts false, and
         // onClickPurchase then shows the missing-payment dialog.
         paymentValidLD.postValue(
            total.equalsZero() || (paymentSourceLV.value?.first?.id != null)
         )

         // The payment method section is hidden when the total is zero, which also stops
         // executePurchase from sending a payment id.
         showPaymentMethod.postValue(!total.equalsZero())
         pointSF.value = it.data.loyaltyPoints
         // Points can be used only when the returned balance is positive.
         isAbleUsePointSF.value = it.data.loyaltyPoints.avoidNull() > 0
      }
   }

   fun checkShowBeforeYouContinue() = dataManager.evroVikSharedPref.checkShowBeforeYouContinue()

   /**
    * Defaults to the current selection and quietly does nothing when there is no order or product
    * yet.
    */
   suspend fun doVerifyMultipleCoupon(coupons: List<PromotionCoupon> = couponSelectedLV.value ?: emptyList()) {
      val orderData = orderData ?: return
      val shopProduct = orderData.shopProduct ?: return
      val inProducts = arrayListOf<ProductItemApplyCoupon>().apply {
         add(
            ProductItemApplyCoupon(
               productId = shopProduct.id,
               priceIncludeTax = shopProduct.priceIncludedTax,
               quantity = 1,
               productType = shopProduct.productType?.type
            )
         )
      }

      val couponIds = arrayListOf<String>()
      val paymentMethodId = paymentSourceLV.value?.first?.id

      // on the first check, auto-applied coupons are added when none are selected
      if (coupons.isEmpty() && firstCheckCoupon) {
         // An auto-applied coupon with a bank condition is included only once a payment method is
         // chosen. Example: with no card selected, an auto coupon tied to a bank is left out,
         // while an unconditional one is sent.
         couponIds += listCouponFromServer.value?.filter {
            it.autoApplied == true && (paymentMethodId != null || it.hasBankCondition().not())
         }?.map { it.id ?: "" }.orEmpty()
      }

      couponIds += coupons.map { it.id ?: "" }
      // distinct removes ids that appear in both the auto-applied and the selected lists.
      val filterUniqueCoupons = couponIds.distinct()
      firstCheckCoupon = false

      // With no coupons to check, the server is skipped and buildProductUI gets null, which clears
      // the selection but still re-prices.
      if (filterUniqueCoupons.isEmpty()) {
         buildProductUI(null, paymentSourceLV.value != null)
         return
      }

      val body = VerifyMultipleCoupon(
         filterUniqueCoupons,
         paymentMethodId,
         inProducts,
         null,
         ServiceType.MARKETPLACE.value,
         null
      )
      val dataResponse = promotionsService.promotionsService.verifyCoupons(body)
      // isChangePayment is true whenever any payment source is present, so the single-shipping and
      // single-order pruning runs after every verification made with a card.
      buildProductUI(dataResponse.data, paymentSourceLV.value != null)
   }

   fun executePurchase() {
      // A payment method is taken only while the payment section is shown, that is, when the last
      // total was non-zero.
      val paymentMethod = paymentSourceLV.value?.takeIf { showPaymentMethod.value == true }?.first
      val orderData = orderLD.value ?: return
      val user = orderData.patient ?: return
      // Converts the patient's ISO UTC timestamp to a plain yyyy-MM-dd date of birth.
      val userDOB =
         user.dateOfBirth?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'").formatAs("yyyy-MM-dd")

      // The appointment time is formatted back to an ISO UTC string in the GMT time zone.
      val items = listOf(
         OrderItem(orderData.shopProduct?.id,
                   quantity = 1,
                   clinicId = orderData.clinic?.id,
                   time = orderData.time.formatAs("yyyy-MM-dd'T'HH:mm:ss'Z'",
                                                  DateTimeUtils.getGMTTimeZone()),
                   patient = OrderExtraData().copy(dateOfBirth = userDOB,
                                                   idNumber = user.idNumber,
                                                   genderAtBirth = user.genderAtBirth,
                                                   issueCountry = user.issueCountry?.niceName,
                                                   id = user.id,
                                                   fullName = user.getFullName(),
                                                   location = this.orderData?.location)))
      // A null coupon id is sent as "".
      val coupons = arrayListOf<String>().also { listCouponId ->
         couponSelectedLV.value?.let { listCoupon ->
            listCouponId += listCoupon.map { it.id ?: "" }
         }
      }
      val body = CreateListOrderBody(
         items,
         if (showPaymentMethod.value == true) paymentMethod?.id else null,
         null,
         null,
         coupons,
         isUsePointsSF.value
      )
      // The deep link's query string, if any, is passed along with the order request.
      val query = bundle?.getString("deep_link_uri")?.let { Uri.parse(it) }?.query
      shortCallV3(
         {
            dataSource.createOrder(body, query)
         }, onSuccess = {
            orderDoneLD.value = it.data
            val logItemProduct = getLogItemProduct()
            if (logItemProduct != null) {
               val listItem = listOf(logItemProduct)
               // The purchase is logged with the screen's last computed total and discount. The
               // currency falls back to "SGD", and the other numbers fall back to 0.0.
               logPurchaseSuccess(
                  listItem,
                  it.data.orderId ?: "",
                  it.data.currency ?: "SGD",
                  totalPrice.value?.toDouble() ?: 0.0,
                  it.data.tax?.toDouble() ?: 0.0,
                  it.data.getShippingAfterDiscount().toDouble(),
                  calculatedPriceProduct.value?.discount?.toDouble() ?: 0.0
               )

               // The points-spend event is sent only when points were used, with the balance from
               // the last estimate.
               if (isUsePointsSF.value && isAnalyticsInitialized()) {
                  getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY,
                                                  ParametersBuilder().apply {
                                                     param("virtual_currency_name", "points")
                                                     paramNullable("value", pointSF.value)
                                                     paramNullable("item_name", "MaNaShop Order")
                                                  }.bundle)
               }
            }
         })
   }

   /**
    * Payment sources are fetched and the best one is chosen before coupons load; both results feed
    * the verifyMultipleCoupon mediator.
    */
   fun fetchData() = runAPI(block = {
      paymentMethodVM.fetchPaymentSource()
      paymentMethodVM.findBestPaymentSource(false)
      promotionVM.getListCoupon()
   })

   /**
    * Falls back to the Singapore dollar symbol when there is no product.
    */
   fun getCurrencySymbol(): String = getProduct()?.currencySymbol ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol

   /**
    * selected and pos are passed through unchanged, so the detail can be matched to the list row
    * that asked for it.
    */
   fun getDetailPromotion(idCoupon: String?, selected: Boolean?, pos: Int) = runAPI(block = {
      val data = promotionsService.promotionsService.getDetailCoupon(idCoupon)
      promotionCouponDetail.postValue(PromotionInfo(data?.data, selected, pos))
   })

   /**
    * Builds the analytics item from the product and attaches the discount from the last price
    * estimate.
    */
   fun getLogItemProduct(): ItemProduct? = getProduct()?.let { product ->
      product.createLogItem().copy(discount = calculatedPriceProduct.value?.discount?.toDouble())
   }

   /**
    * Converts the total into the converter's atomic units using the product's currency symbol; an
    * unset total is treated as zero.
    */
   fun getPayAmount(): PayAmount {
      val total = totalPrice.value ?: BigDecimal.ZERO
      val currencyCode = getCurrencySymbol()
      return PayAmount(
         currencyConverter.convertToAtomic(total, currencyCode), total, currencyCode
      )
   }

   /**
    * Fills the phone format string with the stored country code and number; null parts are passed
    * to the formatter as they are.
    */
   fun getPhoneNumber(): String {
      val userPattern = userPrefs.iamPatient
      return context().getString(
         R.string.format_phone_number, userPattern?.phoneCountryCode, userPattern?.phoneNumber
      )
   }

   fun getProduct(): ShopProduct? = orderData?.shopProduct

   /**
    * Logs one select-promotion event per selected coupon, and nothing when analytics is not
    * initialized.
    */
   fun logPromotion() = viewModelScope.launch(getCoreErrorHandler()) {
      if (!isAnalyticsInitialized()) return@launch
      couponSelectedLV.value?.forEach { coupon ->
         getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION,
                                         ParametersBuilder().apply {
                                            paramNullable(FirebaseAnalytics.Param.PROMOTION_ID, coupon.id)
                                         }.bundle)
      }
   }

   /**
    * Checks run in this order: payment validity, the one-time bank notice, then the swab-test
    * disclaimer. Only an explicit false blocks the purchase, so before the first estimate (null)
    * the check passes.
    */
   fun onClickPurchase() {
      if (paymentValidLD.value == false) {
         dlgMissingPaymentMethodSF.postValue(true)
         return
      }

      val productDatum = getProduct()
      val isHaveDBS = productDatum?.coupon?.any { it.isHaveDBS() }
      if (isHaveDBS == true) {
         // The first time, the flag is saved and the dialog is shown instead of purchasing; on the
         // next tap this check passes.
         if (!checkShowBeforeYouContinue()) {
            setShowBeforeYouContinue()
            dlgBeforeContinueSF.postValue(true)
            return
         }
      }

      when (productDatum?.getProductTypeEnum()) {
         // Swab tests show a disclaimer dialog and log its screen view; the order is not created
         // on this path.
         ProductTypeEnum.SWAB_TEST -> {
            val builder = BuilderV2(
               positiveText = R.string.proceed,
               positiveTextColor = context().getCompatColor(R.color.blue_1),
               negativeText = R.string.cancel,
               title = getString(R.string.title_disclaimer_for_pdt),
               message = getString(R.string.msg_disclaimer_for_pdt)
            )
            val argument = AppV2DialogFragment.createBundle(builder)
            dlgDisclaimerForPdtSF.postValue(argument)
            val screenClass = BuyHealthScreenFragment::class.simpleName
            if (isAnalyticsInitialized()) {
               getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                  putString(FirebaseAnalytics.Param.SCREEN_NAME, "MNSPDTDisclaimer")
                  putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
               })
            }
         }

         else -> {
            // The order request is started before the selected promotions are logged.
            executePurchase()
            logPromotion()
         }
      }
   }

   /**
    * Toggling points immediately re-prices the order with the new flag.
    */
   fun onUsePointChange(isUsePoint: Boolean) {
      isUsePointsSF.value = isUsePoint
      flow<Unit> { calculatePriceProduct() }.execute()
   }


   /**
    * Finds server coupons whose code matches exactly; a missing list gives an empty result.
    */
   fun searchCouponByCode(code: String) {
      flow {
         emit(listCouponFromServer.value.orEmpty().filter { it.code == code })
      }.execute(onSuccess = {
         searchCouponCode.postValue(it)
      })
   }

   fun setShowBeforeYouContinue() {
      dataManager.setShowBeforeYouContinue()
   }

   /**
    * Removes the coupon by equality, posts the smaller selection, and re-verifies it. An empty
    * result takes the no-coupon path in doVerifyMultipleCoupon.
    */
   fun unSelectCoupon(coupon: PromotionCoupon) = runAPI(block = {
      val listCoupon = couponSelectedLV.value?.toMutableList() ?: mutableListOf()
      listCoupon.remove(coupon)
      couponSelectedLV.postValue(listCoupon)
      doVerifyMultipleCoupon(listCoupon)
   })

   /**
    * Only logs the add-payment-info event; the selected payment source itself is not changed here.
    * Nothing is logged without a product.
    */
   fun updatePaymentSource(paymentSource: PaymentSource?) {
      val logItemProduct = getLogItemProduct() ?: return
      val listItem = listOf(logItemProduct)
      logAddPaymentInfo(listItem,
                        logItemProduct.currency ?: "",
                        paymentSource?.type ?: "")
   }

   /**
    * Verifies one coupon against the product and the current subtotal. A coupon that cannot be
    * combined (appliedWithOtherCoupon == false) replaces the whole selection; otherwise
    * checkDuplicateType decides which coupon gives way. Either way, the full selection is then
    * verified again. An invalid coupon only shows its message.
    */
   fun verifyCoupon(coupon: PromotionCoupon, pos: Int) = runAPI(block = {
      val inProducts = listOf(
         ProductItemApplyCoupon(
            productId = getProduct()?.id,
            priceIncludeTax = getProduct()?.priceIncludedTax,
            quantity = 1,
            productType = getProduct()?.productType?.type
         )
      )
      val couponIds = listOf(coupon.id ?: "")
      val body = VerifyMultipleCoupon(
         couponIds,
         paymentSourceLV.value?.first?.id,
         inProducts,
         null,
         ServiceType.MARKETPLACE.value,
         calculatedPriceProduct.value?.subtotal
      )
      val dataResponse = promotionsService.promotionsService.verifyCoupons(body)

      dataResponse.data?.coupons?.firstOrNull()?.let {
         if (it.validCoupon == true) {
            val filterIsSuccess =
               if (coupon.appliedWithOtherCoupon == false) listOf(coupon) else checkDuplicateType(coupon)
            couponSelectedLV.postValue(filterIsSuccess)
            doVerifyMultipleCoupon(filterIsSuccess)
         } else {
            toastCouponInvalidLE.postValue(it.message)
         }
      }
   })

   /**
    * Writing the list directly also updates the verifyMultipleCoupon mediator if the contents
    * differ.
    */
   fun verifyListCoupon(data: List<PromotionCoupon>) {
      listCouponFromServer.value = data
   }

   /**
    * Re-verifies the current selection on the base class's API runner.
    */
   fun verifyMultipleCoupon() = runAPI(block = {
      doVerifyMultipleCoupon()
   })
}
