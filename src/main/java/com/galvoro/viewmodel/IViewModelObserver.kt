/*
 * Lets the implementing object accept a ViewModelObserver for later clearing callbacks.
 */
package com.galvoro.viewmodel

interface IViewModelObserver {
    fun addViewModelObserver(observer: ViewModelObserver): Unit
}
