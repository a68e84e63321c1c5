/*
 * Defines the callbacks and state a chat screen exposes to code that handles messages. These
 * include bot payment and unlock actions, fragment navigation, loading earlier or later messages
 * and cancelling the consult. It also exposes the doctor, the conversation, the user's UUID, the
 * main message list and a context.
 */
package com.galvoro.chat.v2.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.BotAttmContent

interface ChatHandler {
  fun unlockEmcAction(botUnlockEmc: BotAction.UnlockEMC)
  fun unlockMemo(botAction: BotAction.UnlockMemo)
  fun makePOSPayment(botAction: BotAction.MakePOSPayment)
  fun navToFrag(frag: Fragment)
  fun showNewMessagesIndicator(isNeedShowIcon: Boolean)
  fun loadPreviousMsg()
  fun loadMoreMsg()
  fun onClickBotNewRequest(botAttmContent: BotAttmContent)
  val doctor: DoctorInfoNewChat?
  val conv: Conversation?
  val yourUUID: String?
  val rvMsgMain: RecyclerView
  fun context(): Context
  fun cancelConsult()
}
