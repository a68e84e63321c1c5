package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ClinicGS

/**
 * Binds one ClinicGS to a click handler; invoke calls the handler with it, ignores its return
 * value and returns Unit.
 */
class GlobalSearchItemViewLambda37(
    private val click: Function1<ClinicGS, Any?>,
    private val gs: ClinicGS
) : Function0<Any> {
    override fun invoke(): Any {
        click.invoke(gs)
        return Unit
    }
}
