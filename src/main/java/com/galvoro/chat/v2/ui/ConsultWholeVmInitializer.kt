/*
 * Creates a ConsultWholeVM through the given factory, pairing a saved-state handle from the extras
 * with fixed bundle arguments.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelFactory

class ConsultWholeVmInitializer(val factory: ViewModelFactory, val finalArgs: Bundle?) :
    (CreationExtras) -> ViewModel {
    override fun invoke(extras: CreationExtras): ViewModel {
        // Throws unless the extras carry the saved-state registry owner and the view model store
        // owner.
        val savedStateHandle = extras.createSavedStateHandle()
        return factory.create(
            ConsultWholeVM::class.java,
            ViewModelArgs(savedStateHandle, finalArgs)
        )
    }
}
