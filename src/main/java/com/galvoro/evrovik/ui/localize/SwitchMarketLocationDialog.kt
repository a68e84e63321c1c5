/*
 * Shows a bottom sheet that lists markets and lets the user switch to one. getDataFrom reads the
 * current location from the arguments, hands it to the view model and asks it to load. The loaded
 * switchMarkets list is submitted to the adapter, and each row tap passes the tapped item to
 * updateMarket. When updateMarketSuccess reports true, the dialog notifies RESULT_OK to its host.
 */
package com.galvoro.evrovik.ui.localize

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.iam.UserLocation
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemSwitchMarketLocationBinding
import com.galvoro.evrovik.databinding.SwitchMarketLocationDialogBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class SwitchMarketLocationDialog :
    BaseMVVMBSDialog<SwitchMarketLocationVM, AppVMPFP2, SwitchMarketLocationDialogBinding>() {

    companion object {
        const val EXTRA_LOCATION = "extra_location"
        /**
         * A null location is stored as is, so the view model then receives null as its current
         * location.
         */
        fun newArgs(location: UserLocation?): Bundle = Bundle().apply {
            putParcelable(EXTRA_LOCATION, location)
        }
    }

    val adapter: MultipleTypeAdapter

    override val setupViews: (SwitchMarketLocationDialogBinding) -> Unit =
        {
            it.btnClose.onClickWithDelay {
                dismiss()
            }
            it.rvMain.justSetup(LinearLayoutManager(context), adapter)
        }

    /**
     * The adapter is a val, so it is built here during construction. setupViews only reads it
     * later, when its lambda runs.
     */
    init {
        adapter = MultipleTypeAdapter.Builder().apply {
            // This is the only registered view type. Every row is therefore an
            // ItemSwitchMarketLocationVH, and its taps reach onClick.
            register(0, ItemSwitchMarketLocationVH::class) { binding ->
                ItemSwitchMarketLocationVH(binding as ItemSwitchMarketLocationBinding, ::onClick)
            }
        }.build()
    }

    override fun doObserver(): (SwitchMarketLocationVM) -> Unit =
        { vm ->
            observeLV(vm.switchMarkets) {
                adapter.submitList(it)
            }
            observeLV(vm.updateMarketSuccess) {
                updateSuccess(it)
            }
        }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // currentLocation must be set before getData runs, since the load follows directly.
        viewModel.currentLocation = bundle.getParcelable(EXTRA_LOCATION)
        viewModel.getData()
    }

    fun onClick(index: Int) {
        // The cast holds because the only list submitted to the adapter is switchMarkets.
        val item = adapter.getOriginal(index) as SwitchMarketLocation
        viewModel.updateMarket(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before onCreateDialog builds the dialog, for
        // the transparent bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.fixExpandedDrag(true)
        return bottomSheet
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The location is saved under the same key that newArgs uses for the arguments.
        outState.putParcelable(EXTRA_LOCATION, viewModel.currentLocation)
    }

    fun updateSuccess(success: Boolean?) {
        // A null or false result is ignored, so the dialog notifies its host only on true.
        if (true != success) return
        notifyAction(RESULT_OK)
    }
}
