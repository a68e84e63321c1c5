package com.galvoro.evrovik.ui.home.globalsearchv2.view

/**
 * A no-argument function object that does nothing and returns Unit.
 */
class GlobalSearchItemViewLambda20 : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
