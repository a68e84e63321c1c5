package com.galvoro.core.mvvm.v3

import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.viewmodel.di.takeViewModel
import kotlin.reflect.KClass

/**
 * The v2 page whose view model comes from the application's view model component instead of an
 * injected factory (its injected factory is core's own, so no page asks the graph for a plain
 * ViewModelProvider.Factory, which several modules bind).
 */
abstract class BaseMVVMFragment<VM : BaseViewModel, B : ViewBinding> :
    com.galvoro.core.mvvm.v2.BaseMVVMFragment<VM, CoreVMPF2, B>() {

    override fun createViewModel(vmClazz: KClass<VM>): VM = takeViewModel(vmClazz)
}
