/*
 * Shows the fee breakdown and attached file of one memo, identified by an integer id from the
 * fragment arguments. The id is stored on the view model and loading starts once the view exists.
 * SetupContent renders whatever UI model the view model's flow emits, plus a full-screen loader
 * while the loading status is LOADING. ViewMemoFeeDetailsContent keeps no state of its own and
 * takes only strings and callbacks, so the preview can drive it with sample values.
 */
package com.galvoro.evrovik.ui.memo.fee_details

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.memo.ViewMemoFragment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.common.DefaultSectionTotal
import com.galvoro.evrovik.ui.common.FeeBreakDownUI
import com.galvoro.evrovik.ui.common.LayoutTotalGSPUI
import java.math.BigDecimal

class ViewMemoFeeDetailsFragment
  : BaseMVVMFragment<ViewMemoFeeDetailsVM, AppVMPFP2>() {

  companion object {
    /**
     * Shared by newArgs, extractData and onSaveInstanceState, so the id is written and read under
     * one key.
     */
    const val EXTRA_MEMO_ID                               = "extra_memo_id"

    fun newArgs(memoId: Int): Bundle {
      return bundleOf(
        EXTRA_MEMO_ID to memoId)
    }
  }

  // Bundle.getInt returns 0 when the key is absent, so a missing id reaches the view model as 0,
  // not null; onSaveInstanceState likewise writes 0 for a null memoId.
  override fun extractData(bundle: Bundle) {
    viewModel.memoId = bundle.getInt(EXTRA_MEMO_ID)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    outState.putInt(EXTRA_MEMO_ID, viewModel.memoId ?: 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs each time the view is created, so recreating the view requests the data again.
    viewModel.load()
  }

  @Composable
  override fun SetupContent() {
    // The initial null keeps the content out of the tree until the flow first emits; a later null
    // emission hides it again.
    val stateUI        = viewModel.memoFeeDetailsSF.collectAsStateWithLifecycle(initialValue = null)
    val stateLoading   = viewModel.loadingState.collectAsStateWithLifecycle()

    // goBack finishes the hosting activity rather than stepping back inside it; clickFile opens
    // ViewMemoFragment in a new OpenActivity2 screen for the same memo id, using 0 when memoId is
    // null.
    stateUI.value?.let { ui ->
      ViewMemoFeeDetailsContent(
        goBack                     = { requireActivity().finish() },
        subTotal                   = ui.subTotal,
        pointAmount                = ui.pointAmount,
        total                      = ui.total,
        file                       = ui.file,
        clickFile                  = {
          startActivity(OpenActivity2.getIntent(
            context  = requireContext(),
            fragmentClass = ViewMemoFragment::class.java,
            args     = ViewMemoFragment.makeBundle(viewModel.memoId ?: 0))) }
      )
    }

    // Evaluated independently of stateUI, so before the first emission only the loader is shown.
    if (stateLoading.value == Status.LOADING) LoadingNormal(Modifier.fillMaxSize())
  }
}


@Preview
@Composable
fun PreviewContent() {
    // Only the required values are passed; goBack and clickFile fall back to their no-op defaults.
    ViewMemoFeeDetailsContent(
        subTotal = BigDecimal(25).appFormatToString(),
        pointAmount = BigDecimal(5).showValueCoupon(),
        total = "S$ 25.00",
        file = ItemMemoFile("Memo for comment this line", "2024-03-19T10:01:18"),
    )
}

/**
 * Every value arrives as a nullable string, and null texts are passed straight to the text
 * composables without a placeholder.
 */
@Composable
fun ViewMemoFeeDetailsContent(
    goBack: () -> Unit = {},
    subTotal: String?,
    pointAmount: String?,
    total: String?,
    file: ItemMemoFile?,
    clickFile: () -> Unit = {},
) {
    AppMainContentV2(
        toolbar = {
            AppToolBarTextV2(
                modifier = Modifier,
                title = {},
                navIcon = {
                    DefaultNavIcon(onClick = { goBack() })
                },
            )
        },
        backgroundContent = Color.White,
    ) {
        // Fills the whole area it shares with the bottom-aligned total bar, which is declared
        // later and so drawn above this column where the two overlap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppTextSemiBold15(text = stringResource(R.string.fee))
            Spacer(modifier = Modifier.height(16.dp))
            // The value returned by FeeBreakDownUI is invoked at once through the trailing
            // parentheses to emit the breakdown for subTotal and pointAmount.
            FeeBreakDownUI(subTotal, pointAmount)()

            Spacer(modifier = Modifier.height(24.dp))
            AppTextSemiBold15(text = stringResource(R.string.files))
            Spacer(modifier = Modifier.height(16.dp))
            // The whole row is the tap target and no ripple is drawn; SpaceBetween pushes the
            // chevron to the far right. The row stays clickable even when file is null, in which
            // case title and date both receive null.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        clickFile()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    AppTextNormal17(text = file?.title)
                    AppTextNormal15(
                        text = file?.strDate,
                        color = colorResource(id = R.color.black_2)
                    )
                }

                AppImage(
                    modifier = Modifier.size(24.dp),
                    resId = R.drawable.ic_chevron_right,
                    color = colorResource(id = R.color.gray_6A7882),
                )
            }
        }

        // An empty sectionLabelTotal leaves the label slot blank, so only the total amount shows,
        // pinned by align to the bottom end of the screen.
        LayoutTotalGSPUI(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            sectionLabelTotal = {},
            sectionTotal = {
                DefaultSectionTotal(
                    text = total
                )
            },
        )
    }
}
