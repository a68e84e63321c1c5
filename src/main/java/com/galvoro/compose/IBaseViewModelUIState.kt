/*
 * Gives view models a loading-state flow whose default getter makes a new flow starting at SUCCESS
 * on each read.
 */
package com.galvoro.compose

import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.flow.MutableStateFlow

interface IBaseViewModelUIState {
    val loadingState: MutableStateFlow<Status>
        get() = MutableStateFlow<Status>(Status.SUCCESS)
}
