/*
 * Connects a ChatToolVM's one-shot events to a screen: intents posted by the view model are
 * started, and failed messages posted for resend open a result dialog under the request key
 * rkResendDialog. setupViews must register the result listener so that onResendDialog receives the
 * dialog's action code. That handler routes the message carried in the result back to the view
 * model, either to resend it or to delete the local copy.
 */
package com.galvoro.chatv2.ui

import android.os.Bundle
import com.galvoro.chatv2.dialog.ResendMessageDialog
import com.galvoro.chatv2.dialog.ResendMessageDialog.Companion.getExtraBundle
import com.galvoro.chatv2.dialog.ResendMessageDialog.Companion.getMsg
import com.galvoro.chatv2.dialog.ResendMessageDialog.Companion.newArgs
import com.galvoro.chatv2.dialog.ResendMessageDialog.Companion.putMsg
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.v2.MVVMCustomUI
import com.galvoro.core.mvvm.v2.getActionCode

class ChatToolUI(
    val toolVM: ChatToolVM,
    val gui: MVVMCustomUI,
    val dialogDisplayTool: DialogDisplayTool,
    val rkResendDialog: String
) {

    fun observe() {
        gui.observeLV(toolVM.intentLD) {
            gui.startIntent(it!!)
        }
        gui.observeLV(toolVM.triggerResendLD, ::onTriggerResend)
    }

    fun onResendDialog(key: String, bundle: Bundle) {
        // Whatever dialog the display tool currently tracks is dismissed first, whatever action
        // code the result carries.
        dialogDisplayTool.currentDialog
            .dismiss()
        // -1: resend, 1: delete the local copy, -2: dismissed without action
        when (bundle.getActionCode()) {
            -1 -> {
                // The message travels inside an extra bundle of the result; if it cannot be read
                // back, the handler returns without acting.
                val msg = getMsg(getExtraBundle(bundle)) ?: return
                toolVM.resendMsg(msg)
            }

            1 -> {
                val msg = getMsg(getExtraBundle(bundle)) ?: return
                toolVM.deleteLocalMsg(msg)
            }

            -2 -> {

            }
        }
    }

    fun onTriggerResend(msg: MessageClient?) {
        if (msg == null) return
        // putMsg stores the message in a fresh Bundle and newArgs wraps it as dialog arguments, so
        // onResendDialog can read it back through getExtraBundle and getMsg.
        val bundle = newArgs(putMsg(Bundle(), msg))
        dialogDisplayTool.showDialogForResult(rkResendDialog, ResendMessageDialog::class, bundle)
    }

    fun setupViews() {
        gui.registerDialogResultListener(rkResendDialog, ::onResendDialog)
    }

}
