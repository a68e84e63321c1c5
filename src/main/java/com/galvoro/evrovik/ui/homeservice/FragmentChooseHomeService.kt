/*
 * Lists home services and lets the user open a service's details or start a consultation request
 * for it. ChooseServiceVM publishes rows through listHomeServiceLD, and doObserver hands them to
 * the adapter. Each row's holder reports clicks by position, and the handlers read the HomeService
 * back from the adapter at that position. Viewing details opens DialogDetailHomeService, while
 * selecting passes the service's poolId on to RequestConsultWizardActivity.
 */
package com.galvoro.evrovik.ui.homeservice

import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentChooseHomeServiceBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity

class FragmentChooseHomeService :
    BaseMVVMFragment<ChooseServiceVM, AppVMPFactory, FragmentChooseHomeServiceBinding>() {


    /**
     * The first listener opens the detail dialog and the second selects the service. Swapping them
     * would swap what the two row actions do.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().register(0, HomeServiceVH::class) {
            HomeServiceVH(it,
                OnActionItemListener { i -> onClickViewDetail(i) },
                OnActionItemListener { i -> onClickSelect(i) })
        }.build()
    }

    override val setupViews: FragmentChooseHomeServiceBinding.() -> Unit = {

        root.safeAreaPadding()

        toolbar.setNavigationOnClickListener { sendToNav { it.goBack() } }

        val spacing = R.dimen.define_dimen_16
        val thinSpacing = R.dimen.size_12
        rvContent.justSetup(
            LinearLayoutManager(context), adapter = adapter,
            itemDecoration = StartEndDecoration.newInstance(
                spacing, thinSpacing, spacing, requireContext()
            )
        )
    }

    override fun doObserver(): ChooseServiceVM.() -> Unit = {
        observeLV(listHomeServiceLD) {
            showService(it)
        }
    }

    private fun showService(listService: List<RowContainer<*, *>>?) {
        // A null or empty emission is ignored, so the list shown before stays on screen instead of
        // being cleared.
        if (listService.isNullOrEmpty()) return
        adapter.submitList(listService)
    }

    private fun onClickViewDetail(position: Int) {
        // Reading the row as HomeService relies on every submitted row holding a HomeService as
        // its original.
        val item = adapter.getOriginal<HomeService>(position)
        showDialog(DialogDetailHomeService::class, DialogDetailHomeService.newArgs(item))
    }

    private fun onClickSelect(position: Int) {
        val item = adapter.getOriginal<HomeService>(position)
        val poolId = item.poolId
        // Selecting a service that has no poolId does nothing, and no message is shown.
        poolId ?: return
        // Starts from a default RequestConsultData and sets only poolId.
        val data = RequestConsultData().copy(poolId = poolId)
        startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), data))
    }

    override fun logScreenFirebase() {
        // Logs just the screen name, without the item parameters that the detail dialog adds.
        logOnlyScreenName("HomeService")
    }

}
