/*
 * Adapts handleError on a SocialProfileVMImpl into a Throwable-to-Boolean function; invoke
 * forwards the error, then answers false.
 */
package com.evrovik.manasocial.profile

import kotlin.jvm.internal.FunctionReferenceImpl

private class PostHandleErrorRef(receiver: SocialProfileVMImpl) :
    Function1<Throwable, Boolean>,
    FunctionReferenceImpl(1, receiver, SocialProfileVMImpl::class.java, "handleError", "handleError(Ljava/lang/Throwable;)Z", 0) {

    override fun invoke(error: Throwable): Boolean {
        (receiver as SocialProfileVMImpl).handleError(error)
        // False is returned whatever handleError does.
        return false
    }
}
