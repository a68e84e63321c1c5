/*
 * Contract for notification lock keys: check a key, lock it for a lifecycle, release keys.
 */
package com.galvoro.evrovik.service.notification.handler

import androidx.lifecycle.LifecycleOwner
import com.galvoro.evrovik.service.notification.NotiLockKey

interface LockNotiHandler {
    fun containKey(key: NotiLockKey?): Boolean
    fun lockOneKey(lifeCycle: LifecycleOwner, key: NotiLockKey)
    fun removeKey(key: NotiLockKey)
    fun removeKeys(vararg keys: NotiLockKey)
}
