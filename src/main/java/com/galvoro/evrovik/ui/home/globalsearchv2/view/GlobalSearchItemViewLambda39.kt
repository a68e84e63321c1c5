package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.others.HealthCard

/**
 * Passes a HealthCard to itemSpecialityViewLambda79_78 and returns that call's result unchanged.
 */
class GlobalSearchItemViewLambda39 : Function1<HealthCard, Any> {
    override fun invoke(card: HealthCard): Any {
        return itemSpecialityViewLambda79_78(card)
    }
}
