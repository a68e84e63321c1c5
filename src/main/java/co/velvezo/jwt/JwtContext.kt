/*
 * Contract for any object that exposes a JWT as a string.
 */
package co.velvezo.jwt

interface JwtContext {

    val jwt: String

}
