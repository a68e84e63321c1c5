/*
 * Gets the activity's view model from an injected factory: createViewModel has AndroidInjection
 * fill vmf, then asks a ViewModelProvider scoped to this activity for the class.
 */
package com.galvoro.core.mvvm.v2

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The v3 activity whose view model comes from the injected factory VMF.
 */
abstract class BaseMVVMActivity<VM : BaseViewModel, VMF : ViewModelProvider.Factory, B : ViewBinding> :
    com.galvoro.core.mvvm.v3.BaseMVVMActivity<VM, B>() {

    @Inject
    lateinit var vmf: VMF

    override fun createViewModel(vmClazz: KClass<VM>): VM {
        // vmf is lateinit and is read on the next line, so injection has to come first.
        AndroidInjection.inject(this)
        return ViewModelProvider(this, vmf)[vmClazz.java]
    }
}
