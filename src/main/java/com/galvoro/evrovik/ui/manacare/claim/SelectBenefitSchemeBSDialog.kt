/*
 * Shows a bottom sheet listing benefit schemes and returns the one the user taps. A caller builds
 * the arguments with newArgs, getDataFrom reads them back into the two fields, and setupViews
 * turns the list into adapter rows, marking the current selection. A tap sends the chosen scheme
 * through notifyAction under SCHEMES_RESULT, and the caller reads it with getBenefitScheme.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.evrovik.databinding.ItemDialogBsSelectBenefitSchemeBinding
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogBsSelectBenefitSchemeBinding

@StabilityInferred(parameters = 0)
class SelectBenefitSchemeBSDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBsSelectBenefitSchemeBinding>() {

    companion object {

        const val SCHEMES_RESULT = "schemes_result"
        const val SCHEMES = "schemes"
        const val SCHEME_SELECT = "scheme_select"

        /**
         * A null list is stored as a null array, so getDataFrom leaves benefitSchemes null and no
         * rows are built from it.
         */
        fun newArgs(benefitScheme: BenefitData?, benefitSchemes: List<BenefitData>?) = Bundle().apply {
            putParcelable(SCHEME_SELECT, benefitScheme)
            putParcelableArray(SCHEMES, benefitSchemes?.toTypedArray())
        }

        /**
         * Returns null when the bundle is null or holds nothing under SCHEMES_RESULT.
         */
        fun getBenefitScheme(bundle: Bundle?) = bundle?.getParcelable<BenefitData>(SCHEMES_RESULT)
    }

    private var benefitSchemes: List<BenefitData>? = null
    private var benefitScheme: BenefitData? = null

    /**
     * Built lazily, so only once; view type 0 here must match the type 0 given to each
     * RowContainer in setupViews.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, BenefitSchemeDataVH::class) { binding: ItemDialogBsSelectBenefitSchemeBinding ->
                BenefitSchemeDataVH(binding, ::onClickItem)
            }
            .build()
    }

    override val setupViews: DialogBsSelectBenefitSchemeBinding.() -> Unit = {

        btnClose.onClickWithDelay {
            dismiss()
        }

        rvMain.justSetup(
            layoutManager = LinearLayoutManager(context),
            adapter = adapter
        )

        adapter.submitList(
            benefitSchemes?.map {
                // A row is selected when its schemeID equals the current one's: with a current
                // schemeID of 5, only rows with ID 5 get select = true. With no current scheme,
                // only rows whose schemeID is null match.
                RowContainer(
                    0,
                    it,
                    BenefitSchemeData(
                        select = it.schemeID == benefitScheme?.schemeID,
                        benefitScheme = it
                    )
                )
            }
        )
    }

    private fun onClickItem(pos: Int) {
        // The position indexes the submitted rows, and getOriginal returns the BenefitData passed
        // as each RowContainer's second argument.
        val data = adapter.getOriginal<BenefitData>(pos)
        notifyAction(action = -1) {
            putParcelable(SCHEMES_RESULT, data)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCClaimSelectBG")
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        benefitScheme = bundle.getParcelable(SCHEME_SELECT)
        @Suppress("UNCHECKED_CAST")
        benefitSchemes = bundle.getParcelableArray(SCHEMES)?.toList() as List<BenefitData>?
    }

    // ---------- [LIFECYCLE] ---------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }
}
