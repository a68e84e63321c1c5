/*
 * A singleton object with no state; every reference is the same instance.
 */
package com.galvoro.chat.v2.event

object EventBusCloseChatMenu {
}
