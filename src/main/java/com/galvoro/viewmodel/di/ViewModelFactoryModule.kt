/*
 * Dagger module binding DaggerViewModelAssistedFactory wherever a ViewModelFactory is injected.
 */
package com.galvoro.viewmodel.di

import dagger.Binds

@dagger.Module
interface ViewModelFactoryModule {
    @Binds
    fun bindsDaggerViewModelAssistedFactory(
        factory: DaggerViewModelAssistedFactory
    ): ViewModelFactory
}
