package com.galvoro.evrovik.ui.manacare.locategp.v2

import com.evrovik.entities.appt.ApptClinic

class LocateGpFragmentMainContent3 {
    companion object {
        // Stable key of a clinic row in the list.
        fun clinicKey(clinic: ApptClinic): Any {
            // Lazy list keys must be unique, so two clinics sharing an id would clash.
            return clinic.id
        }
    }
}
