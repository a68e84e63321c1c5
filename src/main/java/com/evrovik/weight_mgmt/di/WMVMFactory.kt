/*
 * Creates view models for ViewModelProvider from the Dagger-filled map of class to Provider, so
 * each one gets its dependencies from the graph.
 */
package com.evrovik.weight_mgmt.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class WMVMFactory @Inject constructor(
    val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var creator: Provider<out ViewModel>? = viewModelProviders[modelClass]
        if (creator == null) {
            // No exact key: use the first provider registered for a compatible class
            creator = viewModelProviders.entries.first { modelClass.isAssignableFrom(it.key) }.value
        }

        return creator.get() as T
    }
}
