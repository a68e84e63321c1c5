/*
 * Shows a login-required dialog that carries an optional bundle through its lifetime. The bundle
 * is read from the incoming arguments in getDataFrom, written again when state is saved, and
 * returned to the caller with RESULT_OK when Login is pressed. Cancel only dismisses, so the
 * caller gets no result.
 */
package com.galvoro.evrovik.ui.widget

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.evrovik.databinding.DialogLoginRequiredBinding

class LoginDialog : BaseMVVMDialog<BaseViewModel, ViewModelProvider.Factory, DialogLoginRequiredBinding>() {
    private var specialBundle: Bundle? = null

    override val setupViews: DialogLoginRequiredBinding.() -> Unit = {
        btnLogin.setOnClickListener { onClickLogin() }
        btnCancel.setOnClickListener { dismiss() }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        specialBundle = bundle.getSpecialBundle()
    }

    fun onClickLogin() {
        dismiss()
        // Dismisses first, then reports RESULT_OK, passing back the bundle received earlier, which
        // may be null.
        notifyAction(Activity.RESULT_OK) { putSpecialBundle(specialBundle) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before the base class builds the view.
        setNoTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSpecialBundle(specialBundle)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists when its background and size are
        // set.
        setBackgroundTransparent()
        setNiceLayoutParams()
    }
}
