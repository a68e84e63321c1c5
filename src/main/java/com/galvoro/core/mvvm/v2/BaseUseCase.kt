/*
 * Holds a view model set by init, plus empty hooks that subclasses override to read input and to
 * observe a page.
 */
package com.galvoro.core.mvvm.v2

import android.os.Bundle
import com.galvoro.core.mvvm.BaseViewModel

abstract class BaseUseCase<VM : BaseViewModel,V : BaseMVVMFragment<*,*,*>> {
    lateinit var viewModel: VM
    fun init(viewModel: VM) {
        this.viewModel = viewModel
    }
    open fun extractInput(bundle: Bundle?) {}
    open fun observeLV(view: V) {}
}
