/*
 * Exposes two shared composable lambdas, for a lazy-list item and for column content, that simply
 * forward their receiver and index to singleton objects.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = { ComposableSingletonsGlobalSearchClinicContentLambda1(this, it) }

internal val lambda2: @Composable ColumnScope.() -> Unit = { ComposableSingletonsGlobalSearchClinicContentLambda2(this) }
