package com.evrovik.manasocial.create_posts

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Receiver must be a non-null CreatePostFragment; otherwise the cast in invoke throws.
 */
internal class OnClickPhotoReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        CreatePostFragment::class.java,
        "onClickPhoto",
        "onClickPhoto()V",
        0,
    ),
    () -> Unit {
    // Uses the bound receiver stored by the function reference.
    override fun invoke(): Unit = (receiver as CreatePostFragment).onClickPhoto()
}
