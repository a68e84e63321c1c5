/*
 * Compose UI that draws a social topic as a row holding an icon and a one-line name. HealthTopic
 * wraps that content in a rounded, clickable, padded row; it always passes a default SocialTopic,
 * so it ignores any real topic data. HealthTopicWithBorder draws a given topic with a border. Its
 * background and heart icon follow topic.isSubscribed. The row and the heart take taps through two
 * separate callbacks.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors

@Composable
fun HealthTopic(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Clip comes before clickable so the press ripple stays inside the rounded corners. Padding
    // comes after clickable so the padded area also takes taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) { HealthTopicBasic() }
}

/**
 * The RowScope receiver is what makes Modifier.weight available to the name text below.
 */
@Composable
fun RowScope.HealthTopicBasic(topic: SocialTopic = SocialTopic()) {
    AppImage(
        resId = R.drawable.ic_social_health_topic_default,
        url = topic.icon?.originalPath,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .size(24.dp)
    )
    // A null name renders as empty text. weight(1f, true) makes the name take all the width left
    // over, which keeps any trailing icon pinned to the row's end. A long name is cut to one line
    // with an ellipsis.
    AppText(
        text = topic.name ?: "",
        style = TextStyles.Text15,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .padding(start = 8.dp)
            .weight(1f, true)
    )
}

@Composable
fun HealthTopicWithBorder(
    modifier: Modifier = Modifier,
    topic: SocialTopic = SocialTopic(),
    onClickItem: (SocialTopic) -> Unit = {},
    onClickAction: (SocialTopic) -> Unit = {},
) {
    val selected = topic.isSubscribed
    // A subscribed topic gets the Neutral50 background; an unsubscribed one gets White.
    val background = if (selected) Colors.Neutral50 else Colors.White
    Row(
        modifier = modifier
            .background(background, RoundedCornerShape(4.dp))
            .border(1.dp, Colors.Neutral200, RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onClickItem.invoke(topic) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HealthTopicBasic(topic)
        // The heart has its own clickable with an unbounded ripple. A tap on it calls
        // onClickAction instead of the row's onClickItem.
        AppImage(
            resId = if (selected) R.drawable.ic_social_heart_fill else R.drawable.ic_social_heart,
            modifier = Modifier
                .size(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                ) { onClickAction.invoke(topic) }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewHT() {
    HealthTopic(modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth())
}

/**
 * Uses the default SocialTopic, so it previews the unsubscribed look.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHTB() {
    HealthTopicWithBorder(modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth())
}
