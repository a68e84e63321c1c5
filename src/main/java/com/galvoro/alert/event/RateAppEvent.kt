/*
 * Event that carries one href string and nothing else.
 */
package com.galvoro.alert.event

class RateAppEvent(
    val href: String
)
