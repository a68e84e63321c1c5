package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ServiceGS

/**
 * Passes a ServiceGS to itemServiceViewLambda86_85 and returns that call's result unchanged.
 */
class GlobalSearchItemViewLambda7 : Function1<ServiceGS, Any> {
    override fun invoke(gs: ServiceGS): Any {
        return itemServiceViewLambda86_85(gs)
    }
}
