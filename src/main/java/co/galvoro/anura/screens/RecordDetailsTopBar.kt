/*
 * Renders the centered top app bar for the record details screen. Its title is built from the view
 * model, the record and the locale, and its navigation slot calls onBack.
 */
package co.galvoro.anura.screens

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import co.galvoro.anura.obj.AnuraScanRecordNew
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RecordDetailsTopBar(
    viewModel: RecordDetailsVM,
    value: AnuraScanRecordNew,
    locale: Locale,
    onBack: () -> Unit
) {
    // Solid white top bar colors
    val topBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color.White,
        scrolledContainerColor = Color.White
    )


    // Both container colors are white, so the bar does not change color when content scrolls under
    // it.
    CenterAlignedTopAppBar(
        title = { RecordDetailsTopBarTitle(viewModel = viewModel, value = value, locale = locale) },
        navigationIcon = { RecordDetailsTopBarNavigation(onBack) },
        colors = topBarColors
    )
}
