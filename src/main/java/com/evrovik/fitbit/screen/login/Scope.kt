/*
 * Access scopes as Parcelable enum constants, each carrying its lowercase request string.
 * writeToParcel and CREATOR must agree: one writes the constant name and the other matches on it,
 * so renaming a constant stops earlier parcels from resolving.
 */
package com.evrovik.fitbit.screen.login

import android.os.Parcel
import android.os.Parcelable

enum class Scope (val value: String) : Parcelable {
    ACTIVITY("activity"),
    HEARTRATE("heartrate"),
    LOCATION("location"),
    NUTRITION("nutrition"),
    PROFILE("profile"),
    SETTINGS("settings"),
    SLEEP("sleep"),
    SOCIAL("social"),
    WEIGHT("weight"),
    RESPIRATORY_RATE("respiratory_rate"),
    OXYGEN_SATURATION("oxygen_saturation"),
    TEMPERATURE("temperature"),
    ELECTROCARDIOGRAM("electrocardiogram"),
    CARDIO_FITNESS("cardio_fitness");

    companion object {
        // Scopes are parcelled by their enum name
        @JvmField
        val CREATOR: Parcelable.Creator<Scope> = object : Parcelable.Creator<Scope> {
            override fun createFromParcel(source: Parcel): Scope? {
                val name = source.readString()
                // Yields null when the string is null or matches no constant.
                return Scope.values().find { it.name == name }
            }
            override fun newArray(size: Int): Array<Scope?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name, not value, so the creator's name match works.
        dest.writeString(name)
    }
}
