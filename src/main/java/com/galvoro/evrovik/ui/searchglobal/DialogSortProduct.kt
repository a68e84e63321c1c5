/*
 * Shows a bottom sheet listing four product sort options and returns the one the user taps. The
 * caller passes the current sort value through bundle(); getDataFrom turns it into typeSort, and
 * onViewCreated marks the matching row as selected. Tapping a row puts its value under
 * TYPE_SORT_SELECT in a result intent, sends it with notifyAction as RESULT_OK and dismisses the
 * sheet. getTypeSort reads that value back on the caller's side.
 */
package com.galvoro.evrovik.ui.searchglobal

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.adapter.v4.createViewStrategy
import com.galvoro.core.ui.dialog.AbstractBottomSheetFragment
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogSortProductBinding
import com.galvoro.evrovik.databinding.ItemSortProductTypeBinding

class DialogSortProduct : AbstractBottomSheetFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws because of the non-null assertion.
     */
    private var _binding: DialogSortProductBinding? = null
    private val binding get() = _binding!!

    private var typeSort: SortProductSearch? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        // A missing key yields an empty string, which is handed to fromValue as is.
        val typeString = bundle.getString(TYPE_SORT, "")
        typeSort = SortProductSearch.fromValue(typeString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onCreateDialog or later.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSortProductBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it referencing
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.onClickWithDelay {
            dismiss()
        }

        // View type 0 is the only registered strategy, so every submitted row must use type 0.
        // Each holder receives onClickItem, which is already set because property initialisers run
        // at construction, before onViewCreated.
        val adapter = MultipleTypeAdapter.Builder().apply {
            register(
                0, createViewStrategy(SortProductVH::class) {
                    SortProductVH(it as ItemSortProductTypeBinding, onClickItem)
                })
        }.build()

        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(ColorDrawable(requireContext().getColor(R.color.gray_7)))
        }

        binding.rvSort.justSetup(
            LinearLayoutManager(context), adapter, dividerItemDecoration
        )

        // The four options are fixed here in display order, with labels taken from string
        // resources, and all start unselected.
        val items = listOf(
            SortTypeProduct(
                SortProductSearch.RELEVANCE,
                getString(R.string.sort_relevance),
                false
            ),
            SortTypeProduct(SortProductSearch.NEWEST, getString(R.string.sort_newest), false),
            SortTypeProduct(
                SortProductSearch.LOWEST_FIRST,
                getString(R.string.sort_lowest_first),
                false
            ),
            SortTypeProduct(
                SortProductSearch.HIGHEST_FIRST,
                getString(R.string.sort_highest_first),
                false
            )
        ).onEach {
            // Mark the currently applied sort type
            if (it.type.value == typeSort?.value) {
                it.selected = true
            }
        }

        // The 0 matches the view type registered on the adapter above.
        adapter.submitList(items.map { RowContainer(0, it, it) })
    }

    /**
     * Receives the tapped row's sort value from SortProductVH; the caller reads it back with
     * getTypeSort.
     */
    private val onClickItem = { value: String ->
        val intent = Intent()
        intent.putExtra(TYPE_SORT_SELECT, value)
        notifyAction(RESULT_OK, intent)
        dismiss()
    }

    companion object {

        const val TYPE_SORT = "TYPE_SORT"
        const val TYPE_SORT_SELECT = "TYPE_SORT_SELECT"

        /**
         * Builds the arguments that getDataFrom reads back under TYPE_SORT.
         */
        fun bundle(type: String): Bundle {
            return Bundle().apply {
                putString(TYPE_SORT, type)
            }
        }

        fun getTypeSort(intent: Intent?): String {
            // Returns an empty string when the intent is null or carries no selection; closing
            // with imgClose only dismisses and never calls notifyAction.
            return intent?.getStringExtra(TYPE_SORT_SELECT) ?: ""
        }

    }

}
