/*
 * Checks rules of several entity classes: JSON and parcel round trips, code lookups, joining of
 * names and ids, blood pressure warnings and feature visibility by market.
 */
package com.evrovik.entities

import android.os.Parcel
import com.evrovik.entities.appt.Profession
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.consult.ChatFee
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.firebase.AppFeatureVisibilityConfig
import com.evrovik.entities.firebase.isSupport
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.omron.DayBPData
import com.evrovik.entities.omron.ReadingRecord
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntitiesRulesTest {
    @Test
    fun objectItemReadsPayloadUnderData() {
        val type = object : TypeToken<ObjectItem<Profession>>() {}.type
        // The payload sits under the data key, and snake_case license_no maps to licenseNo.
        val item: ObjectItem<Profession> = Gson().fromJson("""{"data":{"license_no":"M1"}}""", type)
        assertEquals("M1", item.data.licenseNo)
    }

    @Test
    fun chatFeeSurvivesParcelWithNullsAndFlags() {
        val fee = ChatFee(doctorId = 7, fixedFee = BigDecimal("5"), requirePatientCharge = true)
        val parcel = Parcel.obtain()
        fee.writeToParcel(parcel, 0)
        // The parcel must be rewound to position 0 before reading, or createFromParcel would start
        // after the written data.
        parcel.setDataPosition(0)
        val back = ChatFee.CREATOR.createFromParcel(parcel)
        // With requirePatientCharge set, the chargeable fixed fee is expected to equal fixedFee,
        // and the unset authorized stays null after the round trip.
        assertEquals(BigDecimal("5"), back.chargeableFixedFee)
        assertNull(back.authorized)
    }

    @Test
    fun msgTypeCodesMatchIgnoringCase() {
        // Video_Call matches VIDEO_CALL regardless of case, and an unknown code gives null.
        assertEquals(MsgType.VIDEO_CALL, MsgType.fromCode("Video_Call"))
        assertNull(MsgType.fromCode("nope"))
    }

    @Test
    fun doctorRegistrationIdsAreJoinedWithComma() {
        val doctor = IamDoctor(professions = listOf(Profession(licenseNo = "A1"), Profession(licenseNo = "B2")))
        // Licence numbers are joined with a comma and a space, in profession order.
        assertEquals("A1, B2", doctor.medicalRegistrationIds())
    }

    @Test
    fun genderCodeLookupIgnoresCase() {
        assertEquals(Gender.FEMALE, Gender.findByCode("FEMALE"))
    }

    @Test
    fun lastReadingOutsideSafeRangeGivesWarnings() {
        // A single reading with the values 200 and 40, which is also the last reading, is expected
        // to give two warning points.
        val reading = ReadingRecord(1, null, null, Date(), 200f, 40f, null, null)
        val day = DayBPData(0f, listOf(reading), 40f, 40f, 200f, 200f)
        assertEquals(2, day.warningPoints.size)
    }

    @Test
    fun aMarketInTheEnabledListIsSupportedWhenTheDisabledListIsEmpty() {
        val config = AppFeatureVisibilityConfig(disabled = emptyList(), enabled = listOf("SG", "VN"))
        // The lower-case sg is expected to match SG in the enabled list.
        assertTrue(config.isSupport("sg"))
    }

    @Test
    fun consultPatientNamesLeaveOutAMissingName() {
        val patient = ConsultPatient(firstName = "Ann")
        // With no last name, the initials and the full name hold only the first name, with no
        // stray space.
        assertEquals("A" to "Ann", patient.getAvatarName() to patient.getFullNamePatient())
        assertEquals("AL" to "Ann Lee", patient.copy(lastName = "Lee").let { it.getAvatarName() to it.getFullNamePatient() })
    }
}
