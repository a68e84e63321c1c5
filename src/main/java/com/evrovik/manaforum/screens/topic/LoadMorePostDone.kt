/*
 * Finishing a load-more only refreshes the posts and changes nothing else.
 */
package com.evrovik.manaforum.screens.topic

internal fun ManaForumTabVM.loadMorePostDone(): Unit = refreshPosts()
