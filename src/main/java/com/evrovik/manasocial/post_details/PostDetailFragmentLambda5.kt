/*
 * A no-argument callback whose invoke does nothing, returning Unit immediately.
 */
package com.evrovik.manasocial.post_details

private class PostDetailFragmentLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
