/*
 * Bottom-sheet dialog that lists the ShopProduct items it is given and offers a close icon and a
 * consult action. newArgs stores the products as a parcelable list under ORDER_PARAM, getDataFrom
 * copies them into viewModel.orderParams, and onSaveInstanceState writes them back under the same
 * key. setupViews wraps each product in a RowContainer of view type 0, which MedicineOrderVH
 * renders. The consult button reports Activity.RESULT_OK through notifyAction, while the close
 * icon only dismisses.
 */
package com.galvoro.evrovik.ui.personalcare.prescription

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.setWhiteNavigationBar
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemMedicineOrderBinding
import com.galvoro.evrovik.databinding.RequirePrescriptionFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.personalcare.prescription.viewholder.MedicineOrderVH
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.toArrayList

class DialogRequirePrescription :
    BaseMVVMBSDialog<RequirePrescriptionVM, AppVMPFP2, RequirePrescriptionFragmentBinding>() {

    /**
     * Built lazily on first use; 0 is the only registered view type and must match the viewType
     * given to every row below.
     */
    val adapterProduct: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .apply { register(0, MedicineOrderVH::class) { it: ItemMedicineOrderBinding -> MedicineOrderVH(it) } }
            .build()
    }

    override val setupViews: RequirePrescriptionFragmentBinding.() -> Unit = {
        imgClose.onClickWithDelay {
            dismiss()
        }

        tvConsultNow.onClickWithDelay {
            // Sends RESULT_OK through notifyAction, which is kept apart from dismiss on the close
            // icon.
            notifyAction(Activity.RESULT_OK)
        }

        rvListMedicine.justSetup(LinearLayoutManager(requireContext()), adapterProduct)
        rvListMedicine.setHasFixedSize(true)
        adapterProduct.submitList(viewModel.orderParams?.map {
            // The same ShopProduct serves as both original and displayObject, so rows show the
            // product without any separate display mapping.
            RowContainer(
                viewType = 0,
                original = it,
                displayObject = it
            )
        })
    }

    companion object {
        const val ORDER_PARAM = "ORDER_PARAM"
        fun newArgs(orderParam: List<ShopProduct>?): Bundle {
            val args = Bundle()
            // Stored as a parcelable ArrayList so getDataFrom can read it back with
            // getParcelableArrayList under the same key.
            args.putParcelableArrayList(ORDER_PARAM, orderParam.toArrayList())
            return args
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // setupViews builds the list from this field, so the rows show only what is stored here.
        viewModel.orderParams = bundle.getParcelableArrayList(ORDER_PARAM)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // set top margin
        val bottomSheet = view?.parent as View? ?: return
        // The cast requires the sheet's parent to be a CoordinatorLayout and throws
        // ClassCastException otherwise.
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        // Gives the sheet an 80 dp top margin, so even when expanded it stays at least 80 dp below
        // the top of its container.
        params.setMargins(0, AndroidUtils.dpToPx(80), 0, 0)
        bottomSheet.layoutParams = params

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the transparent
        // bottom-sheet theme is not applied.
        setStyle(
            STYLE_NO_TITLE,
            R.style.BottomSheetTransparentTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to create a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses ORDER_PARAM, the same key as newArgs, so the saved state has the same shape as the
        // original arguments.
        outState.putParcelableArrayList(ORDER_PARAM, viewModel.orderParams.toArrayList())
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog and its window have already been created.
        dialog.setWhiteNavigationBar()

    }
}
