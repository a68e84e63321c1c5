/*
 * Builds the not-paid-yet action view for any BotAction, showing its title and passing that action
 * back when the button is clicked.
 */
package com.galvoro.chat.v2.ui.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.viewholder.ViewBuilder
import com.galvoro.evrovik.databinding.LayoutMessageActionNotPayYetBinding

class NotPayActionViewBuilder(private val action: BotAction,
                              private val onClickAction: ((BotAction) -> Unit)?) : ViewBuilder {

    override fun buildActionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        val binding = LayoutMessageActionNotPayYetBinding.inflate(inflater, viewGroup, false)
        binding.tvTitle.setText(action.title)
        // With a null callback the button still gets a listener, but clicks do nothing.
        binding.btnAction.setOnClickListener { onClickAction?.invoke(action) }
        return binding.rootView
    }
}
