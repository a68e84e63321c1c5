/*
 * Composable slot with no arguments of its own that draws the fragment's top bar whenever it
 * composes.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class PostDetailFragment_SetupContent_1_1(private val fragment: PostDetailFragment) :
    Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        fragment.TopBar()
    }
}
