/*
 * Shows an intro screen for joining a weight-management group chat, and moves on to that group's
 * chat detail once the view model reports that the join succeeded. The fragment reads a
 * conversation id from its arguments into the view model. SetupContent collects the view model's
 * loading and join flows and passes back and join callbacks down to the stateless
 * WeightMgmtIntroContent. newArgs must build the bundle so that extractData finds the id under
 * CONV_ID.
 */
package com.galvoro.evrovik.ui.weight_management

import android.os.Bundle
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manachat.ManaChatFragment
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupChatDetailFragment

class ChatWeightMgmtIntro : BaseMVVMFragment<ChatWeightMgmtIntroVM, AppVMPFP2>() {

    /**
     * Starts the ManaChatFragment screen through an OpenActivity2 intent and then finishes the
     * hosting activity, so the intro is not returned to. Returning true tells the base class that
     * the back press was consumed.
     */
    override fun onBackHandled(): Boolean {
        this.startActivity(OpenActivity2.getIntent(context, ManaChatFragment::class.java))
        activity?.finish()
        return true
    }

    @Composable
    override fun SetupContent() {
        // Both flows are collected as Compose state, so each new value recomposes this function
        // and re-evaluates the navigation check below.
        val loading = viewModel.loadingState.collectAsState()
        val joinChatSF = viewModel.joinWeightChatSF.collectAsState()


        // Navigation is triggered during composition whenever the collected join flag is true. It
        // uses the convId that extractData stored earlier.
        if (joinChatSF.value) {
            val arg = GroupChatDetailFragment.newArgs(viewModel.convId)
            sendToNav {
                it.showFirstPageOfFlow(GroupChatDetailFragment::class, arg)
            }
        }

        // The lambdas forward to the fragment and the view model, so the content composable
        // depends only on plain callbacks and a Status value.
        WeightMgmtIntroContent(
            { this.onBackHandled() },
            { viewModel.joinWeightChat() },
            loading.value
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // A missing key falls back to 0, which matches the 0 that newArgs writes for a null id.
        viewModel.convId = bundle.getInt(CONV_ID, 0)
    }

    companion object {

        const val CONV_ID = "conv_id"
        /**
         * A null id is stored as 0. For example, newArgs(null) followed by extractData leaves
         * convId at 0, the same result as an empty bundle.
         */
        fun newArgs(convID: Int?): Bundle {
            return Bundle().apply {
                putInt(CONV_ID, convID ?: 0)
            }
        }
    }
}

/**
 * One bullet row, top-aligned: a 16dp check icon clipped to a circle and offset 4dp from the top,
 * a 16dp gap, then the text.
 */
@Composable
fun ItemIntroWeightMgmt(modifier: Modifier, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppImage(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(16.dp)
                .clip(CircleShape),
            resId = R.drawable.ic_check_white_blue
        )
        Spacer(modifier = Modifier.width(16.dp))
        AppTextNormal14(text = text)
    }
}

/**
 * Renders the screen with Status.SUCCESS, so the loading overlay is not drawn in the preview.
 */
@Composable
@Preview
fun PreviewWeightMgmtIntroContent() {
    WeightMgmtIntroContent(
        onBack = {},
        onNext = {}, Status.SUCCESS
    )
}

/**
 * Builds a stateless layout: a horizontally padded, scrollable column with a banner, a bold title,
 * two paragraphs, three bullet items and a join button. The status parameter only decides whether
 * the overlay appears.
 */
@Composable
fun WeightMgmtIntroContent(
    onBack: () -> Unit,
    onNext: () -> Unit,
    status: Status,
) {
    // The title is empty and the back icon is replaced with a close icon. Pressing it calls
    // onBack, which in the fragment is onBackHandled.
    AppMainContent(
        onNavIconPressed = onBack,
        title = "",
        isShowBackIcon = true,
        backIcon = R.drawable.ic_close_black,
        shadowElevation = 0.dp,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                AppImage(resId = R.drawable.ic_weight_banner)
                Spacer(modifier = Modifier.height(24.dp))
                AppTextBold20(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.chat_weight_intro_1)
                )
                Spacer(modifier = Modifier.height(12.dp))
                AppTextNormal14(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.chat_weight_intro_2)
                )
                Spacer(modifier = Modifier.height(24.dp))
                AppTextNormal14(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.chat_weight_intro_3)
                )
                Spacer(modifier = Modifier.height(12.dp))
                ItemIntroWeightMgmt(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.chat_weight_intro_4)
                )
                Spacer(modifier = Modifier.height(12.dp))
                ItemIntroWeightMgmt(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.chat_weight_intro_5)
                )
                Spacer(modifier = Modifier.height(12.dp))
                ItemIntroWeightMgmt(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.chat_weight_intro_6)
                )

                Spacer(modifier = Modifier.height(24.dp))
                Spacer(modifier = Modifier.weight(1f))
                AppButtonBlue(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.join_group_now),
                    onClick = remember(onNext) {
                        {
                            onNext()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Loading overlay drawn over the whole content box
            if (status == Status.LOADING) {
                // The column stays composed underneath the overlay. The overlay fills the content
                // box only while status equals LOADING.
                LoadingNormal(modifier = Modifier.fillMaxSize())
            }
        }
    )
}
