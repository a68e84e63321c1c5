/*
 * Shows one marketplace product's detail screen, driven by a view model that loads the product by
 * id or slug and publishes the product, quantity, cart count and one-off results as live data.
 * extractData copies the arguments into the view model, setupViews wires clicks and scrolling and
 * requests the product, and each observed value is then handed to one UI method such as
 * fillProductInfo or showRequestConsult. The product's type picks the purchase path: health
 * screening items open an input screen, items that need a consult start a consult request, and the
 * rest go through the cart. The id and extra bundle are written back to saved state under the same
 * keys extractData reads.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import co.velvezo.ThreadUtils
import co.velvezo.enableEdgeToEdgeByTheme
import co.velvezo.safeAreaPadding

import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.service.ConsultServiceConfig
import com.evrovik.entities.marketplace.ProductImage
import com.evrovik.entities.marketplace.ProductTypeEnum
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.SpanFormatter
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.scroll_view.ScrollBehavior
import com.galvoro.core.ui.scroll_view.ToolbarScrollBehavior
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.setSmartText
import com.galvoro.ext.getProductTypeEnum
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentProductDetailBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.personalcare.healthscreen.HealthScreenInputFragment
import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo
import com.galvoro.evrovik.ui.personalcare.promotion.DialogDetailCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.DialogListCoupon
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.buildPriceText
import com.galvoro.evrovik.ui.personalcare.util.getCtaButtonName
import com.galvoro.evrovik.ui.personalcare.util.getProductName24Px
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.utils.extension.LogEcommerce
import com.galvoro.evrovik.utils.shareLink
import com.galvoro.photo.view.EasyPageChangeListener

/**
 * Acts as the coupon list dialog's listener, so coupon taps in that dialog are reported back here;
 * of the three callbacks, only showDetailCoupon acts.
 */
class ShopProductDetailFragment :
    BaseMVVMFragment<ProductDetailVM, ProductVMPFactory, FragmentProductDetailBinding>(),
    DialogListCoupon.DialogListCouponListener {

    /**
     * Replaced each time images are shown; its image count is the total in the "n/total" index
     * label.
     */
    private var mImageAdapter: ImagePagerAdapter? = null

    /**
     * The returned lambda has the view model as receiver, so bare names like quantityLV are view
     * model members, and fragment members need the this@ShopProductDetailFragment qualifier.
     */
    override fun doObserver(): ProductDetailVM.() -> Unit {
        return {
            observeLV(quantityLV, ::updateQuantity)
            observeLV(productLV, ::fillProductInfo)
            observeLV(finishLV) { activity?.onBackPressed() }
            observeLV(quantityInCartLV, ::showCartQuantity)
            // Every emission plays the cart animation and toast. Only the value true also opens
            // the cart, after 500 ms, and isAdded skips that if the fragment has been detached in
            // the meantime. buyNow passes true to addToCart, while the add-to-cart button passes
            // false.
            observeLV(addToCartLV) {
                this@ShopProductDetailFragment.runCartAnimation()
                if (it == true) {
                    ThreadUtils.delayOnMain({
                        if (isAdded) goToShoppingCart()
                    }, 500)
                }
            }
            observeLV(shareProduct) { url ->
                this@ShopProductDetailFragment.shareLink(url, "EvroVik")
            }
            observeLV(promotionCouponDetail, ::showDialogDetailCoupon)
            observeLV(serviceInfoLD, ::showRequestConsult)
        }
    }

    /**
     * A missing id becomes an empty string rather than null.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.productIdOrSlug = bundle.getString(EXTRA_ID, "")
        viewModel.extraBundle = bundle.getParcelable(EXTRA_BUNDLE)
    }

    /**
     * Assigned in setupViews; reading it before then throws.
     */
    private lateinit var scrollBehavior: ScrollBehavior

    /**
     * The scroll behavior is initialized before it is attached as the scroll listener. getProduct
     * only starts the load; the result reaches the views through the productLV observer.
     */
    override val setupViews: FragmentProductDetailBinding.() -> Unit = {
        root.safeAreaPadding(vTopPadding)
        scrollBehavior = ToolbarScrollBehavior(
            llToolBar,
            toolbarHeightFactor = 2f,
            viewsVisibleIfScroll = arrayOf(tvTitle),
            backgroundViewsVisibleIfScroll = arrayOf(llToolBar),
            backgroundViewsGoneIfScroll = arrayOf(ivBack, layoutCart)
        )
        scrollBehavior.initialize()
        scrollView.setOnScrollListener(scrollBehavior)
        ivBack.onClickWithDelay {
            requireActivity().onBackPressed()
        }
        tvBuy.onClickWithDelay {
            buyNow()
        }
        ivAdd.onClickWithDelay {
            // The quantity change goes to the view model, which publishes quantityLV, shown by
            // updateQuantity.
            addQuantity(+1)
        }
        ivSubtract.onClickWithDelay {
            addQuantity(-1)
        }
        tvAddCart.onClickWithDelay {
            addToCart()
        }
        layoutCart.onClickWithDelay {
            goToShoppingCart()
        }
        vpPhotos.addOnPageChangeListener(EasyPageChangeListener {
            updateImagesPos(it, mImageAdapter?.images?.size)
        })
        setupHotDealText()
        viewModel.getProduct()
        imgShare.onClickWithDelay {
            viewModel.shareProduct()
        }
        layoutCoupon.onClickWithDelay {
            DialogListCoupon.newInstance(viewModel.listCoupon, false).show(childFragmentManager, null)
        }
        btnRequestConsult.onClickWithDelay {
            // The click event is logged only once analytics is initialized; navigation happens
            // either way.
            if (isAnalyticsInitialized) {
                firebaseAnalytics.logEvent("click_button") {
                    param("item_name", "Consult for Refill Product")
                }
            }
            // The service id comes from the loaded product's type; if the product or its id is
            // still null, goPoolRequest returns without doing anything.
            goPoolRequest(viewModel.productLV.value?.productType?.serviceId)
        }
        registerDialogResultListener(RK_UPDATE_PATIENT, ::onUpdateDataPatient)
    }

    override fun searchCouponByCode(couponCode: CharSequence) {
    }

    override fun showDetailCoupon(id: String?, selected: Boolean?, pos: Int) {
        // Null or blank ids are ignored. The detail arrives through promotionCouponDetail and
        // opens DialogDetailCoupon.
        if (id != null && id.isNotBlank()) {
            viewModel.getDetailPromotionCoupon(id, selected, pos)
        }
    }

    override fun couponActionOnDialog(
        couponAction: ItemCouponDataShow,
        pos: Int
    ) {
    }

    private fun showDialogDetailCoupon(data: PromotionInfo?) {
        // Null results open no dialog.
        data ?: return
        val bundleOf = DialogDetailCoupon.newArgs(data.data, false)
        this@ShopProductDetailFragment.showDialog(DialogDetailCoupon::class, bundleOf)
    }

    private fun showProductImages(images: List<ProductImage>?) {
        // A null image list gives an empty adapter instead of leaving the pager without one.
        val tempLs = images ?: ArrayList()
        mImageAdapter = ImagePagerAdapter(tempLs)
        requireBinding().vpPhotos.adapter = mImageAdapter
        updateImagesPos(0, mImageAdapter?.images?.size)
    }

    /**
     * Shows the one-based page over the total, e.g. page 2 of 5 shows "3/5"; a null total falls
     * back to 1.
     */
    private fun updateImagesPos(currentPos: Int, total: Int?) {
        requireBinding().tvIndex.text = String.format(
            "%s/%s", (currentPos + 1), total ?: 1
        )

    }

    /**
     * Logs whatever product and quantity the view model holds at the moment of the tap.
     */
    fun addToCart() {
        viewModel.addToCart(false)
        LogEcommerce().logAddItemToCart(viewModel.productLV.value, viewModel.quantityLV.value)
    }

    fun goToShoppingCart() {
        val intent = AppDeepLink.Builder(ShoppingCartActivity::class.java).build()
        startActivity(intent)
    }

    fun updateQuantity(quantity: Int?) {
        requireBinding().tvQuantity.text = quantity?.toString()
    }

    /**
     * A null product leaves every view as it was. hidePrice disables adding to the cart and the
     * quantity buttons, and swaps the price for the hidden-price text. Health screening disables
     * add-to-cart and hides the quantity, hot deal and shipping rows. requiredConsult swaps the
     * buy and add-to-cart buttons for the consult button.
     */
    fun fillProductInfo(product: ShopProduct?) {
        with(requireBinding()) {
            if (product != null) {
                LogEcommerce().logViewItemProduct(product)
                val productTypeEnum = product.getProductTypeEnum()
                val likeHealthScreening =
                    ProductTypeEnum.isHealthScreening(productTypeEnum)
                val requiredConsult = product.requiredConsult()

                tvTitle.text = product.name
                tvName.text = product.getProductName24Px(requireContext())
                tvDetail.setSmartText(product.description)

                tvPrice.text = product.buildPriceText(requireContext())

                // Keeps at most the first two coupons, shown by short name, with a null name
                // becoming empty text. Each row is appended through addView.
                val listCoupon =
                    product.coupon?.map { RowContainer(0, null, it.shortName.orEmpty()) }?.take(2)
                if (listCoupon.isNullOrEmpty()) {
                    layoutCoupon.isVisible = false
                    divider4.isVisible = false
                } else {
                    layoutCoupon.isVisible = true
                    divider4.isVisible = true
                    listCoupon.forEach {
                        addView(it)
                    }
                }
                showProductImages(product.productImages)

                tvAddCart.isEnabled = !product.hidePrice() && !likeHealthScreening
                listOf(ivSubtract, ivAdd).forEach { imageView ->
                    imageView.isEnabled = !product.hidePrice()
                }
                // Shipping is shown only for a non-screening, non-digital product with a non-empty
                // note. For example, a digital product with a note stays hidden.
                val deliveryNote =
                    !likeHealthScreening && !product.deliveryNote.isNullOrEmpty() && !product.digitalProduct()
                layoutShipping.isVisible = deliveryNote
                tvDeliveryNote.text = product.deliveryNote
                layoutHotDeal.isVisible = !likeHealthScreening
                tvHidePrice.isVisible = product.hidePrice()
                tvPrice.isVisible = !product.hidePrice()

                btnRequestConsult.text = product.getCtaButtonName(requireContext())

                btnRequestConsult.isVisible = requiredConsult
                tvBuy.isVisible = !requiredConsult
                tvAddCart.isVisible = !requiredConsult

                layoutQuantity.isVisible = !product.hidePrice() && !likeHealthScreening

                // The binding class's simple name is reported as screen_class.
                val simpleName = FragmentProductDetailBinding::class.simpleName
                if (isAnalyticsInitialized) {
                    firebaseAnalytics.logEvent("screen_view") {
                        param("screen_name", "MNSProductDetail")
                        param("screen_class", simpleName.orEmpty())
                        paramNullable("item_name", product.name)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until productLV holds a product. Screening items log the begin-checkout event
     * with a null price if productPrice is null, then open the screening input. Other items go
     * through addToCart(true), whose result opens the cart via the addToCartLV observer.
     */
    fun buyNow() {
        product?.let { valueProduct ->
            val productTypeEnum = valueProduct.getProductTypeEnum()
            if (ProductTypeEnum.isHealthScreening(productTypeEnum)) {
                LogEcommerce().logUserBeginCheckOut(
                    listOf(valueProduct),
                    valueProduct.currency.orEmpty(),
                    valueProduct.productPrice?.toDouble()
                )
                openHealthScreeningBuy()
            } else {
                viewModel.addToCart(true)
                LogEcommerce().logAddItemToCart(viewModel.productLV.value, viewModel.quantityLV.value)
            }
        }
    }

    /**
     * Hosts HealthScreenInputFragment in OpenActivity2, passing it the product and the extra
     * bundle received in the arguments.
     */
    fun openHealthScreeningBuy() {
        product?.let { valueProduct ->
            val args = HealthScreenInputFragment.newArgs(
                valueProduct,
                viewModel.extraBundle
            )
            startActivity(OpenActivity2.getIntent(context, HealthScreenInputFragment::class.java, args))
        }
    }

    fun addQuantity(value: Int) {
        viewModel.addMore(value)
    }

    /**
     * Runs once per addToCartLV emission, before any cart navigation.
     */
    fun runCartAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_down)
        requireBinding().layoutCart.startAnimation(animation)
        showToast(R.string.item_added)
    }

    fun showCartQuantity(numberOfItems: Int?) {
        // The badge formatting for the count, including null, is left to MarketUITool.
        MarketUITool.setCartQuantity(requireBinding().viewCart.tvCartBadge, numberOfItems)
    }

    /**
     * Read fresh on every access, so it is null until the product has loaded.
     */
    private val product
        get() = viewModel.productLV.value

    /**
     * The hot_deal_value text gets a style span and is then inserted into the hot_deal_note
     * format. StyleSpan takes only the font's style flags, falling back to the default style when
     * the font is null.
     */
    fun setupHotDealText() {
        val shortDescFactory: SpannableStringBuilder = SpannableStringBuilder()
        val type = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
        val textSmall = StyleSpan(type?.style ?: Typeface.DEFAULT.style)
        // The builder is empty here, so start is 0 and the span covers exactly the appended text.
        val start = shortDescFactory.length
        val textHotDesc = getString(R.string.hot_deal_value)
        shortDescFactory.append(textHotDesc)
        shortDescFactory.setSpan(textSmall, start, shortDescFactory.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val hotDeal = SpanFormatter.format(context, R.string.hot_deal_note, shortDescFactory)
        requireBinding().tvHotDeal.text = hotDeal
    }

    /**
     * Inflates one coupon label into groupCoupon and registers a freshly generated id with
     * flowView so the Flow places it.
     */
    fun addView(coupon: RowContainer<*, String>) {
        val groupView = requireBinding().groupCoupon
        val parent = requireBinding().flowView
        val layoutInflater = layoutInflater

        val inflate = layoutInflater.inflate(R.layout.item_coupon_in_product, groupView, false)
        // The cast throws if the item layout's root is not a TextView.
        inflate as TextView
        val newViewId = View.generateViewId()
        inflate.id = newViewId
        inflate.text = coupon.displayObject
        // The Flow helper only lays out views whose ids are referenced
        val refIds = parent.referencedIds.toMutableList()
        refIds += newViewId
        // The ids are assigned back as a new array so the Flow receives the updated list.
        parent.referencedIds = refIds.toIntArray()
        groupView.addView(inflate)
    }

    /**
     * The fetched config arrives through serviceInfoLD and is handled by showRequestConsult.
     */
    fun goPoolRequest(poolId: String?) {
        poolId ?: return
        viewModel.fetchPoolInfo(poolId)
    }

    fun showRequestConsult(serviceInfo: ConsultServiceConfig?) {
        serviceInfo ?: return
        // Starts from a default RequestConsultData. The reason is filled in only for weight
        // program service ids and left null otherwise.
        val requestConsultData = RequestConsultData().copy(
            serviceId = serviceInfo.id,
            reason = if (PoolIdEnum.isWeightProgram(serviceInfo.id)) getString(R.string.weight_management_consultation) else null,
        )
        startActivity(
            RequestConsultWizardActivity.makeIntent(
                requireContext(),
                requestConsultData,
                true,
                viewModel.productLV.value
            )
        )
    }

    /**
     * Stored under the same keys extractData reads, so the view model can be refilled from the
     * saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_ID, viewModel.productIdOrSlug)
        outState.putParcelable(EXTRA_BUNDLE, viewModel.extraBundle)
    }

    fun onUpdateDataPatient(requestKey: String, bundle: Bundle) {
        // The current dialog is dismissed for every result code. Only RESULT_OK continues to the
        // screening input; any other code just closes the dialog.
        currentDialog.dismiss()
        when (bundle.getActionCode()) {
            Activity.RESULT_OK -> {
                openHealthScreeningBuy()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is turned on before the view is built; setupViews then pads the root by the
        // safe area.
        requireActivity().enableEdgeToEdgeByTheme()
    }

    companion object {
        const val RK_UPDATE_PATIENT = "rk_update_patient"
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_BUNDLE = "extra_bundle"

        /**
         * The numeric id is stored in string form, the same as a slug, so extractData reads both
         * the same way.
         */
        fun buildBundle(id: Int, extraBundle: Bundle? = null): Bundle = buildBundle(id.toString(), extraBundle)

        /**
         * A null id is stored as null, and extractData then reads it as an empty string.
         */
        fun buildBundle(productIdOrSlug: String?, extraBundle: Bundle? = null): Bundle =
            Bundle()
                .apply {
                    putString(EXTRA_ID, productIdOrSlug)
                    putParcelable(EXTRA_BUNDLE, extraBundle)
                }
    }

}
