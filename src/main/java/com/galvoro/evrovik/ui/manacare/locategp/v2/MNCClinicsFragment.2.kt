package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.appt.ApptClinic
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.BLUE_3
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R

/**
 * The help action defaults to an empty lambda, but callers may pass null.
 */
@Composable
fun LocateGpFragmentMainContent(
    onBack: () -> Unit,
    searchTerm: String,
    onSearchChange: (String) -> Unit,
    state: LazyListState,
    list: List<ApptClinic>?,
    goClinicDetail: (String) -> Unit,
    loading: Status,
    loadMore: Status,
    fetchMore: () -> Unit,
    clickHelp: (() -> Unit)? = {}
) {
    AppMainContentV2(topBar = {
        AppToolBarTextV2(navigationIcon = {
            LocateGpToolbarNavigation(onBack)
        }, content = {
            LocateGpToolbarTitle()
        }, actions = {
            LocateGpToolbarActions(clickHelp)
        })
    }) {
        LocateGpBody(
            searchTerm,
            onSearchChange,
            state,
            list,
            goClinicDetail,
            loading,
            loadMore,
            fetchMore
        )
    }
}

@Preview
@Composable
fun PreviewLocateGP() {
    LocateGpFragmentMainContent(
        onBack = {},
        searchTerm = "",
        onSearchChange = {},
        state = rememberLazyListState(),
        list = emptyList(),
        goClinicDetail = {},
        loading = Status.SUCCESS,
        loadMore = Status.SUCCESS,
        fetchMore = {}
    )
}

@Composable
fun ItemLoadMoreLocateGP() {
    CircularProgressIndicator(
        modifier = Modifier
            .size(32.dp)
            .padding(8.dp),
        color = BLUE_3,
        strokeWidth = 2.dp
    )
}

/**
 * With a null clinic the card still renders: the placeholder avatar, null name and address, and
 * the not-available distance.
 */
@Composable
fun ItemClinicLocateGP(
    modifier: Modifier = Modifier,
    clinic: ApptClinic? = null,
    goClinicDetail: () -> Unit
) {
    // The shadow comes before the background so it is drawn behind the white fill, with the same
    // 8dp rounded shape.
    ConstraintLayout(modifier = modifier
        .shadow(5.dp, RoundedCornerShape(8.dp), ambientColor = Color.White, spotColor = colorResource(R.color.black_4))
        .background(Color.White, RoundedCornerShape(8.dp))
        .customTag("item_clinic")
        .clickable(onClick = goClinicDetail)) {
        // Destructuring createRefs covers these six references, and the spacer gets its own
        // reference later through createRef.
        val (avatar, name, locateIcon, address, navIcon, distance) = createRefs()
        AppImageWithLoading(modifier = Modifier
            .constrainAs(avatar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .size(56.dp)
            .clip(RoundedCornerShape(4.dp)),
            placeholder = R.drawable.ic_avatar_clinic_default,
            uri = clinic?.profileImageUrl)
        AppTextSemiBold17(modifier = Modifier.constrainAs(name) {
            top.linkTo(avatar.top)
            start.linkTo(avatar.end)
        },
            text = clinic?.name,
            maxLines = 3)
        AppImage(modifier = Modifier.constrainAs(locateIcon) {
            // The icon rows stack under the avatar and share its start edge. Each text is anchored
            // to the top and end of its icon.
            top.linkTo(avatar.bottom)
            start.linkTo(avatar.start)
        },
            image = R.drawable.ic_locate_20
        )
        AppTextNormal15(modifier = Modifier.constrainAs(address) {
            top.linkTo(locateIcon.top)
            start.linkTo(locateIcon.end)
        },
            text = clinic?.address,
            color = colorResource(R.color.gray_6A7882),
            maxLines = 2)
        AppImage(modifier = Modifier.constrainAs(navIcon) {
            top.linkTo(locateIcon.bottom)
            start.linkTo(locateIcon.start)
        },
            image = R.drawable.ic_navigator_20)
        AppTextNormal15(modifier = Modifier.constrainAs(distance) {
            top.linkTo(navIcon.top)
            start.linkTo(navIcon.end)
        },
            text = clinic?.distanceKm?.let {
                stringResource(R.string.format_distance_km, it.appFormatToString() ?: "")
            } ?: stringResource(R.string.not_available),
            color = colorResource(R.color.gray_6A7882),
            maxLines = 1)
        val spacer = createRef()
        // This 16dp spacer sits under the navigator row, so the card's measured height includes
        // bottom space below the distance text.
        Spacer(modifier = Modifier
            .constrainAs(spacer) {
                top.linkTo(navIcon.bottom)
            }
            .height(16.dp))
    }
}

@Preview
@Composable
fun PreviewItemClinicLocateGP() {
    // A null clinic previews the placeholder state.
    ItemClinicLocateGP(clinic = null, goClinicDetail = {}, modifier = Modifier.fillMaxWidth().wrapContentHeight())
}
