/*
 * Checks the Firebase Analytics bundle helpers. createArrayOfBundle and
 * createArrayOfBundleWithQuantity turn a list of ItemProduct into one bundle per item, and
 * paramNullable adds a parameter only when its value is not null.
 */
package com.galvoro.firebase.analytics.ecommerce

import com.galvoro.firebase.analytics.ecommerce.model.ItemProduct
import com.galvoro.firebase.analytics.paramNullable
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.google.firebase.analytics.ParametersBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EcommerceAnalyticsTest {
    /**
     * index is the sixth positional argument, 4.5 is read back as the price and quantity is the
     * last argument.
     */
    private fun item(index: Int?, quantity: Int?) =
        ItemProduct("p1", "Vitamin C", null, "SGD", null, index, null, null, null, null, null, null, null, 4.5, quantity)

    @Test
    fun itemBundlesTakeListPositionAsIndexAndZeroForMissingQuantity() {
        val indexed = createArrayOfBundle(listOf(item(7, 2), item(9, 1)))
        // Indices 7 and 9 are ignored; the bundles carry the list positions 0 and 1.
        assertEquals(listOf(0L, 1L), indexed.map { it.getLong(Param.INDEX) })

        val withQuantity = createArrayOfBundleWithQuantity(listOf(item(null, 3), item(null, null)))
        // The -1 default would reveal a missing key, but a null quantity is written as 0.
        assertEquals(listOf(3L, 0L), withQuantity.map { it.getLong(Param.QUANTITY, -1) })
        assertEquals(4.5, withQuantity[0].getDouble(Param.PRICE), 0.0)
    }

    @Test
    fun nullParametersAreLeftOut() {
        val bundle = ParametersBuilder().apply {
            paramNullable("video_id", null as String?)
            paramNullable("video_percent", 50)
        }.bundle
        assertFalse(bundle.containsKey("video_id"))
        // The Int 50 is read back with getLong, so it is stored as a long.
        assertEquals(50L, bundle.getLong("video_percent"))
    }
}
