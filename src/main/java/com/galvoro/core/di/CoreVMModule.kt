/*
 * Adds OpenActivityVM.Factory to a Dagger multibound map keyed by ViewModel class, with values
 * typed as ViewModelAssistedFactory<*>.
 */
package com.galvoro.core.di

import com.galvoro.core.ui.OpenActivityVM
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CoreVMModule {
    /**
     * Dagger rejects a second binding with this same key as a duplicate map key at build time.
     */
    @ViewModelKey(OpenActivityVM::class)
    @Binds
    @IntoMap
    fun bindOpenActivityVM(factory: OpenActivityVM.Factory): ViewModelAssistedFactory<*>
}
