/*
 * Shows a bottom sheet that lists selectable action rows, with an optional Reset button and a
 * close icon. The DialogInput and the reset flag come from the arguments bundle and are saved
 * again in onSaveInstanceState, so a recreated sheet looks the same. Each row marks its selected
 * state with a tinted background and a check icon. A shared listener finds the tapped row through
 * its tag, reports the action and dismisses the sheet. onCreateDialog opens the sheet fully
 * expanded, without a collapsed step.
 */
package com.galvoro.core.ui.dialog.v2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogBsActionsWithResetBinding
import com.galvoro.core.databinding.ItemActionWithResetBsDialogBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.putButton
import com.galvoro.core.util.extensions.getCompatColor

class ActionsWithResetBSDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBsActionsWithResetBinding>() {
    companion object {
        private const val EXTRA_INPUT = "extra_input"
        private const val EXTRA_SELECTED = "EXTRA_SELECTED"
        private const val EXTRA_SHOW_RESET = "EXTRA_SHOW_RESET"
        /**
         * Reset reports this code, next to -2 for the close icon, so callers can tell both apart
         * from button actions.
         */
        const val ACTION_RESET = -3

        /**
         * showReset defaults to true here, but getDataFrom reads the flag with getBoolean, which
         * gives false when the key is missing. Bundles not built by newArgs therefore hide Reset.
         */
        fun newArgs(input: DialogInput, showReset: Boolean = true) = Bundle().apply {
            putParcelable(EXTRA_INPUT, input)
            putBoolean(EXTRA_SHOW_RESET, showReset)
        }
    }

    lateinit var input: DialogInput
    /**
     * The true here only lasts until getDataFrom replaces it with the value from the bundle.
     */
    private var showResetButton = true
    override val setupViews: (DialogBsActionsWithResetBinding.() -> Unit) = {
        bindViews()
    }

    private fun DialogBsActionsWithResetBinding.bindViews() {
        ivClose.setOnClickListener {
            /* Close action */
            notifyAction(-2)
            dismiss()
        }

        /* Reset action */
        btnReset.setOnClickListener {
            // Reset sends ACTION_RESET and then closes, just as the close icon does with -2.
            notifyAction(ACTION_RESET)
            dismiss()
        }

        ivClose.visibleOrGone(input.withClose)

        tvMessage.visibleOrGone(!input.message.isNullOrEmpty())
        // Unlike ActionsBSDialog, the message is set as plain text, with no HTML conversion.
        tvMessage.text = input.message

        tvTitle.visibleOrGone(!input.title.isNullOrBlank())
        vLine.visibleOrGone(!input.title.isNullOrBlank())

        tvTitle.text = input.title

        val image = input.centerImage
        ivCenter.visibleOrGone(image != null)
        if (image != null) ivCenter.setImageResource(image)

        /* Reset Button visibility*/
        vLineBottom.visibleOrInvisible(showResetButton)
        // The bottom line becomes invisible and keeps its space, while the Reset button is removed
        // from layout altogether.
        btnReset.visibleOrGone(showResetButton)

        /* Rebuild action rows */
        groupActions.removeAllViews()

        val inflater = LayoutInflater.from(requireContext())
        input.buttons?.forEach { item ->
            val binding = ItemActionWithResetBsDialogBinding.inflate(inflater, groupActions, false)
            // A null isSelected counts as not selected.
            val isSelected = item.isSelected == true

            binding.btnAction.text = item.text
            val textColor = item.textColor ?: getCompatColor(R.color.black_1)
            binding.btnAction.setTextColor(textColor)

            /* Background from the button item, otherwise by selection state */
            val bgColor = item.backgroundColor ?: (if (isSelected) getCompatColor(R.color.blue_10) else
                getCompatColor(R.color.white))
            // For example, a selected row with no backgroundColor gets blue_10, and an unselected
            // one gets white.
            binding.rootView.setBackgroundColor(bgColor)


            /* ivCheck selected or not conditions */
            binding.ivCheck.visibleOrInvisible(isSelected)

            val icon = item.iconLeft
            if (icon != null) {
                binding.ivLeft.setImageResource(icon)
                binding.ivLeft.visible()
            } else binding.ivLeft.gone()

            binding.rootView.tag = item
            binding.rootView.setOnClickListener(onClickActionListener)
            this@bindViews.groupActions.addView(binding.rootView)
        }
    }

    /**region  Action Handlers... */

    private val onClickActionListener = View.OnClickListener {
        onClickAction(it)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onClickAction(view: View) {
        val item = (view.tag as BSButton)
        if (item.action == null) dismiss()
        else {
            // A row with an action reports it together with its button and then dismisses the
            // sheet, whereas ActionsBSDialog stays open. A row with no action only dismisses.
            notifyAction(item.action) { putButton(item) }
            dismiss()
        }
    }

    /**endregion */

    /**region  Life Cycle... */

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        input = bundle.getParcelable(EXTRA_INPUT)!!
        // The reset flag is read again here so that it survives recreation through
        // onSaveInstanceState.
        showResetButton = bundle.getBoolean(EXTRA_SHOW_RESET)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INPUT, input)
        // Both values are saved under the same keys that getDataFrom reads.
        outState.putBoolean(EXTRA_SHOW_RESET, showResetButton)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.skipCollapsed = true
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**endregion */
}
