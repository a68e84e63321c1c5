/*
 * Dialog that shows an issue title and reports confirmation to its listener with action code -1.
 * The title arrives through newArgs, is read in getDataFrom and is written back in
 * onSaveInstanceState under the same key. Close only dismisses and sends no action.
 */
package com.galvoro.chatv2.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.chat.databinding.DialogComfirmRaiseIssueBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog

class ConfirmRaiseIssueDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogComfirmRaiseIssueBinding>() {

    var issueTitle: String = ""

    override fun logScreenFirebase() {
        logOnlyScreenName("RaiseIssueConfirm")
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Falls back to an empty title when the key is absent.
        issueTitle = bundle.getString(EXTRA_ISSUE_TITLE, "")
    }

    override val setupViews: DialogComfirmRaiseIssueBinding.() -> Unit = {
        ivClose.setOnClickListener { dismiss() }
        tvMessage.text = issueTitle
        btnAccept.setOnClickListener {
            // -1: issue confirmed
            notifyAction(-1)
            // Dismisses only after notifying, so the listener gets the result first.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as newArgs, so the saved state has the same shape as the original
        // arguments.
        outState.putString(EXTRA_ISSUE_TITLE, issueTitle)
    }

    companion object {
        const val EXTRA_ISSUE_TITLE = "extra_issue_title"

        fun newArgs(issueTitle: String) = Bundle().apply {
            putString(EXTRA_ISSUE_TITLE, issueTitle)
        }
    }
}
