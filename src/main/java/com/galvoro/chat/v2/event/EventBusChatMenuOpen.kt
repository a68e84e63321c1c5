/*
 * An empty class with no state, so only its type carries meaning.
 */
package com.galvoro.chat.v2.event

class EventBusChatMenuOpen {

}
