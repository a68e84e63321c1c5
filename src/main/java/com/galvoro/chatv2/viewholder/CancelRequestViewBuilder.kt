/*
 * Builds the view for a wait-or-cancel bot action: the title is blue and clickable when the action
 * is enabled, and grey otherwise.
 */
package com.galvoro.chatv2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoro.chat.R
import com.galvoro.chat.databinding.MessageBotActionsItemBinding
import com.galvoro.chatv2.model.BotAction

class CancelRequestViewBuilder(
    val action: BotAction.WaitOrCancelRequest,
    val onClickAction: ((BotAction) -> Unit)?
) : ViewBuilder {

    /**
     * Inflates without attaching to viewGroup, so the caller is responsible for adding the
     * returned root view.
     */
    override fun buildActionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        val binding =
            MessageBotActionsItemBinding.inflate(inflater, viewGroup, false)
        binding.title.text = action.title
        binding.title.setTextColor(
            binding.rootView.resources.getColor(
                if (action.enable) {
                    R.color.text_blue1
                } else android.R.color.darker_gray
            )
        )
        // Disabled actions get no click listener, so taps on them do nothing. A null onClickAction
        // also makes taps do nothing.
        if (action.enable) {
            binding.title.run {
                setOnClickListener {
                    onClickAction?.invoke(action)
                }
            }
        }
        return binding.rootView
    }
}
