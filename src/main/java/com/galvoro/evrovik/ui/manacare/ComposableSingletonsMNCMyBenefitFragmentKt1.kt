/*
 * Fills the enclosing box with MyBenefitContent, passing a full-size modifier and null as its
 * second argument.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BoxScope.ComposableSingletonsMNCMyBenefitFragmentKt1() {
    val modifier = Modifier.Companion.fillMaxSize()
    MyBenefitContent(modifier, null)
}
