package com.galvoro.core.mvvm.v3

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.viewmodel.di.takeViewModel
import kotlin.reflect.KClass

/**
 * The v2 page whose view model comes from the application's view model component instead of an
 * injected factory.
 */
abstract class BaseMVVMFragment<VM : BaseViewModel, B : ViewBinding> :
    com.galvoro.core.mvvm.v2.BaseMVVMFragment<VM, ViewModelProvider.Factory, B>() {

    override fun createViewModel(vmClazz: KClass<VM>): VM = takeViewModel(vmClazz)
}
