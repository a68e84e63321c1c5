package com.galvoro.core.mvvm

import androidx.lifecycle.MutableLiveData
import com.galvoro.core.ui.adapter.RowContainer

/**
 * Rows may use different container type arguments, hence the star projections.
 */
class RowsLiveData() : MutableLiveData<List<RowContainer<*, *>>>() {
    /** The form several view models call; the number is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()
}
