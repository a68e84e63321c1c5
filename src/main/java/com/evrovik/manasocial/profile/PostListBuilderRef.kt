/*
 * Presents buildListItem on a SocialProfileVMImpl as a suspend list-to-list function that returns
 * its argument.
 */
package com.evrovik.manasocial.profile

import com.evrovik.manasocial.ui_model.SocialPostUI
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The receiver is kept only by the base reference; invoke never reads it.
 */
private class PostListBuilderRef(receiver: SocialProfileVMImpl) :
    suspend (List<SocialPostUI>) -> List<SocialPostUI>,
    AdaptedFunctionReference(2, receiver, SocialProfileVMImpl::class.java, "buildListItem", "buildListItem(Ljava/util/List;)Ljava/util/List;", 4) {

    // buildListItem hands the list back unchanged.
    override suspend fun invoke(list: List<SocialPostUI>): List<SocialPostUI> = list
}
