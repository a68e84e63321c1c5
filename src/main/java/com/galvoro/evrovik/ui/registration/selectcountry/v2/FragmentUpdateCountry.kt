/*
 * Runs a country picker that edits either the nationality or the residence country of a patient
 * profile, depending on which flag the launch bundle carries. The bundle built by the companion
 * factories is read in extractData into the view model and the title, then setupViews wires the
 * list, a debounced search box and the save button. doObserver feeds view-model rows into the
 * adapter and the save status into the loading widget. When that widget ends loading, onEndLoading
 * reuses the back path, which returns the profile as a fragment result and navigates away.
 */
package com.galvoro.evrovik.ui.registration.selectcountry.v2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.afterTextChanges
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.databinding.FragmentUpdateCountryBinding
import com.galvoro.evrovik.databinding.ItemCountryFlagBinding
import com.galvoro.evrovik.databinding.ItemHeaderCountryBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess
import com.galvoro.evrovik.ui.registration.selectcountry.CountryVH
import com.galvoro.evrovik.ui.registration.selectcountry.HeaderCountryDefaultVH
import com.galvoro.evrovik.ui.registration.selectcountry.OtherVH
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FragmentUpdateCountry : BaseMVVMFragment<UpdateCountryVM, AppVMPFP2, FragmentUpdateCountryBinding>(), WidgetLoadingSuccess.OnLoadingListener {
    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val PATIENT_PROFILE = "patient_profile"
        /**
         * View-type ids for the adapter; each must match the id passed to register below.
         */
        const val COUNTRY = 2
        const val HEADER_COUNTRY_DF = 0
        const val HEADER_OTHER = 3
        const val UPDATE_NATIONALITY_COUNTRY = "update_nationality_country"
        const val UPDATE_RESIDENCE_COUNTRY = "update_residence_country"

        /**
         * Only the nationality flag is put here, so extractData reads the residence flag as its
         * default false.
         */
        fun updateNationalityCountry(patientProfile: IamPatient?, title: String): Bundle {
            return Bundle().apply {
                putBoolean(UPDATE_NATIONALITY_COUNTRY, true)
                putParcelable(PATIENT_PROFILE, patientProfile)
                putString(EXTRA_TITLE, title)
            }
        }

        fun updateResidenceCountry(patientProfile: IamPatient?, title: String): Bundle {
            return Bundle().apply {
                putBoolean(UPDATE_RESIDENCE_COUNTRY, true)
                putParcelable(PATIENT_PROFILE, patientProfile)
                putString(EXTRA_TITLE, title)
            }
        }

    }

    /**
     * Built lazily on the fragment rather than on the view, so the same adapter instance is reused
     * if the view is recreated.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder {
            register<HeaderCountryDefaultVH, ItemHeaderCountryBinding>(
                HEADER_COUNTRY_DF,
                { HeaderCountryDefaultVH(it) },
            )

            register<CountryVH, ItemCountryFlagBinding>(
                COUNTRY,
                { CountryVH(it, OnActionItemListener { selectCountry(it) }) },
            )

            register<OtherVH, ItemHeaderCountryBinding>(
                HEADER_OTHER,
                { OtherVH(it) },
            )


            callback = EasyItemCallback.compareRowIns()
        }.build()
    }

    private var title = ""
    /**
     * Missing keys fall back to false and an empty title, so a bundle from updateResidenceCountry
     * yields isResidenceCountry true and isNationality false.
     */
    override fun extractData(bundle: Bundle) {
        with(bundle) {
            viewModel.patientProfileLD.value = getParcelable(PATIENT_PROFILE)
            viewModel.isResidenceCountry = getBoolean(UPDATE_RESIDENCE_COUNTRY, false)
            viewModel.isNationality = getBoolean(UPDATE_NATIONALITY_COUNTRY, false)
            title = getString(EXTRA_TITLE, "")
        }
    }

    override fun doObserver(): UpdateCountryVM.() -> Unit = {
        observeLV(rows) {
            adapter.submitList(it)
        }
        observeLV(bottomButtonLoadingLD) {
            // Assumes the view binding still exists whenever this LiveData emits.
            binding!!.loading.setStatus(it)
        }
    }

    override val setupViews: FragmentUpdateCountryBinding.() -> Unit = {
        rootView.safeAreaPadding()
        setupTriggerBack(toolBar)

        if (title.isNotBlank()) {
            tvTitle.text = title
        }

        rvCountry.justSetup(LinearLayoutManager(context), adapter)

        tvSearch.afterTextChanges()
            .debounce(300)
            .onEach { viewModel.searchCountryName(it?.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        btnSave.onClick {
            viewModel.updatePatientData()
        }
        loading.addListener(this@FragmentUpdateCountry)
    }


    override fun showLoading(loadingStatus: Status?) {
        // The progress bar shows only for LOADING; null or any other status hides it.
        binding!!.progressBar.visibleOrGone(loadingStatus == Status.LOADING)
    }

    override fun onBackHandled(): Boolean {
        val bundle: Bundle = Bundle().apply {
            // The result uses the key "patient_bundle", not PATIENT_PROFILE, so the receiver must
            // read this key.
            putParcelable("patient_bundle", viewModel.patientProfileLD.value)
        }
        setFragmentResult(bundle)
        CoreViewUtil.hideKeyboard(activity)
        sendToNav { it.goBack() }
        // Returning true marks the back press as consumed after navigating back.
        return true
    }

    override fun onDestroyView() {
        // Drops the widget callbacks so onEndLoading cannot fire after the view is gone.
        binding!!.loading.removeAllCallback()
        super.onDestroyView()
    }

    override fun onEndLoading() {
        // A finished save closes the screen by the same result-and-back path as the back button.
        onBackHandled()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditNationality")
    }


    private fun selectCountry(pos: Int) {
        // The cast holds only for positions of country rows, which are the only rows that call
        // this.
        val data: ApptCountry = adapter.getOriginal(pos) as ApptCountry
        viewModel.updateData(data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that extractData reads the profile from.
        outState.putParcelable(PATIENT_PROFILE, viewModel.patientProfileLD.value)
    }
}
