/*
 * Provides the deep-link screen for accepting an invitation to join a company, plus the Compose
 * pieces that draw it. onCreate reads the referral code from the intent and asks the view model
 * for the invitation. SetupContent then picks one of three outcomes from the view model's state:
 * open ManaCareActivity if the user is already in a company, show the success fragment once a join
 * response arrives, or otherwise draw the invitation with confirm and cancel buttons. The content
 * composables read the invitation, the patient and the loading status straight from the shared
 * view model.
 */
package com.galvoro.evrovik.ui.manacare

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.values.Black_2727
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R

@AppDeepLink("/manacare/invitations")
class JoinYourCompanyActivity : BaseMVVMActivity<JoinYourCompanyVM, AppVMPFP2>() {
    override fun logScreenFirebase() {
        logOnlyScreenName("MNCJoinByLink")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The invitation lookup sits inside the lambda given to the deep-link login check rather
        // than running directly; a missing "referral_code" extra becomes an empty code.
        getDeepLinkBehavior().assetRequireLogin(this, {
            viewModel.code = intent.getStringExtra("referral_code") ?: ""
            viewModel.getInvitationInfo()
        })
    }

    @Composable
    override fun SetupContent() {
        val joinCompanyRp by viewModel.joinCompany.observeAsState()
        val alreadyJoinedCompany by viewModel.alreadyJoinCompany.collectAsState()
        // Checked before the join response, so an already-joined state takes priority over showing
        // the success page.
        if (alreadyJoinedCompany) {
            startActivity(Intent(this, ManaCareActivity::class.java))
            finish()
            return
        }

        // A non-null join response means the join went through; the company name is passed on to
        // the success fragment, and the invitation UI is not drawn.
        if (joinCompanyRp != null) {
            provideChildNav().showFirstPageOfFlow(JoinCompanySuccessFragment::class, JoinCompanySuccessFragment.newArgs(joinCompanyRp?.companyName))
            return
        }

        // Copies the view model into a local so the confirm lambda captures that reference.
        val viewModel = this.viewModel
        // remember keyed on the activity keeps the same callback instances across recompositions;
        // cancel goes through onBackPressed, so it follows the same exit path as the system back
        // button.
        JoinYourCompanyContent(viewModel, remember(this) { { onBackPressed() } }, remember(this) { { viewModel.joinCompany() }})
    }

    /**
     * Back navigation is handed to the deep-link behavior instead of the default finish.
     */
    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }
}

/**
 * Lays out the patient avatar, a link icon and the company avatar in a row, 16dp apart and
 * vertically centered. Each avatar is an 80dp circle with a 1dp gray border and its own
 * placeholder drawable for when no URL is given.
 */
@Composable
fun AvatarMainJoinYourCompanyContent(modifier: Modifier, patientAvatarUrl: String?, companyAvatarUrl: String?) {
    Row(modifier, Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
        AppImage(
            Modifier
                .size(80.dp)
                .border(1.dp, Gray_C3CED6, CircleShape)
                .clip(CircleShape),
            R.drawable.ic_avatar_select_patient_holder,
            patientAvatarUrl
        )
        AppImage(Modifier, R.drawable.ic_link_comany)
        AppImage(
            Modifier
                .size(80.dp)
                .border(1.dp, Gray_C3CED6, CircleShape)
                .clip(CircleShape),
            R.drawable.ic_avatar_place_holder,
            companyAvatarUrl
        )
    }
}

@Preview
@Composable
fun Preview_AvatarMainJoinYourCompanyContent() {
    AvatarMainJoinYourCompanyContent(Modifier,"","")
}

/**
 * Emits two sibling buttons with no container of their own, so the caller's modifiers must
 * position them. The gray button is labelled cancel but invokes onClickLater.
 */
@Composable
fun BottomJoinYourCompanyContent(modifier: Modifier, modifierLater: Modifier, onClickLater: () -> Unit, onClickConfirm: () -> Unit) {
    AppButtonBlue(modifier, stringResource(R.string.confirm), fontSize = 15.sp, onClick = { onClickConfirm() })
    AppButtonGray(modifierLater, stringResource(R.string.cancel), fontSize = 15.sp,
        onClick = { onClickLater() }
    )
}

@Composable
fun JoinYourCompanyContent(viewModel: JoinYourCompanyVM, onClickLater: () -> Unit, onClickConfirm: () -> Unit) {
    val loading by viewModel.loadingState.collectAsState()
    AppMainContent(title = stringResource(R.string.join_company)) {
        ConstraintLayout(Modifier.fillMaxSize().background(Color.White)) {
            // The cancel ("later") button starts 16dp from the left and ends 8dp before confirm.
            // Confirm ends 16dp from the right and sits 24dp above the bottom. Both use
            // fillToConstraints, so together they share the remaining width.
            val (confirm, later, invitation) = createRefs()
            BottomJoinYourCompanyContent(
                Modifier
                    .constrainAs(confirm) {
                        end.linkTo(parent.end, 16.dp)
                        bottom.linkTo(parent.bottom, 24.dp)
                        start.linkTo(later.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(44.dp),
                Modifier
                    .constrainAs(later) {
                        // Aligned to confirm's bottom so the two buttons sit on the same baseline
                        // row.
                        bottom.linkTo(confirm.bottom)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(confirm.start, 8.dp)
                        width = Dimension.fillToConstraints
                    }
                    .height(44.dp),
                onClickLater,
                onClickConfirm
            )
            MainJoinYourCompanyContent(
                Modifier.constrainAs(invitation) {
                    top.linkTo(parent.top)
                    // The invitation area stretches from the top of the screen down to the top of
                    // the buttons, filling all the space above them.
                    bottom.linkTo(confirm.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                viewModel
            )
        }
        // Drawn after the layout inside the same content block, so the loading indicator covers
        // the whole screen while the status is LOADING.
        if (loading == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun MainJoinYourCompanyContent(modifier: Modifier, viewModel: JoinYourCompanyVM) {
    val invitation by viewModel.invitation.collectAsState()
    // Nothing is drawn in this area until the invitation has loaded.
    invitation?.let {
        Box(modifier, contentAlignment = Alignment.Center) {
            Column(
                Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AvatarMainJoinYourCompanyContent(
                    Modifier.wrapContentSize(),
                    viewModel.patient?.getAvatarUrl(),
                    invitation?.companyAvatar
                )
                Spacer(Modifier.height(40.dp))
                AppTextNormal16(
                    Modifier.padding(horizontal = 16.dp),
                    AnnotateSpanFormatter.buildSpan(
                        LocalContext.current,
                        R.string.request_join_company,
                        buildAnnotatedString {
                            withStyle(SpanStyle(Black_2727, fontWeight = FontWeight.SemiBold)) {
                                append(invitation?.companyName ?: "")
                            }
                        }
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(12.dp))
                AppTextNormal16(Modifier, stringResource(R.string.confirm_your_action))
            }
        }
    }
}
