/*
 * Dialog for a message that failed to send, offering resend or delete. newArgs wraps the caller's
 * bundle under EXTRA_BUNDLE, getDataFrom unwraps it, and both buttons return it unchanged with
 * their action so the caller knows which message is meant. Close reports -2 with no payload, and
 * no button here calls dismiss.
 */
package com.galvoro.chatv2.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.chat.databinding.DialogResendMessageBinding
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog

class ResendMessageDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogResendMessageBinding>() {

    var extraBundle: Bundle? = null

    override fun logScreenFirebase() {
        logOnlyScreenName("TCChatSendFail")
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        extraBundle = bundle.getParcelable(EXTRA_BUNDLE)
    }

    override val setupViews: DialogResendMessageBinding.() -> Unit = {
        ivClose.setOnClickListener {
            // -2: closed without choosing
            notifyAction(-2)
        }
        btnResend.setOnClickListener {
            // -1: resend the message
            notifyAction(-1) {
                // Returns the caller's own bundle so the message can be identified on resend.
                putParcelable(EXTRA_BUNDLE, extraBundle)
            }
        }
        btnDelete.setOnClickListener {
            // Code 1, distinct from -1 (resend) and -2 (close).
            notifyAction(ACTION_DELETE) {
                putParcelable(EXTRA_BUNDLE, extraBundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_BUNDLE, extraBundle)
    }

    companion object {
        const val EXTRA_BUNDLE = "extra_bundle"
        const val EXTRA_MSG = "extra_msg"
        const val ACTION_DELETE = 1

        fun newArgs(bundle: Bundle): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_BUNDLE, bundle)
            }
        }

        /**
         * Unwraps the caller's bundle from the arguments or from an action payload.
         */
        fun getExtraBundle(bundle: Bundle): Bundle? {
            return bundle.getParcelable(EXTRA_BUNDLE)
        }

        /**
         * Returns null when the bundle is null or holds no message.
         */
        fun getMsg(bundle: Bundle?): MessageClient? {
            return bundle?.getParcelable(EXTRA_MSG)
        }

        /**
         * Changes the given bundle in place and returns it, so it can be passed straight to
         * newArgs.
         */
        fun putMsg(bundle: Bundle, msg: MessageClient): Bundle {
            bundle.putParcelable(EXTRA_MSG, msg)
            return bundle
        }
    }
}
