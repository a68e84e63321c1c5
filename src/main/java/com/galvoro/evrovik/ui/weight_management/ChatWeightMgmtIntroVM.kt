/*
 * Holds a conversation id and a flag for the screen that adds the user to a group chat.
 * joinWeightChat reads the conversation, joins only if it is missing or not joined, then sets
 * joinWeightChatSF.
 */
package com.galvoro.evrovik.ui.weight_management

import android.app.Application
import com.evrovik.api.service.TeleConsultService
import com.galvoro.compose.BaseViewModel
import com.galvoro.manachat.model.toConvGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class ChatWeightMgmtIntroVM @Inject constructor(
    application: Application,
    private val teleConsultService: TeleConsultService
) : BaseViewModel(application) {

    internal var convId: Int? = null
    internal val joinWeightChatSF = MutableStateFlow(false)

    // Joins the weight management group chat unless the user is already a member.
    fun joinWeightChat() {
        execute(
            attachLoadingState(flow {
                val response = teleConsultService.getConversation(convId)
                val conv = response?.data.toConvGroup()
                // A null conversion result also leads to a join attempt.
                if (conv == null || !conv.checkJoined()) {
                    teleConsultService.joinConvGroup(convId)
                }
                // Set after any join call returns, whether or not a join was needed.
                joinWeightChatSF.update { true }
                emit(Unit)
            })
        )
    }
}
