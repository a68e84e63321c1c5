/*
 * Creates view models on demand from the Dagger-built map of view model class to provider.
 */
package com.evrovik.fitbit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/***
 * class ViewModel factory
 */
class FitbitVMPFactory @Inject constructor(private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins; otherwise the first key that is a subclass of the requested
        // type is used, and first throws if no key matches.
        return (viewModelProviders[modelClass] ?: viewModelProviders.entries.first {
            modelClass.isAssignableFrom(it.key)
        }.value).get() as T
    }
}
