/*
 * Shows a text-input dialog whose setup comes from a Builder stored in the fragment arguments and
 * restored by getDataFrom. The builder must be loaded before onCreateView, which reads it for
 * cancelability. onViewCreated then applies the title, initial text, button labels and colors, the
 * length limit and the character counter. Each button click packs the typed text and the builder's
 * bundle into an Intent and hands it to notifyToHost with that button's DialogInterface constant.
 * The host reads the result back through getInputExtra and getBundleExtra.
 */
package com.galvoro.core.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import co.velvezo.extensions.getTextAsString
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogInputTextBinding
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import org.parceler.Parcel
import org.parceler.ParcelConstructor

class InputDialogFragment : BaseDialogFragment() {

    /**
     * Parceler serializes this as a bean. A resource id of 0 for titleText, positiveText or
     * negativeText makes displayText hide that view. When maxLength is null, no length filter is
     * added and no character count is shown.
     */
    @Parcel(Parcel.Serialization.BEAN)
    class Builder @ParcelConstructor constructor(
        @StringRes val titleText: Int = 0,
        @StringRes val positiveText: Int = 0,//value=0 hide positive button
        @ColorInt val positiveTextColor: Int = Color.BLACK,
        @StringRes val negativeText: Int = 0,//value=0 hide negative button
        @ColorInt val negativeTextColor: Int = Color.BLACK,
        val inputText: String? = null,
        val cancelable: Boolean = false,
        val maxLength: Int? = null,
        val bundle: Bundle? = null
    )

    /**
     * These keys tie the argument writers to the result readers, so renaming one side breaks the
     * other.
     */
    companion object {
        private const val EXTRA_BUILDER = "extra_builder"
        private const val EXTRA_BUNDLE = "extra_bundle"
        private const val EXTRA_INPUT = "extra_input"
        fun newInstance(builder: Builder): InputDialogFragment {
            val fragment = InputDialogFragment()
            val args = Bundle()
            args.putCustom(EXTRA_BUILDER, builder)
            fragment.arguments = args
            return fragment
        }

        /**
         * This builds the same argument bundle as newInstance, for callers that create the
         * fragment themselves.
         */
        fun newArgs(builder: Builder): Bundle {
            val bundle = Bundle()
            bundle.putCustom(EXTRA_BUILDER, builder)
            return bundle
        }

        /**
         * Returns null when the intent is null or has no input extra.
         */
        fun getInputExtra(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_INPUT)
        }

        fun getBundleExtra(intent: Intent?): Bundle? {
            return intent?.getBundleExtra(EXTRA_BUNDLE)
        }
    }

    private lateinit var binding: DialogInputTextBinding
    private lateinit var builder: Builder

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The !! throws if the bundle was built without a builder under EXTRA_BUILDER.
        builder = bundle.getCustom<Builder>(EXTRA_BUILDER)!!
    }

    /**
     * A null view is ignored. For example, text 0 sets the view to GONE, while a real string id
     * makes it visible and sets the string.
     */
    private fun displayText(view: TextView?, text: Int) {
        if (view == null) return
        if (text == 0) view.visibility = View.GONE
        else view.run {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    private fun notifyAction(action: Int) {
        val intent = Intent()
        // builder.bundle is returned untouched, so the caller can identify which request this
        // result belongs to.
        intent.putExtra(EXTRA_BUNDLE, builder.bundle)
        intent.putExtra(EXTRA_INPUT, binding.edtInput.getTextAsString())
        notifyToHost(intent, action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A window feature must be requested before content is added to the window, which is why
        // this comes before inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = builder.cancelable
        binding = DialogInputTextBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The builder is written under the same key as in the arguments, so a restored state
        // bundle can be read the same way.
        outState.putCustom(EXTRA_BUILDER, builder)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            setNiceLayoutParams()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The filter is installed before setText, so an initial inputText longer than maxLength is
        // cut to the limit.
        setMaxInputLength()
        binding.apply {
            displayText(tvTitle, builder.titleText)
            edtInput.setText(builder.inputText)
            displayText(btnNo, builder.negativeText)
            displayText(btnYes, builder.positiveText)
            btnNo.setTextColor(builder.negativeTextColor)
            btnYes.setTextColor(builder.positiveTextColor)
            btnYes.setOnClickListener { notifyAction(DialogInterface.BUTTON_POSITIVE) }
            btnNo.setOnClickListener { notifyAction(DialogInterface.BUTTON_NEGATIVE) }
            // The counter refreshes on every edit. The direct call below covers the initial text,
            // which was set before this watcher existed.
            edtInput.addTextChangedListener(EasyTextWatcher(onTextChanged = { _, _, _, _ -> showCountChars() }))
            showCountChars()
        }
    }

    /**
     * This appends to the existing filters instead of replacing them, so filters declared in the
     * layout still apply. With maxLength 20, input stops at 20 characters.
     */
    private fun setMaxInputLength() {
        builder.maxLength?.let {
            val list = ArrayList<InputFilter>()
            list.addAll(binding.edtInput.filters.orEmpty())
            list.add(InputFilter.LengthFilter(it))
            binding.edtInput.filters = list.toTypedArray()
        }
    }

    /**
     * Example: with text "hello" and maxLength 20, this formats "5" and "20". Without maxLength,
     * tvCountChars keeps its layout text.
     */
    private fun showCountChars() {
        builder.maxLength?.let { maxLength ->
            val charCount = binding.edtInput.getTextAsString().length
            binding.tvCountChars.text = getString(R.string.format_char_count, charCount.toString(), maxLength.toString())
        }
    }
}
