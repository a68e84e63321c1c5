/*
 * Builds a view model of the requested class from ViewModelArgs.
 */
package com.galvoro.viewmodel.di

import androidx.lifecycle.ViewModel

interface ViewModelFactory {
    fun <VM : ViewModel> create(
        modelClass: Class<VM>, args: ViewModelArgs
    ): VM
}
