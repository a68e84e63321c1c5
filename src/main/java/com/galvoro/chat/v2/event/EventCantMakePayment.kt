/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.galvoro.chat.v2.event

class EventCantMakePayment {
}
