/*
 * Dagger module that maps the background view model class to its assisted factory rather than to a
 * view model instance.
 */
package com.galvoro.video.di

import androidx.lifecycle.ViewModel
import com.galvoro.core.di.ViewModelKey
import com.galvoro.video.change_bg.ChangeVirtualBgVM
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ZoomVMNewModule {
    /**
     * The map entry is keyed by the view model class, but its value is the factory, which builds
     * the view model when it is requested.
     */
    @IntoMap
    @ViewModelKey(ChangeVirtualBgVM::class)
    @Binds
    fun bindTabHomeVM(factory: ChangeVirtualBgVM.Factory): ViewModelAssistedFactory<out ViewModel>
}
