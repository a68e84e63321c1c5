/*
 * Keeps ready-made composable lambdas as vals in one object, so every use reads the same lambda
 * instance. The LazyItemScope lambdas each add a 4 dp horizontal Spacer between row items, and the
 * (Int, Int) lambdas take a position and a total count, either ignoring both or passing them to
 * BottomDotPager.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the home item views.
internal object `ComposableSingletons$HomeItemViewKt` {

    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(4.dp))
    }

    /**
     * Ignores both arguments and draws nothing.
     */
    internal val `lambda-2`: @Composable (Int, Int) -> Unit = { _, _ ->
    }

    internal val `lambda-3`: @Composable (Int, Int) -> Unit = { bindingAdapterPosition, totalItemCount ->
        BottomDotPager(bindingAdapterPosition, totalItemCount)
    }

    /**
     * Draws the same as lambda-3 but is a separate instance.
     */
    internal val `lambda-4`: @Composable (Int, Int) -> Unit = { bindingAdapterPosition, totalItemCount ->
        BottomDotPager(bindingAdapterPosition, totalItemCount)
    }

    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(4.dp))
    }

    internal val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(4.dp))
    }

    internal val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(4.dp))
    }

    internal val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(4.dp))
    }
}
