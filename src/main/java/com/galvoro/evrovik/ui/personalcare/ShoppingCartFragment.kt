/*
 * Shows the user's shopping cart as a list, with totals and a checkout button, and drives
 * everything from ShoppingCartVM. The fragment reloads the cart on every resume. The view model
 * then pushes rows, the total price, the item count, whether anything is selected, and any
 * inactive products through observed LiveData. Row clicks pass adapter positions straight to the
 * view model. Checkout is two steps: tapping only asks the view model to build order params, and
 * the emitted params are what open the confirmation screen. Inactive products raise a dialog, and
 * its positive answer removes those products.
 */
package com.galvoro.evrovik.ui.personalcare

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.databinding.FragmentShoppingCartBinding
import com.galvoro.evrovik.databinding.ItemShoppingCartBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.model.UICartItem
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.ui.personalcare.util.priceToString
import com.galvoro.evrovik.ui.personalcare.viewholder.CartItemVH
import com.galvoro.evrovik.utils.setupGSTToolTip
import java.math.BigDecimal

/**
 * Binding access uses !!, so these observers and handlers assume the fragment's view is still
 * alive when they run.
 */
class ShoppingCartFragment : BaseMVVMFragment<ShoppingCartVM, ProductVMPFactory, FragmentShoppingCartBinding>() {

    companion object {
        /**
         * Request key that links the inactive-product dialog to the result listener registered in
         * setupViews.
         */
        const val RK_INACTIVE_PRODUCT = "rk_inactive_product"
    }

    override val setupViews: FragmentShoppingCartBinding.() -> Unit = {
        root.safeAreaPadding()
        toolbar.setNavigationOnClickListener { triggerBack() }
        tvCheckout.setOnClickListener { viewModel.buildOrderParams() }
        this@ShoppingCartFragment.setupGSTToolTip(llTotalLabel.ivTotalNote)
        rvList.justSetup(LinearLayoutManager(requireContext()), mAdapter, DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL))
        registerDialogResultListener(RK_INACTIVE_PRODUCT) { requestKey, bundle ->
            currentDialog.dismiss()
            if (bundle.getActionCode() == DialogInterface.BUTTON_POSITIVE) {
                viewModel.removeInactiveProducts()
            }
        }
    }

    override fun doObserver(): ShoppingCartVM.() -> Unit = {
        this.rowCartListUpdate.observeLV {
            mAdapter.submitList(it)
            // The empty state comes from the view model's cartList, not from the row list just
            // submitted.
            showCartEmpty(cartList.isEmpty())
        }
        this.hasSelectedLV.observeLV  {
            // A null value counts as false, so checkout stays disabled until the view model
            // reports a selection.
            binding!!.tvCheckout.isEnabled = it == true
        }
        totalPriceLV.observeLV(this@ShoppingCartFragment::updateTotalPrice)
        orderParamsLV.observeLV(this@ShoppingCartFragment::goToCheckout)
        totalItemsLV.observeLV(this@ShoppingCartFragment::updateTotalItems)
        listInactiveProduct.observeLV(this@ShoppingCartFragment::showDialogInactiveProduct)
    }


    private val mAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            // All cart rows use view type 0; each row's callbacks receive only its adapter
            // position.
            register(0, CartItemVH::class) { binding: ItemShoppingCartBinding ->
                CartItemVH(binding,
                    this@ShoppingCartFragment::onClickItem,
                    this@ShoppingCartFragment::onClickSubtract,
                    this@ShoppingCartFragment::onClickAdd,
                    this@ShoppingCartFragment::onClickRemove)
            }

            // Cart rows are the same item when their ids match
            callback = EasyItemCallback<RowContainer<*, *>>({ oldItem, newItem ->
                if (oldItem.original is UICartItem && newItem.original is UICartItem) {
                    (oldItem.original as UICartItem).id == (newItem.original as UICartItem).id
                } else oldItem.original == newItem.original
            }, getChangePayload = { _, _ -> "" })
        }.build()
    }

    /**
     * The view model resolves the position against its own cart list.
     */
    private fun onClickRemove(pos: Int) {
        viewModel.clickRemove(pos)
    }

    private fun onClickAdd(pos: Int) {
        viewModel.clickAdd(pos)
    }

    private fun onClickSubtract(pos: Int) {
        viewModel.clickSubtract(pos)
    }

    private fun onClickItem(pos: Int) {
        viewModel.clickItem(pos)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the cart current after the user comes back from another
        // screen, such as checkout.
        viewModel.getProductCart()
    }

    private fun updateTotalPrice(price: BigDecimal?) {
        binding!!.tvTotalPrice.text = priceToString(viewModel.getCurrencySymbol(), price)
    }

    private fun updateTotalItems(quantity: Int?) {
        // A null count is shown as 0.
        MarketUITool.setTotalItems(binding!!.llTotalLabel.tvTotalItems, quantity ?: 0)
    }

    private fun goToCheckout(params: OrderParams?) {
        // A null emission carries no order and is ignored.
        if (params == null) return
        viewModel.logUserBeginCheckOut()
        OpenActivity2.getIntent(context,
            ConfirmBuyProductsFragment::class.java,
            ConfirmBuyProductsFragment.buildArgs(params)).apply {
            startActivity(this)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNSShoppingCart")
    }

    private fun showCartEmpty(isEmpty: Boolean) {
        binding!!.layoutEmpty.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        binding!!.layoutTotal.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }

    private fun showDialogInactiveProduct(products: List<CartItem>?) {
        // Cart items whose product is null are dropped, so the dialog lists only the entries that
        // have a product.
        val args = InactiveProductDialog.newArgs(products?.mapNotNull { it.product },
            getString(R.string.des_item_not_available_in_cart))
        showDialogForResult(RK_INACTIVE_PRODUCT, InactiveProductDialog::class, args)
    }
}
