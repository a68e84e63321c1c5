/*
 * Shows a bottom-sheet dialog built from a DialogInput passed in the arguments bundle. The sheet
 * can hold a title, a message, a center image, a close icon and a row or column of buttons.
 * getDataFrom reads the input, and it is written back in onSaveInstanceState under the same key,
 * so a recreated dialog gets it again. setupViews then fills the views from that input. Each
 * button carries its BSButton in its tag, so one shared listener can work out which button was
 * tapped and report its action.
 */
package com.galvoro.core.ui.dialog.v2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.R
import com.galvoro.core.databinding.ButtonBsDialogBinding
import com.galvoro.core.databinding.DialogBsActionsBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.putButton
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml

class ActionsBSDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBsActionsBinding>() {
    companion object {
        /**
         * The same key is used for the arguments and for the saved state, so both paths are read
         * by getDataFrom.
         */
        private const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: DialogInput) = Bundle().apply { putParcelable(EXTRA_INPUT, input) }
    }

    /**
     * bindViews reads this, so getDataFrom must have set it before setupViews runs; otherwise the
     * lateinit access throws.
     */
    lateinit var input: DialogInput
    override val setupViews: (DialogBsActionsBinding.() -> Unit) = {
        bindViews()
    }

    private fun DialogBsActionsBinding.bindViews() {
        ivClose.setOnClickListener {
            /* Close action */
            notifyAction(-2)
            // The close icon reports the fixed code -2 before dismissing, which keeps it apart
            // from any button's action.
            dismiss()
        }
        ivClose.visibleOrGone(input.withClose)

        // The message is shown when it is non-empty, while the title below needs non-blank text. A
        // message of spaces is therefore still shown, but a title of spaces is not.
        tvMessage.visibleOrGone(!input.message.isNullOrEmpty())
        // Text that hasBodyHtml accepts is shown as formatted HTML; any other text is shown as it
        // is.
        tvMessage.text = (if (input.message.hasBodyHtml()) input.message.toHtml() else input.message)

        tvTitle.visibleOrGone(!input.title.isNullOrBlank())
        vLine.visibleOrGone(!input.title.isNullOrBlank())
        tvTitle.text = input.title

        val image = input.centerImage
        ivCenter.visibleOrGone(image != null)
        if (image != null) ivCenter.setImageResource(image)

        // Clearing the group first means that binding again does not add a second set of buttons.
        groupActions.removeAllViews()
        // In vertical mode the orientation and dividers are left as the layout defines them; only
        // horizontal mode sets them.
        if (input.actionOrientation == LinearLayout.HORIZONTAL) {
            groupActions.orientation = input.actionOrientation
            groupActions.dividerDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.button_bs_divider)
            groupActions.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        val inflater = LayoutInflater.from(requireContext())
        input.buttons?.forEach { item ->
            val binding = ButtonBsDialogBinding.inflate(inflater, groupActions, false)
            if (input.actionOrientation == LinearLayout.HORIZONTAL) {
                (binding.rootView.layoutParams as LinearLayout.LayoutParams).also { params ->
                    params.weight = 1F
                    // A width of 0 with a weight of 1 splits the row evenly, so three buttons each
                    // get a third of the width.
                    params.width = 0
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.marginStart = 0
                    params.marginEnd = 0
                    binding.rootView.layoutParams = params
                }
                binding.rootView.setBackgroundResource(R.drawable.bg_white_solid_rounded_4)
            }

            binding.btnAction.text = item.text
            binding.btnAction.contentDescription = "${item.action}"
            // A button without its own colours falls back to the black_1 text colour and the
            // while_f0f background tint.
            val textColor = item.textColor ?: getCompatColor(R.color.black_1)
            binding.btnAction.setTextColor(textColor)

            val bgColor = item.backgroundColor ?: getCompatColor(R.color.while_f0f)
            ViewCompat.setBackgroundTintList(binding.btnAction, ColorStateList.valueOf(bgColor))

            // The listener reads the BSButton back from this tag to find out what was tapped.
            binding.rootView.tag = item
            binding.rootView.setOnClickListener(onClickActionListener)

            this@bindViews.groupActions.addView(binding.rootView)
        }
        // The line above the actions is hidden when there are no buttons, whether the list is null
        // or empty.
        vLineAction.visibleOrGone(!input.buttons.isNullOrEmpty())
    }

    /**region  Action Handlers... */

    private val onClickActionListener = View.OnClickListener {
        onClickAction(it)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onClickAction(view: View) {
        val item = (view.tag as BSButton)
        // A button with no action only closes the sheet. A button with an action passes it and the
        // button itself to notifyAction, and the sheet stays open here.
        if (item.action == null) dismiss()
        else notifyAction(item.action) { putButton(item) }
    }

    /**endregion */

    /**region  Life Cycle... */

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The !! means that a bundle without the input fails at once, instead of at the later
        // lateinit access.
        input = bundle.getParcelable(EXTRA_INPUT)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the input lets getDataFrom rebuild the same dialog after recreation.
        outState.putParcelable(EXTRA_INPUT, input)
    }

    /**endregion */
}
