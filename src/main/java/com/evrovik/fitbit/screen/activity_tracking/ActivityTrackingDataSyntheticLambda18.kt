/*
 * Passes each TimeArrange it receives to activityTrackingDataContentLambda7Lambda6 and returns
 * that result unchanged; the Int constructor argument is unused.
 */
package com.evrovik.fitbit.screen.activity_tracking

public final class ActivityTrackingDataSyntheticLambda18() : (TimeArrange) -> Any? {
    constructor(i: Int) : this()

    override fun invoke(timeArrange: TimeArrange): Any? = activityTrackingDataContentLambda7Lambda6(timeArrange)
}
