/*
 * Shows a bottom sheet listing languages from a ChooseLangInput passed in the arguments, with one
 * row marked as selected. Tapping a row reports RESULT_OK with the original input and the tapped
 * index. The close icon reports -2 with no extras. Callers read the result through getExtraInput
 * and getSelectedPos.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogChooseLanguageBinding
import com.galvoro.evrovik.databinding.ItemLangOptionSelectBinding

class ChooseLanguageDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogChooseLanguageBinding>() {

    companion object {
        const val EXTRA_INPUT = "extra_input"
        const val EXTRA_SELECTED_POS = "extra_selected_pos"

        fun getExtraInput(bundle: Bundle?) = bundle?.getParcelable<ChooseLangInput>(EXTRA_INPUT)
        /**
         * Returns null only when the bundle is null; a bundle without the key yields 0 from
         * getInt.
         */
        fun getSelectedPos(bundle: Bundle?) = bundle?.getInt(EXTRA_SELECTED_POS)

        fun newArgs(input: ChooseLangInput) = Bundle().apply {
            putParcelable(EXTRA_INPUT, input)
        }
    }

    private var input: ChooseLangInput? = null

    /**
     * Stores the input for setupViews; a missing key leaves it null and the list empty.
     */
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        input = bundle.getParcelable(EXTRA_INPUT)
    }

    fun onClickItem(pos: Int) {
        // Echoes the input back so the receiver can map pos to a LangModel without keeping its own
        // copy.
        notifyAction(RESULT_OK) {
            putParcelable(EXTRA_INPUT, input)
            putInt(EXTRA_SELECTED_POS, pos)
        }
    }

    /**
     * The lazy delegate builds the adapter on first use in setupViews. Type 0 here must match the
     * type of each RowContainer submitted below.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(type = 0, holderClass = LangSelectVH::class) { binding ->
                LangSelectVH(
                    binding = binding as ItemLangOptionSelectBinding,
                    onClickItemListener = ::onClickItem
                )
            }
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the transparent
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override val setupViews: DialogChooseLanguageBinding.() -> Unit = {
        rvMain.justSetup(
            layoutManager = LinearLayoutManager(context),
            adapter = adapter,
            StartEndDecoration.newInstance(R.dimen.size_24, R.dimen.size_12, requireContext())
        )
        // -2: closed without choosing a language
        ivClose.setOnClickListener {
            notifyAction(-2)
        }

        adapter.submitList(input?.languages?.let { languages ->
            languages.mapIndexed { index, model ->
                RowContainer(
                    0,
                    model,
                    LangModelSelectable(
                        model = model,
                        selected = input?.selectedPos?.let {
                            // Selection rule: a null selectedPos or a non-matching index falls
                            // through to false. With selectedPos 2, only index 2 gets true.
                            if (it == index) true else null
                        } ?: false
                    )
                )
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key getDataFrom reads, so the restored dialog can rebuild the same list.
        outState.putParcelable(EXTRA_INPUT, input)
    }
}
