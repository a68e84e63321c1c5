/*
 * Calls subscribe on the view model's postHelper and does nothing else.
 */
package com.evrovik.manasocial.main

suspend fun SocialMainVM.specialWorkerBody() {
    postHelper.subscribe()
}
