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

class ViewMemoFeeDetailsFragment
  : BaseMVVMFragment<ViewMemoFeeDetailsVM, AppVMPFP2>() {

  companion object {
    const val EXTRA_MEMO_ID                               = "extra_memo_id"

    fun newArgs(memoId: Int): Bundle {
      return bundleOf(
        EXTRA_MEMO_ID to memoId)
    }
  }

  override fun extractData(bundle: Bundle) {
    // A missing key yields 0, so an absent id and id 0 look the same.
    viewModel.memoId = bundle.getInt(EXTRA_MEMO_ID)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // A null id is stored as 0, which extractData reads back unchanged.
    outState.putInt(EXTRA_MEMO_ID, viewModel.memoId ?: 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs on every view creation, so recreating the view triggers a fresh load.
    viewModel.load()
  }

  @Composable
  override fun SetupContent() {
    val stateUI        = viewModel.memoFeeDetailsSF.collectAsStateWithLifecycle(initialValue = null)
    val stateLoading   = viewModel.loadingState.collectAsStateWithLifecycle()

    // Nothing is drawn until the first UI value arrives, because collection starts from null.
    stateUI.value?.let { ui ->
      ViewMemoFeeDetailsContent(
        onBackPressed              = { requireActivity().finish() },
        subTotal                   = ui.subTotal,
        pointAmount                = ui.pointAmount,
        total                      = ui.total,
        file                       = ui.file,
        onClickMemoHeader          = {
          startActivity(OpenActivity2.getIntent(
            context  = requireContext(),
            obClass  = ViewMemoFragment::class.java,
            bundle   = ViewMemoFragment.makeBundle(viewModel.memoId ?: 0))) }
      )
    }

    // Drawn after the content so the loading indicator layers on top of it.
    if (stateLoading.value == Status.LOADING) LoadingNormal(Modifier.fillMaxSize())
  }
}
