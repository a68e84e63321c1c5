/*
 * Declares a singleton object with no members or state.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

object CountryDfHeader
