/*
 * Assisted factory contract: builds one view model type from ViewModelArgs.
 */
package com.galvoro.viewmodel.di

import androidx.lifecycle.ViewModel

interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(
        args: ViewModelArgs
    ): T
}
