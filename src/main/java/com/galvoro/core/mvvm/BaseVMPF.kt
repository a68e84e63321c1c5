/*
 * ViewModel factory that builds instances from an injected map of providers keyed by ViewModel
 * class.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

abstract class BaseVMPF(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * Uses an exact key match first, else the first key assignable to modelClass in map order;
     * first throws NoSuchElementException when no key fits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModelProviders[modelClass]
            ?: viewModelProviders.entries.first { modelClass.isAssignableFrom(it.key) }
                .value).get() as T
}
