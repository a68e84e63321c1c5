package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e

// Reloads the stored post and, when found, puts it into the tab's post list.
internal class UpdateDataPostLocalFlow(
    private val vm: ManaForumTabVM,
    private val postId: kotlin.String,
    private val data: kotlin.String
) {

    suspend fun collect(collector: e) {
        val p = vm.postDS.getLocalPostInTopic(postId, data)
        // When no stored post is found, the cache is left unchanged, but Unit is still emitted.
        p?.let {
            vm.postCache.i(postId, it)
        }
        collector.a(Unit)
    }


}
