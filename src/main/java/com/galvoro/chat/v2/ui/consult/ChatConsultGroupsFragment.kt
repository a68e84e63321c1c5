/*
 * Shows the user's consult conversations as a paged list inside the main tab host, with
 * pull-to-refresh, load-more on scroll and a button that opens the new-consult screen. The view
 * model drives the list: an emission of firstLoadLD makes the fragment call getFirstPage, and
 * rowsLD delivers the rows shown by a MultipleTypeAdapter, which picks a view holder by row type
 * (0 ordinary conversation, 9 pending, 7 timed out). Row listeners look up the Conversation at the
 * tapped position and act on its latestConsult: open the chat, open request details, prefill a new
 * request or dismiss. EventBus events and switching to the CONSULT tab ask the view model for a
 * one-time load, and a logout event clears its data.
 */
package com.galvoro.chat.v2.ui.consult

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeTopPadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.lib.tabhost.TabContent
import com.lib.tabhost.TabHost
import com.lib.tabhost.TabHostUtil
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.chat.v2.event.EventInviteDoctor
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.chat.v2.ui.consult.newconsult.NewConsultFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.extensions.doStop
import com.galvoro.core.util.extensions.goPlay
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.databinding.FragmentChatConsultsGroupsBinding
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.injection.module.viewmodel.ConsultVMPF
import com.galvoro.evrovik.ui.home.homenew.MainTab
import com.galvoro.evrovik.ui.teleconsult.request_details.ConsultRequestDetailsFragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import org.greenrobot.eventbus.Subscribe

class ChatConsultGroupsFragment :
    BaseMVVMFragment<ChatConsultGroupsVM, ConsultVMPF,
            FragmentChatConsultsGroupsBinding>(), TabContent<MainTab> {


    /**
     * Built lazily on first access in setupViews, after the constructor has run, so the listener
     * properties declared below are already set when the view holder factories capture them.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder(

        )
            .register(
                type = 0,
                holderClass = ConsultGroupVH::class
            ) {
                ConsultGroupVH(it, onClickItemListener)
            }
            .register(
                type = 9,
                holderClass = PendingConsultVH::class
            ) {
                PendingConsultVH(it, onClickUnhandledItemListener)
            }
            .register(
                type = 7,
                holderClass = TimeoutConsultVH::class
            ) {
                TimeoutConsultVH(
                    binding = it,
                    onClickListener = onClickUnhandledItemListener,
                    onRequestAgainListener = onRequestAgainListener,
                    onDismissListener = onDismissListener
                )
            }
            .setCallback(
                EasyItemCallback<RowContainer<*, *>>(
                    areItemsTheSame = { old, new ->
                        val oldPojo = old.original as? Conversation
                        val newPojo = new.original as? Conversation

                        // Conversations are the same row when their latest consult is the same
                        if (oldPojo != null && newPojo != null) {
                            // If both rows lack a latestConsult, both ids are null and the rows
                            // count as the same item. Rows that are not both Conversations fall
                            // back to equality of their originals.
                            oldPojo.latestConsult?.id == newPojo.latestConsult?.id
                        } else old.original == new.original
                    },
                    changePayload = { _, new -> new }
                )
            )
            .setOnInserted { positionStart, itemCount ->
                onInsertedConsult(positionStart, itemCount)
            }
            .build()
    }

    /****************
     * Handle Event *
     ****************/
    private val onRequestAgainListener = OnActionItemListener { position ->
        val consultPOJOv2 =
            adapter.getOriginal<Conversation>(position).latestConsult ?: return@OnActionItemListener

        // Opens the request wizard prefilled from the old consult so the user can resubmit it.
        // Patient, service and flow are carried over by id or enum. toMutableList hands the wizard
        // a new list of files rather than the consult's own list.
        startActivity(
            RequestConsultWizardActivity.makeIntent(
                context = requireContext(),
                requestConsultData = RequestConsultData().copy(
                    reason = consultPOJOv2.reason,
                    patientFor = ApptPatient().copy(profileId = consultPOJOv2.forPatient?.id),
                    photos = consultPOJOv2.files?.toMutableList(),
                    medicalConditions = consultPOJOv2.medicalConditions,
                    drugAllergies = consultPOJOv2.drugAllergies,
                    serviceId = consultPOJOv2.service?.id,
                    flow = consultPOJOv2.service?.flowEnum
                )
            )
        )
    }
    /**
     * Used by timed-out rows. A row whose conversation has no latest consult is ignored.
     */
    private val onDismissListener = OnActionItemListener { position ->
        val consultPOJOv2 =
            adapter.getOriginal<Conversation>(position).latestConsult
                ?: return@OnActionItemListener
        // Dismissal is passed to the view model by consult id. The fragment does not touch the
        // adapter here, so any change to the list has to arrive through rowsLD.
        viewModel.dismissRequest(consultPOJOv2.id)
    }

    /**
     * Used by ordinary conversation rows (type 0).
     */
    private val onClickItemListener = OnActionItemListener { position ->
        val consultPOJOv2 =
            adapter.getOriginal<Conversation>(position).latestConsult
                ?: return@OnActionItemListener
        openConsultMessageActivity(consultPOJOv2)
    }
    /**
     * Used by pending and timed-out rows (types 9 and 7). Instead of the chat, these open the
     * request details screen for the latest consult.
     */
    private val onClickUnhandledItemListener = OnActionItemListener { position ->
        val consultPOJOv2 =
            adapter.getOriginal<Conversation>(position).latestConsult
                ?: return@OnActionItemListener
        startActivity(buildFragmentIntent(fragmentClazz = ConsultRequestDetailsFragment::class,
                                          args = ConsultRequestDetailsFragment.newArgs(
                                              consultPOJOv2.id)))
    }

    /************
     * Override *
     ************/
    override val setupViews: (FragmentChatConsultsGroupsBinding.() -> Unit) = {
        shimmerLayout.root.goPlay()
        val manager = LinearLayoutManager(context)
        rvMain.justSetup(
            layoutManager = manager,
            adapter = adapter
        )
        swipeRefresh.setOnRefreshListener { onRefresh() }
        btnNewConsult.setOnClickListener { onClickNewConsult() }
        rvMain.addOnScrollListener(CustomRecyclerViewScrollListener(
            getLayoutManager = { manager },
            onLoadMore = { viewModel.loadMore() })
        )
    }
    /**
     * The lambda runs with the view model as receiver, so firstLoadLD and rowsLD are its LiveData.
     */
    override fun doObserver(): (ChatConsultGroupsVM.() -> Unit) = {
        observeLV(firstLoadLD) {
            viewModel.getFirstPage()
        }
        observeLV(rowsLD) { showConsultList(it) }
    }

    override fun showLoading(loadingStatus: Status?) {
        // The refresh spinner shows only while the status is LOADING. Any other status, including
        // null, hides it. binding!! throws if this is called after the view is gone.
        binding!!.swipeRefresh.isRefreshing = loadingStatus == Status.LOADING
    }

    override val tabHostParent: TabHost<MainTab>
        get() = TabHostUtil.findTabHost(fragment = this)


    /**********************
     * EventBus Listeners *
     **********************/
    @Subscribe
    fun eventInviteDoctor(event: EventInviteDoctor) {
        // Inviting a doctor asks for a one-time first load, the same call made when the CONSULT
        // tab is selected.
        viewModel.onlyFirstLoad()
    }
    @Subscribe
    fun onUserLogoutEvent(event: ActionEvent<UserProfile>) {
        // A null action, or any action other than USER_LOGOUT_DONE, is ignored.
        if (event.action != null) {
            when (event.action) {
                ActionEvent.Action.USER_LOGOUT_DONE -> {
                    viewModel.clearData()
                }
                else -> {}
            }
        }
    }

    /**********
     * Logic *
     *********/
    private fun showConsultList(list: List<RowContainer<*, *>>?) {
        // A null list leaves the shimmer running and the empty layout unchanged, but it is still
        // passed to the adapter.
        if (list != null) {
            binding!!.shimmerLayout.root.doStop()
            // The empty layout is shown only for a non-null list with zero rows.
            showEmptyList(show = list.isEmpty())
        }
        adapter.submitList(list)
    }

    fun showEmptyList(show: Boolean) {
        binding!!.layoutEmpty.isVisible = show
    }

    /**
     * Called by the adapter after rows are inserted. Only an insert at the top scrolls the list: a
     * new consult at position 0 scrolls into view, while load-more rows added at, say, position 20
     * leave the scroll position alone.
     */
    private fun onInsertedConsult(positionStart: Int, itemCount: Int) {
        binding!!.run {
            if (positionStart == 0) rvMain.smoothScrollToPosition(positionStart)
        }
    }

    /*********
     * Event *
     *********/
    private fun onClickNewConsult() {
        startActivity(buildFragmentIntent(NewConsultFragment::class))
        // The click event is logged only when analytics has been initialized. Navigation happens
        // either way.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("click_button",
                                       bundleOf(
                                           "item_name" to "New Consult"))
        }
    }

    private fun onRefresh() {
        // Pull-to-refresh reloads from the first page rather than the current page.
        viewModel.getFirstPage()
    }

    /**
     * The chat screen gets the consult id and whether the consult is still PENDING. Any other
     * status opens it as a normal chat.
     */
    private fun openConsultMessageActivity(consultPOJOv2: ConsultV2) {
        startActivity(
            ConsultMessageActivity.getNewIntent(context = requireContext(),
                consultId = consultPOJOv2.id,
                isPendingRequest = consultPOJOv2.consultStatusEnum == ConsultStatusEnum.PENDING
            )
        )
    }

    /************
     * Override *
     ************/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.safeTopPadding()
    }
    override fun onSwitchTab(lastTab: MainTab?, nextTab: MainTab) {
        // Returning to the consult tab asks the view model for its one-time load. Switching to
        // other tabs does nothing.
        if (nextTab == MainTab.CONSULT) {
            viewModel.onlyFirstLoad()
        }
    }

    override fun logScreenFirebase() {
        // The screen view is logged only when analytics is initialized, with the fixed screen name
        // "TCList" and this class's simple name.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                                       bundleOf(
                                           FirebaseAnalytics.Param.SCREEN_NAME to "TCList",
                                           FirebaseAnalytics.Param.SCREEN_CLASS to ChatConsultGroupsFragment::class.simpleName
                                       ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration starts at ON_CREATE, so the @Subscribe handlers above can receive events
        // before the view is created.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }
}
