/*
 * Another no-op callback: invoke takes no arguments and has no effect.
 */
package com.evrovik.manasocial.health_topics

private class HealthTopicDetailLambda2 : Function0<Unit> {
    override fun invoke() {}
}
