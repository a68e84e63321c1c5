package com.galvoro.evrovik.ui.labresults

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.databinding.ItemInstructionNoteBinding

class InstructionNoteVH(itemView: ItemInstructionNoteBinding, onClickNote: (rowIndex:Int) -> Unit) :
    BaseViewHolder<LabResult, ItemInstructionNoteBinding>(itemView) {

    init {
        itemView.rootView.setOnClickListener {
            // adapterPosition is read when the click happens, so it follows moves. A click after the
            // item has been removed (-1) is dropped.
            triggerAction(onClickNote)
        }
    }

    override val bindView: ItemInstructionNoteBinding.(labResult: LabResult) -> Unit = {
        it.instructionNote?.let { note ->
            tvSubject.text = note.subject
            // With no note, subject and body keep whatever text the view already had.
            tvBody.text = note.body
        }
        tvDate.text = it.sentAt?.formatAs("d MMM yyyy h:mm a", appLocale)

        if (!it.patientViewed) {
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_blue, 0)
            // This is "true" exactly when the unread dot is shown.
            tvDate.contentDescription = "true"
        } else {
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvDate.contentDescription = "false"
        }
    }
}
