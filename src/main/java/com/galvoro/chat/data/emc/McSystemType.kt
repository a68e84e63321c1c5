/*
 * Integer-coded system type that is also Parcelable, writing its constant name to a Parcel and
 * restoring it with valueOf.
 */
package com.galvoro.chat.data.emc

import android.os.Parcel
import android.os.Parcelable

enum class McSystemType(val value: Int): Parcelable {
    EVROVIK_MC(0), DIGI_MC(1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McSystemType> = object : Parcelable.Creator<McSystemType> {
            override fun createFromParcel(parcel: Parcel): McSystemType {
                // valueOf throws if the stored name matches no constant, and a null string throws
                // before that.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<McSystemType?> {
                return arrayOfNulls(size)
            }
        }

        val valueMap: Map<Int, McSystemType> by lazy {
            // Built on first use; for example, valueMap[1] gives DIGI_MC.
            values().associateBy { it.value }
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
