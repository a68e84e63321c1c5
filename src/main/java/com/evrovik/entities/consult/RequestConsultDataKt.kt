@file:JvmName("RequestConsultDataKt")

package com.evrovik.entities.consult

/**
 * Determines the given [RequestConsultData] is request doctor or not
 */
fun RequestConsultData?.isRequestDoctor(): Boolean {
    return this != null && doctorId != null
}

/**
 * Copies poolId into serviceId only when serviceId is null; otherwise returns the same instance,
 * or null.
 */
fun RequestConsultData?.migrateToService(): RequestConsultData? {
    return this?.run {
        this.takeIf { poolId != null && serviceId == null }
            ?.copy(serviceId = poolId)
            ?: this
    } ?: this
}
