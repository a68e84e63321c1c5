package com.galvoro.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

internal class InternalCoreVMPF @Inject constructor(
    @Named("core")
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Without an exact key, the first registered subclass of modelClass wins, so map order decides
     * ties; no match throws NoSuchElementException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        // See if there is an exact match for the requested class
        (viewModelProviders[modelClass] ?:
        // If not, search for a match using the super class or interfaces
        viewModelProviders.entries.first { modelClass.isAssignableFrom(it.key) }.value)
            .get() as T
}
