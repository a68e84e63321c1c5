package com.evrovik.weight_mgmt.doctor

// Default content type for list items: always null
class WeightGoalNullContentType : Function1<Any?, Nothing?> {
    public override fun invoke(item: Any?): Nothing? {
        return null
    }

    /**
     * One shared instance is enough because invoke ignores its argument and holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = WeightGoalNullContentType()
    }
}
