/*
 * Builds and controls a confirmation dialog. Builder inflates the custom layout and wraps it in a
 * MaterialDialog. Chained calls then fill the title, the message and up to two buttons, and build
 * hands that same dialog to a DialogAction that shows and hides it. Every button press dismisses
 * the dialog before it runs the caller's listener. Builder calls only change views the dialog
 * already holds, so they can come in any order before show.
 */
package com.galvoro.core.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.galvoro.core.R
import com.galvoro.core.databinding.DefaultDialogActionBinding

/**
 * Thin wrapper over an already configured dialog that adds no state of its own.
 */
class DialogAction constructor(val dialog: MaterialDialog) {

    /**
     * The guard makes a call on a hidden dialog do nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        // Hiding first lets repeated show calls restart the same dialog from a closed state.
        dismiss()
        dialog.show()
    }

    class Builder constructor(val context: Context) {
        /**
         * The binding is created once per Builder, and its views are the ones the later setters
         * change.
         */
        val view = DefaultDialogActionBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context).apply {
            customView(view = this@Builder.view.rootView, scrollable = true, noVerticalPadding = true)
            // The dialog is not cancelable by default, so back presses and outside touches do
            // nothing unless cancelable(true) is called.
            setCancelable(false)
            cornerRadius(res = R.dimen.define_dimen_28)
            // By default the negative button only closes the dialog, and the negative overloads
            // replace this listener. The button's visibility is left to the layout until negative,
            // or positive with showNegative, is called.
            this@Builder.view.btnNegative.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }
        }

        fun build(): DialogAction {
            // Each call wraps the same dialog, so two built actions control one window.
            return DialogAction(dialog)
        }

        fun cancelable(value: Boolean): Builder {
            dialog.setCancelable(value)
            return this
        }

        fun message(message: String?): Builder {
            view.txtMessage.text = message
            return this
        }

        fun title(title: String?): Builder {
            // A null or blank title falls back to the error string, so title("  ") shows that
            // text; the title view is made visible either way.
            view.txtTitle.text =
                if (title.isNullOrBlank()) context.getString(R.string.error) else title
            view.txtTitle.visibility = View.VISIBLE
            return this
        }

        @JvmOverloads
        fun negative(
            text: String? = context.getString(R.string.dialog_negative),
            onClickListener: View.OnClickListener? = null
        ): Builder {
            view.btnNegative.apply {
                visibility = View.VISIBLE
                this.text = text
                // Replaces the default listener. The dialog is dismissed first, then the caller's
                // listener runs if it is not null.
                setOnClickListener {
                    dialog.dismiss()
                    onClickListener?.onClick(it)
                }
            }
            return this
        }

        fun negative(
            text: String? = context.getString(R.string.dialog_negative),
            isBold: Boolean,
            onClickListener: View.OnClickListener? = null
        ): Builder {
            view.btnNegative.apply {
                visibility = View.VISIBLE
                this.text = text
                if (isBold) {
                    // Keeps the current typeface family and makes it bold. Passing false in a
                    // later call does not clear an earlier bold.
                    setTypeface(typeface, Typeface.BOLD)
                }
                setOnClickListener {
                    dialog.dismiss()
                    onClickListener?.onClick(it)
                }
            }
            return this
        }

        fun negative(
            onClickListener: View.OnClickListener?
        ): Builder {
            return negative(context.getString(R.string.dialog_negative), onClickListener)
        }

        @JvmOverloads
        fun positive(
            text: String? = context.getString(R.string.dialog_positive),
            showNegative: Boolean = true,
            onClickListener: View.OnClickListener? = null
        ): Builder {
            view.btnPositive.apply {
                visibility = View.VISIBLE
                this.text = text
                setOnClickListener {
                    dialog.dismiss()
                    onClickListener?.onClick(it)
                }
            }
            // This only shows the negative button. Its click still does whatever the last negative
            // call or the default dismiss set up, and false leaves the button as it was rather
            // than hiding it.
            if (showNegative) {
                view.btnNegative.visibility = View.VISIBLE
            }
            return this
        }

        fun positive(
            text: String? = context.getString(R.string.dialog_positive),
            showNegative: Boolean = true,
            isBold: Boolean = false,
            onClickListener: View.OnClickListener? = null
        ): Builder {
            view.btnPositive.apply {
                visibility = View.VISIBLE
                this.text = text
                if (isBold) {
                    setTypeface(typeface, Typeface.BOLD)
                }
                setOnClickListener {
                    dialog.dismiss()
                    onClickListener?.onClick(it)
                }
            }
            if (showNegative) {
                view.btnNegative.visibility = View.VISIBLE
            }
            return this
        }

        fun positive(
            showNegative: Boolean = true,
            onClickListener: View.OnClickListener?
        ): Builder {
            return positive(context.getString(R.string.dialog_positive), showNegative, onClickListener)
        }

        fun retry(
            showNegative: Boolean = true,
            onClickListener: View.OnClickListener?
        ): Builder {
            // Works like positive with the retry label, so it sets the same positive button and
            // replaces any earlier positive setup.
            return positive(context.getString(R.string.dialog_retry), showNegative, onClickListener)
        }
    }
}
