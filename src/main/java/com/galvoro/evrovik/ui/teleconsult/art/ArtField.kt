/*
 * Typed keys for the ART form fields, where each object fixes the value type its field holds, such
 * as Calendar for DOB.
 */
package com.galvoro.evrovik.ui.teleconsult.art

import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.patient.Gender
import java.util.Calendar

/**
 * Because the class is sealed, a when over ArtField can cover every field without an else branch.
 */
internal sealed class ArtField<T> {
    object Email : ArtField<String>()
    object Phone : ArtField<String>()

    object NRIC : ArtField<String>()
    object Passport : ArtField<String>()
    object Nationality : ArtField<ApptCountry>()
    object FullName : ArtField<String>()
    object DOB : ArtField<Calendar>()
    object ArtGender : ArtField<Gender>()

    object KitBrand : ArtField<String>()

    object LotNumber : ArtField<String>()
}
