package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ClinicGS

/**
 * Passes a ClinicGS to itemClinicListViewLambda64_63 and returns that call's result unchanged.
 */
class GlobalSearchItemViewLambda36 : Function1<ClinicGS, Any> {
    override fun invoke(gs: ClinicGS): Any {
        return itemClinicListViewLambda64_63(gs)
    }
}
