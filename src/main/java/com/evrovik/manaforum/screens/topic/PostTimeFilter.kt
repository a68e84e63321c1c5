/*
 * Describes a named, selectable time range with optional start and end calendars, which Android
 * can pass between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and ParcelCreator reads them back in that same order, so the two must change together. The
 * companion provides CREATOR for the framework and a copy helper that changes only the selection
 * flag.
 */
package com.evrovik.manaforum.screens.topic

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class PostTimeFilter(
    val id: Int,
    val name: String,
    val select: Boolean,
    val timeStart: Calendar?,
    val timeEnd: Calendar?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTimeFilter> = ParcelCreator()

        @JvmStatic
        @JvmName("copySelect")
        fun PostTimeFilter.copy(select: Boolean): PostTimeFilter {
            return PostTimeFilter(id, name, select, timeStart, timeEnd)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The boolean is written as an int, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if (select) 1 else 0)
        dest.writeSerializable(timeStart)
        dest.writeSerializable(timeEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PostTimeFilter(id=$id, name=$name, select=$select, timeStart=$timeStart, timeEnd=$timeEnd)"
    }

    class ParcelCreator : Parcelable.Creator<PostTimeFilter> {
        override fun createFromParcel(parcel: Parcel): PostTimeFilter {
            return PostTimeFilter(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Calendar?,
                parcel.readSerializable() as Calendar?
            )
        }

        override fun newArray(size: Int): Array<PostTimeFilter?> {
            return arrayOfNulls(size)
        }
    }
}
