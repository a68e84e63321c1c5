/*
 * Builds the view for a memo-unlock bot action, showing its title and passing the action back on
 * button clicks.
 */
package com.galvoro.chat.v2.ui.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.viewholder.ViewBuilder
import com.galvoro.evrovik.databinding.LayoutMessageActionUnlockMemoBinding

class MemoUnlockActionViewBuilder(private val action: BotAction.UnlockMemo,
                                  private val onClickAction: ((BotAction) -> Unit)?) : ViewBuilder {

    override fun buildActionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        // attachToRoot is false, so the view is not added to viewGroup here; viewGroup only
        // supplies layout parameters.
        val binding = LayoutMessageActionUnlockMemoBinding.inflate(inflater, viewGroup, false)
        binding.tvTitle.setText(action.title)
        binding.btnAction.setOnClickListener { onClickAction?.invoke(action) }
        return binding.rootView
    }
}
