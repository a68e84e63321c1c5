/*
 * Defines transaction kinds with their strings, lets them travel in a `Parcel`, and resolves them
 * from those strings.
 */
package com.galvoro.evrovik.data.model.manapay

import android.os.Parcel
import android.os.Parcelable

enum class TransactionType(val value: String) : Parcelable {
    PAYMENT("payment"),
    TRANSFER("transfer"),
    TOP_UP("topup"),
    WITHDRAWAL("withdrawal"),
    REFUND("refund");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name rather than `value`, which is why `createFromParcel` reads it
        // back with `valueOf`.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionType> {
            override fun createFromParcel(parcel: Parcel): TransactionType {
                // A null string throws at `!!`, and an unknown name makes `valueOf` throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Built eagerly and keyed by exact `value`, so "topup" gives `TOP_UP`.
         */
        val valueMap: Map<String, TransactionType> = entries.associateBy { it.value }

        fun getFromType(type: String?): TransactionType? = type?.let { valueMap[it] }
    }
}
