/*
 * Screen that holds the transaction list, with the filter menu in an end-side drawer. Both
 * fragments are added on first creation. The activity listens on the default EventBus only while
 * resumed. A FilterTransactionEvent that came from the filter menu closes the drawer.
 */
package com.galvoro.evrovik.ui.transaction

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent
import com.galvoro.evrovik.databinding.ActivityMyTransactionBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AppDeepLink("/transactions")
class MyTransactionActivity :
    BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ActivityMyTransactionBinding>() {
    override fun setupViews(): (ActivityMyTransactionBinding) -> Unit = { b ->
        b.llContent.safeAreaPadding()

        b.toolbar.setNavigationOnClickListener { onBackPressed() }
        b.imgFilter.setOnClickListener { onClickFilter() }
        if (supportFragmentManager.findFragmentById(R.id.content_frame) == null) {
            // The empty-container check keeps the fragments from being added twice when the
            // activity is recreated and the fragment manager restores them.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content_frame, TransactionFragment())
                .commit()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.menu_frame, TransactionFilterFragment())
                .commit()
        }
    }

    fun onClickFilter() {
        // Relies on binding being set, which holds once the views are set up.
        binding!!.drawerLayout.openDrawer(Gravity.END)
    }

    @Subscribe
    fun onFilterEvent(
        filterEvent: FilterTransactionEvent,
    ) {
        // Events from other sources leave the drawer as it is.
        if (filterEvent.isFromFilterMenu) binding!!.drawerLayout.closeDrawer(Gravity.END)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here, paired with registering in onResume, means filter events are
        // received only while the screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }
}
