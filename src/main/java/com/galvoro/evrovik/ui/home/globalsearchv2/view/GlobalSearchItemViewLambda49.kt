package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.DoctorGS

/**
 * Binds one DoctorGS to a click handler; invoke calls the handler with it, drops its result and
 * returns Unit.
 */
class GlobalSearchItemViewLambda49(
    private val click: Function1<DoctorGS, Any?>,
    private val gs: DoctorGS
) : Function0<Any> {
    override fun invoke(): Any {
        click.invoke(gs)
        return Unit
    }
}
