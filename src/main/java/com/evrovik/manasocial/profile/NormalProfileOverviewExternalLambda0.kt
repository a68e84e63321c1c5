/*
 * Wraps overviewAction as a no-argument function object that returns its result.
 */
package com.evrovik.manasocial.profile

class NormalProfileOverviewExternalLambda0 : () -> Any? {
    constructor() : super() {
    }

    public override fun invoke(): Any? {
        return overviewAction()
    }
}
