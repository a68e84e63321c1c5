package com.stripe

import android.content.Context
import com.galvoro.evrovik.R
import com.stripe.android.Stripe

/**
 * Makes the Stripe client the card screens tokenize cards with, keyed by the app's publishable key.
 */
class StripeFactory(private val context: Context) {
    fun create(): Stripe = Stripe(context, context.getString(R.string.stripe_publishable_key))
}
