/*
 * Shows a Material dialog that lists relationship rows in a RecyclerView and reports the tapped
 * row's DataListable through onSelected. Tapping a row first dismisses the dialog and then passes
 * on the item at that row's index. The negative button only dismisses the dialog, so onSelected is
 * not called.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.extensions.visible
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogItemBinding
import com.galvoro.evrovik.ui.others.DataListable

fun showDialogListRelationship(
    context: Context,
    listRelationship: List<RowContainer<*, DataListable>>,
    onSelected: (DataListable) -> Unit
){
    // The layout is inflated without a parent because it becomes the dialog's custom view. The
    // title, the cancel button and the list are then looked up inside it.
    val view    = LayoutInflater.from(context).inflate(R.layout.dialog_list_item, null)
    val dialog  = MaterialDialog(context)
    // Scrolling is left to the RecyclerView, so the dialog wrapper itself is not made scrollable.
    dialog.customView(view = view, scrollable = false, noVerticalPadding = true)

    view.findViewById<View>(R.id.btn_negative)!!.setOnClickListener {
        dialog.dismiss()
    }
    val txtTitle = view.findViewById<View>(R.id.txt_title) as TextView
    txtTitle.text = context.getString(R.string.select_relationship)
    txtTitle.visible()
    val adapter = MultipleTypeAdapter.Builder()
        .register(0, DialogRelationshipVH::class) { binding: DialogItemBinding ->
            DialogRelationshipVH(binding) { pos ->
                dialog.dismiss()
                // pos indexes the same listRelationship that is given to submitList, so the
                // callback item matches the tapped row.
                onSelected.invoke(listRelationship[pos].displayObject)
            }
        }.build()

    val recycler = view.findViewById<View>(R.id.recycler_view) as RecyclerView
    recycler.layoutManager = LinearLayoutManager(context)
    recycler.adapter = adapter
    adapter.submitList(listRelationship)

    dialog.show()
}
