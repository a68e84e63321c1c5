/*
 * Hosts a consult chat screen made of two child fragments: the chat content and a right-side
 * drawer menu. Consult state comes from an activity-scoped ConsultWholeVM, which ConsultMessageVM
 * reads through, so it must be attached in onCreate before anything touches the view model. Each
 * consult change refreshes the title and the More button. Cancelling runs from the More popup
 * through a dialog to the view model, and its success event opens the feedback page. Drawer
 * opening and closing is also coordinated through EventBus events.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.event.EventBusChatMenuOpen
import com.galvoro.chat.v2.event.EventBusCloseChatMenu
import com.galvoro.chat.v2.util.ChatUiUtil
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentConsultMessageBinding
import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment
import com.galvoro.evrovik.utils.ViewUtils
import com.galvoro.viewmodel.di.takeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ConsultMessageFragment : BaseMVVMFragment<ConsultMessageVM, FragmentConsultMessageBinding>() {

    override val setupViews: FragmentConsultMessageBinding.() -> Unit = {
        llRootView.safeAreaPadding()
        toolbar.setNavigationOnClickListener { triggerBack() }
        btnMore.setOnClickListener { onClickMore(it) }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // Posted on every opening so EventBus subscribers learn the menu is shown.
                EventBus.getDefault().post(EventBusChatMenuOpen())
            }
        })
        initConsultView()
    }

    override fun doObserver(): ConsultMessageVM.() -> Unit = {
        cancelLV.observeLV { goToFeedback() }
        viewModel.whole.consultLD.observeLV {
            // Each emission, including null, reaches both methods; updateButtons ignores null,
            // while updateTitle still runs.
            updateButtons(it)
            updateTitle(it)
        }
    }

    private fun goToFeedback() {
        // Nothing happens when the consult or its id is null.
        viewModel.consult?.id?.let { consultId ->
            sendToNav { it.showPage(ChatFeedbackFragment.newInstance(consultId)) }
        }
    }

    fun collapseInput() {
        // binding!! throws if the binding is null, so these two must only be called while the view
        // exists.
        binding!!.toolbar.visible()
    }

    fun expandInput() {
        binding!!.toolbar.gone()
    }

    fun initConsultView() {
        // A child in the content container means the fragments already exist, for example restored
        // from saved state, so replacing them again would recreate both.
        if (childFragmentManager.findFragmentById(R.id.content) != null) return
        childFragmentManager.beginTransaction()
            .replace(R.id.content, ConsultChatV2Fragment())
            .replace(R.id.menu_container, ChatRightMenuFragment())
            .commit()
    }

    /**
     * Back is handled in order: close an open drawer first, then offer it to the chat child,
     * otherwise return false so the caller handles it.
     */
    override fun onBackHandled(): Boolean {
        if (binding!!.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding!!.drawerLayout.closeDrawer(GravityCompat.END)
            return true
        }
        (childFragmentManager.findFragmentById(R.id.content) as? ConsultChatV2Fragment)
            ?.onBackHandled()?.also { handled ->
                if (handled) {
                    return true
                }
            }
        // Reached also when the chat child is absent, because the safe call then yields null.
        return false
    }

    fun onClickMore(anchorView: View) {
        ViewUtils.hideKeyboard(activity)
        // Cases: inactive in pool does nothing; active in pool opens the popup only if
        // cancellable; any other consult opens the drawer.
        val consult = viewModel.consult ?: return
        if (consult.inactiveInPool()) {
            return
        }
        if (consult.activeInPool()) {
            if (consult.isAllowCancelled()) {
                openPopupMenu(anchorView)
            }
            return
        }
        openRightMenu()
    }

    @Subscribe
    fun onCloseChatMenuEvent(event: EventBusCloseChatMenu) {
        binding!!.drawerLayout.closeDrawers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model's getters are used, since they read the lateinit whole
        // and throw until it is set.
        viewModel.whole = requireActivity().takeViewModel<ConsultWholeVM>()
        // Registers this fragment so onCloseChatMenuEvent can receive events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    fun openPopupMenu(anchorView: View) {
        val popup = PopupMenu(
            anchorView.context,
            anchorView,
        )
        popup.inflate(R.menu.menu_right_chat)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.btn_cancel_request) {
                ChatUiUtil.buildCancelConsultDialog(
                    requireContext(),
                    { viewModel.cancelConsultRequest() },
                )
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        popup.show()
    }

    fun openRightMenu() {
        binding!!.drawerLayout.openDrawer(Gravity.END)
    }

    fun updateButtons(consult: ConsultV2?) {
        consult ?: return
        // Example: inactive in pool gives GONE; cancellable or non-PENDING gives VISIBLE; PENDING
        // and not cancellable gives GONE.
        val visible = if (consult.inactiveInPool()) {
            View.GONE
        } else if (consult.isAllowCancelled() || consult.consultStatusEnum != ConsultStatusEnum.PENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding!!.btnMore.visibility = visible
    }

    fun updateTitle(consult: ConsultV2?) {
        val doctorNameAndAva = ConsultUtils.getDoctorNameAndAva(
            consult,
            requireContext(),
            R.drawable.ic_logo_5,
        )
        // Only the name is used; for service consults this is the providers label.
        binding!!.txtDoctorName.text = doctorNameAndAva.first
    }
}
