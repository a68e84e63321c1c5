/*
 * Gives each source a fixed label string; unlike most enums here it has no lookup from a label
 * back to a constant.
 */
package com.evrovik.entities.consult

enum class SourceName(val value: String) {

    EVROVIK_PROVIDER("EvroVik Provider"),
    AUSTRALIAN_SUBSIDY("Australian Subsidy"),
    PG_MERDEKA_CARD("PG/Merdeka Card"),
    MEDICINE_REQUEST("Medicine Request"),
    TRUSTED_PROVIDERS("Trusted Providers"),
    ETIQA("Etiqa"),
    EVROVIK_LITE("EvroVik Lite")
}
