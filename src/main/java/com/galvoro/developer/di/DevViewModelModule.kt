/*
 * Adds DeveloperVM to Dagger's multibound ViewModel map under its class key, so a map-based
 * factory can create it.
 */
package com.galvoro.developer.di

import androidx.lifecycle.ViewModel
import com.galvoro.core.di.ViewModelKey
import com.galvoro.developer.ui.DeveloperVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DevViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(DeveloperVM::class)
    abstract fun bindDeveloperVM(vm: DeveloperVM): ViewModel
}
