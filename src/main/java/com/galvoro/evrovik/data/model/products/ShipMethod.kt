/*
 * Holds the string for each shipping choice, self pickup or delivery.
 */
package com.galvoro.evrovik.data.model.products

enum class ShipMethod(val value: String) {
    SELF_PICKUP("self_pickup"),
    DELIVERY_ADDRESS("delivery_address")
}
