/*
 * Shows a dialog with a title, a scrolling message and up to two buttons, all driven by a
 * BuilderV2 stored in the fragment's arguments under EXTRA_BUILDER. getDataFrom reads the builder
 * into mBuilder, and onCreateView and onViewCreated then read it, so it must be set before the
 * view is created. onSaveInstanceState writes the builder back under the same key so a recreated
 * fragment can read it again. Button taps go to notifyToHost with RESULT_OK (-1) for yes and
 * BUTTON_NEGATIVE (-2) for no.
 */
package com.galvoro.core.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.StringRes
import com.galvoro.core.databinding.DialogAppV2Binding
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom

class AppV2DialogFragment: BaseDialogFragment() {
    companion object {
        const val EXTRA_BUILDER = "extra_builder"

        fun newInstance(builder: BuilderV2): AppV2DialogFragment {
            val fragment = AppV2DialogFragment()
            val bundle = Bundle()
            bundle.putCustom(EXTRA_BUILDER, builder)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the same bundle that newInstance attaches, for callers that create the fragment
         * themselves.
         */
        fun createBundle(builder: BuilderV2): Bundle {
            val bundle = Bundle()
            bundle.putCustom(EXTRA_BUILDER, builder)
            return bundle
        }
    }

    lateinit var binding: DialogAppV2Binding
    lateinit var mBuilder: BuilderV2

    private fun displayText(view: TextView?, @StringRes text: Int?) {
        if (view == null) return
        // A null resource id is treated like 0, so either one hides the view; for example, a null
        // negativeText makes btnNo GONE.
        val res = text ?: 0
        if (res == 0) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setText(res)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Throws if getCustom returns null, so the bundle must hold a builder under EXTRA_BUILDER.
        mBuilder = bundle.getCustom(EXTRA_BUILDER)!!
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // When this is false, a back press or an outside tap no longer dismisses the dialog.
        isCancelable = mBuilder.cancelable
        binding = DialogAppV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_BUILDER, mBuilder)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setNiceLayoutParams()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvMessage.movementMethod = ScrollingMovementMethod()
        binding.tvTitle.text = mBuilder.title
        // The safe call with == true makes a null title count as empty, so a null or empty title
        // is hidden.
        binding.tvTitle.visibility = if (mBuilder.title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.tvMessage.text = mBuilder.message

        displayText(binding.btnNo, mBuilder.negativeText)
        displayText(binding.btnYes, mBuilder.positiveText)

        binding.btnNo.setTextColor(mBuilder.negativeTextColor)
        binding.btnYes.setTextColor(mBuilder.positiveTextColor)

        // The size is in sp, and 18 is used when the builder leaves msgTextSize null.
        binding.tvMessage.setTextSize(mBuilder.msgTextSize ?: 18.0f )

        binding.btnYes.setOnClickListener { notifyToHost(null, Activity.RESULT_OK) }
        binding.btnNo.setOnClickListener { notifyToHost(null, DialogInterface.BUTTON_NEGATIVE) }
    }
}
