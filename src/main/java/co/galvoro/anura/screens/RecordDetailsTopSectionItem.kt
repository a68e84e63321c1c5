/*
 * Supplies the lazy list item for the record's top section. It is padded 16dp at the start, top
 * and end with no bottom padding, and animates when the list changes.
 */
package co.galvoro.anura.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.galvoro.anura.obj.AnuraScanRecordNew

@Suppress("FunctionName")
internal object RecordDetailsTopSectionItem {
    /**
     * The LazyItemScope receiver is what makes animateItem available inside this lambda.
     */
    operator fun invoke(value: AnuraScanRecordNew): @Composable LazyItemScope.() -> Unit = {
        RecordDetailsTopSection(
            Modifier.animateItem()
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            value
        )
    }
}
