/*
 * Holds a user's identifier, age and gender as one immutable value.
 */
package co.galvoro.anura.obj

data class AnuraDemographics(
    val userId: Int,
    val age: Int,
    val gender: String
)
