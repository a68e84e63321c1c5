/*
 * Shows a bottom-sheet dialog for picking one of six fixed meal types and hands the pick back to
 * the caller. The caller builds arguments with newArgs. getDataFrom reads them into
 * mealTypeSelected, and setupViews uses that value to mark the matching row. A row tap goes from
 * the view holder to onSelectMealType, which sends RESULT_OK with the chosen type stored under
 * RESULT_MEAL_TYPE. The caller reads that bundle back with getType. Rows are built once in
 * setupViews, so the highlight shows mealTypeSelected as it is at that moment.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrInvisible
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogSelectMealTypeBinding
import com.evrovik.weight_mgmt.databinding.ItemDialogSelectMealTypeBinding
import com.evrovik.weight_mgmt.model.MealTypeEnum
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay

class DialogSelectMealType : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogSelectMealTypeBinding>() {

    companion object {
        const val EXTRA_MEAL_TYPE = "extra_meal_type"

        fun newArgs(
            mealType: MealTypeEnum?
        ): Bundle {
            return Bundle().apply {
                // mealType may be null, and in that case getDataFrom leaves mealTypeSelected null,
                // so no row starts highlighted.
                putSerializable(EXTRA_MEAL_TYPE, mealType)
            }
        }

        const val RESULT_MEAL_TYPE = "result_meal_type"

        fun getType(bundle: Bundle?): MealTypeEnum? {
            val type = bundle?.getSerializable(RESULT_MEAL_TYPE)
            // A null bundle, a missing key or any value that is not a MealTypeEnum all give null.
            return if (type is MealTypeEnum) type else null
        }
    }

    /**
     * When this is null, every one of the six rows renders unselected.
     */
    var mealTypeSelected: MealTypeEnum? = null

    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            // View type 0 registered here pairs with the 0 passed as the first argument of every
            // RowContainer in setupViews.
            register(0, SelectMealTypeVH::class) {
                SelectMealTypeVH(it, ::onSelectMealType)
            }
        }.build()
    }

    override val setupViews: DialogSelectMealTypeBinding.() -> Unit = {
        btnClose.onClickWithDelay {
            dismiss()
        }
        rvMain.justSetup(
            LinearLayoutManager(context),
            adapter
        )

        val data = listOf(
            SelectMealTypeData(
                type = MealTypeEnum.BREAKFAST,
                select = mealTypeSelected == MealTypeEnum.BREAKFAST
            ),
            SelectMealTypeData(
                type = MealTypeEnum.MORNING_SNACK,
                select = mealTypeSelected == MealTypeEnum.MORNING_SNACK
            ),
            SelectMealTypeData(
                type = MealTypeEnum.LUNCH,
                select = mealTypeSelected == MealTypeEnum.LUNCH
            ),
            SelectMealTypeData(
                type = MealTypeEnum.AFTERNOON_SNACK,
                select = mealTypeSelected == MealTypeEnum.AFTERNOON_SNACK
            ),
            SelectMealTypeData(
                type = MealTypeEnum.DINNER,
                select = mealTypeSelected == MealTypeEnum.DINNER
            ),
            SelectMealTypeData(
                type = MealTypeEnum.EVENING_SNACK,
                select = mealTypeSelected == MealTypeEnum.EVENING_SNACK
            )
        )

        val list = data.map { e ->
            RowContainer(
                0,
                e,
                e
            )
        }
        adapter.submitList(list)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        val obj = bundle.getSerializable(EXTRA_MEAL_TYPE)
        mealTypeSelected = if (obj is MealTypeEnum) obj else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate, before the dialog is built, so the title-less transparent
        // bottom-sheet style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    class SelectMealTypeVH(
        binding: ItemDialogSelectMealTypeBinding,
        onClick: OnActionItemListener
    ) : BaseViewHolder<SelectMealTypeData, ItemDialogSelectMealTypeBinding>(binding) {

        override val bindView: ItemDialogSelectMealTypeBinding.(SelectMealTypeData) -> Unit =
            { data ->
                val resBG = if (data.select) {
                    R.drawable.bg_blue_0984e3_stoke_ebf6fe_r4
                } else {
                    R.drawable.bg_stroke_gray_dee5eb_r4
                }
                rootView.setBackgroundResource(resBG)
                tvMealType.text = getMealTypeText(context(), data.type)
                imgSelect.visibleOrInvisible(data.select)
            }

        init {
            binding.rootView.onClickWithDelay {
                // onClick is the dialog's onSelectMealType, which takes the tapped row's position.
                triggerAction(onClick)
            }
        }
    }

    private fun onSelectMealType(position: Int) {
        // This reads back the SelectMealTypeData stored in that position's RowContainer, so
        // tapping the third row (index 2) yields LUNCH in the list order built in setupViews.
        val data = adapter.getOriginal<SelectMealTypeData>(position)
        notifyAction(Activity.RESULT_OK) {
            putSerializable(RESULT_MEAL_TYPE, data.type)
        }
    }

}
