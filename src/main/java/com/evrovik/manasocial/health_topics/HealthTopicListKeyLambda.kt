/*
 * Builds a lazy-list key by passing the index and the item at that index to key.
 */
package com.evrovik.manasocial.health_topics

private class HealthTopicListKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])
}
