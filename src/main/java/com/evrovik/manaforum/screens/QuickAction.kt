/*
 * Moves an image resource id, a text label and an optional Bundle through Android Parcels, written
 * and read back in one fixed order.
 */
package com.evrovik.manaforum.screens

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class QuickAction(val imageRes: Int, val text: String, val extra: Bundle?) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(imageRes)
    dest.writeString(text)
    dest.writeBundle(extra)
  }

  companion object CREATOR : Parcelable.Creator<QuickAction> {
    override fun createFromParcel(parcel: Parcel): QuickAction {
      return QuickAction(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readBundle(QuickAction::class.java.classLoader),
      )
    }

    override fun newArray(size: Int): Array<QuickAction?> {
      return arrayOfNulls(size)
    }
  }
}
