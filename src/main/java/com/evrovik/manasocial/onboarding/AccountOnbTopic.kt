/*
 * Shows an onboarding step where the user searches for and picks topics: a title and description,
 * a search field, then a scrolling list of topic cards. The typed text lives in state remembered
 * here, and each edit is forwarded as plain text to onSearch. The caller does the filtering and
 * passes the resulting list back in. Taps on a card go straight to onTopicAction, and no selection
 * is stored here. Fixed spacers sit inside the scrolling content above and below the cards.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.HealthTopicWithBorder
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AccountOnbTopic(
    modifier: Modifier = Modifier,
    list: ImmutableList<SocialTopic> = persistentListOf(),
    onSearch: (String) -> Unit = {},
    onTopicAction: (SocialTopic) -> Unit = {},
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(
            text = stringResource(R.string.account_intro_topic_title),
            style = TextStyles.Text20.semiBold
        )

        Spacer(Modifier.height(8.dp))

        AppText(
            text = stringResource(R.string.account_intro_topic_des),
            style = TextStyles.Text15
        )

        // TextFieldValue keeps the cursor and selection as well as the text; the state survives
        // recomposition but resets when this composable leaves the composition.
        val textValue = remember { mutableStateOf(TextFieldValue("")) }
        AppTextField(
            value = textValue.value,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .background(Colors.Neutral100, RoundedCornerShape(8.dp))
                .padding(vertical = 8.dp, horizontal = 12.dp),
            icon = R.drawable.ic_social_search,
            padding = 0.dp,
            hint = stringResource(R.string.social_search),
            hintTextColor = Colors.Neutral300,
            textStyle = TextStyles.Text17,
            onValueChange = remember(onSearch) {
                {
                    // The field state is set before onSearch runs, so the field shows the edit
                    // whatever the caller does; the lambda is remembered per onSearch instance, so
                    // a new callback yields a new lambda.
                    textValue.value = it
                    onSearch(it.text)
                }
            }
        )

        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxHeight(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The fixed key gives the 112dp top spacer a stable identity, and the spacer scrolls
            // away with the cards rather than staying pinned.
            item(key = "first_item") {
                Spacer(Modifier.height(112.dp))
            }

            // Each card's key is its id, or its position when the id is null, so a null-id topic
            // at index 2 gets key 2; keys must be unique across the whole list, and animateItem
            // uses them to animate cards as search results change.
            itemsIndexed(
                items = list,
                key = { index, item -> item.id ?: index },
            ) { _, item ->
                HealthTopicWithBorder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(),
                    topic = item,
                    onClickAction = onTopicAction,
                )
            }

            // This unkeyed 168dp spacer lets the last card scroll up to 168dp above the list's
            // bottom edge.
            item {
                Spacer(Modifier.height(168.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewScreen() {
    // With all defaults the list is empty and both callbacks do nothing, so only the texts, the
    // search field and the spacers render.
    AccountOnbTopic()
}
