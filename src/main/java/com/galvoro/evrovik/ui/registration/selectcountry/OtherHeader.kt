/*
 * A stateless marker used as the item type bound by OtherVH.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

object OtherHeader
