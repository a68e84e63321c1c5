package com.galvoro.video.change_bg

import com.galvoro.video.ui_model.VirtualBgItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NoOpChangeVirtualBgVM: IChangeVirtualBgVM {
    override fun flipCamera() {
    }

    /**
     * A fixed two-item flow of None and Blur that never emits a different list, because nothing
     * holds the mutable source.
     */
    override val lstVirtualBg: StateFlow<ImmutableList<VirtualBgItem>> =
        MutableStateFlow<ImmutableList<VirtualBgItem>>(
            persistentListOf(
                VirtualBgItem.None,
                VirtualBgItem.Blur
            )
        ).asStateFlow()

    override fun onChangeVirtualBgItem(item: VirtualBgItem) {
    }
}
