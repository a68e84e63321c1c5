/*
 * Shows one category's products in a two-column grid, with a horizontal strip of subcategories and
 * controls for sort, share and search. setupViews wires the views, sets up both lists and starts
 * the first load; doObserver binds the view model's live data to the show* methods that render it.
 * The category id or slug arrives in the arguments under EXTRA_CATEGORY_ID, is copied into
 * viewModel.categoryIdOrSlug and is written back on save. A sort choice comes back through
 * onDialogResult into sortProductBy, which sets sortByLD and searches again. Tapping a product
 * opens its detail screen, and tapping a subcategory posts an OpenCategory event on EventBus.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.ViewUtil
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.OnActionInDialogListener

import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.Category
import com.galvoro.evrovik.databinding.FragmentProductListBinding
import com.galvoro.evrovik.databinding.ItemCareProductBinding
import com.galvoro.evrovik.databinding.ItemSubCategoryBinding
import com.galvoro.evrovik.injection.module.product.ProductVMPFactory
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.personalcare.util.OpenCategory
import com.galvoro.evrovik.ui.personalcare.viewholder.CareProductVH
import com.galvoro.evrovik.ui.personalcare.viewholder.ItemSubCategoryVH
import com.galvoro.evrovik.ui.searchglobal.DialogSortProduct
import com.galvoro.evrovik.ui.searchglobal.SearchGlobalFragment
import com.galvoro.evrovik.ui.searchglobal.SortProductSearch
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration
import com.galvoro.evrovik.utils.extension.LogEcommerce
import com.galvoro.evrovik.utils.shareLink
import org.greenrobot.eventbus.EventBus

class CategoryProductsFragment : BaseMVVMFragment<CategoryProductsVM, ProductVMPFactory, FragmentProductListBinding>(),
    OnActionInDialogListener {
    companion object {
        const val EXTRA_CATEGORY_ID = "extra_category_id"
        const val RC_DIALOG_SORT = 101

        /**
         * The Int is turned into text with toString, so a null id is stored as the string "null",
         * not as null as in the String overload.
         */
        fun makeArgs(categoryId: Int?): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_CATEGORY_ID, categoryId.toString())
            return bundle
        }

        /**
         * A String? argument selects the String overload of makeArgs, so a null here stays null in
         * the bundle.
         */
        fun newInstance(categoryIdOrSlug: String?) =
                CategoryProductsFragment().apply {
                    arguments = makeArgs(categoryIdOrSlug)
                }

        fun makeArgs(categoryIdOrSlug: String?): Bundle {
            return bundleOf(EXTRA_CATEGORY_ID to categoryIdOrSlug)
        }
    }

    override val setupViews: (FragmentProductListBinding).() -> Unit = {
        root.safeAreaPadding()

        toolBar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }

        imgSearch.onClickWithDelay {
            startActivity(OpenActivity2.getIntent(activity, SearchGlobalFragment::class.java))
        }

        shimmerView = rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)!!

        configProductList()
        configCategoryList()
        getProductsFromStart()
        viewModel.loadCategory()

        tvSort.onClickWithDelay {
            // The dialog opens only when a sort is already set; the current sort's value goes into
            // its bundle and the choice returns through onDialogResult under RC_DIALOG_SORT.
            viewModel.sortByLD.value?.also { sort ->
                val bundle = DialogSortProduct.bundle(sort.value)
                showDialogForResult(RC_DIALOG_SORT, DialogSortProduct::class, bundle)
            }
        }

        imgShare.onClickWithDelay {
            viewModel.shareCategory()
        }
    }

    /**
     * Restarts the list with an empty query; it is used at setup and on pull-to-refresh. The
     * shimmer started here is stopped by showProducts on the next productsLV emission.
     */
    private fun getProductsFromStart() {
        shimmerView.goPlay()
        viewModel.searchProduct("")
    }

    /**
     * Created on first use, with one view type (0); each CareProductVH reports taps to
     * onClickProduct by adapter position.
     */
    private val mAdapterProduct by lazy {
        MultipleTypeAdapter.Builder()
                .register(0, CareProductVH::class) { binding: ItemCareProductBinding ->
                    CareProductVH(binding, ::onClickProduct)
                }
                .build()
    }

    /**
     * Products without an id are ignored. The selection is logged with the category name, which is
     * null until categoryLD has a value, before the detail screen opens.
     */
    private fun onClickProduct(pos: Int) {
        val product = mAdapterProduct.getOriginal<ShopProduct>(pos)
        product.id?.let { productId ->
            val ecommerce = LogEcommerce()
            ecommerce.logItemSelected(product, viewModel.categoryLD.value?.name, viewModel.categoryIdOrSlug)

            val bundle = ShopProductDetailFragment.buildBundle(productId)
            startActivity(OpenActivity2.getIntent(context, ShopProductDetailFragment::class.java, bundle))
        }
    }

    lateinit var shimmerView: ShimmerFrameLayout

    private val mAdapterCategory by lazy {
        MultipleTypeAdapter.Builder()
                .register(0, ItemSubCategoryVH::class) { binding: ItemSubCategoryBinding ->
                    ItemSubCategoryVH(binding, ::onClickItem)
                }
                .build()
    }

    /**
     * A category without an id is ignored; this fragment does not navigate itself but only posts
     * the event.
     */
    private fun onClickItem(cat: Category) {
        cat.id?.toInt()?.let { catId ->
            EventBus.getDefault().post(OpenCategory(catId))
        }
    }

    fun configCategoryList() {
        binding!!.apply {
            val manger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val margin = resources.getDimensionPixelOffset(R.dimen.define_dimen_10)
            rvSubCategory.addItemDecoration(StartEndDecoration(0, margin, 0))
            rvSubCategory.layoutManager = manger
            rvSubCategory.adapter = mAdapterCategory
        }
    }

    fun configProductList() {
        binding!!.apply {
            val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

            val spacingProductPx = ViewUtil.dpToPx(12)

            rvList.addItemDecoration(SpacesItemDecoration(spacingProductPx))
            // onLoadMore asks the view model for the next page; the manager is passed as a lambda
            // returning the same instance that is set on rvList below.
            rvList.addOnScrollListener(CustomRecyclerViewScrollListener({ gridLayoutManager }, onLoadMore = {
                viewModel.callNextPage()
            }))

            rvList.layoutManager = gridLayoutManager
            rvList.adapter = mAdapterProduct

            // Pull-to-refresh reloads from the start; showLoading drives the spinner from the view
            // model's status.
            swipeRefresh.setOnRefreshListener {
                getProductsFromStart()
            }
        }
    }

    /**
     * Runs with the view model as receiver, so productsLV, categoryLD and the rest are its
     * properties.
     */
    override fun doObserver(): CategoryProductsVM.() -> Unit = {
        observeLV(productsLV, ::showProducts)
        observeLV(categoryLD, ::showCategory)
        observeLV(subCategoryLD, ::showSubCategory)

        observeLV(sortByLD, ::showSortBy)

        observeLV(shareLink) {
            shareLink(it, "CareShop")
        }
    }

    /**
     * getString returns null when the key is absent, leaving categoryIdOrSlug null.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.categoryIdOrSlug = bundle.getString(EXTRA_CATEGORY_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that extractData reads, so the category survives recreation.
        outState.putString(EXTRA_CATEGORY_ID, viewModel.categoryIdOrSlug)
    }

    private fun showCategory(category: Category?) {
        binding!!.tvTitle.text = category?.name
        // simpleName is nullable, hence the orEmpty below.
        val screenClass = CategoryProductsFragment::class.simpleName
        // screen_view is logged only once analytics is initialized; item_name goes through
        // paramNullable because the category or its name may be null.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("screen_view") {
                param("screen_name", "MNSViewCategory")
                param("screen_class", screenClass.orEmpty())
                paramNullable("item_name", category?.name)
            }
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        // Only LOADING shows the refresh spinner; every other status, null included, hides it.
        if (loadingStatus == Status.LOADING) {
            binding!!.swipeRefresh.isRefreshing = true
        } else {
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    private fun showProducts(products: List<RowContainer<*, *>>?) {
        // Stops the shimmer on every emission, including null or empty results.
        shimmerView.doStop()
        binding!!.apply {
            // For a null or empty list, only layoutEmpty shows and both the grid and the sort bar
            // are hidden; with one or more products it is the reverse.
            rvList.visibleOrGone(products.isNullOrEmpty().not())
            layoutEmpty.visibleOrGone(products.isNullOrEmpty())
            layoutSort.visibleOrGone(products.isNullOrEmpty().not())
        }
        mAdapterProduct.submitList(products)
    }

    private fun showSortBy(sortBy: SortProductSearch?) {
        // The else branch also covers a null sort, which leaves the label empty.
        binding!!.tvSort.text = when (sortBy) {
            SortProductSearch.RELEVANCE -> getString(R.string.sort_relevance)
            SortProductSearch.NEWEST -> getString(R.string.sort_newest)
            SortProductSearch.LOWEST_FIRST -> getString(R.string.sort_lowest_first)
            SortProductSearch.HIGHEST_FIRST -> getString(R.string.sort_highest_first)
            else -> ""
        }
    }

    private fun showSubCategory(list: List<RowContainer<Category, Category>>?) {
        binding!!.apply {
            // The strip is hidden for null or empty lists, but only a non-null list is submitted,
            // so a null leaves the old rows in the hidden adapter.
            rvSubCategory.visibleOrGone(list.isNullOrEmpty().not())
            list?.also {
                mAdapterCategory.submitList(it)
            }
        }
    }

    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?) {
        // Other request codes and any action other than RESULT_OK are ignored.
        when (requestCode) {
            RC_DIALOG_SORT -> {
                if (action == Activity.RESULT_OK) {
                    sortProductBy(extraData)
                }
            }
        }
    }

    fun sortProductBy(extraData: Intent?) {
        // An unknown or missing sort type from the dialog falls back to RELEVANCE.
        viewModel.sortByLD.value = SortProductSearch.fromValue(DialogSortProduct.getTypeSort(extraData))
                ?: SortProductSearch.RELEVANCE
        // Searches again from an empty query, but calls searchProduct directly, so unlike
        // getProductsFromStart it does not start the shimmer.
        viewModel.searchProduct("")
    }
}
