/*
 * Finishes a local post update by refreshing the tab's post list.
 */
package com.evrovik.manaforum.screens.topic

internal class UpdateDataPostLocalDone(private val vm: ManaForumTabVM) {

    fun run() {
        vm.refreshPostList()
    }
}
