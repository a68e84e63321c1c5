/*
 * Shows the sign-up conditions step and passes the registration input it receives on to the
 * account creation page. The fragment reads a RegisterAccInput from its bundle in extractData,
 * writes it back under the same key when instance state is saved, and forwards it unchanged
 * through newArgs when the user continues. Screen builds the layout and wires the back and next
 * callbacks into it. The bottom bar keeps its own checkbox state and only enables the continue
 * button once the box is ticked.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.evrovik.R

class RegisterConditionFragment : BaseMVVMFragment<RegisterConditionVM>() {
    /**
     * Stays null until extractData finds the key, and a null value is forwarded as is to
     * CreateAccountFragment.newArgs.
     */
    private var res: RegisterAccInput? = null
    private fun onNext() {
        sendToNav {
            val bundle = CreateAccountFragment.newArgs(res)
            showPage(
                CreateAccountFragment::class,
                bundle,
                false
            )
        }
    }

    @Composable
    override fun SetupContent() {
        Screen(
            onBack = this::triggerBack,
            onNext = this::onNext
        )
    }

    override fun extractData(bundle: Bundle) {
        // The typed getParcelable overload exists only from API 33, so older devices use the
        // untyped, deprecated call; both return null when the key is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            res = bundle.getParcelable(EXTRA_REGISTER_INPUT, RegisterAccInput::class.java)

        } else {
            res = bundle.getParcelable(EXTRA_REGISTER_INPUT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that newArgs writes and extractData reads, so a saved-state bundle has
        // the same layout as the arguments bundle.
        outState.putParcelable(EXTRA_REGISTER_INPUT, res)
    }

    companion object {
        const val EXTRA_REGISTER_INPUT = "EXTRA_REGISTER_INPUT"
        /**
         * Accepts null, in which case the key is stored with a null value.
         */
        fun newArgs(res: RegisterAccInput?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_REGISTER_INPUT, res)
            }
        }
    }
}

@Preview
@Composable
fun PreviewScreen() {
    // The defaults are no-op callbacks, so the preview renders without a fragment.
    Screen()
}

@Composable
fun Screen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    // The body shows the terms and the privacy policy between the back bar and the agreement bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            val currentOnBack by rememberUpdatedState(onBack)
            AppToolBarTextV2(
                title = "",
                navIcon = R.drawable.ic_ios_back,
                onNavClick = { currentOnBack() }
            )
        },
        content = lambda2,
        bottomBar = bottomBar(onNext),
        containerColor = Color.White
    )
}

// Agreement checkbox plus a continue button that stays disabled until the box is checked
fun bottomBar(onNext: () -> Unit): @Composable (() -> Unit) {
    // Returns a composable lambda, so its remembered state belongs to wherever Scaffold places the
    // bottom bar.
    return {
        // Kept with remember rather than rememberSaveable, so the box is unchecked again whenever
        // this composition is recreated.
        var checked by remember { mutableStateOf(false) }
        val onNextState = rememberUpdatedState(onNext)
        // Keyed on the State object, which does not change between recompositions, so the click
        // lambda keeps one identity while still calling the latest onNext.
        val onClick = remember(onNextState) {
            { onNextState.value.invoke() }
        }
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                AppImage(
                    modifier = Modifier
                        .size(20.dp)
                        .unboundClickable {
                            // Flipping this recomposes both the icon choice and the button's
                            // enabled flag.
                            checked = !checked
                        },
                    resId = if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck
                )
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.register_agree_tc_n_pp_checkbox),
                    style = TextStyles.Text15.gray
                )
            }
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.continue_label),
                disabledContainerColor = Colors.Primary200,
                enabled = checked,
                onClick = onClick
            )
        }
    }
}
