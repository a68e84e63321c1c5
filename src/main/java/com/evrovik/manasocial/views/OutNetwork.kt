/*
 * Draws one profile card for a network list: a cover banner, an avatar ring, the name, headline
 * and follower count, and a follow button. The card keeps no state of its own and redraws only
 * from the profile it is given. A tap on the card body calls onClickItem and a tap on the button
 * calls onFollowClick, and each receives that same profile. The button's style depends only on
 * whether the viewer already follows the profile.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.formatNoDecimal
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.advancedShadow
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors

/**
 * Every parameter has a default, so a call with no arguments renders an empty profile whose
 * callbacks do nothing.
 */
@Composable
fun ItemOurNetwork(
    modifier: Modifier = Modifier,
    profile: SocialProfile = SocialProfile(),
    onClickItem: (SocialProfile) -> Unit = {},
    onFollowClick: (SocialProfile) -> Unit = {}
) {

    // Clipping before background and click handling makes the white fill and the tappable area
    // both follow the 4dp rounded corners. With TopStart, the column is laid over the cover from
    // the card's top edge, so the avatar overlaps the banner.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Colors.White)
            .border(0.5.dp, Colors.Neutral300, RoundedCornerShape(4.dp))
            .noRippleClickable { onClickItem(profile) },
        contentAlignment = Alignment.TopStart
    ) {
        // The cover has no explicit height; aspectRatio derives it from the width it gets, so a
        // 305dp-wide card gets a banner of about 100dp. A missing cover yields a null url through
        // the safe call.
        AppImage(
            modifier = Modifier
                .aspectRatio(ratio = 3.05f),
            resId = R.drawable.bg_social_default_cover,
            url = profile.cover?.previewOrOriginalPath()
        )

        // The fixed 230dp height gives every card the same size, whatever text it holds, which is
        // what lets the weighted spacer below pin the footer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .height(230.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The white circle shows through the avatar's 3dp padding as a ring, making the whole
            // avatar block 106dp across.
            Box(modifier = Modifier
                .background(Colors.White, CircleShape)
                .advancedShadow(
                    alpha = 0.1f,
                    cornersRadius = 50.dp,
                    shadowBlurRadius = 14.dp,
                    offsetY = 2.dp,
                    offsetX = 4.dp
                )) {
                AppImage(
                    modifier = Modifier
                        .padding(3.dp)
                        .size(100.dp)
                        .clip(shape = CircleShape),
                    resId = R.drawable.ic_social_avatar_holder,
                    url = profile.avatar?.thumbPath
                )

                // A null verified flag counts as not verified. The badge sits on the avatar ring's
                // top-right corner because it aligns inside this Box.
                if (profile.verified == true)
                    AppImage(
                        modifier = Modifier.padding(top = 3.dp)
                            .size(size = 24.dp)
                            .align(alignment = Alignment.TopEnd),
                        resId = R.drawable.ic_social_verify_border_white
                    )
            }

            // A null nickname shows as blank, and a long one is cut to two lines with an ellipsis.
            AppText(
                text = profile.nickname.orEmpty(),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                style = TextStyles.Text15.semiBold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            AppText(
                text = profile.headline ?: "",
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyles.Text13.medium.copy(color = Colors.Neutral700),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The spacer takes all remaining height of the fixed column, so the follower count and
            // button stay at the bottom of every card, however long the name is.
            Spacer(modifier = Modifier.weight(1f))

            AppText(
                text = "${profile.followersCount.avoidNull().formatNoDecimal()} followers",
                style = TextStyles.Text13.copy(color = Colors.Neutral600),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A null viewer or a null isFollowing shows the Follow button. Both branches call the
            // same onFollowClick, so the caller must decide from the profile whether the tap means
            // follow or unfollow.
            if (profile.viewer?.isFollowing == true)
                AppButtonSecondary(
                    text = stringResource(id = R.string.social_following),
                    modifier = Modifier.fillMaxWidth(),
                    iconEnd = R.drawable.ic_social_nav_down,
                    minHeight = 36.dp,
                    onClick = { onFollowClick(profile) }
                )
            else
                AppButton(
                    text = stringResource(R.string.social_follow),
                    modifier = Modifier.fillMaxWidth(),
                    iconStart = R.drawable.ic_social_add_follow,
                    containerColor = Colors.Primary500,
                    borderColor = Colors.Primary500,
                    textColor = Colors.White,
                    minHeight = 36.dp,
                    onClick = { onFollowClick(profile) }
                )
        }
    }
}
