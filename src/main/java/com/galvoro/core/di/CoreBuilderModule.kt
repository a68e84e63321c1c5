/*
 * Dagger module that binds CoreVMPF2 as the ViewModelProvider.Factory, so anyone injecting the
 * factory interface receives CoreVMPF2.
 */
package com.galvoro.core.di

import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.CoreVMPF2
import dagger.Binds
import dagger.Module

@Module
interface CoreBuilderModule {
    @Binds
    fun bindCoreVMP(factory: CoreVMPF2): ViewModelProvider.Factory
}
