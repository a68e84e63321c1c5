/*
 * Supplies a clinic's list key by delegating to clinicKey, which returns the clinic's id.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import com.evrovik.entities.appt.ApptClinic

class LocateGpClinicKey : (ApptClinic) -> Any {
    override fun invoke(item: ApptClinic): Any {
        return LocateGpFragmentMainContent3.clinicKey(item)
    }
}
