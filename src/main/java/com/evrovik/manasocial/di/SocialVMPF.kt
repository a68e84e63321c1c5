/*
 * Creates ViewModels from an injected map of providers, keyed by class and bound under the
 * "social" name. create uses the exact class first, then the first entry whose key is that class
 * or a subclass of it.
 */
package com.evrovik.manasocial.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

const val SOCIAL_MODEL_GROUP_KEY = "social"

class SocialVMPF @Inject constructor(
    @Named(SOCIAL_MODEL_GROUP_KEY)
    val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModelProvider: Provider<ViewModel>? = viewModelProviders[modelClass]
        if (viewModelProvider == null) {
            // Fall back to the first provider registered for a supertype of the requested class
            viewModelProvider = viewModelProviders.entries.first {
                modelClass.isAssignableFrom(it.key)
            }.value
        }
        return viewModelProvider.get() as T
    }
}
