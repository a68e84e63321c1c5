package mhealth.system

import java.util.Locale

/**
 * Keys of ContextSystem services; the type parameter is the service's value type.
 */
sealed class CustomService<T> {
    /** The language the user picked for the app. */
    object UserLocale : CustomService<Locale>()
}
