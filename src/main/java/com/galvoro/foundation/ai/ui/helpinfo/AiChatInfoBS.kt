package com.galvoro.foundation.ai.ui.helpinfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.ai.chat.R
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGrayV2
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.bottomsheet.DefaultLayoutTemplateBS
import com.galvoro.compose.common.bottomsheet.DefaultVerticalActionBS
import com.galvoro.compose.dialog.v2.BaseMVVMBSDialog

/**
 * What the AI chat is. "Learn more" reports ACTION_SET (Activity.RESULT_OK), after which the chat
 * opens the terms; "Got it" and cancelling report ACTION_CANCEL.
 */
class AiChatInfoBS : BaseMVVMBSDialog<BaseViewModel>() {

    @Composable
    override fun SetupContent() {
        DefaultLayoutTemplateBS(title = {}, content = {
            AppImage(Modifier.size(48.dp), R.drawable.ic_ai_chat_logo)
            Spacer(modifier = Modifier.height(16.dp))
            AppTextNormal15(text = stringResource(R.string.ai_chat_info_message))
        }, actions = {
            DefaultVerticalActionBS {
                AppButtonBlue(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.learn_more),
                ) {
                    notifyAction(ACTION_SET)
                    dismiss()
                }
                AppButtonGrayV2(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.got_it),
                ) {
                    notifyAction(ACTION_CANCEL)
                    dismiss()
                }
            }
        })
    }
}
