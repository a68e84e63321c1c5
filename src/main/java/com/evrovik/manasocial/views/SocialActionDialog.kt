package com.evrovik.manasocial.views

import android.app.Dialog
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.dialog.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.putButton
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput

class SocialActionDialog : BaseMVVMBSDialog<BaseViewModel, SocialVMPF>() {

  companion object {

    const val EXTRA_INPUT = "extra_input"

    fun newArgs(input: DialogInput): Bundle {
      val bundle = Bundle()
      bundle.putParcelable(EXTRA_INPUT, input)
      return bundle
    }
  }

  lateinit var input: DialogInput

  @Composable
  override fun SetupContent() {

    // Keyed on the dialog, so the click handler is built once per instance rather than on every
    // recomposition.
    val f = remember(this) {
      { sb: BSButton ->
        sb.action?.let { action ->
          notifyAction(action) {
            putButton(sb)
          }
        }
        // Dismisses on every click, including buttons whose action is null and so send nothing.
        this@SocialActionDialog.dismiss()
      }
    }

    input.BSView(onButtonClicked = f)

  }

  override fun getDataFrom(bundle: Bundle) {
    super.getDataFrom(bundle)
    input = when {
      // API 33 adds a type-checked getParcelable. A missing extra throws here, so arguments must
      // come from newArgs.
      Build.VERSION.SDK_INT >= 33 -> bundle.getParcelable(EXTRA_INPUT, DialogInput::class.java)!!
      else -> bundle.getParcelable<DialogInput>(EXTRA_INPUT)!!
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before onCreateDialog, or the transparent bottom-sheet theme is not applied.
    setStyle(
      DialogFragment.STYLE_NO_TITLE,
      R.style.BottomSheetTransparentTheme
    )
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Open the sheet fully expanded, never in the collapsed state
    (dialog as BottomSheetDialog).behavior.skipCollapsed = true
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    return dialog
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stores the input again under the key getDataFrom reads.
    outState.putParcelable(EXTRA_INPUT, input)
  }

}
