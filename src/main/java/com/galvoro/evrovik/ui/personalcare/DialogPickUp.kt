/*
 * Shows a bottom-sheet list of providers and reports the one tapped back to the caller. Callers
 * build the arguments with newArgs. getDataFrom reads that list into providerInfo, and setupViews
 * hands it to the adapter, whose single row type binds each entry and highlights the selected
 * ones. Tapping a row runs onClick. onClick passes RESULT_OK to notifyAction with a block that
 * stores the chosen ProductProviderInfo under PROVIDER, then dismisses. Callers read the choice
 * back through getProviderSelected.
 */
package com.galvoro.evrovik.ui.personalcare

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.createViewStrategy
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.ProductProviderInfo
import com.galvoro.evrovik.databinding.DialogPickUpBinding
import com.galvoro.evrovik.databinding.ItemLayoutProviderInfoBinding

class DialogPickUp : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogPickUpBinding>() {
    companion object {
        const val PROVIDER_INFO = "PROVIDER_INFO"
        const val PROVIDER = "PROVIDER"

        /**
         * A null bundle gives null. Otherwise it reads the key that onClick writes.
         */
        fun getProviderSelected(bundle: Bundle?) = bundle?.getCustom<ProductProviderInfo>(PROVIDER)

        /**
         * The list goes under PROVIDER_INFO, the key that getDataFrom reads back.
         */
        fun newArgs(providerInfo: List<DataProviderInfo>?) = Bundle().apply {
            putCustom(PROVIDER_INFO, providerInfo)
        }
    }

    /**
     * onClick is passed in because this holder is a nested class, not an inner one, so it cannot
     * reach the dialog's members.
     */
    class ProviderInfoVH(b: ItemLayoutProviderInfoBinding, onClick: (ProductProviderInfo?) -> Unit) :
        BaseViewHolder<DataProviderInfo, ItemLayoutProviderInfoBinding>(b) {
        /**
         * Runs on every bind and resets the click listener each time, so a recycled holder reports
         * its current row. A selected row gets the blue border and a trailing check icon. Any
         * other row gets the gray border, and 0 clears the end drawable.
         */
        override val bindView: (ItemLayoutProviderInfoBinding, DataProviderInfo) -> Unit =
            { binding, data ->
                binding.layoutProvider.setBackgroundResource(if (data.selected) R.drawable.bg_blue_border else R.drawable.bg_border_gray)
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (data.selected) R.drawable.ic_check_blue else 0,
                    0
                )
                val info = data.providerInfo
                binding.tvName.text = info?.name
                binding.tvAddress.text = info?.address
                binding.tvTime.text = info?.workingTime
                b.root.onClickWithDelay {
                    // Passes the row's info, which is null when the entry carries none.
                    onClick(info)
                }
            }
    }

    /**
     * A new lambda is built on each access. If providerInfo is still null, null is submitted to
     * the adapter. Every row uses view type 0, the only type registered in adapter.
     */
    override val setupViews: (DialogPickUpBinding) -> Unit
        get() = { binding ->
            binding.imgClose.onClickWithDelay {
                // Closes without calling notifyAction, so no provider is reported.
                dismiss()
            }
            binding.rvProvider.justSetup(LinearLayoutManager(context), adapter)
            adapter.submitList(providerInfo?.mapIndexed { _, element ->
                RowContainer(0, element, element)
            })
        }

    /**
     * Sets the result before dismissing, so the caller receives the tapped provider.
     */
    private val onClick: (ProductProviderInfo?) -> Unit = {
        notifyAction(Activity.RESULT_OK) {
            putCustom(PROVIDER, it)
        }
        dismiss()
    }

    /**
     * Registers view type 0. Its factory builds each holder with onClick.
     */
    private val adapter = MultipleTypeAdapter.Builder()
        .apply {
            register(
                0, createViewStrategy(
                    ProviderInfoVH::class
                ) { binding: ItemLayoutProviderInfoBinding -> ProviderInfoVH(binding, onClick) }
            )
        }.build()

    /**
     * Filled from the arguments in getDataFrom and null until then.
     */
    var providerInfo: List<DataProviderInfo>? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Reads the provider list after the base class has handled the bundle.
        providerInfo = bundle.getCustom(PROVIDER_INFO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog that uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns any other dialog type.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(true)
        }
    }
}
