/*
 * Passes an Int index and a SocialProfile to a top-level function, then always returns the
 * constant string "profile".
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialProfile

class EndMenuSyntheticLambda19 : Function2<Any?, Any?, Any?> {
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        `$r8$lambda$dCosA8miRMdQddu84Pzi9OaXjYE`(p0 as Int, p1 as SocialProfile)
        return "profile"
    }
}
