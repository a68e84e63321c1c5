/*
 * Holds a doctor's chat fee as read from JSON through the Gson field names, and moves it across
 * Android parcels by hand. writeToParcel and Creator.createFromParcel must keep the same field
 * order and encoding. Nullable Ints and Booleans are written as an Int flag, 0 for null or 1
 * followed by the value. BigDecimals go through writeSerializable, and the currency through
 * writeString. The nested Company and HealthCard write themselves after their flag and are rebuilt
 * by their own creators, while equals and hashCode both cover all sixteen constructor properties.
 */
package com.evrovik.entities.consult

import android.os.Parcel
import android.os.Parcelable
import com.evrovik.entities.company.Company
import com.evrovik.entities.others.HealthCard
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator
import kotlin.jvm.JvmField

/**
 * Chat fee of a doctor.
 *
 * Construct a [ChatFee] using its primary constructor with all use-site optional parameters.
 *
 * Its related [Parcelable.Creator] object is provided via [CREATOR].
 *
 * @property doctorId ID of the doctor.
 * @property companyId ID of [company].
 * @property healthId ID of [healthCard].
 *
 * @constructor Constructs a [ChatFee]
 */
class ChatFee(
    @SerializedName("doctor_id") private val doctorId: Int? = null,
    @SerializedName("initial_message_fee") val initialMessageFee: BigDecimal? = null,
    @SerializedName("subsequent_message_fee") val subsequentMessageFee: BigDecimal? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("company_id") private val companyId: Int? = null,
    @SerializedName("company") private val company: Company? = null,
    @SerializedName("health_id") private val healthId: Int? = null,
    @SerializedName("healthcard") private val healthCard: HealthCard? = null,
    @SerializedName("is_system_set") private val systemSet: Boolean? = null,
    @SerializedName("subsequent_minute_fee") val subsequentMinuteFee: BigDecimal? = null,
    @SerializedName("fixed_fee") val fixedFee: BigDecimal? = null,
    @SerializedName("mutable") private val mutable: Boolean? = null,
    @SerializedName("require_patient_charge") val requirePatientCharge: Boolean? = null,
    @SerializedName("is_authorized") val authorized: Boolean? = null,
    @SerializedName("amount_authorized") val amountAuthorized: BigDecimal? = null,
    @SerializedName("surcharge") val surcharge: BigDecimal? = null
) : Parcelable {

    /**
     * The fixed fee that should be charged.
     */
    val chargeableFixedFee: BigDecimal
        get() = if (requirePatientCharge == true) fixedFee ?: BigDecimal.ZERO
                else BigDecimal.ZERO


    /**
     * Indicate if the chat fee has a fixed fee.
     */
    fun hasFixedFee(): Boolean = (this.fixedFee != null)

    /**
     * @see Parcelable.describeContents
     */
    override fun describeContents(): Int = 0

    /**
     * Return true if the other object has the same type and fields.
     *
     * @see Any.equals
     */
    override fun equals(other: Any?): Boolean {
        // Same instance, so every field matches without comparing them.
        if (this === other) return true

        // The type check also smart-casts other, so the private fields of the other instance can
        // be read below.
        if (other !is ChatFee) return false
        if (doctorId != other.doctorId) return false
        // BigDecimal equality counts scale, so a fee of 1.0 and one of 1.00 make two ChatFee
        // objects unequal.
        if (initialMessageFee != other.initialMessageFee) return false
        if (subsequentMessageFee != other.subsequentMessageFee) return false
        if (currency != other.currency) return false
        if (companyId != other.companyId) return false
        if (company != other.company) return false
        if (healthId != other.healthId) return false
        if (healthCard != other.healthCard) return false
        if (systemSet != other.systemSet) return false
        if (subsequentMinuteFee != other.subsequentMinuteFee) return false
        if (fixedFee != other.fixedFee) return false
        if (mutable != other.mutable) return false
        if (requirePatientCharge != other.requirePatientCharge) return false
        if (authorized != other.authorized) return false
        if (amountAuthorized != other.amountAuthorized) return false
        if (surcharge != other.surcharge) return false

        // Reached only when all sixteen properties matched.
        return true
    }

    /**
     * Calculate the hash value of the object from each of its properties.
     *
     * @see Any.hashCode
     */
    override fun hashCode(): Int {
        // Each null property adds 0. Each step multiplies the running value by 31 before adding
        // the next hash, so field order changes the result. It uses the same sixteen fields as
        // equals, so equal objects get equal hashes.
        var result = doctorId?.hashCode() ?: 0
        result = 31 * result + (initialMessageFee?.hashCode() ?: 0)
        result = 31 * result + (subsequentMessageFee?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (healthId?.hashCode() ?: 0)
        result = 31 * result + (healthCard?.hashCode() ?: 0)
        result = 31 * result + (systemSet?.hashCode() ?: 0)
        result = 31 * result + (subsequentMinuteFee?.hashCode() ?: 0)
        result = 31 * result + (fixedFee?.hashCode() ?: 0)
        result = 31 * result + (mutable?.hashCode() ?: 0)
        result = 31 * result + (requirePatientCharge?.hashCode() ?: 0)
        result = 31 * result + (authorized?.hashCode() ?: 0)
        result = 31 * result + (amountAuthorized?.hashCode() ?: 0)
        result = 31 * result + (surcharge?.hashCode() ?: 0)

        // Int overflow during the multiplications wraps silently, which is fine for a hash.
        return result
    }

    /**
     * Convert the [ChatFee] into its string representation.
     *
     * @see Any.toString
     */
    override fun toString(): String =
        "ChatFee(doctorId=$doctorId, initMessageFee=$initialMessageFee, " +
                "subMessageFee=$subsequentMessageFee, currency=$currency, " +
                "companyId=$companyId, company=$company, healthId=$healthId, " +
                "healthCard=$healthCard, systemSet=$systemSet, subMinFee=$subsequentMinuteFee, " +
                "fixedFee=$fixedFee, mutable=$mutable, " +
                "requirePatientCharge=$requirePatientCharge, " +
                "authorized=$authorized, amountAuthorized=$amountAuthorized, " +
                "surcharge=$surcharge)"

    /**
     * @see Parcelable.writeToParcel
     */
    @Suppress("SpellCheckingInspection")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A doctorId of 42 writes 1 and then 42, and null writes only 0. The reader checks the
        // flag to know whether a second Int follows.
        if (doctorId == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(doctorId) }

        // writeSerializable takes null directly, so BigDecimals need no flag. The reader casts the
        // result back to BigDecimal?.
        dest.writeSerializable(initialMessageFee)
        dest.writeSerializable(subsequentMessageFee)
        // writeString stores null as well, and readString returns it as null.
        dest.writeString(currency)

        // Same flag scheme as doctorId, at the position the reader expects companyId.
        if (companyId == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(companyId) }

        // After the flag 1, the nested object writes its own fields. The reader passes that same
        // position to Company's creator.
        if (company == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        }

        if (healthId == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(healthId) }

        // Same pattern as company. HealthCard's own writer must match what its creator reads back.
        if (healthCard == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            healthCard.writeToParcel(dest, flags)
        }

        // Booleans use the flag and then 1 or 0. true writes 1,1, false writes 1,0 and null writes
        // 0. The reader maps any non-zero second Int to true.
        if (systemSet == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(if (systemSet) 1 else 0) }

        // These two serializables sit between systemSet and mutable, and the reader expects them
        // in that order.
        dest.writeSerializable(subsequentMinuteFee)
        dest.writeSerializable(fixedFee)

        // Same Boolean encoding as systemSet.
        if (mutable == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(if (mutable) 1 else 0) }

        // Same Boolean encoding. Its value after the round trip decides whether chargeableFixedFee
        // returns fixedFee or zero.
        if (requirePatientCharge == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(if (requirePatientCharge) 1 else 0) }

        // Same Boolean encoding as the other flags.
        if (authorized == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(if (authorized) 1 else 0) }

        // The last two fields. Any field added later has to be appended here and read at the same
        // place in createFromParcel.
        dest.writeSerializable(amountAuthorized)
        dest.writeSerializable(surcharge)
    }

    /**
     * Parcelable support for [ChatFee].
     */
    class Creator : Parcelable.Creator<ChatFee> {
        /**
         * Kotlin evaluates named arguments in the order they are written. Each readInt or
         * readSerializable consumes the next value, so this list must follow writeToParcel
         * exactly. Swapping two arguments would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): ChatFee = ChatFee(
            doctorId = if (parcel.readInt() == 0) null else parcel.readInt(),
            initialMessageFee = parcel.readSerializable() as BigDecimal?,
            subsequentMessageFee = parcel.readSerializable() as BigDecimal?,
            currency = parcel.readString(),
            companyId = if (parcel.readInt() == 0) null else parcel.readInt(),
            company = if (parcel.readInt() == 0) null else parcelableCreator<Company>().createFromParcel(parcel),
            healthId = if (parcel.readInt() == 0) null else parcel.readInt(),
            healthCard = if (parcel.readInt() == 0) null else parcelableCreator<HealthCard>().createFromParcel(parcel),
            systemSet = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            subsequentMinuteFee = parcel.readSerializable() as BigDecimal?,
            fixedFee = parcel.readSerializable() as BigDecimal?,
            mutable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requirePatientCharge = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            authorized = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            amountAuthorized = parcel.readSerializable() as BigDecimal?,
            surcharge = parcel.readSerializable() as BigDecimal?
        )

        /**
         * Returns an array of nulls of the requested size, which the Parcelable array contract
         * expects.
         */
        override fun newArray(size: Int): Array<ChatFee?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A [Parcelable.Creator] static field object to support [Parcelable] for [ChatFee].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatFee> = Creator()
    }
}
