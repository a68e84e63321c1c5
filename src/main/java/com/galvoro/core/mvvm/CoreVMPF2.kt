/*
 * Builds ViewModels for ViewModelProvider from an injected map of classes to providers. It tries
 * an exact key first, then the first key that is a subclass of the requested type.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class CoreVMPF2 @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>,@JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = viewModelProviders[modelClass]
        if (creator == null) {
            for ((key, value) in viewModelProviders) {
                // A provider bound to a subclass of modelClass also serves the request; when
                // several keys match, map iteration order decides which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }

        }
        if (creator == null) {
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        return creator.get() as T

    }
}
