/*
 * Passes a ClinicGS to itemClinicViewLambda39_38 and returns that call's result unchanged.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ClinicGS

class GlobalSearchItemViewLambda10 : Function1<ClinicGS, Any> {
    override fun invoke(gs: ClinicGS): Any {
        return itemClinicViewLambda39_38(gs)
    }
}
