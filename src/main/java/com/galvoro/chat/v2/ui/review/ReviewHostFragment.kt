/*
 * A dialog that holds the rating flow: on setup, its child navigation manager shows
 * RateAppFragment inside the hostRateApp container with the consult id read from its arguments.
 * Dismissing the dialog closes the host activity.
 */
package com.galvoro.chat.v2.ui.review

import android.content.DialogInterface
import android.os.Bundle
import com.galvoro.core.mvvm.v2.BaseBindingDialog
import com.galvoro.core.ui.nav.FragmentNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.extensions.getNullableInt
import com.galvoro.core.util.extensions.putIfNonNull
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogReviewAppBinding

class ReviewHostFragment : BaseBindingDialog<DialogReviewAppBinding>(), NavigationManagerHost {
    private var consultId: Int? = null
    /**
     * Built on first use, so setupViews and provideChildNav share one manager.
     */
    val childNav by lazy { FragmentNavManager(R.id.hostRateApp, this) }

    override val setupViews: DialogReviewAppBinding.() -> Unit = {
        childNav.showPage(RateAppFragment.instance(consultId), false, false)
    }

    override fun provideChildNav(): NavigationManager {
        return childNav
    }

    override fun extractData(bundle: Bundle) {
        consultId = bundle.getNullableInt(EXTRA_CONSULT_ID)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal caused by a configuration change keeps the activity, because the dialog is
        // recreated with it; any other dismissal ends the review screen.
        if (!requireActivity().isChangingConfigurations) requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The screen's width less its margins: the dialog's theme gives it no minimum width.
        setNiceLayoutParams()
    }

    companion object {
        const val EXTRA_CONSULT_ID = "extra_consult_id"
        fun newArgs(consultId: Int?): Bundle = Bundle().apply {
            // A null id leaves the key out of the bundle instead of storing a value.
            putIfNonNull(EXTRA_CONSULT_ID, consultId)
        }
    }
}
