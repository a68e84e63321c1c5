/*
 * Creates ViewModels by looking up a Dagger-built map from ViewModel class to Provider and calling
 * that provider.
 */
package com.galvoro.evrovik.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class AppVMPFP2 @Inject constructor(
    private val viewModelProviders: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * An exact key match wins. Otherwise the first entry, in map iteration order, whose key is a
     * subclass of modelClass is used. If no entry matches, first throws NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // get viewModel provider, falling back to the first assignable class
        val provider = viewModelProviders[modelClass] ?: viewModelProviders.entries
            .first { modelClass.isAssignableFrom(it.key) }
            .value
        return provider.get() as T
    }
}
