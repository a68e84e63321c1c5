/*
 * Dialog that cannot be cancelled and asks the user to update the app; its update button opens the
 * app's store listing through AndroidUtils. The force flag comes from arguments built by newArgs
 * and read in getDataFrom, and setupViews shows the skip button only when the update is not
 * forced. Skipping reports action -2 through notifyAction.
 */
package com.galvoro.core.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.databinding.DialogForceUpdateBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog
import com.galvoro.core.util.AndroidUtils

class ForceUpdateDialog: BaseMVVMDialog<BaseViewModel, ViewModelProvider.Factory, DialogForceUpdateBinding>() {

    private var forceUpdate = false

    override val setupViews: ((DialogForceUpdateBinding) -> Unit) = {
        isCancelable = false

        it.btnUpdate.setOnClickListener { onClickUpdate() }

        // skipping the update notifies action -2
        it.btnSkip.setOnClickListener { notifyAction(-2) }

        if (!forceUpdate)
            it.btnSkip.visibility = View.VISIBLE
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing key reads as false, which counts as not forced, so the skip button is shown.
        forceUpdate = bundle.getBoolean(EXTRA_FORCE_UPDATE)
    }

    fun onClickUpdate() {
        AndroidUtils.openGooglePlay(context, context?.packageName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setNoTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        setBackgroundTransparent()
        setNiceLayoutParams()
    }

    companion object {

        const val EXTRA_FORCE_UPDATE = "extra_force_update"

        fun newArgs(forceUpdate: Boolean) = Bundle().apply {
            putBoolean(EXTRA_FORCE_UPDATE, forceUpdate)
        }
    }
}
