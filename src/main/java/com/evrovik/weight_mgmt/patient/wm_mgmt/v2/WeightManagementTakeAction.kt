/*
 * Builds a full-screen Compose step that offers two next actions, talking with a nurse or
 * consulting a doctor, plus a way to put the choice off. WeightManagementTakeAction lays out a
 * title and description, then the nurse card, an "or" separator and the doctor panel, in that
 * order, inside one vertically scrolling column. The caller supplies three click callbacks and
 * handles navigation. Each callback defaults to a no-op, so the preview at the end can render the
 * screen without any wiring. A screen_view analytics event is sent once when the screen first
 * composes.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf

import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonLine
import com.galvoro.compose.common.AppButtonText
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.evrovik.weight_mgmt.R

/**
 * onBack is wired to two controls, the close icon in the toolbar and the "do it later" text
 * button, so both leave the screen the same way, while the other two callbacks are each passed
 * down to a single card.
 */
@Composable
fun WeightManagementTakeAction(
    onBack: () -> Unit = {},
    onClickTalkWithNurse: () -> Unit = {},
    onClickConsultDoctor: () -> Unit = {}
) {
    // The Scaffold's innerPadding is applied before verticalScroll so the scrolling area starts
    // below the top bar; the 16dp padding comes after the scroll so it moves with the content
    // instead of forming a fixed frame.
    Scaffold(
        containerColor = Color.White,
        topBar = {
            AppToolBarTextV2(
                navIcon = R.drawable.ic_wm_close_black,
                onNavClick = onBack
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Title
            AppText(
                text = stringResource(R.string.wm_welcome_evrovik_weight_management_family),
                style = TextStyles.Text17.semiBold.copy(fontSize = 24.sp)
            )

            //Des
            AppText(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.wm_welcome_evrovik_weight_management_family_des),
                style = TextStyles.Text15
            )

            //Talk with a nurse
            TalkWithNurse(
                onClickTalkWithNurse = onClickTalkWithNurse
            )

            //Or you can
            OrYouCan()

            //Or Consult a doctor
            ConsultDoctor(
                onClick = onClickConsultDoctor
            )

            //Do it later
            AppButtonText(
                modifier = Modifier
                    .padding(24.dp)
                    .customTag("btn_do_later"),
                text = stringResource(R.string.wm_do_it_late),
                contentPadding = PaddingValues(horizontal = 12.dp),
                fontWeight = FontWeight.Normal,
                onClick = onBack
            )
        }

        // The Unit key makes this effect run once when the screen enters composition;
        // recompositions do not log again, and it fires again only if the screen leaves
        // composition and comes back.
        LaunchedEffect(Unit) {
            // When analytics has not been initialized the event is dropped, and it is not retried
            // later while the screen stays shown.
            if (isAnalyticsInitialized()) {
                // The screen is reported under the name WMNextStep, and screen_class is put into
                // the bundle as an explicit null value.
                getFirebaseAnalytics().logEvent(
                    "screen_view", bundleOf(
                        "screen_name" to "WMNextStep",
                        "screen_class" to null
                    )
                )
            }
        }
    }
}

/**
 * Draws the nurse option as an elevated white card with an image, a bold heading, a gray
 * description and a filled continue button. A caller's modifier is applied first, and then the
 * card is forced to full width with 36dp of space above it.
 */
@Composable
private fun TalkWithNurse(
    modifier: Modifier = Modifier,
    onClickTalkWithNurse: () -> Unit = {}
) {
    // Because the top padding sits on the card's own modifier, it acts as spacing outside the
    // card's rounded, shadowed surface rather than inside it.
    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(Color.White, Color.White),
        elevation = CardDefaults.elevatedCardElevation(8.dp),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 36.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            //Image
            AppImage(
                Modifier.size(160.dp),
                R.drawable.ic_wm_talk_nurse,
            )

            //Header
            AppText(
                text = stringResource(R.string.wm_take_action_talk_with_nurse),
                style = TextStyles.Text15.semiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )

            //Des
            AppText(
                text = stringResource(R.string.wm_take_action_talk_with_nurse_des),
                style = TextStyles.Text13.gray,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            )

            //Button continue
            AppButtonBlue(
                text = stringResource(R.string.continue_label),
                tag = "btn_talk_with_nurse",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = onClickTalkWithNurse
            )
        }
    }
}

@Composable
private fun OrYouCan() {
    // The Row has weighted children and a bounded width, so it spans the column. Each divider gets
    // half of what the text leaves over: on a 328dp-wide column with 60dp of text plus 32dp of
    // side padding, each line is (328 - 92) / 2 = 118dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = 24.dp)

    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = Gray_C3CED6,
            thickness = 1.dp
        )
        AppText(
            text = stringResource(R.string.wm_take_action_or_you_can),
            style = TextStyles.Text15.gray,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = Gray_C3CED6,
            thickness = 1.dp
        )
    }
}

/**
 * Draws the doctor option as an outlined panel rather than an elevated card, so it reads as the
 * secondary choice. It puts a 60dp image beside a title and description, with a full-width
 * outlined button below.
 */
@Composable
private fun ConsultDoctor(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // border comes before padding in the chain, so the rounded 12dp outline is drawn at the
    // panel's outer edge and the 24dp/16dp padding sits inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = Gray_DEE5EB,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(vertical = 24.dp, horizontal = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppImage(
                modifier = Modifier.size(60.dp),
                resId = R.drawable.ic_wm_take_action_consult_doctor
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = stringResource(R.string.wm_take_action_consult_doctor),
                    style = TextStyles.Text15.semiBold
                )
                AppText(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(R.string.wm_take_action_consult_doctot_des),
                    style = TextStyles.Text13
                )
            }
        }
        // This outlined button is tagged with customTag in its modifier, while the nurse card's
        // filled button receives its tag through AppButtonBlue's own tag parameter.
        AppButtonLine(
            text = stringResource(R.string.continue_label),
            color = Main_blue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .customTag("btn_consult_doctor"),
            onClick = onClick
        )
    }
}

/**
 * The preview relies on all three default no-op callbacks, so buttons in it do nothing when
 * clicked.
 */
@Preview
@Composable
fun PreviewWMTakeAction() {
    WeightManagementTakeAction()
}
