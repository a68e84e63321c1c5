/*
 * Runs a product search screen that switches between a suggestion panel and a two-column grid of
 * product results. Typing feeds the view model: a blank query reloads history and any other query
 * asks for suggestions. Submitting, or tapping a suggestion or history row, sets viewModel.query
 * and calls searchProduct. The two observed LiveData streams are drawn by showSearched and
 * showProduct, and each one hides the other's views. The sort dialog reports back through
 * onDialogResult, and scrolling to the end of the grid asks the view model for the next page.
 */
package com.galvoro.evrovik.ui.searchglobal

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.ViewUtil
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemCareProductBinding
import com.galvoro.evrovik.databinding.ItemSearchNeedHelpConsultPharmacistBinding
import com.galvoro.evrovik.databinding.ItemSearchProductBinding
import com.galvoro.evrovik.databinding.ItemSearchProductHistoryBinding
import com.galvoro.evrovik.databinding.SearchGlobalFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration
import com.galvoro.evrovik.utils.extension.LogEcommerce
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.marketplace.ShopProduct

class SearchGlobalFragment :
    BaseMVVMFragment<SearchGlobalVM, AppVMPFactory, SearchGlobalFragmentBinding>(), OnActionInDialogListener {

    /**
     * Holds three row types: 0 for suggested products, 1 for history entries with a delete action,
     * and 2 for a help row that opens a pharmacist consult. Its rows are treated as the same item
     * when their wrapped originals are equal.
     */
    val searchAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.newInstance {
            register<SuggestProductVH, ItemSearchProductBinding>(type = 0) {
                SuggestProductVH(it, onClickSearchProductListener)
            }

            register<HistorySearchVH, ItemSearchProductHistoryBinding>(type = 1) {
                HistorySearchVH(
                    it,
                    onClickHistory,
                    onClickDelete
                )
            }

            register<NeedHelpSearchVH, ItemSearchNeedHelpConsultPharmacistBinding>(
                type = 2,
                factory = {
                    NeedHelpSearchVH(it) {
                        startConsultWithPharmacist()
                    }
                }
            )

            callback(EasyItemCallback<RowContainer<*, *>>({ oldItem, newItem -> oldItem.original == newItem.original }))
        }
    }

    val productAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.newInstance {
            register<ProductSearchVH, ItemCareProductBinding>(type = 0) {
                ProductSearchVH(it, ::onClickProduct)
            }
            // Both casts expect every row in this adapter to wrap a ShopProduct, so any other
            // original throws ClassCastException during diffing. Rows match by product id.
            callback(EasyItemCallback<RowContainer<*, *>>(areItemsTheSame = { oldItem, newItem -> (oldItem.original as ShopProduct).id == (newItem.original as ShopProduct).id },
                getChangePayload = { _, _ -> "" }))
        }
    }

    /**
     * Assigned in setupViews and read again in onDestroyView, so setupViews must run before the
     * view is destroyed or this access throws.
     */
    lateinit var mScrollListener: CustomRecyclerViewScrollListener

    val onClickSearchProductListener = OnActionItemListener { pos ->
        CoreViewUtil.hideKeyboard(activity)
        // A null original becomes an empty query. An original that is not a String makes the cast
        // throw.
        val item = searchAdapter.getOriginal(pos) as String? ?: ""
        viewModel.query = item
        viewModel.searchProduct()
        // The field is filled after the search starts, so the box shows the text that was chosen.
        requireBinding().searchProduct.setText(item)
    }

    val onClickHistory = OnActionItemListener { pos ->
        CoreViewUtil.hideKeyboard(activity)
        // Same flow as a suggestion tap: the history text becomes the query and a full product
        // search runs.
        val item = searchAdapter.getOriginal(pos) as String? ?: ""
        viewModel.query = item
        viewModel.searchProduct()
        requireBinding().searchProduct.setText(item)
    }

    /**
     * Passes the adapter position rather than the entry text, so the view model decides which
     * entry that position means.
     */
    val onClickDelete = OnActionItemListener { pos ->
        viewModel.deleteItemSearch(pos)
    }

    override val setupViews: SearchGlobalFragmentBinding.() -> Unit = {
        root.safeAreaPadding()
        searchProduct.focus()
        CoreViewUtil.showKeyboard(activity)
        searchProduct.setSearchGlobalListener(object : SearchGlobalView.SearchGlobalListener {
            // Hides the keyboard before leaving so it does not stay open over the previous screen.
            override fun cancel() {
                CoreViewUtil.hideKeyboard(activity)
                sendToNav {
                    it.goBack()
                }
            }
            override fun queryText(query: String) {
                // Clearing the field brings history back instead of requesting suggestions for
                // empty text.
                if (query.isBlank()) {
                    viewModel.getHistorySearch()
                    return
                }
                // Surrounding spaces are removed, so " cough syrup " asks for suggestions on
                // "cough syrup".
                viewModel.getSuggestProduct(query.trim())
            }

            override fun searchProduct(query: String) {
                // The suggestion panel is hidden at once, before results arrive, and showProduct
                // then decides between the grid and the not-found view.
                layoutSuggest.gone()
                CoreViewUtil.hideKeyboard(activity)
                viewModel.query = query
                viewModel.searchProduct()

            }

        })

        tvSort.setText(getString(R.string.sort_relevance))
        tvSort.onClickWithDelay {
            // The current sort value travels to the dialog. Its answer returns through
            // onDialogResult under RC_DIALOG_SORT.
            val bundle = DialogSortProduct.bundle(viewModel.sortType.value)
            showDialogForResult(RC_DIALOG_SORT, DialogSortProduct::class, bundle)
        }

        val linearLayoutManager = LinearLayoutManager(context)
        rvSuggest.justSetup(linearLayoutManager, searchAdapter)

        val productLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // Loads the next page of products when the list is scrolled to the end
        mScrollListener = CustomRecyclerViewScrollListener(
            { productLayoutManager },
            {
                // Called by the scroll listener when the grid reaches its end; paging state is
                // handled inside the view model.
                viewModel.searchMoreProduct()
            })

        rvProduct.apply {
            justSetup(productLayoutManager, productAdapter)
            // Spacing of 12 dp is converted to pixels so the gap looks the same across screen
            // densities.
            addItemDecoration(SpacesItemDecoration(ViewUtil.dpToPx(12)))
            addOnScrollListener(mScrollListener)
        }

        viewModel.getHistorySearch()
    }

    /**
     * Connects the two LiveData streams to the renderers: suggestion and history rows go to
     * showSearched, product rows go to showProduct.
     */
    override fun doObserver(): SearchGlobalVM.() -> Unit {
        return {
            observeLV(searchRowsLD) {
                showSearched(it)
            }
            observeLV(productSearch) {
                showProduct(it)
            }
        }
    }

    private fun sortProductBy(data: Intent?) {
        // An unrecognised value from the dialog gives null, which falls back to RELEVANCE on the
        // next line.
        val sortType = DialogSortProduct.getTypeSort(data).run { SortProductSearch.fromValue(this) }
        viewModel.sortType = sortType ?: SortProductSearch.RELEVANCE

        requireBinding().tvSort.setText(
            when (viewModel.sortType) {
                SortProductSearch.RELEVANCE -> getString(R.string.sort_relevance)
                SortProductSearch.NEWEST -> getString(R.string.sort_newest)
                SortProductSearch.LOWEST_FIRST -> getString(R.string.sort_lowest_first)
                SortProductSearch.HIGHEST_FIRST -> getString(R.string.sort_highest_first)
            }
        )
        // Runs the search again with the current query so the grid shows the new order.
        viewModel.searchProduct()
    }

    private fun startConsultWithPharmacist() {
        CoreViewUtil.hideKeyboard(activity)
        // The click is logged only when analytics has been set up. Otherwise the consult still
        // opens, just without the event.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                "click_button",
                ParametersBuilder().apply {
                    paramNullable(FirebaseAnalytics.Param.SCREEN_NAME, SCREEN_NAME)
                    paramNullable(FirebaseAnalytics.Param.ITEM_NAME, "Consult with Pharmacist")
                }.bundle
            )
        }
        // Starts from a default RequestConsultData and changes only poolId, so the consult wizard
        // opens for the tele-pharmacy pool.
        val data = RequestConsultData().copy(
            poolId = PoolIdEnum.TELE_PHARMACY.value
        )
        startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), data))
    }

    /**
     * Sends a screen_view event carrying SCREEN_NAME and the class's simple name, and only when
     * analytics is initialised.
     */
    override fun logScreenFirebase() {
        val screenClass = SearchGlobalFragment::class.simpleName
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                ParametersBuilder().apply {
                    paramNullable(FirebaseAnalytics.Param.SCREEN_NAME, SCREEN_NAME)
                    paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                }.bundle
            )
        }
    }

    /**
     * Both listeners are detached before super.onDestroyView, while requireBinding can still reach
     * the views.
     */
    override fun onDestroyView() {
        requireBinding().searchProduct.removeCallback()
        CoreViewUtil.hideKeyboard(activity)
        requireBinding().rvProduct.removeOnScrollListener(mScrollListener)
        super.onDestroyView()
    }

    override fun onDialogResult(
        dialog: DialogFragment,
        requestCode: Int,
        action: Int,
        extraData: Intent?
    ) {
        // Only RC_DIALOG_SORT is handled. Other request codes, and any action other than
        // RESULT_OK, leave the sort as it is.
        when (requestCode) {
            RC_DIALOG_SORT -> {
                if (action == Activity.RESULT_OK) {
                    sortProductBy(extraData)
                }
            }
        }
    }

    fun openProductInfo(id: Int?) {
        // A null id opens nothing.
        if (id == null) return
        val frag = ShopProductDetailFragment.buildBundle(id)
        // Opens the product detail fragment inside a generic host activity, using the bundle built
        // from the product id.
        val intent = OpenActivity2.getIntent(context, ShopProductDetailFragment::class.java, frag)
        startActivity(intent)
    }

    fun onClickProduct(pos: Int) {
        val item = productAdapter.getOriginal(pos) as ShopProduct
        val productId = item.id

        // A product without an id is neither logged nor opened.
        if (productId == null) {
            return
        }

        LogEcommerce().logItemSelected(item, "Search item", null)
        openProductInfo(productId)
    }

    fun showProduct(it: List<RowContainer<*, *>>?) {
        // A null or empty list counts as no results. It shows the not-found layout and hides the
        // grid, the sort bar and the suggestion panel.
        if (!it.isNullOrEmpty()) {
            requireBinding().layoutSuggest.gone()
            requireBinding().layoutNotFound.root.gone()
            CoreViewUtil.setVisibility(
                View.VISIBLE,
                requireBinding().rvProduct,
                requireBinding().layoutSort,
            )
            // The product grid and the sort bar are shown only when at least one product row
            // exists.
            productAdapter.submitList(it)
        } else {
            requireBinding().layoutNotFound.root.visible()

            CoreViewUtil.setVisibility(
                View.GONE,
                requireBinding().rvProduct,
                requireBinding().layoutSort,
                requireBinding().layoutSuggest
            )
        }
    }

    /**
     * Always shows the suggestion panel and hides the results, even when the list passed in is
     * null or empty.
     */
    fun showSearched(it: List<RowContainer<*, *>>?) {
        requireBinding().layoutSuggest.visible()
        CoreViewUtil.setVisibility(
            View.GONE,
            requireBinding().rvProduct,
            requireBinding().layoutSort,
            requireBinding().layoutNotFound.root
        )
        searchAdapter.submitList(it)
    }

    companion object {
        /**
         * Request code that ties the sort dialog's result to this fragment in onDialogResult.
         */
        const val RC_DIALOG_SORT = 101

        const val SCREEN_NAME = "MNSSearch"
    }
}
