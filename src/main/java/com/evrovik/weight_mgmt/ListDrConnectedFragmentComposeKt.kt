/*
 * Builds a Compose screen with a button for consulting a weight-management doctor, followed by a
 * list of doctors the user already has plans with. ListDrConnectedContent places a bordered pool
 * row and a LazyColumn inside AppMainContent, and renders one ItemUserWMPlanContent per
 * UserWmPlan. Each click first calls the caller's callback and then logs a "click_button" event
 * whose item_name is the visible label. Navigation is left entirely to the callbacks passed in.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.firebase.analytics.logEvent
import com.evrovik.entities.vital.UserWmPlan
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable

/**
 * Every parameter has a default, so the screen can render with no arguments. A null users list and
 * an empty one render differently.
 */
@Composable
fun ListDrConnectedContent(
    onBackClick : () -> Unit = {},
    users : List<UserWmPlan>? = null,
    onClickPool : () -> Unit = {},
    onClickDr : (UserWmPlan) -> Unit = {}
) {
    AppMainContent(
        onNavIconPressed = onBackClick,
        title = stringResource(id = R.string.consult_a_doctor_online)
    ) {
        Column (
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // Read once so that the label shown in the row and the analytics item_name are the
            // same string.
            val poolName = stringResource(id = R.string.consult_wm_dr)
            Row(
                Modifier
                    .customTag("btn_consult_wm_doctor")
                    .fillMaxWidth()
                    .border(width = 1.dp, color = Gray_DEE5EB, shape = RoundedCornerShape(8.dp))
                    .clickWithDeDay {
                        // The callback runs before the analytics check, so it fires whether or not
                        // analytics is initialized.
                        onClickPool.invoke()
                        // Log the click when analytics is available
                        if (isAnalyticsInitialized()) {
                            getFirebaseAnalytics().logEvent("click_button") {
                                paramNullable("item_name", poolName)
                            }
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_weight_management)
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the label all width left over after the icons and spacers,
                // which pushes the arrow to the far edge.
                AppTextBold16(modifier = Modifier.weight(1f), poolName)
                Spacer(modifier = Modifier.width(16.dp))
                // ContentScale.None draws the arrow at its own size instead of scaling it to the
                // bounds.
                AppImage(resId = R.drawable.ic_next_gray_1, scale = ContentScale.None)
            }

            Spacer(modifier = Modifier.height(32.dp))

            AppTextNormal16(text = stringResource(id = R.string.follow_up_visit_with))

            Spacer(modifier = Modifier.height(8.dp))

            // Fills the height left below the header texts inside the Column and separates every
            // item by 16dp.
            LazyColumn(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Text(text = "Your ongoing consultation with doctors : ")
                }
                // Only null gets the "Load more" text. For example, users = null yields header,
                // "Load more" and no rows, while users = emptyList() yields just the header and
                // the blank trailer.
                if (users == null) {
                    item {
                        Text(text = "Load more")
                    }
                }
                // Falls back to an empty list, so a null users list adds zero rows here rather
                // than failing.
                items(users ?: emptyList()) {
                    ItemUserWMPlanContent(user = it, onClick = onClickDr)
                }

                // This blank trailing item adds one more 16dp gap plus a text line after the last
                // row.
                item {
                    Text(text = "")
                }
            }
        }
    }
}

/**
 * Renders one plan as a clickable row with an avatar, the user's name and a doctor title, and
 * passes the whole plan back through onClick.
 */
@Composable
fun ItemUserWMPlanContent(
    user : UserWmPlan,
    onClick : (UserWmPlan) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickWithDeDay {
                onClick.invoke(user)
                // Log the click when analytics is available
                if (isAnalyticsInitialized()) {
                    getFirebaseAnalytics().logEvent("click_button") {
                        paramNullable("item_name", user.name)
                    }
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows user.avatar clipped to a 56dp circle, with the doctor placeholder drawable used as
        // the error image.
        AppImageWithLoading(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            model = user.avatar,
            errorImage = R.drawable.ic_avatar_place_holder_doctor
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Takes the width remaining after the avatar and the 12dp spacer.
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            AppTextBold16(
                text = user.name
            )

            Spacer(modifier = Modifier.height(4.dp))
            // Shows an empty string when either doctorTitle or its title is null.
            AppTextNormal14(
                text = user.doctorTitle?.title.orEmpty(), color = R.color.gray_6A7882
            )
        }
    }
}

/**
 * Uses every default, so users is null and the preview shows the pool row, the headers, "Load
 * more" and the blank trailer.
 */
@Preview
@Composable
fun PreViewListDrConnectedContent() {
    ListDrConnectedContent()
}
