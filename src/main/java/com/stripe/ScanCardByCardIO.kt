package com.stripe

import android.content.Context
import android.content.Intent
import io.card.payment.CardIOActivity

/**
 * Opens card.io's camera scanner; the result comes back under CardIOActivity.EXTRA_SCAN_RESULT.
 */
object ScanCardByCardIO {
    fun startScan(context: Context): Intent =
        Intent(context, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
}
