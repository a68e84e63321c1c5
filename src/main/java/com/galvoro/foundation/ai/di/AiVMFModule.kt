/*
 * Registers AiChatVM.Factory in the Dagger map of ViewModelAssistedFactory entries, keyed by the
 * AiChatVM class.
 */
package com.galvoro.foundation.ai.di

import com.galvoro.core.di.ViewModelKey
import com.galvoro.foundation.ai.ui.AiChatVM
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * viewmodel factory module
 */
@Module
interface AiVMFModule {

    /**
     * Dagger must be able to construct the factory itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AiChatVM::class)
    fun bindAISearchVM(factory: AiChatVM.Factory): ViewModelAssistedFactory<*>

}
