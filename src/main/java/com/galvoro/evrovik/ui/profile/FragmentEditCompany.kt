/*
 * Shows the user's companies as a list, opens an add-company page and removes entries through a
 * popup menu. The fragment keeps no company list of its own. A company returned under
 * RK_ADD_COMPANY goes to FragmentEditCompanyVM, and a removal passes the view model the Company at
 * the tapped position. The rows the view model posts come back through rowsLD into the adapter.
 * The divider is recomputed after each committed list, and leaving sets an empty fragment result
 * before navigating back.
 */
package com.galvoro.evrovik.ui.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.company.Company
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyBinding
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyItemBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.adapter.profile.CompanyTextVH

class FragmentEditCompany: BaseMVVMFragment<FragmentEditCompanyVM, AppVMPFP2, FragmentMyProfileEditCompanyBinding>() {

    /**
     * Registers only view type 0, the same type the view model gives every RowContainer, so each
     * row binds as CompanyTextVH and reports taps to onClickCompany with its position and view.
     */
    val mCompanyAddedAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, CompanyTextVH::class) { binding: FragmentMyProfileEditCompanyItemBinding ->
                CompanyTextVH(binding, ::onClickCompany)
            }
        }.run {
                build()
        }
    }

    override val setupViews: FragmentMyProfileEditCompanyBinding.() -> Unit = {
        root.safeAreaPadding()

        tvTitle.text = getString(R.string.my_profile_edit_company)
        tvAdd.text = getString(R.string.my_profile_add_company)

        setupTriggerBack(toolbar)
        rvCompanies.justSetup(LinearLayoutManager(context), mCompanyAddedAdapter)
        updateViewDivider()
        tvAdd.setOnClickListener {
            clickBtnAddCompany()
        }
        registerFragmentResultListener(RK_ADD_COMPANY) { rk, bundle ->
            onAddCompany(rk, bundle)
        }
    }

    fun onAddCompany(rk: String, bundle: Bundle?) {
        // If the bundle is null or holds no company, nothing is added.
        FragmentAddCompany.getExtraCompany(bundle)?.let {
            addCompany(it)
        }
    }

    private fun addCompany(company: Company) {
        viewModel.addCompany(company)
    }

    private fun clickBtnAddCompany() {
        showPageForResult(RK_ADD_COMPANY, FragmentAddCompany::class)
    }

    override fun onBackHandled(): Boolean {
        setFragmentResult(Bundle())
        sendToNav { it.goBack() }
        return true
    }

    override fun doObserver(): FragmentEditCompanyVM.() -> Unit {
        return {
            observeLV(rowsLD) {
                // The count is read once the differ has committed the list; a diff runs off the
                // main thread, so itemCount right after submitList can still be the old one.
                mCompanyAddedAdapter.submitList(it) { if (binding != null) updateViewDivider() }
            }
        }
    }

    fun onClickCompany(
        pos: Int,
       view: View
    ) {
        showMenuPopUp(pos, view)
    }

    fun removeCompany(position: Int) {
        // The position is the one captured when the popup opened, and the Company stored behind
        // that row is what the view model removes by id.
        val company = mCompanyAddedAdapter.getOriginal<Company>(position)
        viewModel.removeCompany(company)
    }

    fun showMenuPopUp(position: Int, viewClick: View) {
        val popup = PopupMenu(requireContext(), viewClick)
        popup.menuInflater.inflate(R.menu.menu_popup_company, popup.menu)
        // The menu resource must contain at least one item, because the first one is retitled
        // here.
        popup.menu.getItem(0).title = getString(R.string.my_profile_remove_company)

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_remove_company -> {
                    removeCompany(position)
                }
            }
            // Returns true for any menu item, so every click counts as handled, not only the
            // remove action.
            true
        }

        popup.show() //showing popup menu

        logOnlyScreenName("ProfileCompanyEdit")
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileCompany")
    }

    fun updateViewDivider() {
        // Needs a live binding; the observer checks binding before calling this. For example, an
        // empty list hides the divider, and one company shows it.
        binding!!.viewDivider.visibility = if(mCompanyAddedAdapter.itemCount == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    companion object {
        const val RK_ADD_COMPANY = "rk_add_company"
    }

}
