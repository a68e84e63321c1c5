/*
 * Shows a refreshable list of doctors: one company's doctors when a company is passed in,
 * otherwise the user's trusted doctors. extractData copies the arguments into the view model.
 * fetchData then uses viewModel.company to choose which list to load, and the results arrive
 * through doctorRowsLD and go to the adapter. Each row forwards its position to three handlers
 * that look up the doctor and open booking, consult request or profile screens. Company and source
 * name are saved under the same keys that newArgs writes.
 */
package com.galvoro.evrovik.ui.home

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.ViewUtil
import co.velvezo.safeAreaPadding
import com.evrovik.entities.company.Company
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.runLoading
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTrustedDoctorBinding
import com.galvoro.evrovik.databinding.HomeTrustedDoctorItemBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.doctor.addSourceName
import com.galvoro.evrovik.ui.home.viewholder.NewFeatureProviderVH
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration

@StabilityInferred(parameters = 0)
class TrustedDoctorFragment :
    BaseMVVMFragment<TrustedDoctorVM, AppVMPFactory, FragmentTrustedDoctorBinding>() {
    companion object {
        const val KEY_COMPANY = "key_company"
        const val EXTRA_SOURCE_NAME = "source_name"

        /**
         * Either value may be null; a null company makes fetchData load trusted doctors instead of
         * company doctors.
         */
        fun newArgs(company: Company?, sourceName: String?): Bundle {
            return Bundle().apply {
                putParcelable(KEY_COMPANY, company)
                putString(EXTRA_SOURCE_NAME, sourceName)
            }
        }
    }

    override val setupViews: (FragmentTrustedDoctorBinding.() -> Unit)? = {
        root.safeAreaPadding()

        toolBar.isVisible = true
        toolBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = viewModel.company?.let {
            getString(R.string.text_company_providers, it.name)
        } ?: kotlin.run {
            getString(R.string.text_your_trusted_provides)
        }

        rvMain.justSetup(
            LinearLayoutManager(activity),
            adapter,
            SpacesItemDecoration(ViewUtil.dpToPx(12), 1),
        )

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh repeats the branch chosen from viewModel.company, so refreshing
            // never switches between the company list and the trusted list.
            fetchData()
        }
    }

    /**
     * Lazy, so setupViews, the observer and the click handlers all share one adapter instance.
     * Only view type 0 is registered, so every row binds as NewFeatureProviderVH.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, NewFeatureProviderVH::class) { vh: HomeTrustedDoctorItemBinding ->
                NewFeatureProviderVH(vh, {
                    clickBookAppointment(it)
                }, {
                    clickRequestConsult(it)
                }, {
                    clickCardItem(it)
                })
            }
            .build()
    }

    private fun clickBookAppointment(position: Int) {
        // The position indexes the list last given to submitList, so it must still point at the
        // row that was tapped.
        val data = adapter.getOriginal<IamDoctor>(position)
        val args = BookClinicVisitV2Fragment.newArgs(BookApptSmallInput.newArgsForDoctor(data.id))
        startActivity(OpenActivity2.getIntent(activity, BookClinicVisitV2Fragment::class.java, args))
    }

    private fun clickCardItem(position: Int) {
        val data = adapter.getOriginal<IamDoctor>(position)
        val builder = AppDeepLink.Builder(DoctorProfileNewActivity::class.java)
        // The doctor id is sent as a string under the "data" key of the deep link.
        builder.data("data", data.id.toString())
        val intent = builder.build()
        intent.addSourceName(viewModel.sourceName)
        startActivity(intent)
    }

    private fun clickRequestConsult(position: Int) {
        val data = adapter.getOriginal<IamDoctor>(position)
        // viewModel.company is null on the trusted-doctors list, so the consult data may carry no
        // company.
        val requestConsultDataCopy = RequestConsultData().copy(data.id, viewModel.company)
        startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), requestConsultDataCopy))
    }

    override fun doObserver(): (TrustedDoctorVM.() -> Unit) = {
        observeLV(doctorRowsLD) { data ->
            adapter.submitList(data)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ListTrustedProviders")
    }

    private fun fetchData() {
        if (viewModel.company == null) {
            viewModel.getTrustedDoctors()
        } else {
            viewModel.getCompanyDoctors()
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        // binding!! throws if loading status arrives while no view binding exists.
        binding!!.swipeRefreshLayout.runLoading(loadingStatus)
    }

    override fun extractData(bundle: Bundle) {
        // company must be set before fetchData runs, because it decides which request starts.
        viewModel.company = bundle.getParcelable(KEY_COMPANY)
        viewModel.sourceName = bundle.getString(EXTRA_SOURCE_NAME)
        fetchData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as newArgs, so this bundle has the layout that extractData reads.
        outState.putParcelable(KEY_COMPANY, viewModel.company)
        outState.putString(EXTRA_SOURCE_NAME, viewModel.sourceName)
    }
}
