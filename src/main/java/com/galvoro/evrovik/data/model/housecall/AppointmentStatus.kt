/*
 * Names appointment states with display labels, which `toString` returns, and looks states up from
 * lowercase label text.
 */
package com.galvoro.evrovik.data.model.housecall

enum class AppointmentStatus(private val label: String) {
    CONFIRMED("Confirmed"),
    VISITED("Visited"),
    VERIFYING("Verifying"),
    NO_SHOW("No-show"),
    CANCELLED("Cancelled"),
    LATE("Late");

    override fun toString(): String {
        return label
    }

    companion object {
        val valueMap: Map<String, AppointmentStatus> by lazy {
            // Keys are lowercased labels, so `NO_SHOW` is found only under "no-show", not
            // "No-show".
            values().associateBy { it.label.lowercase() }
        }
    }
}
