/*
 * Lists the doctors for one specialist id, with booking, consult and profile actions on each row.
 * extractData puts the id from the arguments into the view model, and setupViews wires the list,
 * paging and pull-to-refresh before calling onSetupView. The observers then push doctor rows into
 * the adapter and set the title from the loaded specialist, logging the screen view at that point.
 * Each row action looks up the doctor by adapter position. The weight-management flag changes the
 * booking and consult inputs, and onSaveInstanceState writes the id back under the same key.
 */
package com.galvoro.evrovik.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.getNullableInt
import co.velvezo.extensions.putIfNonNull
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentSpecialityProviderBinding
import com.galvoro.evrovik.databinding.HomeTrustedDoctorItemBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.doctor.addSourceName
import com.galvoro.evrovik.ui.home.viewholder.NewFeatureProviderVH
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity

class SpecialistProviderFragment : BaseMVVMFragment<SpecialistProviderVM, AppVMPFactory,
    FragmentSpecialityProviderBinding>() {

    /**
     * Assigned in setupViews; the scroll listener receives a supplier lambda, so it reads the
     * field only after that assignment.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Lazy, so the adapter is first built when setupViews hands it to the list; view type 0 uses
     * NewFeatureProviderVH, whose callbacks receive the row position.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, NewFeatureProviderVH::class) { binding: HomeTrustedDoctorItemBinding ->
                NewFeatureProviderVH(
                    binding,
                    onClickClinicVisit = ::clickBookAppointment,
                    onClickConsult = ::clickRequestConsult,
                    onClickCard = ::clickCardItem
                )
            }
        }.build()
    }


    override val setupViews: FragmentSpecialityProviderBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)
        layoutManager = LinearLayoutManager(context)
        rvDoctors.justSetup(
            layoutManager, adapter,
            StartEndDecoration.newInstance(R.dimen.define_dimen_24, R.dimen.size_12, requireContext())
        )
        rvDoctors.addOnScrollListener(CustomRecyclerViewScrollListener({layoutManager}, {viewModel.loadMore()}))
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the doctors, and the spinner it shows is cleared by
            // showLoading once the status leaves LOADING.
            viewModel.getDoctors()
        }

        viewModel.onSetupView()
    }



    fun clickBookAppointment(pos: Int) {
        // Position is the row index from the view holder callback, cast to IamDoctor by
        // getOriginal.
        val doctor = adapter.getOriginal<IamDoctor>(pos)
        // For weight management, hasWeightProgram is set to true on a copy of the args; otherwise
        // the default args for the doctor are kept.
        val args = BookApptSmallInput.newArgsForDoctor(doctor.id).let { args ->
            if (viewModel.isWeightMgmt())
                args.copy(hasWeightProgram = true)
            else args
        }
        startActivity(
            OpenActivity2.getIntent(
                activity,
                BookClinicVisitV2Fragment::class.java,
                BookClinicVisitV2Fragment.newArgs(args)
            )
        )
        // Events are only logged when Firebase Analytics has been initialized, which keeps the
        // click from depending on analytics.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("click_button") {
                param(FirebaseAnalytics.Param.ITEM_NAME, "Clinic Visit")
            }
        }
    }


    fun clickCardItem(pos: Int) {
        val doctor = adapter.getOriginal<IamDoctor>(pos)
        val builder = AppDeepLink.Builder(DoctorProfileNewActivity::class.java)
        // A null doctor id is passed on as a null value for the data key.
        builder.data("data", doctor.id?.toString())
        val intent = builder.build()
        // The source name is the loaded specialist's name, or null if the specialist has not
        // arrived yet.
        intent.addSourceName(viewModel.specialistLD.value?.name)
        startActivity(intent)
    }

    fun clickRequestConsult(pos: Int) {
        val doctor = adapter.getOriginal<IamDoctor>(pos)
        // Weight management sends the WEIGHT_PROGRAM pool id; any other case sends a null pool id.
        val poolId = if (viewModel.isWeightMgmt()) PoolIdEnum.WEIGHT_PROGRAM.value else null
        val input = RequestConsultData().copy(
            doctorId = doctor.id,
            poolId = poolId
        )

        startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), input))
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("click_button") {
                param(FirebaseAnalytics.Param.ITEM_NAME, "Teleconsult")
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        // An absent key gives null, matching buildArgs, which omits a null id.
        viewModel.specialistId = bundle.getNullableInt(KEY_SPECIALIST)
    }

    // The screen view is logged once the specialist is loaded, see doObserver.
    override fun logScreenFirebase() {}

    override fun showLoading(loadingStatus: Status?) {
        // Only LOADING shows the spinner; any other status, including null, hides it.
        binding!!.swipeRefreshLayout.isRefreshing = loadingStatus == Status.LOADING
    }


    override fun doObserver(): SpecialistProviderVM.() -> Unit = {
        observeLV(doctorRowsLD) {
            adapter.submitList(it)
        }

        observeLV(specialistLD) {
            binding!!.tvTitle.text = it?.name
            val screenClass = this::class.simpleName
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                    param(FirebaseAnalytics.Param.SCREEN_NAME, "ViewProviderGroup")
                    param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.orEmpty())
                    // paramNullable is used because the specialist or its name may be null.
                    paramNullable(FirebaseAnalytics.Param.ITEM_NAME, it?.name)
                }
            }
        }
    }



    companion object {
        const val KEY_SPECIALIST = "KEY_SPECIALIST"

        @JvmStatic
        fun buildArgs(specialistId: Int?) = Bundle().also {
            it.putIfNonNull(KEY_SPECIALIST, specialistId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written with the same key and helper as buildArgs, so a null id leaves the key out.
        outState.putIfNonNull(KEY_SPECIALIST, viewModel.specialistId)
    }

}
