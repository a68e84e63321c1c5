/*
 * Saves the topic, then displays that same instance.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic

private suspend fun PostDetailVM.savePost(topic: PostInTopic) {
    saveTopic(topic)
    showPost(topic)
}
