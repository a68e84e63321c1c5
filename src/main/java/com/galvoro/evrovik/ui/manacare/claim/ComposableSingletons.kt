/*
 * Holds three fixed composable lambdas as object-level values, so each use gets the same instance:
 * a toolbar title, an add icon and a load-more list item.
 */
package com.galvoro.evrovik.ui.manacare.claim

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.locategp.v2.ItemLoadMoreLocateGP

internal object ComposableSingletons {
    // Shared composable lambdas used by the claim screen
    object MNCClaimActivityKt {
        /**
         * Resolves the claims title from resources during composition, so it follows the current
         * configuration.
         */
        internal val `lambda-1`: @Composable () -> Unit = @Composable {
            DefaultToolbarTitle(
                title = stringResource(id = R.string.claims)
            )
        }

        /**
         * The empty description gives accessibility services no label for this icon.
         */
        internal val `lambda-2`: @Composable () -> Unit = @Composable {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = ""
            )
        }

        /**
         * Its LazyItemScope receiver means it can only be invoked inside a lazy list item.
         */
        internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = @Composable {
            ItemLoadMoreLocateGP()
        }
    }
}
