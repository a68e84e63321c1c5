/*
 * Wraps a private composition local holding a ViewModelFactory, which reads null when no ancestor
 * provides one. provides builds the value to pass to CompositionLocalProvider.
 */
package com.galvoro.viewmodel.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

object LocalViewModelFactory {
    private val LocalViewModelFactory= compositionLocalOf<ViewModelFactory?> { null }
    val current: ViewModelFactory?
        @Composable get() = LocalViewModelFactory.current

    infix fun provides(viewModelFactory: ViewModelFactory) =
        LocalViewModelFactory.provides(viewModelFactory)
}
