/*
 * Callback with no arguments that does nothing; the Int constructor argument is ignored.
 */
package com.evrovik.fitbit.screen.activity_tracking

public final class ActivityTrackingDataSyntheticLambda16() : () -> Unit {
    constructor(i: Int) : this()

    override fun invoke() {}
}
