/*
 * Holds two composable lambdas created once at file level and shared by every caller: one fills a
 * toolbar title slot, the other a lazy list item. Each has a fixed integer key and is typed as a
 * plain function, whose trailing Composer and Int parameters carry the composer and its change
 * flags.
 */
package com.galvoro.evrovik.ui.home.profile.reward.redeem

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R

// Toolbar title with empty text
internal val lambda1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
        -1836130646,
        false,
        @Composable {
            // The title slot still gets a composable, but its text is blank.
            DefaultToolbarTitle("")
        }
    ) as Function2<Composer, Int, Unit>

// "My reward" header item of the list
internal val lambda2: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
        -214800792,
        false,
        @Composable {
                // The LazyItemScope parameter is unused. The padding alone places the text 24dp
                // from the top and 16dp from the start edge.
                _: LazyItemScope ->
            AppTextSemiBold17(
                Modifier.padding(top = 24.dp, start = 16.dp),
                stringResource(R.string.my_reward)
            )
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
