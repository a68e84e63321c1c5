/*
 * Shows one shop product in a transparent, untitled bottom sheet dialog: name, description, price
 * or a hidden-price label, an image pager with a position counter, and a share button. The product
 * arrives as a parcelable under EXTRA_PRODUCT, which newArgs builds and getDataFrom copies into
 * ProductDialogVM. setupViews then wires the listeners and renders the product. Tapping share asks
 * the view model for a deeplink, and doObserver passes each emitted link to the share helper.
 */
package com.galvoro.evrovik.ui.personalcare.prescription

import android.app.Dialog
import android.os.Bundle

import co.velvezo.extensions.visibleOrGone

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.marketplace.ProductImage
import com.evrovik.entities.marketplace.ProductTypeEnum
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.setSmartText
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.ext.getProductTypeEnum
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogProductDetailBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.personalcare.ImagePagerAdapter
import com.galvoro.evrovik.ui.personalcare.util.buildPriceText
import com.galvoro.evrovik.ui.personalcare.util.getProductName24Px
import com.galvoro.evrovik.utils.shareLink
import com.galvoro.photo.view.EasyPageChangeListener

class ProductDialog : BaseMVVMBSDialog<ProductDialogVM,
        AppVMPFP2, DialogProductDetailBinding>() {

    /**
     * Runs with the inflated binding. It skips displayProduct when viewModel.product is null, so
     * it depends on getDataFrom having set the product first.
     */
    override val setupViews: (DialogProductDetailBinding) -> Unit = {
        it.imgClose.setOnClickListener { dismiss() }
        it.vpPhotos.addOnPageChangeListener(EasyPageChangeListener(
                onPageSelected = { pos ->
                    updateImagesPos(pos, mImageAdapter.images.size)
                }))

        it.imgShare.onClickWithDelay {
            viewModel.shareProduct(viewModel.product?.id.toString())
        }

        viewModel.product?.run { displayProduct(this) }
    }


    override fun doObserver(): (ProductDialogVM) -> Unit = {
        observeLV(it.shareProduct) { deeplink ->
            shareLink(deeplink, "HealthShop")
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Reads the bundle that newArgs builds; if the key is missing, product stays null and
        // nothing is rendered.
        viewModel.product = bundle.getParcelable(EXTRA_PRODUCT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                fixExpandedDrag(true)
            }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the product under the same key that getDataFrom reads, so it can be restored.
        outState.putParcelable(EXTRA_PRODUCT, viewModel.product)
    }

    fun displayProduct(product: ShopProduct) {
        val binding = binding!!
        binding.tvName.text = product.getProductName24Px(requireContext())
        binding.tvDetail.setSmartText(product.description)
        binding.tvPrice.text = product.buildPriceText(requireContext())

        showProductImages(product.productImages)

        val isHealthScreening = ProductTypeEnum.isHealthScreening(product.getProductTypeEnum())
        // Health screening products hide the hot-deal layout.
        binding.layoutHotDeal.visibleOrGone(!isHealthScreening)

        // The two price views take opposite states from hidePrice, so only one of them is visible.
        binding.tvHidePrice.visibleOrGone(product.hidePrice())
        binding.tvPrice.visibleOrGone(!product.hidePrice())
    }

    /**
     * Assigned by showProductImages; the page listener reads its image count to update the
     * counter.
     */
    lateinit var mImageAdapter: ImagePagerAdapter

    fun showProductImages(images: List<ProductImage>?) {
        // A null image list becomes an empty one, so the adapter is always given a list.
        mImageAdapter = ImagePagerAdapter(images ?: ArrayList())
        binding!!.vpPhotos.adapter = mImageAdapter
        updateImagesPos(0, mImageAdapter.images.size)
    }

    fun updateImagesPos(currentPos: Int, total: Int?) {
        // Shows a one-based position. For example, page index 2 of 5 images prints "3/5", and a
        // null total prints as 1.
        binding!!.tvIndex.text = String.format("%s/%s", (currentPos + 1), total ?: 1)
    }

    companion object {
        const val EXTRA_PRODUCT = "extra_product"

        fun newArgs(product: ShopProduct?) = Bundle().apply { putParcelable(EXTRA_PRODUCT, product) }
    }

}
