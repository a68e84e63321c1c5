/*
 * Builds one bot action row that shows the action's title. Tapping the title passes that same
 * action to the optional callback, which can be null, and then nothing happens. The view is
 * inflated without being attached and is returned so that the caller adds it.
 */
package com.galvoro.chatv2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoro.chat.databinding.MessageBotViewListDoctorBinding
import com.galvoro.chatv2.model.BotAction

class ViewDoctorBuilder(
        private val action: BotAction,
        private val onClickAction: ((BotAction) -> Unit)?
) : ViewBuilder {
    override fun buildActionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        val binding = MessageBotViewListDoctorBinding.inflate(inflater, viewGroup, false)
        binding.title.text = action.title
        binding.title.setOnClickListener {
            onClickAction?.invoke(action)
        }
        return binding.root
    }
}
