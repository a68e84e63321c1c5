/*
 * Casts its one argument to EndMenuClickEvent and returns the top-level handler's result.
 */
package com.evrovik.manasocial.main

class EndMenuSyntheticLambda10 : Function1<Any?, Any?> {
    public override fun invoke(p0: Any?): Any? {
        return `EndMenuContent$lambda$1$lambda$0`(p0 as EndMenuClickEvent)
    }
}
