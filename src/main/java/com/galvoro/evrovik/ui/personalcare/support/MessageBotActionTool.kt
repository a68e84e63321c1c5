/*
 * Decides whether a bot action on a chat message is visible to the current user from its viewer
 * list. For visible actions, it looks up a builder registered for the action type to produce a
 * BotAction.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.pubsub.Action
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.BotAction

class MessageBotActionTool(private val myUuid: String?, private val consult: () -> ConsultV2?) {
    private val actionBuilderMap: Map<ActionType, (Action, ActionType, MessageClient) -> BotAction?> =
        mapOf()

    fun buildBotAction(
        action: Action,
        actionType: ActionType,
        msg: MessageClient
    ): BotAction? {

        // Actions with a viewer list are only shown to the listed viewers
        val viewers = action.viewers
        // A null or empty viewer list shows the action to everyone. Otherwise the current user's
        // uuid must appear in it.
        return if (viewers.isNullOrEmpty() || viewers.contains(myUuid)) {
            // An action type with no registered builder gives null, just as a hidden action does.
            actionBuilderMap[actionType]?.invoke(action, actionType, msg)
        } else null
    }
}
