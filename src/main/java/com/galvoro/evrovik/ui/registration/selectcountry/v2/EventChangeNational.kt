/*
 * Declares EventChangeNational as an empty class with no members.
 */
package com.galvoro.evrovik.ui.registration.selectcountry.v2

class EventChangeNational
