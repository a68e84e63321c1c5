/*
 * Shows a bottom-sheet list of appointment types and returns the one tapped. Callers build its
 * arguments with newArgs, getDataFrom reads them into types and selectedPos, and setupViews wires
 * up the list and calls buildRows to fill it from those fields. A row tap reports
 * Activity.RESULT_OK with the chosen ApptType under EXTRA_SELECTED_APPT_TYPE, which
 * getSelectedItem reads back; the close button reports -2 instead.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrovik.entities.appt.ApptType
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogSelectVisitTypeBinding

class SelectVisitTypeDialog : BaseMVVMBSDialog<
        BaseViewModel,
        ViewModelProvider.Factory,
        DialogSelectVisitTypeBinding
        >() {
    var types: List<ApptType>? = null

    var selectedPos = 0
    // Two rows count as the same item when their ApptType ids match, and any change between them
    // yields a non-null empty payload.
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(TYPE_ITEM, VisitTypeVH::class) { VisitTypeVH(it, onClickItemListener) }
            .setCallback(
                EasyItemCallback<RowContainer<*, *>>(
                    { oldItem, newItem ->
                        (oldItem.original as SelectableVisitType).item.id ==
                            (newItem.original as SelectableVisitType).item.id
                    },
                    changePayload = { _, _ -> "" }
                )
            )
            .build()
    }

    override val setupViews: DialogSelectVisitTypeBinding.() -> Unit = {
        btnClose.setOnClickListener { notifyAction(-2) }
        rvMain.justSetup(
            LinearLayoutManager(context),
            adapter,
            StartEndDecoration.newInstance(
                R.dimen.size_12,
                R.dimen.size_12,
                requireContext()
            )
        )
        buildRows()
    }

    // Resolves the tapped row to its SelectableVisitType through the adapter and returns that
    // row's ApptType with the result.
    private val onClickItemListener = OnActionItemListener {
        val selectableVisitType = adapter.getOriginal<SelectableVisitType>(it)
        notifyAction(Activity.RESULT_OK) { putCustom(EXTRA_SELECTED_APPT_TYPE, selectableVisitType.item) }
    }

    // If EXTRA_POS is missing, selectedPos falls back to 0, since getInt defaults to 0, which
    // marks the first type.
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        types = bundle.getCustom(EXTRA_APPT_TYPES)
        selectedPos = bundle.getInt(EXTRA_POS)
    }

    // Only the row whose index equals selectedPos is marked selected. For example, three types
    // with selectedPos 1 give the flags false, true, false, and a position outside the list marks
    // none. If types is null, a null list is submitted.
    private fun buildRows() {
        adapter.submitList(
            types?.mapIndexed { index, apptType ->
                SelectableVisitType(apptType, index == selectedPos)
            }?.map {
                RowContainer(TYPE_ITEM, it, it)
            }
        )
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ApptBookSelectType")
    }

    companion object {
        private const val TYPE_ITEM = 0
        internal const val EXTRA_APPT_TYPES = "extra_appt_types"
        internal const val EXTRA_POS = "extra_pos"
        internal const val EXTRA_SELECTED_APPT_TYPE = "extra_selected_appt_type"

        /**
         * Uses the same extra keys that getDataFrom reads, so the two must stay in step.
         */
        fun newArgs(types: List<ApptType>, selectedPos: Int) = Bundle().apply {
            putCustom(EXTRA_APPT_TYPES, types)
            putInt(EXTRA_POS, selectedPos)
        }

        /**
         * selected [ApptType]
         */
        fun getSelectedItem(bundle: Bundle?): ApptType? = bundle?.getCustom(EXTRA_SELECTED_APPT_TYPE)
    }

    // Applies the transparent bottom-sheet theme without a title when the dialog is created.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }
}
