/*
 * Holds two composable lambdas as single shared instances: lambda_1 draws a toolbar title from the
 * memorandum string resource, and lambda_2 draws the default total-section label.
 */
package com.galvoro.evrovik.ui.memo.fee_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.common.DefaultSectionLabelTotal

@Suppress("ClassName")
internal object ComposableSingletonsViewMemoFeeDetailsFragmentKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    DefaultToolbarTitle(
      stringResource(R.string.memorandum)
    )
  }
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    DefaultSectionLabelTotal()
  }
}
