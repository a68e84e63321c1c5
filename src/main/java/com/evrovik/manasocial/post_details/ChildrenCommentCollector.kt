/*
 * Discards every emitted comment list, so collecting into it only runs the upstream flow.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI
import kotlinx.coroutines.flow.FlowCollector

object ChildrenCommentCollector : FlowCollector<List<SocialCommentUI>> {
    override suspend fun emit(value: List<SocialCommentUI>) = Unit
}
