/*
 * Holds two composable lambdas as static fields (JvmField) on nested objects, each with a
 * LazyItemScope receiver so it can serve as a lazy list item. lambda_1 draws a 16 dp gap, then a
 * gray, full-width, horizontally padded recent-consult label tagged tv_recent_result; lambda_2
 * draws nothing.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag

object ComposableSingletons {
    object FindDrShareDataFragmentKt {
        // Header shown above the recent consult list
        @JvmField
        val lambda_1: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(16.dp))
            AppTextNormal14(
                Modifier.customTag("tv_recent_result").fillMaxWidth().padding(horizontal = 16.dp),
                stringResource(R.string.recent_consult),
                R.color.gray_6A7882
            )
        }

        /**
         * Emits no content, so a list item built from it is empty.
         */
        @JvmField
        val lambda_2: @Composable LazyItemScope.() -> Unit = {}
    }
}
