/*
 * Shows a bottom sheet that lists unavailable products by name above a description text, with an
 * OK button that reports RESULT_OK. Callers pack the product list and the description into a
 * Bundle with newArgs, getDataFrom reads them back into fields under the same keys, and setupViews
 * fills the text and the list from those fields. The sheet uses a transparent no-title style and
 * sits 80dp below the top of its coordinator parent.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.toArrayList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.InactiveProductDialogBinding

@StabilityInferred(parameters = 0)
class InactiveProductDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, InactiveProductDialogBinding>() {
    /**
     * Starts empty, so the list shows no rows when no products were passed.
     */
    var listProduct = emptyList<ShopProduct>()
    private var description: String = ""

    companion object {
        const val PRODUCTS = "products"
        const val DES = "des"

        /**
         * PRODUCTS and DES must match the keys read in getDataFrom.
         */
        fun newArgs(data: List<ShopProduct>?, description: String): Bundle = Bundle().apply {
            putParcelableArrayList(PRODUCTS, data.toArrayList())
            putString(DES, description)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing or null list under PRODUCTS becomes an empty list.
        listProduct =
            bundle.getParcelableArrayList<ShopProduct>(PRODUCTS)?.toList()
                ?: emptyList()
        // A missing DES value gives an empty description.
        description = bundle.getString(DES, "")
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNSItemNotAvailable")
    }

    /**
     * Created once on first use, and view type 0 here must match the type given to each
     * RowContainer in setupViews.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, InactiveProductVH::class) { InactiveProductVH(it) }
            .build()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the content view has no parent yet, the margin is skipped.
        val parent = view?.parent as View? ?: return
        // The cast requires the parent to use CoordinatorLayout params and throws otherwise.
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(0, AndroidUtils.dpToPx(80), 0, 0)
        parent.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // The cast relies on the base class creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override val setupViews: InactiveProductDialogBinding.() -> Unit = {
        tvDescription.text = description
        rvMain.justSetup(LinearLayoutManager(context), adapter)
        adapter.submitList(listProduct.map {
            // Type 0 routes every row to InactiveProductVH.
            RowContainer(0, it, it)
        })
        btnOk.onClickWithDelay {
            // Passes RESULT_OK to notifyAction.
            notifyAction(RESULT_OK)
        }
    }
}
