/*
 * Contract for a virtual background screen: an observable list of background choices, selection of
 * one, and camera flipping.
 */
package com.galvoro.video.change_bg

import com.galvoro.video.ui_model.VirtualBgItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

interface IChangeVirtualBgVM {
    val lstVirtualBg: StateFlow<ImmutableList<VirtualBgItem>>
    fun onChangeVirtualBgItem(item: VirtualBgItem)
    fun flipCamera()
}
