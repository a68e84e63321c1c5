/*
 * Lets the user edit a patient's list of insurance company names and hands the edited patient back
 * to the caller. The patient arrives in the arguments and goes into the view model, which builds
 * one row per name; the fragment shows those rows, opens the add screen for a result, and offers a
 * popup to remove a row. On back, the current list is compared with the JSON snapshot taken when
 * the patient was set, and a fragment result is sent only when they differ.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.gson.Gson
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyBinding
import com.galvoro.evrovik.databinding.FragmentMyProfileEditCompanyItemBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.adapter.profile.CompanyTextVH

class EditInsuranceFragment : BaseMVVMFragment<EditInsuranceVM, AppVMPFP2, FragmentMyProfileEditCompanyBinding>() {


    /**
     * Besides wiring the views, this registers the listener for RK_ADD_INSURANCE, so results from
     * the add screen reach onAddInsurance.
     */
    override val setupViews: FragmentMyProfileEditCompanyBinding.() -> Unit = {
        root.safeAreaPadding()
        tvTitle.text = getString(R.string.my_profile_edit_insurance)

        toolbar.setupTriggerBack()
        rvCompanies.run {
            layoutManager = LinearLayoutManager(this@EditInsuranceFragment.context)
            adapter = this@EditInsuranceFragment.adapter
        }
        tvAdd.run {
            text = getString(R.string.my_profile_add_insurance)
            setOnClickListener { this@EditInsuranceFragment.clickBtnAddCompany() }
        }
        this@EditInsuranceFragment.registerFragmentResultListener(RK_ADD_INSURANCE) { requestKey, bundle -> this@EditInsuranceFragment.onAddInsurance(requestKey, bundle) }
    }


    /**
     * View type 0 must match the type that EditInsuranceVM gives every RowContainer; otherwise
     * rows would have no view holder.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
                .register(0, CompanyTextVH::class) { itemBinding: FragmentMyProfileEditCompanyItemBinding -> CompanyTextVH(itemBinding, this::onClickItem) }
                .build()
    }

    override fun doObserver(): EditInsuranceVM.() -> Unit = {
        observeLV(rowsLD, this@EditInsuranceFragment::onRowsUpdate)
    }

    /**
     * Setting the patient triggers the view model setter, which takes the snapshot and builds the
     * first rows.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.patient = bundle.getParcelable(EXTRA_KEY)
    }

    /**
     * Compares JSON strings, so order matters: ["A","B"] against a snapshot of ["B","A"] counts as
     * a change.
     */
    fun isProfileChange(): Boolean {
        return Gson().toJson(viewModel.insurancesCompanies) != viewModel.insurancesStr
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileAddInsurance")

    }

    /**
     * Ignores any result that is not RESULT_OK or carries no insurance string.
     */
    fun onAddInsurance(requestKey: String, bundle: Bundle) {
        if (bundle.getActionCode() != RESULT_OK)
            return

        val insurance = AddInsuranceFragment.getExtraInsurance(bundle) ?: return
        addInsurance(insurance)
    }

    private fun addInsurance(insurance: String) {
        viewModel.addInsurance(insurance)
    }

    private fun removeInsurance(position: Int) {
        viewModel.removeInsurance(position)
    }

    fun clickBtnAddCompany() {
        showPageForResult(RK_ADD_INSURANCE, AddInsuranceFragment::class)
    }

    override fun onBackHandled(): Boolean {
        // Hand the edited insurance list back to the caller only when it changed
        if (isProfileChange()) {
            // If no patient was set, the copy is null and the result carries a null patient.
            val patient = viewModel.patient?.copy(insuranceCompanies = viewModel.insurancesCompanies)
            val bundle = Bundle().apply {
                putActionCode(RESULT_OK)
                putParcelable(EXTRA_KEY, patient)
            }
            setFragmentResult(bundle)
        }

        // Navigates back whether or not a result was sent, and returning true marks back as
        // handled.
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * The position comes from the row's view holder and is passed unchanged to removeAt in the
     * view model.
     */
    fun onClickItem(pos: Int, view: View) = with(PopupMenu(requireContext(), view).also { it.inflate(R.menu.menu_popup_company) }) {
        menu.run {
            getItem(0).title = this@EditInsuranceFragment.getString(R.string.my_profile_remove_insurance)
        }

        setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_remove_company) {
                removeInsurance(pos)
            }
            // Every menu click is reported as consumed, including ones that are not the remove
            // item.
            true
        }
        show()
    }

    /**
     * The divider is shown only when there is at least one row; binding must still exist when rows
     * are posted.
     */
    fun onRowsUpdate(rows: List<RowContainer<*, *>>?) {
        adapter.submitList(rows)
        binding!!.viewDivider.visibleOrGone(!rows.isNullOrEmpty())
    }

    /**
     * The patient is saved under the same key that extractData and getExtraPatient read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_KEY, viewModel.patient)
    }


    companion object {
        const val RK_ADD_INSURANCE = "rk_add_insurance"
        @JvmField
        val EXTRA_KEY = IamPatient::class.java.name

        fun getExtraPatient(args: Bundle?): IamPatient? = args?.getParcelable(EXTRA_KEY)
        fun newArgs(patient: IamPatient?) = Bundle().apply {
            putParcelable(EXTRA_KEY, patient)
        }
    }
}
