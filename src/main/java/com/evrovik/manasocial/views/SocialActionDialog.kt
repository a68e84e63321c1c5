/*
 * Shows the buttons of a DialogInput as a list in a bottom-sheet dialog fragment. Tapping a button
 * reports its action with the button attached through notifyAction, then dismisses the sheet. The
 * input travels as a Parcelable under EXTRA_INPUT: newArgs packs it, getDataFrom reads it back,
 * and onSaveInstanceState writes it again. BSView draws the sheet as a white, top-rounded column
 * with a handle bar and a lazy list of ItemBSButton rows.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.clickWithDelay
import com.galvoro.compose.common.values.Colors

class SocialActionDialog : BaseMVVMBSDialog<BaseViewModel, SocialVMPF>() {

  companion object {

    /**
     * The same key is used by newArgs, getDataFrom and onSaveInstanceState, so all three must
     * agree on it.
     */
    const val EXTRA_INPUT = "extra_input"

    /**
     * Builds a new Bundle holding only the input, in the form that getDataFrom expects.
     */
    fun newArgs(input: DialogInput): Bundle {
      val bundle = Bundle()
      bundle.putParcelable(EXTRA_INPUT, input)
      return bundle
    }
  }

  /**
   * Must be assigned by getDataFrom before SetupContent reads it; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var input: DialogInput

  @Composable
  override fun SetupContent() {

    // Keyed on the fragment, so recompositions reuse one click lambda; a button whose action is
    // null is not reported but still closes the sheet.
    val f = remember(this) {
      { sb: BSButton ->
        sb.action?.let { action ->
          notifyAction(action) {
            // Runs inside the notifyAction block, attaching the tapped button to the reported
            // action.
            putButton(sb)
          }
        }
        this@SocialActionDialog.dismiss()
      }
    }

    BSView(input, onClickItem = f)

  }

  override fun getDataFrom(bundle: Bundle) {
    super.getDataFrom(bundle)
    // On API 33 and higher the class-typed overload is used, older levels use the generic one;
    // either way a missing entry throws through the !! assertion.
    input = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getParcelable(EXTRA_INPUT, DialogInput::class.java)!!
      else -> bundle.getParcelable<DialogInput>(EXTRA_INPUT)!!
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called in onCreate, before the dialog is built, so the no-title transparent bottom-sheet
    // style takes effect.
    setStyle(
      DialogFragment.STYLE_NO_TITLE,
      R.style.BottomSheetTransparentTheme
    )
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast assumes the base class returns a BottomSheetDialog and throws ClassCastException
    // otherwise.
    val dialog = super.onCreateDialog(savedInstanceState)
    // Open the sheet fully expanded, never in the collapsed state
    (dialog as BottomSheetDialog).behavior.skipCollapsed = true
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    return dialog
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stores the current input under the key getDataFrom reads, so it survives the fragment being
    // recreated.
    outState.putParcelable(EXTRA_INPUT, input)
  }

}


@Composable
fun BSView(
    input: DialogInput,
    modifier: Modifier = Modifier,
    onClickItem: (BSButton) -> Unit = {}
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color.White)
            .padding(bottom = 24.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 48 by 8 dp neutral bar serves as the sheet's drag handle.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(48.dp, 8.dp)
                .background(Colors.Neutral100)
        )

        // With null buttons the composable returns early and the sheet shows only the handle bar.
        val buttons = input.buttons ?: return
        LazyColumn {
            items(buttons) { button ->
                ItemBSButton(button, onClick = {
                    onClickItem(button)
                })
            }
        }
    }
}

@Composable
fun ItemBSButton(
    button: BSButton,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The click sits on the outer Column, so the divider area is tappable too; the modifier
    // parameter is applied to the inner Row, not to this Column.
    Column(modifier = Modifier.clickWithDelay(onClick = onClick)

    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn only when iconLeft is set; a null text is shown as an empty
            // string.
            button.iconLeft?.let {
                AppImage(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(24.dp),
                    resId = it
                )
            }
            AppText(
                text = button.text ?: "",
                style = TextStyles.Text17
            )
        }
        androidx.compose.material3.HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = Colors.Neutral100
        )
    }
}

@Composable
@Preview
fun PreviewBSView() {
    // Three identical entries, enough to show the dividers between rows.
    val input = DialogInput(
        buttons = listOf(
            BSButton(text = "Delete", iconLeft = R.drawable.ic_social_trash_black),
            BSButton(text = "Delete", iconLeft = R.drawable.ic_social_trash_black),
            BSButton(text = "Delete", iconLeft = R.drawable.ic_social_trash_black)
        )
    )
    BSView(input)
}
