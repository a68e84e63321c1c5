/*
 * Shows a message dialog with optional title and two optional buttons, all configured by a
 * parcelable Builder. Callers pack the Builder into arguments with newArgs, and getDataFrom must
 * restore it before onCreateView runs, since onCreateView and setupViews both read the lateinit
 * builder. Button clicks and cancellation all go through notifyActionNew, which reports an action
 * code with the Builder attached under EXTRA_BUILDER, the same key getBuilder reads. The builder
 * is also written to saved state under that key.
 */
package com.galvoro.core.ui.dialog.v2

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.galvoro.core.databinding.DialogAppV3Binding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog

import kotlinx.parcelize.Parcelize

class AppDialog : BaseMVVMDialog<BaseViewModel, ViewModelProvider.Factory, DialogAppV3Binding>() {
    /**
     * Set only by getDataFrom; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var builder: Builder
    override val setupViews: (DialogAppV3Binding) -> Unit = { binding ->
        binding.tvMessage.movementMethod = ScrollingMovementMethod()
        binding.tvTitle.text = builder.title
        binding.tvTitle.isVisible = builder.title?.isNotEmpty() == true
        binding.tvTitle.textSize = builder.titleSize ?: 20f
        binding.tvMessage.text = builder.message
        displayText(binding.btnNo, builder.negativeText)
        displayText(binding.btnYes, builder.positiveText)
        binding.btnNo.setTextColor(builder.negativeTextColor)
        binding.btnYes.setTextColor(builder.positiveTextColor)
        binding.tvMessage.textSize = builder.msgTextSize ?: 18f
        binding.btnYes.setOnClickListener {
            notifyActionNew(DialogInterface.BUTTON_POSITIVE)
        }
        binding.btnNo.setOnClickListener {
            notifyActionNew(DialogInterface.BUTTON_NEGATIVE)
        }
    }

    /**
     * Null and 0 both mean no label, so for example negativeText = null gives value 0 and btnNo
     * becomes GONE. Any other id is shown and set as a string resource. A null view is ignored.
     */
    fun displayText(view: TextView?, @StringRes text: Int?) {
        if (view == null) {
            return
        }
        val value = text ?: 0
        if (value == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setText(value)
        }
    }
    
    @Suppress("DEPRECATION")
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // API 33 and later use the class-typed overload, and older versions use the deprecated
        // one. The !! throws if the entry is missing.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_BUILDER, Builder::class.java)
        } else {
            bundle.getParcelable<Builder>(EXTRA_BUILDER)
        }!!
    }

    /**
     * Attaches the builder so the receiver gets the full original configuration, including extra.
     */
    fun notifyActionNew(action: Int) {
        notifyAction(action) {
            putParcelable(EXTRA_BUILDER, builder)
        }
    }

    /**
     * A cancel is reported exactly like a press of the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        notifyActionNew(DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setNoTitle()
        // The builder defaults to false, so the dialog cannot be cancelled unless the caller sets
        // cancelable.
        isCancelable = builder.cancelable
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Parcelize
    class Builder(
        @StringRes
        val positiveText: Int? = null,
        @ColorInt
        val positiveTextColor: Int = Color.BLACK,
        @StringRes
        val negativeText: Int? = null,
        @ColorInt
        val negativeTextColor: Int = Color.BLACK,
        val message: String? = null,
        val cancelable: Boolean = false,
        val title: String? = null,
        val msgTextSize: Float? = null,
        val titleSize: Float? = null,
        val extra: Bundle? = null,
    ) : Parcelable

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that getDataFrom reads, so the builder can be found again in the saved
        // bundle.
        outState.putParcelable(EXTRA_BUILDER, builder)
    }

    override fun onStart() {
        super.onStart()
        setBackgroundTransparent()
        setNiceLayoutParams()
    }

    companion object {
        const val EXTRA_BUILDER = "extra_builder"

        /**
         * Unlike getDataFrom, returns null instead of throwing when the entry is absent.
         */
        @Suppress("DEPRECATION")
        fun getBuilder(args: Bundle): Builder? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_BUILDER, Builder::class.java)
            } else {
                args.getParcelable<Builder>(EXTRA_BUILDER)
            }
        }

        fun newArgs(builder: Builder): Bundle {
            return Bundle().also {
                it.putParcelable(EXTRA_BUILDER, builder)
            }
        }

    }
}
