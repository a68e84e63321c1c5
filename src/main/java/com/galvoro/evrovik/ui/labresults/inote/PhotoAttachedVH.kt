/*
 * Grid cell for one attached photo path. It shows the file name taken from the path's last segment
 * and loads the image straight from the path. Taps on the root view are passed through
 * triggerAction to the listener supplied at construction.
 */
package com.galvoro.evrovik.ui.labresults.inote

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemInstructionNotePhotoBinding

@StabilityInferred(parameters = 1)
class PhotoAttachedVH(
    itemView: ItemInstructionNotePhotoBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<String, ItemInstructionNotePhotoBinding>(
    itemView
) {
    init {
        itemView.rootView.onClickWithDelay {
            triggerAction(onClickListener)
        }
    }

    override val bindView: ItemInstructionNotePhotoBinding.(String) -> Unit = { path ->
        tvFileName.text = Uri.parse(path).lastPathSegment
        ivPhoto.setImageURI(path)
    }
}
