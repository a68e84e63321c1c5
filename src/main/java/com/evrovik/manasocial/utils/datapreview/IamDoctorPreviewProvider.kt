/*
 * Supplies one sample IamDoctor for Compose previews: buildParams copies a default IamDoctor and
 * replaces its clinics with a single dental clinic that carries address, email and phone details,
 * and values exposes that one-item list as a sequence.
 */
package com.evrovik.manasocial.utils.datapreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evrovik.entities.appt.ClinicTypeObj
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor

class IamDoctorPreviewProvider: PreviewParameterProvider<IamDoctor> {

    fun buildParams(): List<IamDoctor> {
        return listOf(IamDoctor().copy(
            clinics = listOf(IamClinic().copy(
                address = "1 Example Road #01-01 Exampletown 000000",
                clinicType = ClinicTypeObj(
                    id = 2,
                    name = "dental"
                ),
                email = "contact@sample-centre.example",
                name = "Example Dental Centre",
                phoneCountryCode = "+65",
                phoneNumber = "60000000"
            ))
        ))
    }

    /**
     * Each read calls buildParams again, so every access builds fresh sample objects.
     */
    override val values: Sequence<IamDoctor>
        get() = buildParams().asSequence()
}
