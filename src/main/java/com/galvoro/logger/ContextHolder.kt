/*
 * Keeps the application Context behind a weak reference, so context may return null, including
 * before it is first set.
 */
package com.galvoro.logger

import android.content.Context

import java.lang.ref.WeakReference

internal object ContextHolder {
    internal var contextWf: WeakReference<Context?> = WeakReference(null)

    val context: Context?
        get() = contextWf.get()
}
