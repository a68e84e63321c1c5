/*
 * Deprecated base for UI objects that hold their own data and draw themselves. Subclasses
 * implement Compose, and invoke forwards to it, so an instance can be called like a composable
 * function.
 */
package com.galvoro.compose

import androidx.compose.runtime.Composable

@Deprecated(
    "Do not use this coding style to build compose view. Separate data and view like\n" +
            "    ```kotlin\n" +
            "    class LoyaltyPointCP(point : Int, color : Int)\n" +
            "    \n" +
            "    @Compose\n" +
            "    fun LoyaltyPointCP.compose(){\n" +
            "    }\n" +
            "    ```\n" +
            "    "
)
abstract class BaseCPDataUI() {

    /** The form several subclasses call; the number is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    @Composable
    operator fun invoke() {
        return Compose()
    }

    @Composable
    abstract fun Compose()

}
