package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.toResStr
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only the search
 * term and rows.
 */
@Composable
fun EditLanguagesContent(
    searchTerm: String,
    rows: ImmutableList<RowItem<@JvmSuppressWildcards LanguageSelectable>>,
    modifier: Modifier = Modifier,
    onSearchTermChange: (newValue: String) -> Unit = {},
    onClickItem: (code: String) -> Unit = {},
    onBack: () -> Unit = {},
    onClickSave: () -> Unit = {}
) {

    EditProfileMainContent(
        title = R.string.social_edit_languages.toResStr(),
        modifier = modifier.fillMaxSize(),
        onBack = onBack
    ){
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (buttonSave,rvLang) = createRefs()



        }
    }

}

@Composable
fun LanguageItem(
    selectable: LanguageSelectable,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    ConstraintLayout(modifier = modifier) {
        val (iconState) = createRefs()
        val lang = selectable.lang
        // Only the checkbox icon takes clicks. Tapping the language name does nothing.
        AppImage(
            modifier = Modifier.constrainAs(iconState) {

            }.clickable(onClick = onClick),
            data = if (selectable.isSelected) R.drawable.ic_social_checked_square else R.drawable.ic_social_checkbox_square
        )
        val text = createRef()
        // Placed just after the checkbox and centred on it vertically. A null language name shows
        // as an empty label rather than failing.
        AppText(
            modifier = Modifier.constrainAs(text) {
                start.linkTo(iconState.end)
                centerVerticallyTo(iconState)
            },
            text = lang.name ?: "", style = TextStyles.Text17
        )
    }
}

@Preview
@Composable
fun PreviewEditLanguagesScreen() {
    // Renders with an empty search term and no rows.
    EditLanguagesContent(
        "",
        persistentListOf()
    )
}
