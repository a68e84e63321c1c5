package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ServiceGS

/**
 * Binds one ServiceGS to a click handler; invoke calls the handler with it and returns Unit, even
 * if the handler returned null.
 */
class GlobalSearchItemViewLambda8(
    private val click: Function1<ServiceGS, Any?>,
    private val gs: ServiceGS
) : Function0<Any> {
    override fun invoke(): Any {
        click.invoke(gs)
        return Unit
    }
}
