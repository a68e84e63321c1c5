/*
 * Stack of NavigationState whose peek, pop, push and isEmpty are synchronized and first call
 * Utils.ensureOnMainThread. Other inherited Stack and Vector methods skip that call, and peek and
 * pop on an empty stack throw EmptyStackException.
 */
package com.galvoro.core.ui.nav

import com.galvoro.core.util.Utils
import java.util.Stack

internal class MainThreadStack : Stack<NavigationState>() {

    @Synchronized
    override fun peek(): NavigationState {
        Utils.ensureOnMainThread()
        return super.peek()
    }

    @Synchronized
    override fun pop(): NavigationState {
        Utils.ensureOnMainThread()
        return super.pop()
    }

    @Synchronized
    override fun push(obj: NavigationState): NavigationState {
        Utils.ensureOnMainThread()
        return super.push(obj)
    }

    @Synchronized
    override fun isEmpty(): Boolean {
        Utils.ensureOnMainThread()
        return super.isEmpty()
    }

    companion object {
        /**
         * A fixed serialization id, since Stack is Serializable through Vector.
         */
        private const val serialVersionUID: Long = 1L
    }
}
