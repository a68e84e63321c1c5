/*
 * Draws a 1 dp divider in the neutral color for a lazy list row, with its top padding tied to a
 * shared expanded flag.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.values.Colors

class FollowingDividerItem(private val isExpandedFollowing: MutableState<Boolean>) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Reading the state during composition makes the divider recompose on each toggle: 16 dp
        // above when expanded, 6 dp otherwise.
        HorizontalDivider(Modifier.padding(top = if (isExpandedFollowing.value) 16.dp else 6.dp),
            thickness = 1.dp,
            color = Colors.Neutral100
        )
    }
}
