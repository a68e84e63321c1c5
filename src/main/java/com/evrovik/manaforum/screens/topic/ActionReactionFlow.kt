/*
 * Passes the topic and its id to listPost, rebuilds the view model's UI items, then hands Unit to
 * the collector.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e

import com.evrovik.entities.forum.PostInTopic

class ActionReactionFlow(private val vm: ManaForumTabVM, private val topic: PostInTopic) {
    suspend operator fun invoke(flowCollector: e<Unit>) {
        vm.listPost.i(topic.id, topic)
        vm.updateUiItems()
        flowCollector.a(Unit)
    }
}
