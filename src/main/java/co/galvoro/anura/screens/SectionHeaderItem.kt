/*
 * Supplies the lazy list item that heads a section. It shows the category text resolved from a
 * string resource and the level text drawn in the level's background and text colors.
 */
package co.galvoro.anura.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Padding placed before the background gives the 16dp outer margin, while padding placed after it
 * adds 12dp of vertical space inside the white card. Reordering these modifiers would change how
 * far the white area extends.
 */
internal object SectionHeaderItem {

    /**
     * LazyColumn item content for a section: a header card with rounded top corners,
     * followed by a transparent divider.
     */
    operator fun invoke(
        section: AnuraCategoryDetail,
    ): @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            Modifier.animateItem()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(vertical = 12.dp),
            stringResource(section.categoryText),
            section.levelText,
            section.levelColor.bgColor,
            section.levelColor.textColor
        )
        HorizontalDivider(color = Color.Transparent)
    }

}
