/*
 * Pairs a SavedStateHandle with a Bundle of arguments so view model properties can be restored
 * from saved state or, the first time, seeded from the arguments.
 */
package com.galvoro.viewmodel.di

import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

data class ViewModelArgs(
    val handle: SavedStateHandle,
    val args: Bundle,
){
    /**
     * ref[androidx.lifecycle.viewmodel.compose.saveable], but can init viewModel from Bundle
     */
    fun <T : Any> saveable(
        saver: Saver<T, out Any> = autoSaver(),
        init: (args: Bundle) -> T
    ): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, T>> {
        // SavedStateHandle.saveable keys the value by property name. It restores the saved value
        // when one exists and calls init with the Bundle only when nothing is saved yet.
        val delegate = handle.saveable(saver = saver) {
            init(args)
        }
        return delegate
    }
    /**
     * ref[androidx.lifecycle.viewmodel.compose.saveable], but can init viewModel from Bundle
     */
    fun <T, M : MutableState<T>> saveableMutableState(
        stateSaver: Saver<T, out Any> = autoSaver(),
        init: (args: Bundle) -> M
    ): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> {
        // Same as saveable but for a MutableState. stateSaver converts the inner value, and the
        // returned ReadWriteProperty reads and writes that state's value.
        return handle.saveable(
            stateSaver = stateSaver
        ) {
            init(args)
        }
    }
}
