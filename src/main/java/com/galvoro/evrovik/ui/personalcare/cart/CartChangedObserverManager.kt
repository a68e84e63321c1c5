/*
 * Lets listeners subscribe to and unsubscribe from cart-change notifications.
 */
package com.galvoro.evrovik.ui.personalcare.cart

interface CartChangedObserverManager {
    fun register(listener: OnCartChangedListener)
    fun unregister(listener: OnCartChangedListener)
}
