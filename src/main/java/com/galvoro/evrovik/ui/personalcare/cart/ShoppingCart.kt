/*
 * Holds cart items keyed by product id and notifies registered listeners. Both the map and the
 * listener set are guarded by the inherited lock. The mutators merge, replace or remove entries
 * but never notify, so a caller must invoke notifyChanged afterwards for observers to see the
 * change. Every operation logs and swallows exceptions instead of throwing them.
 */
package com.galvoro.evrovik.ui.personalcare.cart

import com.galvoro.core.util.TaskReadWriteLock
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.model.products.CartItem

class ShoppingCart : CartChangedObserverManager, TaskReadWriteLock() {

    /**
     * Holds at most one entry per product id, because every mutator keys on item.product.id.
     */
    private val mCartItemMap: MutableMap<Int, CartItem> = mutableMapOf()
    private val mObservers: MutableSet<OnCartChangedListener> = mutableSetOf()
    /**
     * Runs under the lock guarding
     *      mCartItemMap
     *      mObservers
     */
    val products: List<CartItem>
        get() =
            try {
                lock()

                // Returns a new list, so later map changes do not affect a caller iterating it; on
                // failure the caller gets an empty list.
                mutableListOf<CartItem>().apply {
                    addAll(mCartItemMap.values)
                }
            } catch (e: Throwable) {
                appLogger.error(e.message)
                emptyList<CartItem>()
            } finally {
                unlock()
            }

    /**
     * Runs under the lock guarding
     *      mCartItemMap
     *      mObservers
     */
    fun notifyChanged() {
        try {
            lock()
            // Each observer receives its own fresh snapshot from products.
            mObservers.forEach {
                it.onChanged(products)
            }
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }

    /**
     * Runs under the lock guarding
     *      mObservers
     */
    override fun unregister(listener: OnCartChangedListener) {
        try {
            lock()
            mObservers.remove(listener)
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }

    /**
     * Runs under the lock guarding
     *      mObservers
     */
    override fun register(listener: OnCartChangedListener) {
        try {
            lock()
            // Because this is a set, registering the same listener twice stores it once, but it is
            // still handed the items again.
            mObservers.add(listener)
            /**
             * Hand the new listener the current cart items
             */
            listener.onChanged(products)
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }

    fun clear() {
        try {
            lock()
            // Only the items are cleared; observers stay registered and are not told about it.
            mCartItemMap.clear()
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }

    fun addItems(cartItems: List<CartItem>?) {
        // Null or empty input returns without ever taking the lock.
        if (cartItems.isNullOrEmpty()) return

        try {
            lock()
            for (item in cartItems) {
                // Items without a product id are skipped.
                val prodId = item.product?.id ?: continue

                if (mCartItemMap.containsKey(prodId)) {
                    val oldItem = mCartItemMap[prodId]
                    // Quantities add, with null counting as 0. For example, a stored 2 plus an
                    // incoming 3 gives a copy of the incoming item with quantity 5, so its other
                    // fields come from the newer item. Duplicates within one list merge the same
                    // way.
                    val quantity = (oldItem?.quantity ?: 0) + (item.quantity ?: 0)
                    val newItem = item.copy(quantity = quantity)
                    mCartItemMap[prodId] = newItem
                } else {
                    mCartItemMap[prodId] = item
                }
            }
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }

    fun removeItem(cartItem: CartItem) {
        try {
            lock()
            // Removes the whole entry whatever its quantity; a null product id does nothing.
            cartItem.product?.id?.let { mCartItemMap.remove(it) }
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }

    fun updateItem(cartItem: CartItem) {
        try {
            lock()
            val prodId = cartItem.product?.id
            if (prodId != null) {
                // Quantity 0 removes the entry. Any other value, including null, replaces the
                // stored item outright instead of adding to it.
                if (cartItem.quantity != 0)
                    mCartItemMap[prodId] = cartItem
                else
                    mCartItemMap.remove(prodId)
            }
        } catch (e: Throwable) {
            appLogger.error(e.message)
        } finally {
            unlock()
        }
    }
}
