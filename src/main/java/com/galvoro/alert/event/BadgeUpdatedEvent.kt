/*
 * Event class with no fields; an instance carries nothing beyond its type.
 */
package com.galvoro.alert.event

class BadgeUpdatedEvent
