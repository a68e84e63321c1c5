/*
 * A sealed type keyed by value type; ResAddress is String-valued.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

sealed class HealthScreenField<T> {
    object ResAddress : HealthScreenField<String>()
}
