/*
 * Groups composable lambdas into one nested object per screen, the social main screen and the end
 * menu, as vals that are created once and handed to composables as slot content. Each lambda's
 * type fixes where it fits: a plain () slot, a LazyItemScope item, or a slot that receives
 * PaddingValues.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.views.ItemShimmerPost
import com.evrovik.manasocial.views.ViewShimmerPostLoading
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors

/**
 * Composable lambdas cached by the Compose Compiler to avoid unnecessarily recreating the instance of
 * a composable every time
 *
 */
internal object ComposableSingletons{

    object SocialMainFragmentKt{
        /**
         * Toolbar title built from a string resource, styled as semibold 17 text and coloured from
         * SocialTheme.
         */
        internal val lambda_1: @Composable () -> Unit = {
            DefaultToolbarTitle(
                text = stringResource(R.string.social_title_manasocial),
                style = TextStyles.Text17.semiBold,
                color = SocialTheme.colors.titleColor
            )
        }

        /**
         * The LazyItemScope receiver means this can only serve as lazy list item content, such as
         * one shimmer placeholder row.
         */
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            ItemShimmerPost()
        }

        internal val lambda_3: @Composable () -> Unit = {
            ViewShimmerPostLoading()
        }
    }

    object  EndMenuFragmentKt{
        internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
            HorizontalDivider(
                thickness = 1.dp,
                color = Colors.Neutral100
            )
        }

        /**
         * Applies the PaddingValues the hosting slot passes in to EndMenuContent through
         * Modifier.padding.
         */
        internal val lambda_2: @Composable (PaddingValues) -> Unit = { pd ->
            EndMenuContent(
                modifier = Modifier.padding(pd)
            )
        }
    }
}
