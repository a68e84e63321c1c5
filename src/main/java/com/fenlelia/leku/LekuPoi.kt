package com.fenlelia.leku

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

/**
 * Point of interest with an id, title, Location and an address that starts empty, sent between
 * components as a Parcelable. writeToParcel writes id, location, title and address in that order,
 * and the private Parcel constructor must read them back in the same order. CREATOR, exposed as a
 * Java static field through JvmField, rebuilds instances from a parcel.
 */
class LekuPoi : Parcelable {
    var id: String
    var location: Location
    var title: String
    var address = ""

    constructor(id: String, title: String, location: Location) {
        this.id = id
        this.title = title
        this.location = location
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "LekuPoi{" +
                "id='" + id + '\'' +
                ", location=" + location +
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(location, flags)
        dest.writeString(title)
        dest.writeString(address)
    }

    private constructor(parcel: Parcel) {
        // Each !! throws if the parcel holds null here, so every field must have been written
        // non-null.
        id = parcel.readString()!!
        location = parcel.readParcelable(Location::class.java.classLoader)!!
        title = parcel.readString()!!
        address = parcel.readString()!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LekuPoi?> = object : Parcelable.Creator<LekuPoi?> {
            override fun createFromParcel(source: Parcel): LekuPoi = LekuPoi(source)
            override fun newArray(size: Int): Array<LekuPoi?> = arrayOfNulls(size)
        }
    }
}
