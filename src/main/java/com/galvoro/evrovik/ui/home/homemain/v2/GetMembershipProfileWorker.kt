/*
 * Runs the membership profile fetch and state update on the IO dispatcher, and suspends the caller
 * until both finish.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMembershipProfileWorker(private val vm: FragmentTabHomeVM) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            GetMembershipProfileBody(vm)()
        }
    }
}
