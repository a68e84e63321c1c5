/*
 * Pairs each service kind with its lowercase string value.
 */
package com.galvoro.evrovik.data.model.promotion

enum class ServiceType(val value: String) {
    TELECONSULT("teleconsult"),
    MARKETPLACE("marketplace"),
    PROFILE("profile")
}
