/*
 * Shows the service types passed in its arguments as a bottom-sheet list and returns the one
 * tapped. Callers build arguments with newArgs, and getDataFrom reads them back under DATA before
 * setupViews fills the list. Each row wraps a type under view type 0, which the adapter maps to
 * ItemServiceTypeVH. A tap looks up the row's item by position and sends it back with RESULT_OK
 * under TYPE_SELECT, and getTypeSelect reads it from that result bundle.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.app.Activity
import android.app.Dialog
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import co.velvezo.extensions.toArrayList

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.manacare.MNCServicesType
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogSelectTypeCheckoutBinding

class MNCSelectTypeCheckoutDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogSelectTypeCheckoutBinding>() {

    private var types: List<MNCServicesType>? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing list leaves types null, so setupViews shows an empty list.
        types = bundle.getParcelableArrayList(DATA)
    }

    override val setupViews: DialogSelectTypeCheckoutBinding.() -> Unit = {
        imgClose.setOnClickListener {
            dismiss()
        }
        this.rvView.justSetup(LinearLayoutManager(context), adapter)
        adapter.submitList(types?.map { rw ->
            RowContainer(0, rw, rw)
        } ?: emptyList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is created.
        setStyle(STYLE_NORMAL,R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(true)
        }
    }
    /**
     * The adapter is built lazily on first use in setupViews, so the click callback is bound then.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .apply {
                // The key 0 here must match the view type given to each RowContainer in
                // setupViews.
                register(
                     0, ItemServiceTypeVH::class
                ) { ItemServiceTypeVH(it) { layoutPosition ->
                    onSelectType(layoutPosition)
                } }
            }
            .build()
    }

    private fun onSelectType(layoutPosition: Int) {
        val data = adapter.getOriginal<MNCServicesType>(layoutPosition)
         // The selected type goes back under TYPE_SELECT, the key that getTypeSelect reads.
         notifyAction(Activity.RESULT_OK) {
             putParcelable(TYPE_SELECT, data)
         }
    }

    companion object{
        fun getTypeSelect(bundle: Bundle?): MNCServicesType? = bundle?.getParcelable(TYPE_SELECT)

        const val TYPE_SELECT = "type_select"
        const val DATA = "DATA"

        /**
         * The list is copied into an ArrayList because Bundle stores parcelable lists only as
         * ArrayList.
         */
        fun newArgs(data : List<MNCServicesType>) = Bundle().apply { putParcelableArrayList(DATA, data.toArrayList()) }
    }
}
