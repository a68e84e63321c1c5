/*
 * Holds a navigation index and a back stack name, and writes both to a Parcel and reads them back
 * so the state can be saved and restored.
 */
package com.galvoro.core.ui.nav

import android.os.Parcel
import android.os.Parcelable

class NavigationState : Parcelable {
    val index: Int
    val backStackName: String?

    constructor(parcel: Parcel) {
        // Fields are read in the same order writeToParcel writes them; changing one order without
        // the other breaks restored state.
        index = parcel.readInt()
        backStackName = parcel.readString()
    }

    /**
     * Creates a [NavigationState] with a random back stack name.
     *
     * @param index the index stored in this state
     */
    constructor(index: Int) {
        val maxInt = Int.MAX_VALUE
        // Math.random() is in [0, 1), so the result is a non-negative Int below Int.MAX_VALUE; two
        // states can still get the same name.
        val randomInt = (Math.random() * maxInt).toInt()

        this.index = index
        backStackName = randomInt.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(backStackName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationState> = object : Parcelable.Creator<NavigationState> {
            override fun createFromParcel(source: Parcel): NavigationState {
                return NavigationState(source)
            }

            override fun newArray(size: Int): Array<NavigationState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
