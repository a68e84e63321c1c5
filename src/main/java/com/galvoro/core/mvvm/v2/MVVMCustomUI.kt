/*
 * Holds three function values supplied by the host and exposes typed wrappers that just invoke
 * them. Code can then observe LiveData, start intents and register dialog results without holding
 * the fragment itself.
 */
package com.galvoro.core.mvvm.v2

import android.content.Intent
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LiveData

/**
 * Fragment extension
 */
class MVVMCustomUI(
    @JvmField val observeLV: (liveData: LiveData<*>, onChange: (t: Any) -> Unit) -> Unit,
    @JvmField val startIntent: (intent: Intent) -> Unit,
    @JvmField val registerDialog: (requestKey: String, listener: FragmentResultListener) -> Unit,

) {
    fun <T> observeLV(liveData: LiveData<T>, observer: (T) -> Unit) {
        // The cast is unchecked, so it holds only while the LiveData emits values of type T.
        @Suppress("UNCHECKED_CAST")
        observeLV.invoke(liveData, observer as (Any) -> Unit)
    }

    fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
        registerDialog.invoke(requestKey, listener)
    }

    fun startIntent(intent: Intent) {
        startIntent.invoke(intent)
    }

}
