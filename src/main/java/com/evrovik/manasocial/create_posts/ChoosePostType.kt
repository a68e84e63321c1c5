/*
 * Renders a list of post types as selectable, bordered rows, each with a radio icon, a title and a
 * description. ChoosePostTypeContent looks up each type's title and description string resources
 * and passes them to ItemPostType. It marks a row selected when its type equals selectedType, and
 * sends taps back through onSelect with that type. The caller holds the selection state; these
 * composables only show it and report clicks.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.values.Colors
import kotlinx.collections.immutable.ImmutableList

/**
 * If selectedType is null, no row is highlighted, and the default onSelect ignores taps. A type
 * that appears twice in types gets two rows, and both highlight together because selection is
 * decided by equality.
 */
@Composable
fun ChoosePostTypeContent(
    types: ImmutableList<PostTypeEnum>,
    modifier: Modifier = Modifier,
    selectedType: PostTypeEnum? = null,
    onSelect: (PostTypeEnum) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        types.forEach {
            // stringResource is itself composable, so the strings are resolved inside the loop
            // during composition rather than in advance.
            val titleText = stringResource(it.titleRes)
            val desText = stringResource(it.desRes)
            ItemPostType(
                title = titleText,
                description = desText,
                selected = it == selectedType,
                onClick = { onSelect(it) }
            )
        }
    }
}

@Composable
fun ItemPostType(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The border colour and the background fill both switch on selected, so a chosen row changes
    // its outline and its fill together.
    val colorBorder = if (selected) Colors.Primary500 else Colors.Neutral300
    // An unselected row gets the empty Modifier here, so the then call below adds no background.
    val colorBg = if (selected) Modifier.background(Colors.Primary50) else Modifier
    // Padding comes last in the chain, so the 12dp inset lies inside the click area, the border
    // and the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() }
            .border(
                width = 1.dp,
                color = colorBorder,
                shape = RoundedCornerShape(4.dp),
            )
            .then(colorBg)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        AppImage(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(20.dp),
            resId = if (selected) R.drawable.ic_social_radio_checked else R.drawable.ic_social_radio_uncheck
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = title,
                style = TextStyles.Text17.medium,
            )
            AppText(
                text = description,
                style = TextStyles.Text15.gray,
            )
        }

    }
}

/**
 * The preview uses literal strings in place of resources and shows one selected row beside one in
 * its default unselected state.
 */
@Preview(showBackground = true)
@Composable
fun PreviewItemPostType() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ItemPostType(
            title = "Article",
            description = "Share useful medical knowledge to enhance our community's well-being",
            selected = true,
        )
        ItemPostType(
            title = "Normal Post",
            description = "Share your question, your opinions or comprehension of anything",
        )
    }
}
