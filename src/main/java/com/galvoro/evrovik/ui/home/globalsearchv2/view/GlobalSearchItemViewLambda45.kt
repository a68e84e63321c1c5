package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ClinicGS

/**
 * Passes a ClinicGS to itemClinicMapViewLambda50_49 and returns that call's result unchanged.
 */
class GlobalSearchItemViewLambda45 : Function1<ClinicGS, Any> {
    override fun invoke(gs: ClinicGS): Any {
        return itemClinicMapViewLambda50_49(gs)
    }
}
