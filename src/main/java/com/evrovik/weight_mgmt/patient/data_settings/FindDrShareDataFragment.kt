/*
 * Builds a screen for sharing weight-management data with doctors. The fragment collects the
 * loading status and two doctor lists from its view model and passes them to
 * FindDrShareDataContent, which shows the recent list when the typed query is blank and the search
 * results otherwise. Each keystroke goes from the top bar's text field through onSearch, which
 * updates the content's query state and calls searchDrByName. Tapping share calls actionDataToDr
 * and sets hasShareData, which onBackHandled later reads to decide whether to post an OK fragment
 * result before navigating back.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import android.app.Activity
import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppButtonState
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Gray_EFF2F5

class FindDrShareDataFragment : BaseMVVMFragment<FindDrShareDataFragmentVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        // Collected with lifecycle awareness, so new values reach the UI only while the lifecycle
        // is at least STARTED.
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val recentDr = viewModel.recentDr.collectAsStateWithLifecycle()
        // connectedDrSF feeds the search-result branch, while recentDr feeds the blank-query
        // branch.
        val connectedDr = viewModel.connectedDrSF.collectAsStateWithLifecycle()
        FindDrShareDataContent(
            goBack = { onBackHandled() },
            recentDr = recentDr.value,
            connectedDr = connectedDr.value,
            onClickShare = ::onShareData,
            searchTerm = { viewModel.searchDrByName(it) }
        )
        // The indicator is emitted only for Status.LOADING, and any other status removes it.
        if (loadingState.value == Status.LOADING) LoadingNormal(
            modifier = Modifier.fillMaxSize()
        )
    }

    override fun logScreenFirebase() {
        // Skipping the event when analytics is not initialized keeps the uninitialized instance
        // from being touched.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to "SearchProvider", "screen_class" to null))
        }
    }

    /**
     * Returns true in every case, because it always performs the back navigation itself.
     */
    override fun onBackHandled(): Boolean {
        // Report a result to the previous screen only when data was shared
        if(viewModel.hasShareData){
            // The bundle carries only the RESULT_OK action code, so the listener learns that some
            // data was shared but not with which doctor.
            val bundle = Bundle()
            bundle.putActionCode(Activity.RESULT_OK)
            setFragmentResult(bundle)
        }
        // Navigation happens whether or not a result was posted.
        sendToNav {it.goBack()}
        return true
    }

    /**
     * Once the flag is set it is never reset here, so any later back press from this view model
     * posts RESULT_OK.
     */
    fun onShareData(dr: UserWmPlan) {
        viewModel.actionDataToDr(dr)
        viewModel.hasShareData = true
    }

}

/**
 * Every parameter has a default, which lets the preview call it with no arguments and get a blank
 * search with no doctors.
 */
@Composable
fun FindDrShareDataContent(
    goBack: () -> Unit = {},
    onClickShare: (UserWmPlan) -> Unit = {},
    searchTerm: (String) -> Unit = {},
    recentDr: List<UserWmPlan>? = null,
    connectedDr: List<UserWmPlan>? = null
) {
    // Used only to pick which list to show. It survives recomposition through remember, but it is
    // not saved across configuration changes.
    val searchText = remember {
        mutableStateOf("")
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        topBar = {
            Surface(shadowElevation = 2.dp) {
                // onSearch stores the text before forwarding it, so the branch choice and the
                // search request always see the same string.
                TopBarFindDrShareData(
                    onCancel = goBack,
                    onSearch = {
                        searchText.value = it
                        searchTerm(it)
                    }
                )
            }
        },
    ) {
        // The Scaffold's inner padding keeps the first item below the top bar.
        LazyColumn(
            modifier = Modifier
                .padding(it)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // isBlank treats whitespace as empty. For example, typing two spaces still shows
            // recent doctors, even though searchDrByName was called with that text.
            if (searchText.value.isBlank()) {
                item {
                    BlankSearchHeader()
                }
                // A null list renders as empty, leaving only the header.
                items(recentDr ?: listOf()) { doctor ->
                    DoctorShareItem(
                        doctor = doctor, onClickShare = onClickShare
                    )
                }
            } else {
                item {
                    SearchResultsHeader()
                }
                // Search results come from the connected-doctor flow, not from filtering recentDr
                // here.
                items(connectedDr ?: listOf()) { doctor ->
                    DoctorShareItem(
                        doctor = doctor, onClickShare = onClickShare
                    )
                }
            }
        }
    }

}

@Composable
fun TopBarFindDrShareData(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit = {},
    onSearch: (String) -> Unit = {}
) {
    // Lays out an 8 dp gap, a search field that takes the remaining width, and a fixed cancel
    // label.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        Row(
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .background(Gray_EFF2F5, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The field keeps its own text state, separate from the content's searchText; both are
            // updated from the same onValueChange.
            val searchValue = remember {
                mutableStateOf("")
            }
            AppImage(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(20.dp),
                resId = R.drawable.ic_search_gray_24px,
                scale = ContentScale.None
            )
            AppTextField(
                modifier = Modifier
                    .customTag("edt_search")
                    .weight(1f)
                    .fillMaxHeight(),
                text = searchValue.value,
                fontSize = 16.sp,
                onValueChange = {
                    searchValue.value = it
                    onSearch(it)
                },
                hint = stringResource(R.string.search_by_dr_name),
                hintTextColor = Gray_C3CED6
            )
        }
        // The cancel click runs onCancel, which the fragment wires to onBackHandled.
        AppTextNormal14(modifier = Modifier
            .customTag("btn_cancel_search")
            .background(Color.White)
            .padding(8.dp)
            .clickWithDeDay(onClick = onCancel),
            text = stringResource(R.string.cancel),
            color = R.color.blue_0984E3)
    }
}

/**
 * When share is true the doctor is already shared: the button shows the shared label, is disabled
 * and gets the disable tag value.
 */
@Composable
fun ItemDoctorShareData(
    modifier: Modifier,
    avatar: Any?,
    drName: String,
    drTitle: String,
    onClick: () -> Unit,
    share: Boolean
) {
    ConstraintLayout(modifier = modifier) {
        val (ivAvatar, tvDrName, tvDrTitle, btnShare) = createRefs()

        // Name and title are stacked as one packed chain centred on the avatar
        val textChain = createVerticalChain(
            tvDrName,
            tvDrTitle,
            chainStyle = ChainStyle.Packed
        )
        // Linking the packed chain to the avatar's top and bottom centres the name and title
        // together against the 56 dp avatar.
        constrain(textChain) {
            top.linkTo(ivAvatar.top)
            bottom.linkTo(ivAvatar.bottom)
        }

        AppImageWithLoading(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .constrainAs(ivAvatar) {
                    // Only the start edge is constrained, so the avatar gets no vertical link and
                    // the text and button align to it.
                    start.linkTo(parent.start, margin = 16.dp)
                },
            model = avatar,
            errorImage = R.drawable.ic_avatar_place_holder_doctor
        )

        AppTextNormal16(
            modifier = Modifier
                .customTag("tv_dr_name")
                .constrainAs(tvDrName) {
                    start.linkTo(ivAvatar.end)
                    bottom.linkTo(tvDrTitle.top)
                    // Linked between the avatar and the share button, with a 10 dp gap before the
                    // button.
                    end.linkTo(btnShare.start, margin = 10.dp)
                },
            text = drName,
        )

        AppTextNormal14(
            modifier = Modifier
                .constrainAs(tvDrTitle) {
                    // The title aligns with the name's start rather than the avatar, so both lines
                    // share one left edge.
                    start.linkTo(tvDrName.start)
                    top.linkTo(tvDrName.bottom)
                    bottom.linkTo(ivAvatar.bottom)
                },
            text = drTitle,
            color = R.color.gray_6A7882
        )

        AppButtonState(
            modifier = Modifier
                .customTag("btn_share", if (share) "disable" else "enable")
                .constrainAs(btnShare) {
                    // The button is centred vertically on the avatar in the same way as the text
                    // chain, with a fixed 110 dp width.
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(ivAvatar.top)
                    bottom.linkTo(ivAvatar.bottom)
                }
                .width(110.dp),
            text = stringResource(if (share) R.string.shared else R.string.share),
            onClick = onClick,
            enabled = !share
        )

    }
}

@Composable
private fun BlankSearchHeader() = AppTextBold16(
    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
    text = stringResource(R.string.recent_doctors)
)

@Composable
private fun SearchResultsHeader() = AppTextBold16(
    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
    text = stringResource(R.string.search_results)
)

/**
 * A null name or title becomes an empty string, and a null shared flag counts as not shared, so
 * the button stays enabled.
 */
@Composable
private fun DoctorShareItem(doctor: UserWmPlan, onClickShare: (UserWmPlan) -> Unit) = ItemDoctorShareData(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    avatar = doctor.avatar,
    drName = doctor.name.orEmpty(),
    drTitle = doctor.doctorTitle?.title.orEmpty(),
    onClick = { onClickShare(doctor) },
    share = doctor.shared ?: false,
)

/**
 * Renders the defaults: a blank query, an empty recent list and only the recent-doctors header.
 */
@Preview
@Composable
fun PreviewFindDrShareDataContent() {
    FindDrShareDataContent()
}
