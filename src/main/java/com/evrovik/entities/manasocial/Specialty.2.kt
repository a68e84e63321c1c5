package com.evrovik.entities.manasocial

/**
 * Copies only id and name into the social-module Specialty type.
 */
fun com.evrovik.entities.appt.Specialty.toSocialSpecialty(): Specialty {
    return Specialty(id, name)
}
