package com.evrovik.entities.manacare

/**
 * The ManaCare services that the explore list and the intro sheets describe. Passed between
 * screens as a Serializable argument.
 */
enum class MNCServiceType {
    SCAN_QR,
    CLINIC_PAYMENT,
    CLAIM,
    CLINICS,
}
