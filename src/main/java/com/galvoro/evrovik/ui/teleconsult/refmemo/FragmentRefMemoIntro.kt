/*
 * Shows an intro screen for requesting a referral memo, with a banner, a title, a description and
 * a continue button, laid out in Compose. The fragment passes two callbacks into a stateless
 * composable. Back finishes the whole host activity, and continue hands control to the parent
 * intro fragment. A companion builds the argument bundle under a single key.
 */
package com.galvoro.evrovik.ui.teleconsult.refmemo

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold24
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.intro.IntroFragment

class FragmentRefMemoIntro : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {
    companion object {
        const val DATA_CONSULT = "data_consult"

        /**
         * Puts the consult request into a new bundle under DATA_CONSULT through the putCustom
         * extension.
         */
        fun newArgs(data: RequestConsultData?): Bundle {
            val args = Bundle()
            args.putCustom(DATA_CONSULT, data)
            return args
        }
    }

    @Composable
    override fun SetupContent() {
        // Back calls finish on the activity instead of popping this fragment, so it leaves the
        // whole host screen.
        FragmentRefMemoIntroContent(modifier = Modifier.fillMaxSize(),
            onBack = { requireActivity().finish() },
            onContinue = this::onContinue
        )
    }

    /**
     * The cast requires this fragment to be a child of IntroFragment; if it has any other parent,
     * or none, the cast throws instead of continuing.
     */
    fun onContinue() = (parentFragment as IntroFragment).onDone()
}

@Composable
fun FragmentRefMemoIntroContent(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onContinue: () -> Unit = {}
) {
    // AppMainContent draws the title bar with a back icon wired to onBack, and the column below is
    // its body.
    AppMainContent(
        modifier = modifier,
        onNavIconPressed = onBack,
        title = stringResource(R.string.for_referral),
        isShowBackIcon = true,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // This weight(1f) spacer and the one above the button share the leftover height
            // equally. The banner and text block stay centred in the free space, and the button
            // sits near the bottom.
            Spacer(modifier = Modifier.weight(1f))
            AppImage(
                resId = R.drawable.ic_ref_memeo_banner,
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The title and description use 24dp side padding, while the button uses 16dp, so the
            // button is wider than the text.
            AppTextBold24(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.request_referral_memo_for_specialist),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))
            AppTextNormal15(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.request_ref_memo_des),
                color = Gray_6A7882,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.weight(1f))
            // onClick wraps onContinue in a lambda, so the callback is read when the button is
            // clicked.
            AppButtonBlue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.continue_label),
                onClick = { onContinue() }
            )
            // Keeps a 16dp gap between the button and the bottom edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}


/**
 * The preview relies on the default no-op callbacks, so it renders without a fragment or activity.
 */
@Preview
@Composable
fun PreviewFragmentRefMemoIntroContent(
) {
    FragmentRefMemoIntroContent()
}
