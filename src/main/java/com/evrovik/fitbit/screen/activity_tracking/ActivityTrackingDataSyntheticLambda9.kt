/*
 * Passes each TimeArrange to timeArrangeSelectContentLambda66Lambda65 and returns that result
 * unchanged; the Int constructor argument is unused.
 */
package com.evrovik.fitbit.screen.activity_tracking

public final class ActivityTrackingDataSyntheticLambda9() : (TimeArrange) -> Any? {
    constructor(i: Int) : this()

    override fun invoke(timeArrange: TimeArrange): Any? = timeArrangeSelectContentLambda66Lambda65(timeArrange)
}
