/*
 * Shows the empty state for a profile with no posts: the no-posts illustration and message inside
 * a white box. The message sits at the box's top-start corner.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.EmptyView
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.values.Colors

@Composable
internal fun ProfilePostViewLambda1() {
    // The height is fixed at 800dp however tall EmptyView turns out, so the white background
    // always covers that much space.
    Box(
        modifier = Modifier
            .height(800.dp)
            .background(Colors.White),
        contentAlignment = Alignment.TopStart
    ) {
        // IntrinsicSize.Min limits EmptyView to its content's minimum intrinsic height, and the
        // 16dp top padding keeps it off the box edge.
        EmptyView(
            image = R.drawable.ic_social_no_post,
            text = R.string.social_no_post_at_moment,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(top = 16.dp),
            style = TextStyles.Text15.gray
        )
    }

}
