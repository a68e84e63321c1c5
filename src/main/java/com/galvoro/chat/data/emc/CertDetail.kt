/*
 * Holds one certificate record that Gson fills from JSON keys, and Parcelize makes it Parcelable
 * so it can move between Android components. Every field is nullable and defaults to null, so a
 * partial payload still builds an object. Derived members read those raw fields: date strings are
 * parsed into Date values in UTC, the integer status is mapped to EmcStatus, and a choice is made
 * between the digital and regular certificate type. None of the derived values are cached.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.patient.PatientInfo
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.date_converter.DateTimeUtils

import java.util.Date
import java.util.TimeZone

import kotlinx.parcelize.Parcelize

@Parcelize
class CertDetail(
    @SerializedName("doctor_info")
    val doctorInfo: IamDoctor? = null,

    @SerializedName("doctor_id")
    val doctorId: Int? = null,

    @SerializedName("patient_info")
    val patientInfo: PatientInfo? = null,

    @SerializedName("patient_name")
    val patientName: String? = null,

    @SerializedName("patient_nric")
    val patientNRIC: String? = null,

    @SerializedName("patient_dob")
    val patientDob: String? = null,

    @SerializedName("cert_type_id")
    val certTypeId: String? = null,

    @SerializedName("cert_type_info")
    val certTypeInfo: MCType? = null,

    @SerializedName("days")
    val days: Int? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("cert_type_name")
    val certTypeName: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("sign_file_info")
    val signFileInfo: SignFileInfo? = null,

    @SerializedName("sign_file_id")
    val signFileId: String? = null,

    @SerializedName("clinic_info")
    val clinic: ApptClinic? = null,

    @SerializedName("consult_id")
    val consultId: Int? = null,

    @SerializedName("id")
    val certId: Int? = null,

    @SerializedName("cert_file_info")
    val certFileInfo: EmcFileInfo? = null,

    @SerializedName("cert_fee")
    val mcFee: McFee? = null,

    @SerializedName("charged_type")
    val chargeType: Int? = null,

    @SerializedName("issue_date")
    val issueDate: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("is_annex")
    val hasAnnex: Boolean? = null,

    @SerializedName("is_digi_mc")
    val digiMc: Boolean? = null,

    @SerializedName("digi_file_id")
    val digiFileId: String? = null,

    @SerializedName("digi_file_url")
    val digiFileUrl: String? = null,

    @SerializedName("digi_type_info")
    val digiTypeInfo: MCType? = null,

    @SerializedName("diagnosis")
    val diagnosis: String? = null,

    @SerializedName("admitted_on")
    val admittedOn: String? = null,

    @SerializedName("discharged_on")
    val dischargedOn: String? = null,

    @SerializedName("unfit_from")
    val unfitFrom: String? = null,

    @SerializedName("unfit_to")
    val unfitTo: String? = null,

    @SerializedName("fit_from")
    val fitFrom: String? = null,

    @SerializedName("fit_to")
    val fitTo: String? = null,

    @SerializedName("comments")
    val comments: String? = null,

    @SerializedName("kkh_delivery_date")
    val kkhDeliveryDate: String? = null,

    @SerializedName("significant_dtm")
    val significantDtm: String? = null,

    @SerializedName("digi_type_detail")
    val digiTypeDetail: DigiMcTypeDetail? = null

) : Parcelable {

    // The pattern quotes T and Z as literals, so the Z in the string is matched as plain text and
    // the zone comes from the UTC argument. The value is parsed again on every read.
    val issueDate_2: Date?
        get() {
            return DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", issueDate, TimeZone.getTimeZone("UTC"))
        }

    // Uses the same timestamp pattern and UTC zone as issueDate_2, but is exposed as a function.
    fun createdAtDate(): Date? {
        return DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", createdAt, TimeZone.getTimeZone("UTC"))
    }

    // These four getters parse date-only strings as midnight UTC. When shown in a device zone west
    // of UTC, each appears as the previous calendar day.
    val dtUnfitFrom: Date?
        get() {
            return DateTimeUtils.parse("yyyy-MM-dd", unfitFrom, TimeZone.getTimeZone("UTC"))
        }

    val dtUnfitTo: Date?
        get() {
            return DateTimeUtils.parse("yyyy-MM-dd", unfitTo, TimeZone.getTimeZone("UTC"))
        }

    val dtFitFrom: Date?
        get() {
            return DateTimeUtils.parse("yyyy-MM-dd", fitFrom, TimeZone.getTimeZone("UTC"))
        }

    val dtFitTo: Date?
        get() {
            return DateTimeUtils.parse("yyyy-MM-dd", fitTo, TimeZone.getTimeZone("UTC"))
        }

    // Mapping null or unknown codes is left entirely to EmcStatus.fromValue.
    val enumStatus: EmcStatus?
        get() {
            return EmcStatus.fromValue(status)
        }

    // A null flag counts as false, so the record is digital if either the flag is explicitly true
    // or digiTypeInfo is present. For example, digiMc null with digiTypeInfo set gives true.
    fun hasDigiMc(): Boolean {
        return (digiMc == true) || (digiTypeInfo != null)
    }

    // If digiMc is true but digiTypeInfo is null, this returns null and does not fall back to
    // certTypeInfo.
    fun getCorrectMCType(): MCType? {
        return if (hasDigiMc()) {
            digiTypeInfo
        } else {
            certTypeInfo
        }
    }

    // Returns 0 because no file descriptors are written. Parcelize generates the parcel writing.
    override fun describeContents(): Int {
        return 0
    }
}
