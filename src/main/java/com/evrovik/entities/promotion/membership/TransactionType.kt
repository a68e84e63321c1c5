/*
 * Parses membership transaction strings without regard to case and lets the constants travel in an
 * Android Parcel. Parsing uses the value strings, while parcelling writes and reads the constant
 * name, so the two forms cannot be swapped for each other.
 */
package com.evrovik.entities.promotion.membership

import kotlin.Lazy
import kotlin.jvm.JvmField
import kotlin.lazy

enum class TransactionType(val value: String) : android.os.Parcelable {
    RECEIVED("receiving"),
    USED("using");
    
    companion object {
        fun fromString(value: String?): TransactionType? {
            if (value == null) return null;
            // "Receiving" is lowercased to "receiving" and gives RECEIVED, but "received" gives
            // null.
            return valueMap.value.get(value.lowercase())
        }
        fun createValueMap(): Map<String, TransactionType> = entries
            .associateBy { it.value.lowercase() }
        val valueMap: Lazy<Map<String, TransactionType>> = lazy {
            createValueMap()
        }
        
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TransactionType> =
            object : android.os.Parcelable.Creator<TransactionType> {
                override fun createFromParcel(parcel: android.os.Parcel): TransactionType {
                    // Expects a name written by writeToParcel, and throws on a null string or an
                    // unknown name.
                    return TransactionType.valueOf(parcel.readString()!!)
                }
                
                override fun newArray(size: Int): Array<TransactionType?> {
                    return arrayOfNulls(size)
                }
            }
    }
    
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(name)
    }
}
