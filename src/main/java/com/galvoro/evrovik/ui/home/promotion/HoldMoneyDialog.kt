/*
 * Shows a bottom sheet whose body is a Compose block built from a HoldMoneyData read out of the
 * dialog's Bundle. Callers build that Bundle with newArgs, getDataFrom unpacks it into holdMoney,
 * and setupViews later hands holdMoney to MainContent together with handleLink. The close and
 * agree buttons report -2 and -1 through notifyAction. Since holdMoney is lateinit, getDataFrom
 * must run before the content is composed or saved.
 */
package com.galvoro.evrovik.ui.home.promotion

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogConsultHoldMoneyBinding
import com.galvoro.evrovik.ui.common.WebViewFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.HtmlText
import com.galvoro.compose.common.values.BLACK_1

class HoldMoneyDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogConsultHoldMoneyBinding>() {

    companion object {
        /**
         * One key serves both the arguments Bundle and the saved state; getDataFrom reads it and
         * onSaveInstanceState writes it.
         */
        const val EXTRA_MONEY = "EXTRA_MONEY_TEXT"

        /**
         * getDataFrom needs the data under EXTRA_MONEY; a Bundle without it makes the !! there
         * throw.
         */
        fun newArgs(holdMoney: HoldMoneyData): Bundle = Bundle().apply {
            putParcelable(EXTRA_MONEY, holdMoney)
        }
    }

    /**
     * Assigned only in getDataFrom; reading it first, as composing or saving state would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var holdMoney: HoldMoneyData

    override val setupViews: (DialogConsultHoldMoneyBinding.() -> Unit) = {
        btnClose.setOnClickListener {
            // Cancel the action
            notifyAction(-2)
        }
        btnAgree.setOnClickListener {
            // Ok the action
            notifyAction(-1)
        }
        cpContent.setContent {
            // holdMoney is read when this content is composed, and handleLink is passed so that
            // link clicks in the audio-recording text open a web view.
            MainContent(holdMoney, ::handleLink)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The typed getParcelable overload exists only from API 33 (TIRAMISU); older versions fall
        // back to the untyped call.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_MONEY, HoldMoneyData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_MONEY)
        }
        // A missing or null value throws NullPointerException here, and a value of another type
        // throws ClassCastException.
        holdMoney = parcelable!! as HoldMoneyData
    }

    /**
     * Opens the link in WebViewFragment hosted by OpenActivity2. The title is always the privacy
     * policy string, whatever the link is, and the method always returns true.
     */
    private fun handleLink(link: String): Boolean {
        val bundle = WebViewFragment.makeArgs(getString(R.string.privacy_policy), link)
        startActivity(OpenActivity2.getIntent(requireActivity(), WebViewFragment::class.java, bundle))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, so it sits here rather than in
        // onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other Dialog type throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The data is stored under the same key getDataFrom reads. This call throws if holdMoney
        // was never set.
        outState.putParcelable(EXTRA_MONEY, holdMoney)
    }

}

/**
 * Lays out up to two rows spaced 24dp apart: the deposit row when showHoldDeposit is set and the
 * audio-recording row when showAudioRecording is set. With both false, the column is empty.
 * function defaults to null, as in the previews, and reaches only the audio row.
 */
@Composable
fun MainContent(
    data: HoldMoneyData,
    function: ((String) -> Boolean)? = null
) {
    val holdAmountText = data.holdAmountText
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (data.showHoldDeposit) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                AppImage(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .background(colorResource(R.color.green_1CA762), RoundedCornerShape(48.dp))
                        .padding(8.dp),
                    resId = R.drawable.ic_money_bag,
                )
                // holdAmountText fills both format arguments, so with "24 SGD" the amount appears
                // twice in the deposit sentence.
                HtmlText(
                    text = stringResource(R.string.format_hold_deposit, holdAmountText, holdAmountText),
                    style = TextStyle(color = BLACK_1, fontSize = 15.sp, textAlign = TextAlign.Start)
                )
            }
        }
        if (data.showAudioRecording) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                AppImage(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .background(colorResource(R.color.blue_00579A), RoundedCornerShape(48.dp))
                        .padding(0.dp),
                    resId = R.drawable.ic_fluent_calendar_record,
                )
                // This is the only text that receives the link handler; the deposit text above has
                // no onClick.
                HtmlText(
                    text = stringResource(R.string.to_ensure_quality_of_service),
                    style = TextStyle(color = BLACK_1, fontSize = 15.sp, textAlign = TextAlign.Start),
                    onClick = function
                )
            }
        }
    }
}
/**
 * The three previews show both rows, the deposit row hidden and the audio row hidden, all with "24
 * SGD" and no link handler.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMainContent() {
    MainContent(data = HoldMoneyData(true, "24 SGD", true, true))
}

@Preview(showBackground = true)
@Composable
fun PreviewMainContent_HideDeposit() {
    MainContent(data = HoldMoneyData(true, "24 SGD", false, true))
}

@Preview(showBackground = true)
@Composable
fun PreviewMainContent_AudioRecordingDisabled() {
    MainContent(data = HoldMoneyData(true, "24 SGD", true, false))
}
