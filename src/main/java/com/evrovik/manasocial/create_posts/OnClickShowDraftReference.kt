/*
 * Bound zero-argument reference to onClickShowDraft; invoke casts the stored receiver, so a
 * non-CreatePostFragment receiver throws ClassCastException.
 */
package com.evrovik.manasocial.create_posts

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnClickShowDraftReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        CreatePostFragment::class.java,
        "onClickShowDraft",
        "onClickShowDraft()V",
        0,
    ),
    () -> Unit {
    override fun invoke(): Unit = (receiver as CreatePostFragment).onClickShowDraft()
}
