/*
 * Supplies the lazy list item that shows a full-width blue finish button on a white strip padded
 * 16dp, and forwards taps to the given callback.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppButtonBlue
import java.util.Locale

/**
 * The suppression stops the function-naming warning for this capitalized object, which is invoked
 * like a function.
 */
@Suppress("FunctionName")
internal object FinishButtonItem {
    operator fun invoke(
        onClickFinish: () -> Unit
    ): @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth()
                .background(Color.White)
                .padding(16.dp)
        ) {
            // The label is upper-cased with the root locale, so its casing does not shift with the
            // device language.
            AppButtonBlue(
                Modifier.fillMaxWidth(),
                stringResource(R.string.finish).uppercase(Locale.ROOT),
                onClick = onClickFinish
            )
        }
    }
}
