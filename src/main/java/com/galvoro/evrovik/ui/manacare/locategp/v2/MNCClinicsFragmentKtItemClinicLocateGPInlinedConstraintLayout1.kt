/*
 * Draws one clinic row as a full-width Compose ConstraintLayout that responds to taps. The avatar
 * sits at the top left with the name to its right. Under the avatar is a column of two icons, each
 * followed by a text: the address, then the distance. Tapping anywhere on the row passes the
 * clinic to onClick, even when it is null. A null clinic gives null texts and a distance of
 * not_available.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.appt.ApptClinic
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.evrovik.R

@Composable
fun ItemClinicLocateGP(
    clinic: ApptClinic?,
    onClick: (ApptClinic?) -> Unit
) {
    // The clickable modifier is on the layout itself, so the whole row is one tap target. onClick
    // gets back the same clinic the row was given.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(clinic) }
    ) {
        // These six refs come from destructuring createRefs. The spacer gets its own createRef
        // further down.
        val (refImage, refGpName, refIcLocalise, refIcAddress, refIcNavigation, refIcDistance) = createRefs()
        // The placeholder drawable is handed to AppImageWithLoading along with a url that may be
        // null when the clinic or its image is missing.
        AppImageWithLoading(
            Modifier.constrainAs(refImage) {
                top.linkTo(parent.top, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
            }.size(56.dp).clip(RoundedCornerShape(4.dp)),
            clinic?.profileImageUrl,
            placeholder = R.drawable.ic_avatar_clinic_default
        )

        AppTextSemiBold17(
            modifier = Modifier.constrainAs(refGpName) {
                linkTo(start = refImage.end, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
                // fillToConstraints sets the width to the gap between 16dp past the avatar's end
                // and 16dp before the parent's end, so a long name wraps, up to three lines.
                width = Dimension.fillToConstraints
            },
            text = clinic?.name,
            maxLines = 3
        )

        AppImage(
            Modifier.constrainAs(refIcLocalise) {
                // Linking both sides to the 56dp avatar centres the icon horizontally beneath it.
                linkTo(start = refImage.start, end = refImage.end)
                top.linkTo(refImage.bottom, margin = 4.dp)
            },
            R.drawable.ic_locate_20
        )

        AppTextNormal15(
            modifier = Modifier.constrainAs(refIcAddress) {
                linkTo(
                    start = refIcLocalise.end,
                    end = parent.end,
                    startMargin = 8.dp,
                    endMargin = 16.dp
                )
                // The address top lines up with the icon top rather than being centred on it.
                top.linkTo(refIcLocalise.top)
                width = Dimension.fillToConstraints
            },
            text = clinic?.address,
            color = colorResource(id = R.color.gray_6A7882),
            maxLines = 2
        )

        AppImage(
            Modifier.constrainAs(refIcNavigation) {
                // Centring on the locate icon keeps both icons in one vertical column.
                linkTo(start = refIcLocalise.start, end = refIcLocalise.end)
                // Below the address text, so a two-line address pushes the distance row down
                // instead of drawing over it.
                top.linkTo(refIcAddress.bottom, margin = 4.dp)
            },
            R.drawable.ic_navigator_20
        )

        AppTextNormal15(
            modifier = Modifier.constrainAs(refIcDistance) {
                linkTo(start = refIcNavigation.end, end = parent.end, startMargin = 8.dp, endMargin = 16.dp)
                top.linkTo(refIcNavigation.top)
                width = Dimension.fillToConstraints
            },
            text = if (clinic?.distanceKm == null) {
                stringResource(id = R.string.not_available)
            } else {
                // Otherwise appFormatToString formats the distance into the format_distance_km
                // string.
                stringResource(
                    id = R.string.format_distance_km,
                    clinic.distanceKm?.appFormatToString() ?: ""
                )
            },
            color = colorResource(id = R.color.gray_6A7882),
            maxLines = 1
        )

        val refSpacer = createRef()
        Spacer(
            modifier = Modifier.constrainAs(refSpacer) {
                // The 16dp margin plus the 16dp height put the bottom of the item 32dp below the
                // navigation icon. The height of the item follows the address and icon column, not
                // the name.
                top.linkTo(refIcNavigation.bottom, margin = 16.dp)
            }.height(16.dp)
        )
    }
}
