/*
 * Shows a bottom-sheet list of coupons taken from the arguments bundle, lets the user type a
 * coupon code, and hands every tap and search to the parent fragment through
 * DialogListCouponListener. The list lives in one MutableStateFlow that the Compose content
 * collects, so getDataFrom, replaceCoupon and updateCouponApplied change what is drawn only by
 * replacing that flow's value. The parent fragment reports a failed code back through
 * onValidateCoupon, which shows or hides the error text under the search field. Build instances
 * with newInstance so the keys read in getDataFrom are present.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.velvezo.extensions.gone
import co.velvezo.extensions.toArrayList
import co.velvezo.extensions.visibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.createFragmentInstance
import com.galvoro.core.util.extensions.fastSetup
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogListCouponBinding
import com.galvoro.evrovik.ui.home.profile.reward.ItemCoupon
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.home.profile.reward.model.toItemCouponDataShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DialogListCoupon : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogListCouponBinding>(),
    SearchView.OnQueryTextListener {

    /**
     * Holds the rows in display order; the Compose content recomposes whenever a new list is set
     * here.
     */
    private val listCouponSf = MutableStateFlow<List<ItemCouponDataShow>>(emptyList())

    /**
     * Defaults to true and is overwritten only when the bundle holds a coupon list, so a missing
     * list leaves the search row visible. setupViews reads it, so it reflects the bundle only if
     * getDataFrom runs first.
     */
    private var isSearchCoupon = true

    /**
     * Resolved again on each access; the cast throws if there is no parent fragment or the parent
     * does not implement the listener.
     */
    private val listener: DialogListCouponListener
        get() = parentFragment as DialogListCouponListener

    override fun logScreenFirebase() {
        logOnlyScreenName("ViewAllCoupon")
    }

    override val setupViews:(DialogListCouponBinding)-> Unit={ binding->
        binding.imgClose.setOnClickListener { dismiss() }

        binding.groupSearchCoupon.visibleOrGone(isSearchCoupon)

        binding.svCoupon.fastSetup()
        binding.svCoupon.setOnQueryTextListener(this)
        binding.btnApply.onClickWithDelay(1000L) {
            // The old error is hidden before the search starts, so any error shown afterwards
            // belongs to the code just submitted.
            binding.svCoupon.clearFocus()
            binding.tvErrorCoupon.gone()
            // The query is passed on unchecked here; the Apply button is only visible while the
            // query is not blank, as set in onQueryTextChange.
            listener.searchCouponByCode(binding.svCoupon.query)
        }


        binding.cvCoupon.setContent {
            CouponContent()
        }
    }

    @Composable
    private fun CouponContent() {

        val state by listCouponSf.collectAsStateWithLifecycle()

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The index given to the callbacks is the row's position in the list shown right now,
            // which changes after updateCouponApplied reorders it. A null selected flag is sent as
            // false.
            state.forEachIndexed { index, itemCouponDataShow ->
               ItemCoupon(
                   Modifier.fillMaxWidth(),
                   data = itemCouponDataShow,
                   onClickDetail = {
                       listener.showDetailCoupon(itemCouponDataShow.id, itemCouponDataShow.selected ?: false, index)
                   },
                   onClickAction = {
                       listener.couponActionOnDialog(itemCouponDataShow, index)
                   }
               )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        val tmpData = bundle.getParcelableArrayList<ItemCouponDataShow>(DATA_COUPON)
        tmpData?.let {data->
            listCouponSf.update {
                // toList gives the flow its own list, separate from the bundle's ArrayList.
                data.run { toList() }
            }
            isSearchCoupon = bundle.getBoolean(ACTION_SEARCH, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    /**
     * Keeps the Apply button shown only while the text is non-blank. Returning true marks the
     * change as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        (binding as DialogListCouponBinding).btnApply.visibleOrGone(!newText.isNullOrBlank())
        return true
    }

    /**
     * Returning false leaves the keyboard submit to SearchView's default handling, so a search
     * runs only through the Apply button.
     */
    override fun onQueryTextSubmit(query: String?) = false

    /**
     * A null or blank message hides the error view.
     */
    fun onValidateCoupon(msg: String?) {
        (binding as DialogListCouponBinding).tvErrorCoupon.visibleOrGone(!msg.isNullOrBlank())
        (binding as DialogListCouponBinding).tvErrorCoupon.setText(msg)
    }

    fun replaceCoupon(listCoupons: List<ItemCouponDataShow>?) {
       listCouponSf.update {
            listCoupons ?: emptyList()
        }
    }

    /**
     * Runs on Dispatchers.Default and rebuilds every coupon from its origin, marking it selected
     * when its id appears in couponId. Then selected coupons come first. For example, rows A, B, C
     * with couponId [C]: C's sort key is false and A and B get true, giving C, A, B. sortedBy is
     * stable, so A keeps its place ahead of B.
     */
    fun updateCouponApplied(couponId: List<String>): Job =
        lifecycleScope.launch(Dispatchers.Default) {
            val coupons = listCouponSf.value.toMutableList()
            coupons.forEachIndexed { index, couponDataShow ->
                val tmp = couponId.firstOrNull { it == couponDataShow.id }
                coupons[index] = couponDataShow.origin.toItemCouponDataShow(tmp != null, requireContext())
            }
            // Selected coupons first
            val sorted = coupons.sortedBy { !(it.selected ?: false) }
            listCouponSf.update { sorted }
        }

    interface DialogListCouponListener {
        /**
         * pos is the row's index in the dialog's current list.
         */
        fun showDetailCoupon(id: String?, selected: Boolean?, pos: Int)
        fun couponActionOnDialog(couponAction: ItemCouponDataShow, pos: Int)
        fun searchCouponByCode(couponCode: CharSequence)
    }

    companion object {
        const val TAG_DIALOG_COUPON = "tag_dialog_coupon"

        const val DATA_COUPON = "DATA_COUPON"
        const val ACTION_SEARCH = "ACTION"
        /**
         * This overload always shows the search row. Use the two-argument form to hide it.
         */
        fun newInstance(listCoupon: List<ItemCouponDataShow>?) =
            createFragmentInstance(DialogListCoupon::class.java) {

                this.putParcelableArrayList(DATA_COUPON, listCoupon.toArrayList())
                this.putBoolean(ACTION_SEARCH, true)

            }
        fun newInstance(listCoupon: List<ItemCouponDataShow>?, isSearchCoupon: Boolean) =
            createFragmentInstance(DialogListCoupon::class.java) {

                this.putParcelableArrayList(DATA_COUPON, listCoupon.toArrayList())
                this.putBoolean(ACTION_SEARCH, isSearchCoupon)

            }
    }
}
