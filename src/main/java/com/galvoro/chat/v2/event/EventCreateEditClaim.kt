/*
 * Wraps non-null MNCClaimDetails, assigned once in the constructor and never changed.
 */
package com.galvoro.chat.v2.event

import com.evrovik.entities.manacare.MNCClaimDetails

class EventCreateEditClaim {
    val claimDetails: MNCClaimDetails

    constructor(claimDetails: MNCClaimDetails) {
        this.claimDetails = claimDetails
    }
}
