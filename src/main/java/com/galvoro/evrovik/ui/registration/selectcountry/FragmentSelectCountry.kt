/*
 * Shows a searchable list of countries and hands the picked one back to the caller as a fragment
 * result, then navigates back. The caller passes a country code through newArgs, and extractData
 * copies it into SelectCountryVM. The view model's rows LiveData feeds the multi-type adapter
 * through submitList, while each debounced search string goes back to the view model. Tapping a
 * country row calls selectCountry, which stores the item under EXTRA_COUNTRY with RESULT_OK, and
 * callers read it back with getSelectedCountry.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.afterTextChanges
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.appt.ApptCountry
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.databinding.FragmentSelectCountryBinding
import com.galvoro.evrovik.databinding.ItemCountryFlagBinding
import com.galvoro.evrovik.databinding.ItemHeaderCountryBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FragmentSelectCountry :
    BaseMVVMFragment<SelectCountryVM, AppVMPFactory, FragmentSelectCountryBinding>() {

    companion object {
        /**
         * View-type keys for the adapter; each is registered with one view holder below, so the
         * values must stay distinct.
         */
        const val HEADER_COUNTRY_DF = 0
        const val HEADER_OTHER = 3
        const val COUNTRY = 2

        const val EXTRA_COUNTRY = "EXTRA_COUNTRY"
        const val EXTRA_COUNTRY_CODE = "extra_country_code"
        @JvmStatic
        fun getSelectedCountry(bundle: Bundle?): ApptCountry? {
            return bundle?.getParcelable(EXTRA_COUNTRY)
        }

        fun newArgs(mCountryCode: String?) = bundleOf(
            EXTRA_COUNTRY_CODE to mCountryCode
        )

    }

    /**
     * Lazy, so the adapter is built on first use in setupViews; the item callback set here is what
     * submitList uses to compare old and new rows.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(HEADER_COUNTRY_DF, HeaderCountryDefaultVH::class) {
                HeaderCountryDefaultVH(it as ItemHeaderCountryBinding)
            }
            .register(COUNTRY, CountryVH::class) {
                CountryVH(it as ItemCountryFlagBinding, OnActionItemListener { pos ->
                    selectCountry(pos)
                })

            }
            .register(HEADER_OTHER, OtherVH::class) {
                OtherVH(it as ItemHeaderCountryBinding)
            }
            .callback(EasyItemCallback.compareRowIns())
            .build()
    }

    override val setupViews: FragmentSelectCountryBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener {
            // Leaving from the toolbar sends action code -2 with no country, so getSelectedCountry
            // returns null for this result.
            setFragmentResult(Bundle().apply { putActionCode(-2) })
            CoreViewUtil.hideKeyboard(activity)
            activity?.onBackPressed()
        }
        rvCountry.justSetup(LinearLayoutManager(context), adapter)
        // Search only after the user pauses typing
        tvSearch.afterTextChanges().debounce(300).onEach {
            viewModel.searchCountryName(it?.toString())
        }.launchIn(lifecycleScope)
    }

    override fun doObserver(): (SelectCountryVM.() -> Unit) = {
        observeLV(rows) {
            adapter.submitList(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.mCountryCode = bundle.getString(EXTRA_COUNTRY_CODE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that the arguments use for the country code.
        outState.putString(EXTRA_COUNTRY_CODE, viewModel.mCountryCode)
    }

    override fun showLoading(loadingStatus: Status?) {
        // A null status or any status other than LOADING hides the bar.
        binding!!.progressBar.visibleOrGone(loadingStatus == Status.LOADING)
    }

    fun selectCountry(pos: Int) {
        // The cast relies on only CountryVH rows calling this, and pos indexes the list that was
        // last submitted.
        val it = adapter.getOriginal(pos) as ApptCountry
        setFragmentResult(Bundle().apply {
            putActionCode(RESULT_OK)
            putParcelable(EXTRA_COUNTRY, it)
        })
        // A single local reference is used for both hiding the keyboard and going back.
        val activity = activity
        CoreViewUtil.hideKeyboard(activity)
        activity?.onBackPressed()
    }
}
