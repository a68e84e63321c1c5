package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.DoctorGS

/**
 * Passes a DoctorGS to itemDoctorViewLambda29_28 and returns that call's result unchanged.
 */
class GlobalSearchItemViewLambda48 : Function1<DoctorGS, Any> {
    override fun invoke(doctor: DoctorGS): Any {
        return itemDoctorViewLambda29_28(doctor)
    }
}
