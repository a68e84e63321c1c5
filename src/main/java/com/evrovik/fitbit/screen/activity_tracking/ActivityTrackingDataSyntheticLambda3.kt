/*
 * Passes each Context to chartActivityTrackingContentLambda58Lambda54Lambda53 and returns its
 * result unchanged; the Int constructor argument is ignored.
 */
package com.evrovik.fitbit.screen.activity_tracking

import android.content.Context

public final class ActivityTrackingDataSyntheticLambda3() : (Context) -> Any? {
    constructor(i: Int) : this()

    override fun invoke(context: Context): Any? = chartActivityTrackingContentLambda58Lambda54Lambda53(context)
}
