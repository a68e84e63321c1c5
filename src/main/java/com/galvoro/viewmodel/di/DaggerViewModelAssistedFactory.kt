/*
 * Dagger-backed ViewModelFactory that picks an assisted factory from a map keyed by view model
 * class and passes it the args.
 */
package com.galvoro.viewmodel.di

import androidx.lifecycle.ViewModel

import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelAssistedFactory @Inject constructor(
    private val assistedFactoryMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<@JvmSuppressWildcards ViewModelAssistedFactory<*>>>
) : ViewModelFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>, args: ViewModelArgs): VM {
        // Tries an exact key first, then the first entry whose key is a subclass of the requested
        // class. Asking for a base class therefore returns a registered subclass's factory, and
        // with several subclasses the map's iteration order decides which one. With no match it
        // throws IllegalArgumentException.
        val assistedFactory = assistedFactoryMap[modelClass]
            ?: assistedFactoryMap.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
            ?: throw IllegalArgumentException("unknown model class " + modelClass)

        // Any exception from the provider or the factory is rethrown wrapped in a
        // RuntimeException.
        return try {
            val factory = assistedFactory.get()
            factory.create(args) as VM
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
