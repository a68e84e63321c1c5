/*
 * Forwards an Int index and a SocialTopic to a top-level handler and returns its result; wrong
 * argument types throw ClassCastException.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialTopic

class EndMenuSyntheticLambda21 : Function2<Any?, Any?, Any?> {
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        return `EndMenuContent$lambda$13$lambda$12$lambda$10`(p0 as Int, p1 as SocialTopic)
    }
}
