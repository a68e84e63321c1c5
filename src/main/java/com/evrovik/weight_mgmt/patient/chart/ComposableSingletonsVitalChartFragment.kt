/*
 * Defines two composable lambdas as top-level values, so each is created once and reused: one
 * draws a bold label and one draws a horizontal gap for lazy-list items.
 */
package com.evrovik.weight_mgmt.patient.chart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextBold14

/**
 * Shows the log_data string with 16 dp padding at the sides and 10 dp above and below; the color
 * is passed as an Android resource id, not a Compose Color.
 */
internal val `lambda-1`: @Composable () -> Unit = {
            AppTextBold14(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                text = stringResource(R.string.log_data),
                color = android.R.color.white,
            )
        }

/**
 * Needs a LazyItemScope receiver, so it only works as item content in a lazy list, where it adds
 * 16 dp of empty width.
 */
internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
                Spacer(Modifier.width(16.dp))
            }
