/*
 * Bound function reference to ConfirmBuyProductsFragment.onCheckProfile that forwards a nullable
 * pair of flag and optional AddInfoInput.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the owner class, the name and the JVM signature identify the target method to
 * FunctionReferenceImpl.
 */
private class OnCheckProfileReference(receiver: ConfirmBuyProductsFragment) : FunctionReferenceImpl(1, receiver,
        ConfirmBuyProductsFragment::class.java, "onCheckProfile", "onCheckProfile(Lkotlin/Pair;)V", 0), Function1<Pair<Boolean, AddInfoInput?>?, Unit> {
    /**
     * The stored receiver is cast back to the fragment before the call.
     */
    override fun invoke(p1: Pair<Boolean, AddInfoInput?>?) {
        (this.receiver as ConfirmBuyProductsFragment).onCheckProfile(p1)
    }
}
