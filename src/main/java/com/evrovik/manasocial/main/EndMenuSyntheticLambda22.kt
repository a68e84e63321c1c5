/*
 * Passes an Int index and a SocialTopic to a top-level function, then always returns the constant
 * string "topic".
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialTopic

class EndMenuSyntheticLambda22 : Function2<Any?, Any?, Any?> {
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        `$r8$lambda$Bl8BzKiaOYJTzN8C3vVheRYkGaI`(p0 as Int, p1 as SocialTopic)
        return "topic"
    }
}
