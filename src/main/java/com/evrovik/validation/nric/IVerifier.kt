/*
 * Contract for checking whether an NRIC string is valid for a country.
 */
package com.evrovik.validation.nric

interface IVerifier {
    fun isValid(nric:String?): Boolean
}
