/*
 * Forwards an Int index and a SocialProfile to a top-level handler and returns its result; wrong
 * argument types throw ClassCastException.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialProfile

class EndMenuSyntheticLambda18 : Function2<Any?, Any?, Any?> {
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        return `EndMenuContent$lambda$13$lambda$12$lambda$7`(p0 as Int, p1 as SocialProfile)
    }
}
