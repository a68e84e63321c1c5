/*
 * Bound zero-argument reference to onClickAddYoutube; invoke casts the stored receiver to
 * CreatePostFragment, so any other receiver throws ClassCastException.
 */
package com.evrovik.manasocial.create_posts

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnClickAddYoutubeReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        CreatePostFragment::class.java,
        "onClickAddYoutube",
        "onClickAddYoutube()V",
        0,
    ),
    () -> Unit {
    override fun invoke(): Unit = (receiver as CreatePostFragment).onClickAddYoutube()
}
