/*
 * A base bottom-sheet dialog that shows a searchable list of checkable filter items from a view
 * model and hands the chosen items back to its caller. In onCreate it sets a transparent no-title
 * style and asks the view model to fetch data, and the dialog opens fully expanded. The composed
 * content passes search text and checkbox taps to the view model and shows a loading view while
 * loading. Reset and apply both send a RESULT_OK bundle keyed by KEY_SELECTED_ITEM and then
 * dismiss, and callers read that list with getResult.
 */
package com.evrovik.manasocial.filter_bs

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.AppBottomSheetView
import com.evrovik.manasocial.views.LoadMoreLoadingView
import com.evrovik.manasocial.views.SearchBox
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.dialog.BaseMVVMBSDialog

abstract class FilterBSFragment<VM : FilterBSVM, VMF : ViewModelProvider.Factory>
    : BaseMVVMBSDialog<VM, VMF>() {

    companion object {
        const val KEY_SELECTED_ITEM = "KEY_SELECTED_ITEM"
        /**
         * Reads the list stored under KEY_SELECTED_ITEM. On API 33 and up it uses the typed
         * overload, which is why T must be reified; older APIs use the untyped overload. It
         * returns null when the bundle has no such key.
         */
        inline fun <reified T: Parcelable> getResult(bundle: Bundle): ArrayList<T>? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(KEY_SELECTED_ITEM, T::class.java)
            } else {
                bundle.getParcelableArrayList(KEY_SELECTED_ITEM)
            }
        }
    }

    /**
     * Subclasses supply the header text passed to AppBottomSheetView.
     */
    abstract val getTitle: String

    /**
     * Optional hook that both buttons run on the result bundle after the selected list is put, so
     * subclasses can add extra keys. Because it runs last, it can overwrite KEY_SELECTED_ITEM.
     * When it is null, only the list is sent.
     */
    open val putExtraResult: (Bundle.() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs here rather than in
        // onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
        // This runs on every onCreate, including when the fragment is recreated, so the view model
        // may be asked to fetch more than once.
        viewModel.fetchData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class builds a BottomSheetDialog. Any other dialog type throws
        // ClassCastException.
        val d = (dialog as BottomSheetDialog)
        // With skipCollapsed set and the state set to expanded, the sheet opens at full height and
        // a downward drag hides it instead of stopping at the peek height.
        d.behavior.skipCollapsed = true
        d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * Only the checkbox image is clickable, so a tap elsewhere on the row does not change the
     * selection.
     */
    @Composable
    fun ItemFilter(item: FilterItem, modifier: Modifier = Modifier,
                   onItemClick: (FilterItem) -> Unit = {}) {
        Row(
            modifier
                .bottomBorder(Colors.Neutral100, marginStart = 16f, marginEnd = 16f)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            item.iconLeft?.let {
                AppImage(
                    resId = it,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .padding(horizontal = 2.dp, vertical = 5.dp)
                        .size(width = 20.dp, height = 14.dp)
                )
            }
            AppText(modifier = Modifier.weight(1f),
                text = item.text, style = TextStyles.Text15)

            val icon = when {
                item.isSelected -> R.drawable.ic_social_checked_square
                else -> R.drawable.ic_social_checkbox_square
            }

            AppImage(
                resId = icon,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .padding(2.dp)
                    .unboundClickable { onItemClick(item) }
            )
        }
    }

    @Composable
    override fun SetupContent() {
        AppBottomSheetView(Modifier.padding(top = 56.dp), getTitle, {
            dismiss()
        }) {
            SearchBox(Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                stringResource(id = R.string.social_search), onValueChange = {
                viewModel.onSearchChange(it)
            })
            // Collection pauses while the lifecycle is below STARTED, so updates made in the
            // background appear on return.
            val items by viewModel.items.collectAsStateWithLifecycle()
            val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()

            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // While loading, the whole list is replaced by the loading view rather than shown
                // under it.
                if (loadingState.isLoading()) {
                    LoadMoreLoadingView()
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The empty leading item uses a fixed key, and no FilterItem.key may equal
                        // "first_item", because keys in a LazyColumn must be unique.
                        item(key = "first_item") {
                            Spacer(modifier = Modifier.animateItem())
                        }
                        // Duplicate item.key values make the LazyColumn throw. Stable keys let
                        // animateItem animate rows as search or selection changes the list.
                        itemsIndexed(items, key = { _, item -> item.key }, contentType = { _, _ -> "filter" }) { _, item ->
                            ItemFilter(item, Modifier.animateItem(), onItemClick = {
                                viewModel.selectItem(it)
                            })
                        }
                    }
                }
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                AppButtonSecondary(
                    text = stringResource(id = R.string.social_reset_all),
                    modifier = Modifier.weight(1f)
                ) {
                    // Reset sends an empty list rather than omitting the key, so getResult returns
                    // an empty list, not null. The view model's own selection is left unchanged.
                    notifyAction(RESULT_OK) {
                        putParcelableArrayList(KEY_SELECTED_ITEM, ArrayList())
                        putExtraResult?.invoke(this)
                    }
                    dismiss()
                }
                AppButton(
                    text = stringResource(id = R.string.social_apply),
                    modifier = Modifier.weight(1f)
                ) {
                    notifyAction(RESULT_OK) {
                        // Apply sends whatever getListSelected returns at the moment of the tap.
                        putParcelableArrayList(KEY_SELECTED_ITEM, viewModel.getListSelected())
                        putExtraResult?.invoke(this)
                    }
                    dismiss()
                }
            }
        }
    }
}
