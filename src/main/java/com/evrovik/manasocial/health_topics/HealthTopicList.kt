/*
 * Renders a health-topic screen body: a search box that passes every text change to onSearch, and
 * below it a lazy list whose content depends only on loadingTopic. LOADING shows ten shimmer
 * placeholders, ERROR shows a single retry button that calls onReload, and every other status
 * lists allTopics. Taps on a topic go to navigateTopicDetail, and each row's action goes to
 * onTopicAction with that topic. The composable holds no state of its own; the caller owns the
 * topics, the status and the search text.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.HealthTopicWithBorder
import com.evrovik.manasocial.views.ItemShimmerHealthTopic
import com.evrovik.manasocial.views.SearchBox
import com.galvoro.compose.common.AppButtonText
import com.galvoro.core.mvvm.Status
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The health topics with a search box above them: shimmer rows while loading, a retry button after
 * a failed load, otherwise one bordered row per topic.
 */
@Composable
fun HealthTopicList(
    modifier: Modifier = Modifier,
    allTopics: ImmutableList<SocialTopic> = persistentListOf(),
    loadingTopic: Status = Status.SUCCESS,
    onSearch: (String) -> Unit = {},
    navigateTopicDetail: (SocialTopic) -> Unit = {},
    onTopicAction: (SocialTopic) -> Unit = {},
    onReload: () -> Unit = {},
) {
    Column(modifier = modifier) {
        SearchBox(
            modifier = Modifier.padding(16.dp),
            hint = stringResource(R.string.social_heath_topics),
            onValueChange = onSearch
        )
        // The content padding and spacedBy together leave 8 dp around the list and between rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Exactly one branch fills the list, so topics are hidden while loading or after an
            // error even if allTopics is not empty. In the topic branch, rows are keyed by id, or
            // by hashCode when id is null.
            when (loadingTopic) {
                // Ten placeholder rows are always shown, whatever number of topics later arrives.
                Status.LOADING -> items(10) { ItemShimmerHealthTopic() }
                Status.ERROR -> item {
                    AppButtonText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.social_retry),
                        onClick = onReload
                    )
                }
                else -> items(allTopics, key = { it.id ?: it.hashCode() }, contentType = { "topic" }) { topic ->
                    HealthTopicWithBorder(
                        Modifier.animateItem().fillMaxWidth(),
                        topic,
                        navigateTopicDetail,
                        { onTopicAction(topic) }
                    )
                }
            }
        }
    }
}
