package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.others.HealthCard

/**
 * Binds one HealthCard to a click handler; invoke calls the handler with it, drops its result and
 * returns Unit.
 */
class GlobalSearchItemViewLambda40(
    private val click: Function1<HealthCard, Any?>,
    private val card: HealthCard
) : Function0<Any> {
    override fun invoke(): Any {
        click.invoke(card)
        return Unit
    }
}
