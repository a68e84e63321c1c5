/*
 * Enumerates the channels a one-time password can go through, each with an integer code, and
 * parcels a constant by writing its name and rebuilding it with valueOf.
 */
package com.evrovik.entities.iam.auth.model

import android.os.Parcel
import android.os.Parcelable

enum class OtpMethod(val code: Int) : Parcelable {
    SMS(0),
    VOICE_CALL(1),
    EMAIL(2),
    ;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; code is not stored in the parcel.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpMethod> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<out OtpMethod?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This map is built on first access, and an unmatched code returns null.
         */
        val codeMap: Map<Int, OtpMethod> by lazy { entries.associateBy { it.code } }
    }
}
