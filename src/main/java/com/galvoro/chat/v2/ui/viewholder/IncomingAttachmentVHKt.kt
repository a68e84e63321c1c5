/*
 * Sets a bound incoming attachment row to 64% opacity when inactive. Content children tagged with
 * the expired-label key are set to full opacity last, whatever isActive is.
 */
@file:JvmName("IncomingAttachmentVHKt")

package com.galvoro.chat.v2.ui.viewholder

import androidx.core.view.children
import com.evrovik.entities.teleconsult.pubsub.ContentChildKey
import com.galvoro.chat.databinding.MsgInComingAttachmentBinding

fun MsgInComingAttachmentBinding.setActiveStateOnUI(isActive: Boolean) {
  val alpha = if (isActive) 1.0f else .64f
  // Header
  groupHeader.alpha = alpha

  groupContentChild.children.filter { it.tag != ContentChildKey.LABEL_EXPIRED.key }
      .forEach { it.alpha = alpha }

  groupContentChild.children.filter { it.tag == ContentChildKey.LABEL_EXPIRED.key }
      .forEach { it.alpha = 1.0f }
}
