/*
 * Intent helpers that read a typed Parcelable extra on any API level and build an activity Intent
 * with optional extras.
 */
package co.velvezo.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import kotlin.reflect.KClass

inline fun <reified T : Parcelable> Intent.takeParcelable(key: String): T? {
    // API 33 and above use the class-typed overload, and older versions fall back to the
    // deprecated untyped one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelableExtra(key, T::class.java)
    else @Suppress("DEPRECATION") this.getParcelableExtra(key)
}

fun <T : Activity> createIntentWithArgs(
    context: Context, activityClass: KClass<T>, args: Bundle? = null
): Intent {
    return Intent(context, activityClass.java).apply {
        if (args != null) {
            putExtras(args)
        }
    }
}
