/*
 * Shows a searchable list of companies and hands the one the user adds back to the previous
 * screen. Each edit of the search field sends the trimmed text to the view model, which fills
 * companyRowsLD, and the observer passes those rows to the adapter. A tap on a row's add action
 * finds the company behind that row and asks the view model to add it. When addCompanyDoneLD
 * fires, the company goes into a result bundle with RESULT_OK and the screen goes back.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.company.Company
import co.velvezo.KeyboardUtils
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMyProfileAddCompanyBinding
import com.galvoro.evrovik.databinding.FragmentMyProfileAddCompanyItemBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.adapter.profile.AddingCompanyVH

class FragmentAddCompany :
    BaseMVVMFragment<FragmentAddCompanyVM, AppVMPFP2, FragmentMyProfileAddCompanyBinding>() {

    companion object {
        const val EXTRA_COMPANY = "extra_company"

        /**
         * Reads back the company that addCompanyDone stores under EXTRA_COMPANY, and gives null
         * when the bundle is null.
         */
        fun getExtraCompany(bundle: Bundle?): Company? = bundle?.getParcelable(EXTRA_COMPANY)
    }

    private val companyAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            // Type 0 is the only type the view model gives its rows, so every row uses this
            // holder.
            register(0, AddingCompanyVH::class) { binding: FragmentMyProfileAddCompanyItemBinding ->
                AddingCompanyVH(binding, OnActionItemListener(::onClickAddCompany))
            }
        }.build()
    }

    override val setupViews: FragmentMyProfileAddCompanyBinding.() -> Unit = {
        root.safeAreaPadding()
        tvTitle.text = getString(R.string.my_profile_add_company)

        etSearch.addTextChangedListener(EasyTextWatcher({
            viewModel.searchCompany(it.toString().trim())
        }))
        toolbar.setNavigationOnClickListener {
            // Hides the keyboard first so it is not left open after going back.
            KeyboardUtils.hide(activity)
            triggerBack()
        }
        rvCompanies.justSetup(
            LinearLayoutManager(context),
            companyAdapter
        )
    }

    private fun addCompanyDone(company: Company) {
        val bundle = Bundle().apply {
            putActionCode(Activity.RESULT_OK)
            putParcelable(EXTRA_COMPANY, company)
        }
        // The result is set before triggerBack so it is already there when this screen leaves.
        setFragmentResult(bundle)
        triggerBack()
    }

    override fun doObserver(): (FragmentAddCompanyVM.() -> Unit) = {
        observeLV(companyRowsLD) { companyAdapter.submitList(it) }
        observeLV(addCompanyDoneLD) { addCompanyDone(it!!) }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileAddCompany")
    }

    private fun onClickAddCompany(itemId: Int) {
        // buildRows stores each Company as the row's original item, so this cast holds for every
        // row.
        val company: Company = companyAdapter.getOriginal(itemId) as Company
        viewModel.addCompany(company)
    }
}
