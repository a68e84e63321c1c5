/*
 * Exposes the app's ViewModelFactory. Context.viewModelComponent casts the application context to
 * ViewModelComponentHost and throws ClassCastException if the application does not implement it.
 */
package com.galvoro.viewmodel.di

import android.content.Context

interface ViewModelComponent {
    val viewModelFactory: ViewModelFactory
}
val Context.viewModelComponent: ViewModelComponent
    get() = (applicationContext as ViewModelComponentHost).viewModelComponent
