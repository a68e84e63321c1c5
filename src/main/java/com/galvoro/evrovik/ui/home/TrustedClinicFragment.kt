/*
 * Lists trusted clinics in a RecyclerView. Loading starts when the view is created and again on
 * pull-to-refresh, and the swipe spinner follows the load status. Each IamClinic is wrapped as a
 * row of view type 0 and handled by TrustedClinicVH. Its two click listeners open the clinic's
 * deep-linked details or a clinic-visit booking screen.
 */
package com.galvoro.evrovik.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.runLoading
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTrustedClinicBinding
import com.galvoro.evrovik.databinding.ItemTrustedClinicBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.clinic.ClinicActivity
import com.galvoro.evrovik.ui.home.viewholder.TrustedClinicVH

class TrustedClinicFragment : BaseMVVMFragment<TrustedClinicVM,AppVMPFactory,FragmentTrustedClinicBinding>(){
    /**
     * Lazy so the builder runs on first use in setupViews; an eager initializer would read the
     * listener fields below before they are assigned.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, TrustedClinicVH::class) { it: ItemTrustedClinicBinding -> TrustedClinicVH(it, onClickClinicListener, onClickClinicVisitListener) }
            .build()
    }
    private val onClickClinicListener = OnActionItemListener {
        // The position maps back to the IamClinic that doObserver stored in the row, so this cast
        // holds only while rows are built from IamClinic.
        val clinic = adapter.getOriginal(it) as IamClinic
        // The clinic id is passed as a string deep-link parameter named "id".
        val intent = AppDeepLink.Builder(ClinicActivity::class.java)
            .data("id", clinic.id.toString())
            .build()
        startActivity(intent)
    }

    private val onClickClinicVisitListener = OnActionItemListener {
        val clinic = adapter.getOriginal(it) as IamClinic
        // Booking arguments preselect this clinic and are wrapped in the visit fragment's own args
        // for OpenActivity2 to host.
        val bookArgs = BookApptSmallInput.newArgsForClinic(clinic.id)

        val intent = OpenActivity2.getIntent(
            context,
            BookClinicVisitV2Fragment::class.java,
            BookClinicVisitV2Fragment.newArgs(bookArgs)
        )
        startActivity(intent)
    }


    override val setupViews: FragmentTrustedClinicBinding.() -> Unit = {
        root.safeAreaPadding()

        toolBar.setNavigationOnClickListener{ _ ->
            activity?.onBackPressed()
        }

        rvMain.layoutManager = LinearLayoutManager(context)
        val margin = resources.getDimensionPixelSize(R.dimen.size_18)
        rvMain.addItemDecoration(StartEndDecoration(margin, 0, margin))
        rvMain.adapter = adapter

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setOnRefreshListener {
            // Refresh simply reruns the same request; the result arrives through clinicsLD.
            viewModel.getTrustedClinics()
        }
    }

    override fun showLoading(loadingStatus: Status?) {
        // Uses binding!!, so it must only run while the fragment's view exists.
        binding!!.swipeRefreshLayout.runLoading(loadingStatus)
    }

    override fun doObserver(): TrustedClinicVM.() -> Unit = {
        observeLV(clinicsLD){
            // A null list is passed through as null rather than turned into an empty list.
            adapter.submitList(it?.map {
                // View type 0 must match the type registered for TrustedClinicVH in the adapter.
                RowContainer(0, it, it)
            })
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ListTrustedClinics")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial load, repeated each time the view is recreated.
        viewModel.getTrustedClinics()
    }
}
