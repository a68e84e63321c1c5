/*
 * Delegated property that reads and writes a single preference entry in CustomPreference, keyed by
 * name and falling back to default. Reads pick the typed getter from the runtime type of default,
 * and writes pick the typed putter from the runtime type of the new value. Only String, Int, Long,
 * Float and Boolean are handled.
 */
package co.galvoro.anura.pref

import com.evrovik.pref.CustomPreference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AnuraPrefHelper<T>(
    val name: String,
    val default: T,
    val pref: CustomPreference
) :
    ReadWriteProperty<Any?, T> {

    fun getSharePreferences(key: String, defaultValue: T): T {
        // The branch follows the default's runtime type, so a null default or an unsupported type
        // reaches else and throws. The unchecked cast to T holds only because the getter matches
        // that type.
        return when (defaultValue) {
            is String -> pref.getString(key, defaultValue)
            is Int -> pref.getInt(key, defaultValue)
            is Long -> pref.getLong(key, defaultValue)
            is Float -> pref.getFloat(key, defaultValue)
            is Boolean -> pref.getBoolean(key, defaultValue)
            else -> throw IllegalArgumentException("This type can be get from Preferences")
        } as T
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getSharePreferences(name, default)
    }


    // this method saves a key/value to the preference
    fun putSharePreferences(key: String, value: T) {
        // A null value or an unsupported type reaches else and throws, so nothing is written.
        when (value) {
            is String -> pref.putString(key, value)
            is Int -> pref.putInt(key, value)
            is Long -> pref.putLong(key, value)
            is Float -> pref.putFloat(key, value)
            is Boolean -> pref.putBoolean(key, value)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        putSharePreferences(name, value)
    }
}
