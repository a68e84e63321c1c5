package com.evrovik.manaforum.screens.post

/** Sends the comment through [PostDetailVM.sendCommentNow] with no extra argument. */
internal suspend fun PostDetailVM.forceSendComment() {
    // The view model is passed explicitly because sendCommentNow is called on PostDetailVM itself,
    // not on this.
    PostDetailVM.sendCommentNow(this, null)
}
