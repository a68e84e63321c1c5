/*
 * After a 300 ms pause, it sets showExploreMemberShipSF to false and then tells the promotions
 * service the membership was visited.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlinx.coroutines.delay

class MarkMembershipAsVisitedBody(private val vm: FragmentTabHomeVM) {
    suspend operator fun invoke() {
        delay(300)
        vm.showExploreMemberShipSF.value = false
        vm.promotionsService.membershipMarkAsVisited()
    }
}
