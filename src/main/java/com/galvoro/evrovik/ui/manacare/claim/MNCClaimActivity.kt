/*
 * Shows the user's claims as cards grouped under date headers, with pull-to-refresh, paging once
 * the list reaches its bottom, and an empty state when there are none. The activity reads four
 * view model flows: listData, made of pairs of a date object and its claims, plus three Status
 * flows for full-screen loading, refresh and paging. New claims are made in
 * CreateAndEditClaimActivity, and a RESULT_OK from it reloads the list. Edits announced over
 * EventBus as EventCreateEditClaim go to updateItem, and tapping a card opens DetailClaimFragment
 * as a child page.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.chat.v2.event.EventCreateEditClaim
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.lazycolumn.rememberScrollContext
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.intro_service.IntroServiceBottomSheetDialog
import com.evrovik.entities.manacare.MNCServiceType
import org.greenrobot.eventbus.Subscribe
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.AppTextBold12
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.values.Gray_EFF2F5

class MNCClaimActivity : BaseMVVMActivity<MNCClaimActivityVM, AppVMPFP2>() {

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * activity result API requires; any result code other than RESULT_OK, such as a cancelled
     * form, leaves the list as it is.
     */
    val launchCreateClaim =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Called without the true argument that pull-to-refresh passes.
                viewModel.getClaims()
            }
        }

    @Composable
    override fun SetupContent() {
        val data by viewModel.listData.collectAsState()
        val loading by viewModel.loadingState.collectAsState()
        val listState = rememberLazyListState()
        // Only this flow is collected with the lifecycle, so refresh state stops being observed
        // while the screen is below STARTED.
        val lifecycleLoading by viewModel.refreshLoading.collectAsStateWithLifecycle()
        val loadMore by viewModel.loadMore.collectAsState()


        // The pull indicator follows refreshLoading alone; loadingState drives the separate
        // full-screen LoadingNormal overlay.
        val isRefreshing = lifecycleLoading == Status.LOADING
        val pullRefreshState = rememberPullRefreshState(isRefreshing, { viewModel.getClaims(true) })

        // The floating add button is shown only when data is non-null and non-empty, because the
        // empty state has its own new-claim button.
        AppMainContentV2(
            toolbar = {
                AppToolBarTextV2(
                    title = {
                        AppTextNormal14(text = stringResource(id = R.string.claims))
                    },
                    navIcon = {
                        DefaultNavIcon {
                            // Going through the dispatcher lets any registered back callbacks,
                            // such as those of an open child page, handle the press first.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }, actions = {
                        DefaultEndIcon(icon = R.drawable.ic_help_outline, onClick = {
                            showDialog(
                                IntroServiceBottomSheetDialog::class,
                                IntroServiceBottomSheetDialog.args(MNCServiceType.CLAIM)
                            )
                        })
                    })
            }, floatingActionButton = {
                if (!data.isNullOrEmpty()) FloatingActionButton(modifier = Modifier.customTag(
                    testTag = "btn_add_claim_floating"
                ), onClick = { openNewClaim() }, shape = CircleShape, containerColor = Blue_0984E3, contentColor = Color.White
                ) {
                }
            }, fabPosition = FabPosition.End,
            bodyContentAlignment = Alignment.Center
        ) {
            // Three cases: an empty list shows the empty state, while both null (nothing loaded
            // yet) and a non-empty list take the else branch, so a null list renders the
            // refreshable box with no items and can still show the loading overlay.
            if (data?.isEmpty() == true) Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppImage(resId = R.drawable.ic_bill_24px)
                Spacer(modifier = Modifier.height(32.dp))
                AppTextNormal14(text = stringResource(id = R.string.no_claim_yet))
                Spacer(modifier = Modifier.height(24.dp))
                AppButtonBlue(text = stringResource(id = R.string.new_claim), tag = "btn_new_claim", onClick = {
                    openNewClaim()
                })
            } else {
                Box(
                    modifier = Modifier
                        .pullRefresh(pullRefreshState),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each pair in data adds one header item followed by its claims, so two dates
                    // with three claims each give eight items.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        reverseLayout = false,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        data?.let {
                            it.forEach {
                                item {
                                    ItemDateClaimContent(it.first.dateTime)
                                }
                                // Keys must be unique across all groups, since LazyColumn rejects
                                // duplicate keys; a claim id repeated under two dates would fail
                                // here.
                                items(it.second, key = {
                                    it.id
                                }) {
                                    // Only the claim id is passed on, and the detail page is
                                    // opened from it.
                                    ItemClaimContent(modifier = Modifier, onClickItem = { openDetailClaim(it.id) }, data = it)
                                }
                            }
                        }
                        if (loadMore == Status.LOADING) {
                            item {

                            }
                        }
                    }
                    // Placed after the list inside the Box so it draws on top of it, pinned to the
                    // top centre.
                    PullRefreshIndicator(
                        isRefreshing,
                        pullRefreshState,
                        Modifier.align(Alignment.TopCenter),
                        contentColor = Blue_0984E3
                    )
                }
                // isBottom is read during composition, so loadMore runs again on every
                // recomposition while the list stays scrolled to its end.
                val scrollContext = listState.rememberScrollContext()
                if (scrollContext.isBottom) {
                    viewModel.loadMore()
                }
                // Drawn after the refresh Box, so it covers the list; it never appears over the
                // empty state.
                if (loading == Status.LOADING) LoadingNormal(
                    Modifier
                        .fillMaxSize()
                )
            }
        }
    }

    override fun logScreenFirebase() {
        // The screen is logged under a fixed name rather than the class name.
        logOnlyScreenName("MNCClaimListing")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hooks this activity into EventBus from its ON_CREATE event, which is what lets onEvent
        // receive claim edits.
        this.registerEventBusEvent(Lifecycle.Event.ON_CREATE, this)
    }

    /**
     * Receives claims made or changed elsewhere and hands them to the view model, so the list
     * updates without a reload.
     */
    @Subscribe
    fun onEvent(event: EventCreateEditClaim) {
        viewModel.updateItem(event.claimDetails)
    }


    /**
     * The detail is shown as a child page inside this activity rather than as a new activity, so
     * this screen stays underneath it.
     */
    fun openDetailClaim(id: String) {
        val args = DetailClaimFragment.newArgs(id)
        childNav.showPage(DetailClaimFragment::class, args)
    }

    /**
     * Opened in CREATE mode through launchCreateClaim, so its result comes back to the callback
     * above.
     */
    fun openNewClaim() {
        val intent = CreateAndEditClaimActivity.mode(this, CreateAndEditClaimActivity.ClaimMode.CREATE)
        launchCreateClaim.launch(intent)
    }
}

/**
 * Draws one claim as a white rounded card with a soft shadow: claim number and time at the top
 * left, status chip at the top right, a divider, then the bill number and amount, and the approved
 * amount on the right when there is one.
 */
@Composable
internal fun ItemClaimContent(
    modifier: Modifier, data: ClaimData, onClickItem: () -> Unit
) {
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .shadow(
            elevation = 5.dp,
            ambientColor = Color.White,
            spotColor = colorResource(id = R.color.black_4),
            shape = RoundedCornerShape(8.dp)
        )
        .background(
            color = Color.White, shape = RoundedCornerShape(8.dp)
        )
        .padding(bottom = 16.dp)
        .clickable(onClick = { onClickItem() })) {
        // Eight references are created, but approvedLabel and approvedValue are used only when
        // approvedAmount is not blank.
        val (claimNo, timeClaim, status, line, billNo, billValue, approvedLabel, approvedValue) = createRefs()

        AppTextBold14(modifier = Modifier.constrainAs(claimNo) {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }, text = data.claimNo)

        AppTextNormal12(modifier = Modifier.constrainAs(timeClaim) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(claimNo.bottom, margin = 4.dp)
        }, text = data.timeClaim, color = R.color.gray_6A7882)

        // The chip's top is tied to the claim number's top and its bottom to the time's bottom, so
        // it is centred vertically against the two-line block and held 16dp from the right edge.
        AppTextBold12(modifier = Modifier
            .constrainAs(status) {
                top.linkTo(claimNo.top)
                bottom.linkTo(timeClaim.bottom)
                end.linkTo(parent.end, margin = 16.dp)
            }
            .background(
                color = data.backgroundStatusColor, shape = RoundedCornerShape(100.dp)
            )
            .padding(vertical = 4.dp, horizontal = 8.dp),
            text = data.claimStatus, color = data.claimStatusColor)

        // fillToConstraints makes the divider span the width between the two 16dp margins, rather
        // than wrapping its own content.
        HorizontalDivider(
            modifier = Modifier.constrainAs(line) {
                top.linkTo(timeClaim.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                width = Dimension.fillToConstraints
            }, color = Gray_EFF2F5
        )

        AppTextNormal12(modifier = Modifier.constrainAs(billNo) {
            top.linkTo(line.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }, text = data.billNo)

        AppTextBold20(modifier = Modifier.constrainAs(billValue) {
            top.linkTo(billNo.bottom, margin = 8.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }, text = data.billValue)

        // A blank approved amount hides the whole right column; when shown, the label starts at
        // the same height as billNo, 16dp below the divider, so the two columns line up.
        if (data.approvedAmount.isNotBlank()) {
            AppTextNormal12(modifier = Modifier.constrainAs(approvedLabel) {
                top.linkTo(line.bottom, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
            }, text = stringResource(id = R.string.approved_amount))

            AppTextBold20(modifier = Modifier.constrainAs(approvedValue) {
                top.linkTo(approvedLabel.bottom, margin = 8.dp)
                end.linkTo(parent.end, margin = 16.dp)
            }, text = data.approvedAmount, color = R.color.green_1CA762)
        }
    }
}

/**
 * Plain date header; its 8dp top padding adds to the list's 8dp item spacing, leaving 16dp above
 * each header.
 */
@Composable
internal fun ItemDateClaimContent(dateText: String) {
    AppTextNormal12(
        modifier = Modifier.padding(top = 8.dp), text = dateText, color = R.color.gray_6A7882
    )
}
