/*
 * Forwards each VitalGoalInfo to that function on WeightGoalContent1 and returns its result; the
 * Int constructor argument is unused.
 */
package com.evrovik.weight_mgmt.doctor

class WeightGoalContent1ExternalSyntheticLambda0() : Function1<VitalGoalInfo, Any> {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun invoke(info: VitalGoalInfo): Any {
        return WeightGoalContent1.`invoke$lambda$9$lambda$8$lambda$7$lambda$0`(info)
    }
}
