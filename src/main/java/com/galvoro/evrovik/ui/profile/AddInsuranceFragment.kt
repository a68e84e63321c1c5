/*
 * Lets the user pick an insurance company from search results or type a name, then hands that name
 * back to the previous screen. Each text change sends the trimmed query to the view model, whose
 * rowsLD list is shown in the adapter. Tapping a row and pressing the add button both end in
 * doAddInsurance, which sets a RESULT_OK fragment result under EXTRA_KEY and navigates back;
 * getExtraInsurance reads that result.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Activity
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import co.velvezo.safeAreaPadding

import com.evrovik.entities.iam.InsuranceCompany
import co.velvezo.KeyboardUtils
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMyProfileAddInsuranceBinding
import com.galvoro.evrovik.databinding.FragmentMyProfileAddInsuranceItemBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.adapter.profile.AddingInsuranceVH

import org.apache.commons.lang3.StringUtils

@StabilityInferred(parameters = 0)
class AddInsuranceFragment : BaseMVVMFragment<AddInsuranceVM, AppVMPFP2, FragmentMyProfileAddInsuranceBinding>() {

    /**
     * A single view type, 0, whose holder reports taps by adapter position to onClickItem.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, AddingInsuranceVH::class) { binding ->
                AddingInsuranceVH(binding as FragmentMyProfileAddInsuranceItemBinding, ::onClickItem)
            }.build()
    }

    override val setupViews: FragmentMyProfileAddInsuranceBinding.() -> Unit = {
        root.safeAreaPadding()
        tvTitle.text = getString(R.string.my_profile_add_insurance)
        etSearch.addTextChangedListener(EasyTextWatcher({
            viewModel.search(it.toString().trim())
        }))
        toolbar.setNavigationOnClickListener {
            // Hides the keyboard first, then goes back without setting any fragment result.
            KeyboardUtils.hide(activity)
            triggerBack()
        }
        btnAdd.setOnClickListener { clickBtnAddInsurance() }
        rvSearch.justSetup(LinearLayoutManager(context), adapter)
    }

    override fun doObserver(): AddInsuranceVM.() -> Unit = {
        rowsLD.observeLV {
            adapter.submitList(it)
        }
    }

    private fun onClickItem(pos: Int) {
        // The item at the position must be an InsuranceCompany or the cast throws; a company with
        // a null name is ignored.
        val insurance = adapter.getOriginal(pos) as InsuranceCompany
        insurance.name?.let { doAddInsurance(it) }
    }

    private fun clickBtnAddInsurance() {
        val insurance = binding!!.etSearch.text.toString().trim()
        // Because the text is trimmed first, input of only spaces counts as empty and adds
        // nothing.
        if (StringUtils.isEmpty(insurance)) return
        doAddInsurance(insurance)
    }

    private fun doAddInsurance(insurance: String) {
        val bundle = Bundle()
        bundle.putActionCode(Activity.RESULT_OK)
        bundle.putString(EXTRA_KEY, insurance)
        // Sets the result before navigating back, so the screen is never left without it.
        setFragmentResult(bundle)
        sendToNav { it.goBack() }
    }

    companion object {
        const val EXTRA_KEY = "extra_key"

        fun getExtraInsurance(bundle: Bundle?): String? {
            // Returns null for a null bundle or one without the key.
            return bundle?.getString(EXTRA_KEY)
        }
    }
}
