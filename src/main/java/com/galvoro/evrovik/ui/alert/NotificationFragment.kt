/*
 * Shows the user's notifications as a paged list with pull-to-refresh, backed by NotificationVM.
 * Pulling to refresh reloads from the start, and scrolling to the end loads the next page. Each
 * rows update replaces the list in a multi-type adapter and switches to the empty layout when
 * there are no rows. Tapping a row marks it read, then opens either the reward screen or the row's
 * deep link. The settings icon opens BottomMenuDialog for a result, and its read-all button comes
 * back as action code -1, which triggers readAll.
 */
package com.galvoro.evrovik.ui.alert

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evrovik.deeplink.extensions.asDeepAction
import com.evrovik.entities.notification.EvroVikNoti
import com.galvoro.chat.v2.event.EventCantMakePayment
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.setWhiteNavigationBar
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.runLoading
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogAlertMenuBinding
import com.galvoro.evrovik.databinding.FragmentNotificationBinding
import com.galvoro.evrovik.databinding.ItemNewsFeedBinding
import com.galvoro.evrovik.databinding.ItemNotiAppointmentBinding
import com.galvoro.evrovik.databinding.ItemNotiLabBinding
import com.galvoro.evrovik.databinding.ItemNotiOmronBinding
import com.galvoro.evrovik.databinding.ItemNotiOtherBinding
import com.galvoro.evrovik.databinding.ItemNotiWeightManagementBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.ui.alert.viewholder.AppointmentNotiVH
import com.galvoro.evrovik.ui.alert.viewholder.ArticleNotiVH
import com.galvoro.evrovik.ui.alert.viewholder.LabNotiVH
import com.galvoro.evrovik.ui.alert.viewholder.OmronNotiVH
import com.galvoro.evrovik.ui.alert.viewholder.OtherNotiVH
import com.galvoro.evrovik.ui.alert.viewholder.WeightManagementNotiVH
import com.galvoro.evrovik.ui.home.profile.reward.RewardTools
import org.greenrobot.eventbus.Subscribe

class NotificationFragment : BaseMVVMFragment<NotificationVM, FragmentNotificationBinding>() {

    companion object {
        /**
         * Result key used both when opening the menu and when listening for its result; the two
         * must match for onClickMenuItem to be called.
         */
        const val RK_MENU = "rk_menu"
    }

    /**
     * The scroll listener reads the same LinearLayoutManager instance that is set on rvAlert, so
     * load-more detection depends on both using that one object.
     */
    override val setupViews: (FragmentNotificationBinding.() -> Unit) = {

        rootView.safeAreaPadding()
        setupTriggerBack(toolBar)
        ivSettings.setOnClickListener { showMenu() }
        swipeRefresh.setOnRefreshListener { viewModel.callFromStart() }

        val layoutManager = LinearLayoutManager(requireContext())

        val scrollListener = CustomRecyclerViewScrollListener(
            getLayoutManager = { layoutManager },
            onLoadMore = { viewModel.callNext() },
        )

        rvAlert.adapter = mAdapter
        rvAlert.layoutManager = layoutManager
        rvAlert.addOnScrollListener(scrollListener)

        registerDialogResultListener(RK_MENU) { _, bundle -> onClickMenuItem(bundle) }
    }

    override fun doObserver(): NotificationVM.() -> Unit = {
        observeLV(rowsLV) {
            mAdapter.submitList(it)
            // A null list counts as empty here, so it also shows the empty layout.
            showEmptyList(it.isNullOrEmpty())
        }
    }

    private fun showEmptyList(isShow: Boolean) {
        binding?.apply {
            // The empty layout and the list are shown as opposites, so only one of them is visible
            // at a time.
            layoutEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
            rvAlert.visibleOrGone(!isShow)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("Notification")
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private val mAdapter: MultipleTypeAdapter by lazy {
        // Each register call maps a numeric item type to a view holder and its binding, and every
        // holder shares onClickItem. Because this is lazy, onClickItem is already initialised when
        // the adapter is first built in setupViews.
        MultipleTypeAdapter.Builder()
            .setOnInsertedListener(::onInsertedListener)
            // Item Type -> Appointment
            .register<AppointmentNotiVH, ItemNotiAppointmentBinding>(1) { AppointmentNotiVH(it, onClickItem) }
            // Item Type -> Lab Result
            .register<LabNotiVH, ItemNotiLabBinding>(3) { LabNotiVH(it, onClickItem) }
            // Item Type -> Article
            .register<ArticleNotiVH, ItemNewsFeedBinding>(4) { ArticleNotiVH(it, onClickItem) }
            // Item Type -> OMRON
            .register<OmronNotiVH, ItemNotiOmronBinding>(2) { OmronNotiVH(it, onClickItem) }
            // Item Type -> Other
            .register<OtherNotiVH, ItemNotiOtherBinding>(0) { OtherNotiVH(it, onClickItem) }
            // Item Type -> Weight Management
            .register<WeightManagementNotiVH, ItemNotiWeightManagementBinding>(5) { WeightManagementNotiVH(it, onClickItem) }
            .build()
    }
    /**
     * Rows that are not EvroVikNoti are ignored. readAlert always runs before any navigation. A
     * deep link that contains "rewards" anywhere goes to showReward. Any other link opens only if
     * smartCastToDeepLink recognises it, so a null deeplink just marks the row read.
     */
    val onClickItem = OnActionItemListener {
        (mAdapter.getOriginal(it) as? EvroVikNoti)?.also {
            viewModel.readAlert(it.id)
            // check deeplink
            if (it.deeplink?.contains("rewards") == true) {
                showReward(it)
            } else {
                it.deeplink?.smartCastToDeepLink()?.run {
                    startActivity(buildToIntent().apply { asDeepAction() })
                }
            }
        }
    }

    /**
     * Only inserts at position 0 scroll back to the top, for example new rows after a refresh.
     * Rows added at a later position, such as the next page, leave the scroll position as it is.
     */
    fun onInsertedListener(where: Int, count: Int) {
        binding?.apply {
            if (where == 0) {
                rvAlert.smoothScrollToPosition(0)
            }
        }
    }


    override fun showLoading(loadingStatus: Status?) {
        // The load status drives the swipe-refresh spinner, which also serves as this screen's
        // loading indicator.
        binding?.swipeRefresh?.runLoading(loadingStatus)
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    fun showMenu() = showDialogForResult(RK_MENU, BottomMenuDialog::class)

    fun onClickMenuItem(data: Bundle) {
        // The menu is dismissed first, whatever action code arrives. Of all the codes, only -1
        // does anything.
        currentDialog.dismiss()
        when (data.getActionCode()) {
            //ACTION_READ_ALL
            -1 -> viewModel.readAll()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment with the event bus so that onEvent receives
        // EventCantMakePayment.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    @Subscribe
    fun onEvent(event: EventCantMakePayment) {
        // Always opens the fixed clinic-payments path, whatever the event carries.
        val deeplink = AppDeepLink.Helper.buildIntent("/manacare/clinic-payments")
        startActivity(deeplink)
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////

    fun showReward(alert: EvroVikNoti) {
        // The reward ID is the last path segment of the notification's deep link, so
        // ".../rewards/42" gives "42". The coupon ID is passed even when it is null.
        RewardTools.getIntentRewardActivity(
            context = requireContext(),
            rewardID = AppDeepLink.Helper.parse(alert.deeplink).lastPathSegment,
            isOpenFromNotiCenter = true,
            couponID = alert.data?.couponId
        )
            .also(::startActivity)
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    class BottomMenuDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogAlertMenuBinding>() {
        override val setupViews: (DialogAlertMenuBinding.() -> Unit) = {


            rootView.apply {
                // The bottom-sheet setup takes the binding root so it can reach that view's parent
                // once the dialog is shown.
                setupDialog(this)
            }
            tvReadAll.setOnClickListener { clickReadAll() }
            tvCancel.setOnClickListener { this@BottomMenuDialog.dismiss() }


        }

        private fun setupDialog(v: View) {
            // When the dialog is shown, the root's parent FrameLayout is the bottom-sheet
            // container, and it is forced to expanded so the menu does not open half-collapsed. If
            // the parent is not a FrameLayout, nothing changes.
            dialog?.setOnShowListener {
                val bottomSheet = v.parent as? FrameLayout
                bottomSheet?.also {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        /**
         * -1 is the action code that onClickMenuItem maps to readAll; the two values must stay
         * equal.
         */
        fun clickReadAll() = notifyAction(-1)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The style is set in onCreate, before the dialog is built, so the transparent
            // bottom-sheet theme applies to it.
            setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
        }

        override fun onStart() {
            super.onStart()
            dialog?.setWhiteNavigationBar()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Adds an 80dp top margin to the sheet's parent container and returns early if the
            // view has no parent yet. The cast assumes that the parent sits inside a
            // CoordinatorLayout.
            val v = (view.parent as View?) ?: return
            val params = v.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(0, AndroidUtils.dpToPx(80), 0, 0)
            v.layoutParams = params
        }
    }
}
