/*
 * Implemented by the application object to supply its ViewModelComponent.
 */
package com.galvoro.viewmodel.di

interface ViewModelComponentHost {
    val viewModelComponent: ViewModelComponent
}
