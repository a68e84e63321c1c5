package co.velvezo

import android.content.Context
import android.content.SharedPreferences

/**
 * Base class holding a SharedPreferences file and its editor.
 */
abstract class BasePrefers(context: Context) {
    // Name of the preferences file
    abstract val fileNamePrefers: String

    var mContext: Context = context.applicationContext

    /**
     * The name is read while this constructor runs, before subclass fields are set, so subclasses
     * must return it from a getter or a constant.
     */
    var sharedPreference: SharedPreferences = mContext.getSharedPreferences(fileNamePrefers, Context.MODE_PRIVATE)
    var mEditor: SharedPreferences.Editor = sharedPreference.edit()
}
