/*
 * Lists options, section headers and doctors for starting a clinic visit. setupViews wires the
 * list with ListDecoration and asks the view model to fetch data. doObserver pushes each rowsLD
 * value into the adapter. A click on the option row opens appointment search with the view model's
 * isTrustedModel flag. A click on a doctor row starts the booking screen for that doctor's id.
 */
package com.galvoro.evrovik.ui.appointment.newclinicvisit

import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.chat.v2.ui.consult.newconsult.HeaderRowVH
import com.galvoro.chat.v2.ui.consult.newconsult.UIConsultOptionVH
import com.galvoro.chat.v2.ui.consult.newconsult.UIDoctorVH
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.databinding.FragmentNewClinicVisitBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.navigation.openApptSearch

class NewClinicVisitFragment : BaseMVVMFragment<NewClinicVisitVM, AppVMPFP2, FragmentNewClinicVisitBinding>() {

    override fun doObserver(): NewClinicVisitVM.() -> Unit = {
        observeLV(rowsLD) { adapter.submitList(it) }
    }

    override fun logScreenFirebase() = logOnlyScreenName("ApptNewOption")

    override val setupViews: FragmentNewClinicVisitBinding.() -> Unit = {
        rootView.safeAreaPadding()
        toolBar.setupTriggerBack()
        rvMain.justSetup(LinearLayoutManager(context), adapter, ListDecoration())
        viewModel.fetchData()
    }

    /**
     * Lazy, so the first use creates it: either the observer or setupViews. The view type numbers
     * registered here must stay the same as the ones ListDecoration spaces by (1 header, 2
     * doctor).
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, UIConsultOptionVH::class) { UIConsultOptionVH(it, ::onClickFindAProvider) }
            register(1, HeaderRowVH::class) { HeaderRowVH(it) }
            register(2, UIDoctorVH::class) { UIDoctorVH(it, ::onClickDoctor) }
        }.build()
    }

    private fun onClickFindAProvider(pos: Int) {
        openApptSearch(viewModel.isTrustedModel)
    }

    private fun onClickDoctor(pos: Int) {
        // The data item behind a doctor row must be a Number. An item of any other type throws
        // ClassCastException here. A value such as 42L becomes the id 42.
        val doctorId = (adapter.getOriginal(pos) as Number).toInt()
        goToBookClinicVisit(doctorId)
    }

    /**
     * Builds the booking arguments for the one doctor, wraps them in an intent that hosts
     * BookClinicVisitV2Fragment, and starts it as a new activity.
     */
    fun goToBookClinicVisit(doctorId: Int) {
        val input = BookApptSmallInput.newArgsForDoctor(doctorId)
        val frag = BookClinicVisitV2Fragment::class
        val intent = buildFragmentIntent(frag, BookClinicVisitV2Fragment.newArgs(input))
        startActivity(intent)
    }

}
