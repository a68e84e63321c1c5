/*
 * Turns ItemProduct models into Firebase Analytics item Bundles and logs the standard ecommerce
 * events with them. Each product goes through createItemProduct. One of two array builders then
 * wraps the results: one adds the list position, the other fills in quantity. Most log functions
 * return without doing anything unless isAnalyticsInitialized() is true, then fill a logEvent
 * builder with event-level params plus the ITEMS array. The two promotion events instead build
 * their Bundle through sendPromotionLog and pass it to logEventFirebase.
 */
package com.galvoro.firebase.analytics.ecommerce

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.logEventFirebase
import com.galvoro.firebase.analytics.ecommerce.model.ItemProduct

/**
 * Builds one bundle per product and then writes the product's list position as a Long under INDEX,
 * replacing any Int index the product carried. For two products where the first has index 7, the
 * bundles end up with INDEX 0 and 1. An empty list gives an empty array. The select, view-item,
 * view-item-list and promotion paths use this builder.
 */
fun createArrayOfBundle(listItemProduct: List<ItemProduct>): Array<Bundle> {
    return Array(listItemProduct.size) {
        createItemProduct(listItemProduct[it]).also { value ->
            value.putLong(FirebaseAnalytics.Param.INDEX, it.toLong())
        }
    }
}

/**
 * Like createArrayOfBundle, but QUANTITY is rewritten as a Long and set to 0 when the product's
 * quantity is null, so every bundle carries a quantity. Quantity 3 becomes 3L and null becomes 0L.
 * Any index the product carried is left as its Int value. The cart, checkout, payment, shipping
 * and purchase events use this builder.
 */
fun createArrayOfBundleWithQuantity(listItemProduct: List<ItemProduct>): Array<Bundle> {
    return Array(listItemProduct.size) {
        createItemProduct(listItemProduct[it]).also { value ->
            value.putLong(FirebaseAnalytics.Param.QUANTITY, listItemProduct[it].quantity?.toLong() ?: 0)
        }
    }
}

/**
 * Maps one product onto Firebase item keys. String fields are put even when null, which leaves
 * null entries in the Bundle. Discount, index, price and quantity are added only when non-null, as
 * Double or Int values that the array builders may later overwrite.
 */
fun createItemProduct(itemProduct: ItemProduct): Bundle {
    val bundle = android.os.Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, itemProduct.id)
        putString(FirebaseAnalytics.Param.ITEM_NAME, itemProduct.name)
        putString(FirebaseAnalytics.Param.COUPON, itemProduct.coupon)
        putString(FirebaseAnalytics.Param.CURRENCY, itemProduct.currency)
        itemProduct.discount?.let { putDouble(FirebaseAnalytics.Param.DISCOUNT, it.toDouble()) }
        itemProduct.index?.let { putInt(FirebaseAnalytics.Param.INDEX, it.toInt()) }
        putString(FirebaseAnalytics.Param.ITEM_BRAND, itemProduct.itemBrand)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemProduct.itemCategory)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, itemProduct.itemCategory2)
        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemProduct.itemListId)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemProduct.itemListName)
        putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemProduct.itemVariant)
        putString(FirebaseAnalytics.Param.LOCATION_ID, itemProduct.locationId)
        itemProduct.price?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
        itemProduct.quantity?.let { putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
    }
    return bundle
}

/**
 * When analytics is not initialized, nothing is built or sent. The item array is created inside
 * the logEvent builder lambda, so bundles are built only for events that are actually logged.
 */
fun logAddPaymentInfo(listItemProduct: List<ItemProduct>, currency: String, paymentType: String) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Follows the same guarded pattern as logAddPaymentInfo. Here value is sent as a String param, not
 * as a number.
 */
fun logAddShippingInfo(listItemProduct: List<ItemProduct>, currency: String, value:String) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Uses the same guard and quantity-filled item array as the other cart events, with currency and a
 * String value.
 */
fun logAddToCart(listItemProduct: List<ItemProduct>, currency: String, value: String) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Sends BEGIN_CHECKOUT with the cart's items, each carrying a quantity (0 when absent), plus
 * currency and a String value.
 */
fun logBeginCheckOut(
    listItemProduct: List<ItemProduct>,
    currency: String,
    value: String
) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Unlike the other events, PURCHASE takes value, tax, shipping and discount as Doubles and sends
 * them as numeric params next to the transaction id and the item array.
 */
fun logPurchaseSuccess(
    listItemProduct: List<ItemProduct>,
    transactionID: String,
    currency: String,
    value: Double,
    tax: Double,
    shipping: Double,
    discount: Double
) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.TRANSACTION_ID, transactionID)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.TAX, tax)
            param(FirebaseAnalytics.Param.SHIPPING, shipping)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
            param(FirebaseAnalytics.Param.DISCOUNT, discount)
        }
    }
}

/**
 * Same shape as logAddToCart. Only the event name differs.
 */
fun logRemoveFromCart(
    listItemProduct: List<ItemProduct>,
    currency: String,
    value: String
) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Carries no items. hasResult is turned into the custom "success" param with the text "Has result"
 * or "No result", and screenName is sent under the ITEM_CATEGORY key.
 */
fun logSearchItem(
    query: String,
    hasResult: Boolean,
    screenName: String
) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH) {
            param(FirebaseAnalytics.Param.SEARCH_TERM, query)
            param("success", if (hasResult) "Has result" else "No result")
            param(FirebaseAnalytics.Param.ITEM_CATEGORY, screenName)
        }
    }
}

/**
 * The single product is wrapped in a one-element list, so ITEMS holds exactly one bundle with
 * INDEX 0.
 */
fun logSelectViewItem(
    itemProduct: ItemProduct,
    itemListID: String,
    itemListName: String
) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            val itemBundle = createArrayOfBundle(listOf(itemProduct))
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListID)
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Same shape as logAddToCart, logged as VIEW_CART.
 */
fun logViewCart(
    listItemProduct: List<ItemProduct>,
    currency: String,
    value: String
) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART) {
            val itemBundle = createArrayOfBundleWithQuantity(listItemProduct)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Like logSelectViewItem, the one product becomes a single bundle with INDEX 0. Currency and a
 * String value are added alongside it.
 */
fun logViewItem(itemProduct: ItemProduct, currency: String, value: String) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            val itemBundle = createArrayOfBundle(listOf(itemProduct))
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Only builds and returns the promotion Bundle and logs nothing itself. Unlike the log functions,
 * it has no isAnalyticsInitialized check. Items come from createArrayOfBundle, so each one carries
 * its list position as INDEX.
 */
fun sendPromotionLog(listItemProduct: List<ItemProduct>, code: String, name:String): Bundle {
    val itemBundle = createArrayOfBundle(listItemProduct)
    return Bundle().apply {
        putString(FirebaseAnalytics.Param.PROMOTION_ID, code)
        putString(FirebaseAnalytics.Param.PROMOTION_NAME, name)
        putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            itemBundle
        )
    }
}

fun sendSelectedPromotion(listItemProduct: List<ItemProduct>, code: String, name: String) {
    // Sends SELECT_PROMOTION through logEventFirebase with the bundle from sendPromotionLog.
    logEventFirebase(
        FirebaseAnalytics.Event.SELECT_PROMOTION,
        sendPromotionLog(listItemProduct, code, name)
    )
}

/**
 * Each listed product gets its position as INDEX, so the order of listItemProduct decides the
 * indexes that are reported.
 */
fun sendViewItemList(listItemProduct: List<ItemProduct>, itemListID: String, itemListName: String) {
    if (isAnalyticsInitialized()) {
        val firebaseAnalytics: FirebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
            val itemBundle = createArrayOfBundle(listItemProduct)
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListID)
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            param(FirebaseAnalytics.Param.ITEMS, itemBundle)
        }
    }
}

/**
 * Builds the same Bundle as sendSelectedPromotion and differs only in the event name. Any
 * initialization check is left to logEventFirebase.
 */
fun sendViewPromotion(listItemProduct: List<ItemProduct>, code: String, name: String) {
    logEventFirebase(
        FirebaseAnalytics.Event.VIEW_PROMOTION,
        sendPromotionLog(listItemProduct, code, name)
    )
}
