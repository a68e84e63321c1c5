/*
 * Adds the PDF screen's assisted factory to a multibound map of ViewModelAssistedFactory<*> keyed
 * by ViewModel class.
 */
package com.galvoro.chat.di

import com.galvoro.chat.ui.EMCPdfViewModel
import com.galvoro.core.di.ViewModelKey
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ChatVMModule{
    @Binds
    @IntoMap
    @ViewModelKey(EMCPdfViewModel::class)
    fun bindEMCPdfViewModel(factory: EMCPdfViewModel.Factory): ViewModelAssistedFactory<*>
}
