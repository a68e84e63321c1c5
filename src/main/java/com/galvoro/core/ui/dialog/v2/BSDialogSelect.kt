/*
 * Shows a bottom-sheet list of options described by a BSSelectInput and reports the tapped row's
 * index back through notifyAction with RESULT_OK. The input is built into arguments by newArgs and
 * read by getDataFrom. Because input is lateinit, getDataFrom must set it before setupViews reads
 * it. setupViews sizes the list, submits one row per option with the row at selectedPos marked,
 * and scrolls to that row once submission finishes. Callers read the result with getExtraInput and
 * getSelectedPos.
 */
package com.galvoro.core.ui.dialog.v2

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogBsAsSelectBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.justSetup

class BSDialogSelect : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBsAsSelectBinding>() {

    private lateinit var input: BSSelectInput

    // Every option row uses the single view type 0
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, OptionSelectVH::class) {
                OptionSelectVH(
                    it,
                    onClickItemListener = OnActionItemListener {
                        onClickItem(it)
                    },
                )
            }.build()
    }

    /**
     * Kept as a field so afterSubmitList can scroll with it. It is assigned only in setupViews.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override val setupViews: DialogBsAsSelectBinding.() -> Unit = {
        ivClose.setOnClickListener { dismiss() }

        tvTitle.text = input.title.orEmpty()
        for (v in listOf(ivClose, tvTitle, divider)) v.visibleOrGone(input.showTitle)

        layoutManager = LinearLayoutManager(context)
        rvMain.justSetup(
            layoutManager = layoutManager,
            adapter = adapter,
        )

        val childCount = input.options?.size ?: 0
        rvMain.layoutParams.also { params ->
            if (childCount > 5) {
                // More than five options gives the list a fixed large height with no bottom
                // padding. For example, 8 options gets the fixed height, while 3 options wrap
                // their content and get bottom padding.
                params.height = getDimen(R.dimen.dialog_bs_select_large_height)
                rvMain.setPadding(0, 0, 0, 0)
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rvMain.setPadding(0, 0, 0, getDimen(R.dimen.define_dimen_50))
            }
            // Assigning layoutParams again makes the view lay out with the changed height.
            rvMain.layoutParams = params
        }
        adapter.submitList(
            input.options?.mapIndexed { i, item ->
                RowContainer(
                    viewType = 0,
                    original = item,
                    displayObject = OptionSelectUI(
                        text = item.text.orEmpty(),
                        selected = input.selectedPos == i,
                        iconRes = item.iconRes,
                        iconTint = item.iconTint,
                    ),
                )
            },
        ) {
            // The scroll runs in the submit callback so the rows exist before scrolling.
            afterSubmitList()
        }
    }

    private fun afterSubmitList() {
        binding!!.run {
            // A null selectedPos scrolls to the first row. The target row lands 120 pixels below
            // the list's top edge.
            layoutManager.scrollToPositionWithOffset(input.selectedPos ?: 0, 120)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        // Throws if the bundle has no input stored under EXTRA_INPUT.
        input = bundle.getExtraInput()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentTheme()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).let {
                // The cast throws if the base dialog is not a BottomSheetDialog.
                it.fixExpandedDrag(true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Storing input under EXTRA_INPUT lets getDataFrom read it back from the saved state.
        outState.putParcelable(EXTRA_INPUT, input)
    }

    private fun onClickItem(pos: Int) {
        // The result carries the whole input along with the index, so the caller can map the index
        // to its option.
        notifyAction(Activity.RESULT_OK) {
            putParcelable(EXTRA_INPUT, input)
            putInt(EXTRA_SELECTED_POS, pos)
        }
    }

    companion object {
        const val EXTRA_INPUT = "extra_input"

        @Suppress("DEPRECATION")
        fun Bundle?.getExtraInput(): BSSelectInput? = this?.let {
            // API 33 and later use the typed getParcelable. Older versions fall back to the
            // deprecated overload, hence the suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_INPUT, BSSelectInput::class.java)
            } else {
                it.getParcelable<BSSelectInput>(EXTRA_INPUT)
            }
        }

        const val EXTRA_SELECTED_POS = "extra_selected_pos"
        /**
         * getInt yields 0 when the key is absent, so null comes back only for a null bundle.
         */
        fun Bundle?.getSelectedPos(): Int? = this?.getInt(EXTRA_SELECTED_POS)

        fun newArgs(input: BSSelectInput): Bundle = Bundle().apply {
            putParcelable(EXTRA_INPUT, input)
        }
    }
}
