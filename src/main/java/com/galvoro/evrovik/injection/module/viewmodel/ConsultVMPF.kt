/*
 * Supplies ViewModels to a ViewModelProvider from an injected map of providers qualified with the
 * name "consult".
 */
package com.galvoro.evrovik.injection.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class ConsultVMPF @Inject constructor(
    @param:Named("consult") @JvmField val viewModelProviders: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key is tried first; otherwise the first entry, in map order, whose key is a
        // subclass of modelClass is used, and first throws NoSuchElementException when none is.
        val creator = viewModelProviders[modelClass] ?: viewModelProviders.entries.first { modelClass.isAssignableFrom(it.key) }.value
        return creator.get() as T
    }
}
