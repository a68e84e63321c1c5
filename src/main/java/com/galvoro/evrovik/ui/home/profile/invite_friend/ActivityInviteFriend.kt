/*
 * Shows the invite-a-friend screen, reachable through the two deep link paths, with the user's
 * referral code, reward totals and three how-to steps. The activity collects the loading status
 * and the user promotion from its view model and passes them to ContentInviteFriend. While
 * loading, it draws a full-size spinner on top of the content. Tapping Share asks the view model
 * to generate a link and logs an analytics click. The link comes back through oneLinkLD, and
 * onShareLink then opens the system share with the code and link. Each section composable returns
 * a lambda with a Column or Box receiver, and the caller runs it with invoke(this).
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.google.firebase.analytics.logEvent
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.utils.SystemUtils
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.velvezo.extensions.appFormatToString
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.promotion.UserPromotion
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.common.values.Blue_80d0ff
import com.galvoro.compose.common.values.Blue_eaf5fe
import com.galvoro.compose.common.values.Gray_ec

/**
 * The path with and without a trailing slash both route to this activity.
 */
@AppDeepLink("/invite_friends", "/invite_friends/")
class ActivityInviteFriend : BaseMVVMActivity<ActivityInviteFriendVM, AppVMPFP2>() {

    companion object {
        /**
         * Used both as the logged screen name and as the screen_name parameter of the Share click
         * event, so the two stay in step.
         */
        const val SCREEN_NAME = "ReferFriend"
    }

    @Composable
    override fun SetupContent() {
        // collectAsState makes SetupContent recompose whenever the loading status or the promotion
        // changes.
        val loading = viewModel.loadingLD.collectAsState()
        val promotionState = viewModel.userPromotion.collectAsState()
        // The content lambda's BoxScope receiver is handed on to the lambda returned by
        // ContentInviteFriend. enabled turns false only for Status.LOADING, and it only gates the
        // column's vertical scrolling.
        AppMainContent(
            modifier = Modifier.background(Color.White),
            title = stringResource(R.string.invite_friends),
            isShowBackIcon = true,
            onNavIconPressed = {
                trulyBackPress()
            },
            content = {
                ContentInviteFriend(
                    modifier = Modifier.fillMaxSize(),
                    data = promotionState.value,
                    enabled = !(loading.value == Status.LOADING),
                    onClickShareCode = this@ActivityInviteFriend::onClickShareCode
                ).invoke(this)
            }
        )
        // Emitted after AppMainContent and only while the status is LOADING. It is removed on the
        // next recomposition once the status changes.
        if (loading.value == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    /**
     * Runs with the view model as receiver. Each value emitted on oneLinkLD goes to onShareLink,
     * which is how the result of genLinkByAppsflyer reaches the UI.
     */
    override fun doObserver(): ActivityInviteFriendVM.() -> Unit {
        return {
            observeLV(this.oneLinkLD, ::onShareLink)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName(SCREEN_NAME)
    }

    /**
     * The link is not returned here. It arrives later through the oneLinkLD observer. The click
     * event is logged only when analytics is initialised, and it does not depend on whether link
     * generation succeeds.
     */
    fun onClickShareCode() {
        viewModel.genLinkByAppsflyer()
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent("click_button") {
                paramNullable("screen_name", SCREEN_NAME)
                paramNullable("item_name", "Share")
            }
        }
    }

    /**
     * Null or blank links are dropped, so no share sheet opens. Otherwise the link_referral_code
     * string gets two format arguments: the current referral code, or the not_available text when
     * the promotion or its code is null, and then the link.
     */
    fun onShareLink(link: String?) {
        if (link.isNullOrBlank()) return
        SystemUtils.shareMessage(
            this,
            "CareLink",
            getString(R.string.link_referral_code,
                viewModel.userPromotion.value?.referralCode ?: getString(R.string.not_available),
                link
            )
        )
    }
}

/**
 * Preview with no promotion data and scrolling enabled. The code box therefore shows the
 * not_available text, the friend count shows 0, and Share does nothing.
 */
@Preview
@Composable
fun ScreenInviteFriend(){
    AppMainContent(
        modifier = Modifier
            .background(Color.White),
        onNavIconPressed = {},
        title = stringResource( R.string.invite_friends)
    ) {
        // The lambda returned by ContentInviteFriend must be invoked with the content's receiver,
        // or nothing is drawn.
        ContentInviteFriend(Modifier, null, true) {}.invoke(this)
    }
}


/**
 * Returns a composable lambda rather than drawing directly, so the caller chooses the BoxScope it
 * runs in. The scroll state is remembered inside that lambda. The sections run top to bottom:
 * intro, code row, divider, rewards, then steps, separated by 32, 32, 32 and 24 dp spacers.
 */
@Composable
fun ContentInviteFriend(
    modifier: Modifier,
    data: UserPromotion?,
    enabled: Boolean,
    onClickShareCode: () -> Unit
): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState(), enabled = enabled)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        ReferAFriendContent().invoke(this)

        Spacer(modifier = Modifier.height(32.dp))

        // Falls back to the not_available text when either data or its referralCode is null.
        CodeContent(data?.referralCode ?: stringResource( R.string.not_available ), onClickShareCode).invoke(this)

        Spacer(modifier = Modifier.height(32.dp))

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Gray_ec
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Null data is passed through. YourRewardContent itself supplies the defaults for the
        // reward and the friend count.
        YourRewardContent(data).invoke(this)

        Spacer(modifier = Modifier.height(24.dp))

        HowToInviteContent().invoke(this)
    }
}

/**
 * The amount is a fixed literal "50" passed as the format argument of get_amt_when_they_subscribe,
 * not a value taken from the promotion.
 */
@Composable
private fun ReferAFriendContent(): @Composable ColumnScope.() -> Unit = {
    AppTextBold14(
        text = stringResource( R.string.get_amt_when_they_subscribe,"50"),
    )
    Spacer(modifier = Modifier.height(4.dp))
    AppTextNormal14(
        text = stringResource( R.string.share_your_refer_code_description),
        color = R.color.black_2
    )
}

/**
 * A 44 dp high row, inset 48 dp on each side, holding a 150 dp code box and a 100 dp Share box,
 * centred horizontally.
 */
@Composable
private fun CodeContent(code:String, onClickShare: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 48.dp, end = 48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(150.dp)
                .background(color = Blue_eaf5fe),
            contentAlignment = Alignment.Center,

        ) {
            // dashed border around the code
            val stroke = Stroke(
                width  = 2f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            )
            // The canvas fills the 150 dp box and draws a 2 px stroke dashed 10 px on, 10 px off.
            // No cornerRadius is given, so the outline has square corners.
            Canvas(
                modifier = Modifier
                    .fillMaxSize(),

            ) {
                drawRoundRect(
                    color = Blue_80d0ff,
                    style = stroke
                )
            }

            // Placed after the Canvas inside the Box, so the code text draws over the dashed
            // outline and is centred by contentAlignment.
            AppTextBold16(
                text = code,
                textAlign = TextAlign.Center,
                modifier = Modifier.wrapContentSize(),
            )
        }

        // The whole 100 dp box is the tap target, and each tap calls onClickShare.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(100.dp)
                .background(color = Main_blue)
                .clickable {   onClickShare() },
            contentAlignment = Alignment.Center
        ) {

            // The colour is passed as a resource id, here the platform's android.R.color.white,
            // like the R.color ids used elsewhere.
            AppTextBold16(
                text = stringResource( R.string.action_share),
                textAlign = TextAlign.Center,
                color = android.R.color.white,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            )
        }
    }
}

/**
 * The first card reads "S$ <formatted referralRewardValue> off". The second joins the friend
 * count, a space and the friends string. For example, numReferralFriends = 3 gives "3 " plus that
 * text, and a null promotion or count gives "0 " plus that text.
 */
@Composable
fun YourRewardContent(data: UserPromotion?): @Composable ColumnScope.() -> Unit = {
    AppTextNormal14(
        text = stringResource( R.string.your_reward)
    )

    Spacer(modifier = Modifier.height(12.dp))


    YourRewardDetailContent(
        painterResource = R.drawable.ic_money_30dp,
        value = "S$ ${data?.referralRewardValue.avoidNull().appFormatToString()} off",
        subTitles = stringResource( R.string.you_receiver_till_now)
    )

    Spacer(modifier = Modifier.height(12.dp))

    YourRewardDetailContent(
        painterResource = R.drawable.ic_friendship_32dp,
        value = (data?.numReferralFriends?.toString() ?: "0") + " " + stringResource( R.string.friends),
        subTitles = stringResource( R.string.accepted_your_ref_code)
    )



}

/**
 * Three rows with the same structure that differ only in step label, icon and text. Each row has a
 * step label with a down arrow below it, an 8 dp gap, a 35×30 dp icon, a 12 dp gap, and text that
 * takes the remaining width.
 */
@Composable
fun HowToInviteContent(): @Composable ColumnScope.() -> Unit = {
    AppTextNormal14(
        text = stringResource( R.string.how_to_invite_your_friends)
    )


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Wraps its content, so the step label and arrow column is only as wide as its text.
        Column(
            modifier = Modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource( R.string.step_1),
                fontSize = 12.sp,
                color = R.color.blue_700,
                style = TextStyle(
                    fontWeight = FontWeight.W500
                )

            )

            // The down arrow, tinted blue_80d0ff, sits under the step label and is shifted 4 dp
            // right.
            AppImage(
                Modifier
                    .padding(start = 4.dp)
                    .size(20.dp),
                R.drawable.ic_arrow_down_order,
                color = colorResource(R.color.blue_80d0ff),
            )
        }



        Spacer(modifier = Modifier.width(8.dp))


        AppImage(
            Modifier
                .size(35.dp, 30.dp),
            R.drawable.ic_share_refer_code,
        )


        Spacer(modifier = Modifier.width(12.dp))


        // weight(1f) lets the text wrap within the width left after the step column and icon,
        // instead of pushing past the row edge.
        AppTextBold14(
            text = stringResource( R.string.share_your_refer_code_to_your_friend),
            color = R.color.black,
            modifier = Modifier.weight(1f),
        )

    }

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Step 2 column, laid out exactly like step 1.
        Column(
            modifier = Modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource( R.string.step_2),
                fontSize = 12.sp,
                color = R.color.blue_700,
                style = TextStyle(
                    fontWeight = FontWeight.W500
                )

            )

            AppImage(
                Modifier
                    .padding(start = 4.dp)
                    .size(20.dp),
                R.drawable.ic_arrow_down_order,
                color = colorResource(R.color.blue_80d0ff),
            )
        }



        Spacer(modifier = Modifier.width(8.dp))


        AppImage(
            Modifier
                .size(35.dp, 30.dp),
            R.drawable.ic_choose_package_n_enter_code,
        )


        Spacer(modifier = Modifier.width(12.dp))


        // Second step text, weighted like step 1 so it wraps inside the row.
        AppTextBold14(
            text = stringResource( R.string.ask_your_friend_to_choose_a_package_and_enter_your_refer_code),
            color = R.color.black,
            modifier = Modifier.weight(1f),
        )

    }

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Step 3 column, laid out exactly like the other two.
        Column(
            modifier = Modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource( R.string.step_3),
                fontSize = 12.sp,
                color = R.color.blue_700,
                style = TextStyle(
                    fontWeight = FontWeight.W500
                )

            )

            AppImage(
                Modifier
                    .padding(start = 4.dp)
                    .size(20.dp),
                R.drawable.ic_arrow_down_order,
                color = colorResource(R.color.blue_80d0ff),
            )
        }



        Spacer(modifier = Modifier.width(8.dp))


        AppImage(
            Modifier
                .size(35.dp, 30.dp),
            R.drawable.ic_earn,
        )


        Spacer(modifier = Modifier.width(12.dp))


        // Last step text. A 12 dp spacer follows, so the list ends with bottom space.
        AppTextBold14(
            text = stringResource( R.string.start_earning_your_reward_when_subscription_confirmed),
            color = R.color.black,
            modifier = Modifier.weight(1f),
        )

    }

    Spacer(modifier = Modifier.height(12.dp))


}

/**
 * A full-width card with a 1 dp light grey rounded border. The icon sits on the left, the bold
 * value on top, and the smaller subtitle below it.
 */
@Composable
private fun YourRewardDetailContent(
    @DrawableRes painterResource:Int,
    value:String,
    subTitles:String,
){

    // wrapContentHeight means the card's height comes from the 8 dp top margin, the title, the 8
    // dp gap, the subtitle and the 8 dp bottom margin.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = Gray_ec,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .background(color = Color.White)
    ) {

        // The three references tie the icon, value text and subtitle to each other inside the
        // ConstraintLayout.
        val (image, title, subTitle) = createRefs()

        // icon is vertically spread from the title's top to the subtitle's bottom
        AppImage(
            Modifier
                .constrainAs(image) {

                    // With the fixed 32×24 dp size, linking both top and bottom centres the icon
                    // between the title's top and the subtitle's bottom.
                    top.linkTo(title.top)
                    // The icon is held 16 dp from the card's left edge.
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(title.start)
                    bottom.linkTo(subTitle.bottom)

                }
                .size(32.dp, 24.dp),
            painterResource
        )

        AppTextBold16(
            modifier = Modifier
                .constrainAs(title) {

                    // The title sits 8 dp below the card top. It starts 20 dp after the icon and
                    // stretches to the card's end, so long values wrap inside that width.
                    top.linkTo(parent.top, margin = 8.dp)
                    start.linkTo(image.end, margin = 20.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = value,
        )

        AppTextNormal12(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(subTitle) {

                    // The subtitle is aligned to the title's start, 8 dp below it. Its 8 dp bottom
                    // link to the parent is what fixes the card's lower edge.
                    top.linkTo(title.bottom, margin = 8.dp)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                    // fillToConstraints lets the subtitle's width run from the title start to the
                    // card end, so the fillMaxWidth set earlier does not widen it past the card.
                    width = Dimension.fillToConstraints
                },
            text = subTitles,
            color = R.color.black_2
        )


    }
}
