/*
 * A Compose dialog that shows one of two outcomes, chosen by a single boolean: a positive message
 * with its icon or a negative one with its icon, followed by an OK button that only dismisses. The
 * flag is put into the bundle by newArgs, read in getDataFrom and written again in
 * onSaveInstanceState, all under EXTRA_DATA. Unlike the other dialogs here, it reports no action.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.ViewModelProvider
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.dialog.BaseDiaLogFragment

class DialogComparePrevLog : BaseDiaLogFragment<BaseViewModel, ViewModelProvider.Factory>() {

    /**
     * This starts as true, but getDataFrom replaces it with false when the key is missing, so the
     * two defaults disagree.
     */
    var isGreat = true

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing key reads as false, which shows the not-on-track message and sad icon.
        isGreat = bundle.getBoolean(EXTRA_DATA, false)
    }

    @Composable
    override fun SetupContent() {

        // The message and the icon branch on the same flag, so they always match. True gives
        // great_log_vital with ic_group_great, and false gives fail_log_vital with
        // ic_log_vital_sad.
        val message = if (isGreat) stringResource(R.string.great_log_vital) else {
            stringResource(R.string.fail_log_vital)
        }

        val icon = if (isGreat) R.drawable.ic_group_great else R.drawable.ic_log_vital_sad

        // The background is applied before the padding, so the 16dp side padding sits inside the
        // white rounded card and not outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(12.dp)
                ).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // There are 24dp gaps above the icon, between the icon and the text, and between the
            // text and the button, with 16dp below the button.
            Spacer(Modifier.height(24.dp))

            AppImage(
                resId = icon,
            )

            Spacer(Modifier.height(24.dp))

            // description
            AppTextNormal14(
                modifier = Modifier
                    .customTag("tv_message")
                    .fillMaxWidth(),
                text = message,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(24.dp))

            val ok = stringResource(R.string.ok)
            // button ok
            AppButtonGray(
                modifier = Modifier
                    .fillMaxWidth()
                    .customTag("btn_ok"),
                text = ok,
                onClick = { dismiss() },
            )

            Spacer(Modifier.height(16.dp))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same key that newArgs writes and getDataFrom reads.
        outState.putBoolean(EXTRA_DATA, isGreat)
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"

        fun newArgs(isGreat: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(EXTRA_DATA, isGreat)
            }
        }
    }
}
