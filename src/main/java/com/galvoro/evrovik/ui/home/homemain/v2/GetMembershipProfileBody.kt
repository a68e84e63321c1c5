package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.promotion.membership.MembershipProfile
import com.galvoro.core.util.extensions.avoidNull

/**
 * One profile fetch sets both the intro flag and the shown point total.
 */
class GetMembershipProfileBody(private val vm: FragmentTabHomeVM) {
    suspend operator fun invoke() {
        val r = vm.promotionsService.getMembershipProfile()
        val d: MembershipProfile = r.data ?: return

        // Offer the membership intro only to users who never visited it and have no points
        vm.showExploreMemberShipSF.value = !(d.lastVisitedAt != null || d.points.avoidNull(0) != 0)
        // A missing point count shows as zero, matching the check above.
        vm._loyaltyPointSF.value = d.points.avoidNull(0)
    }
}
