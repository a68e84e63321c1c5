/*
 * Forwards a String argument to healthTopicListLambda1Lambda0 and returns its result.
 */
package com.evrovik.manasocial.health_topics

private class HealthTopicListLambda0 : Function1<String, Any?> {
    override fun invoke(p1: String) = healthTopicListLambda1Lambda0(p1)
}
