/*
 * Builds one view per bot action that shows its title and passes the same action to onClickAction
 * on a title tap; a null callback makes taps do nothing.
 */
package com.galvoro.chatv2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoro.chat.databinding.MessageBotActionsItemBinding
import com.galvoro.chatv2.model.BotAction

class NormalActionViewBuilder(val action: BotAction, val onClickAction: ((BotAction) -> Unit)?) :
    ViewBuilder {

    override fun buildActionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        // attachToRoot is false, so the caller must add the returned root to viewGroup.
        val binding = MessageBotActionsItemBinding.inflate(inflater, viewGroup, false)
        binding.title.text = action.title
        binding.title.setOnClickListener {
            onClickAction?.invoke(action)
        }
        return binding.root
    }
}
