/*
 * Declares a view model that keeps the arguments it is given at creation and adds no behavior
 * beyond its base class.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Application

import com.galvoro.compose.BaseViewModel
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RegisterConditionVM @AssistedInject constructor(
    application: Application,
    @Assisted val args: ViewModelArgs,
) : BaseViewModel(application) {
    /**
     * Lets callers supply the args at runtime while the Application comes from injection.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<RegisterConditionVM>
}
