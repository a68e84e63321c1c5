/*
 * Defines genders with a wire code and a display string resource, parcels a constant by its name,
 * and resolves codes without regard to case.
 */
package com.evrovik.entities.iam.patient

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.evrovik.entities.R

enum class Gender(val code: String, @StringRes val displayTextRes: Int) : Parcelable {
    MALE("male", R.string.gender_male),
    FEMALE("female", R.string.gender_female),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing name rather than code lets CREATOR rebuild the constant with valueOf.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Gender> {
            override fun createFromParcel(parcel: Parcel): Gender {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out Gender?> {
                return arrayOfNulls(size)
            }
        }

        val valueMap by lazy<Map<String, Gender>> {
            // Keys are lowercased so they match the lowercased input in findByCode.
            entries.associateBy { it.code.lowercase() }
        }

        fun findByCode(code: String?): Gender? {
            // A null code returns null early; otherwise "MALE" lowercases to "male" and finds
            // MALE.
            return valueMap[code?.lowercase() ?: return null]
        }
    }
}
