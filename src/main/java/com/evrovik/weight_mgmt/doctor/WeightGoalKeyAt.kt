package com.evrovik.weight_mgmt.doctor

// Maps a list index to the key of the item at that position
class WeightGoalKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    /**
     * index must lie within items, or list access throws IndexOutOfBoundsException.
     */
    public override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
