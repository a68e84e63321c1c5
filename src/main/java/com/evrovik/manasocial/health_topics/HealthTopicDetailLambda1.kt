/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.evrovik.manasocial.health_topics

private class HealthTopicDetailLambda1 : Function0<Unit> {
    override fun invoke() {}
}
