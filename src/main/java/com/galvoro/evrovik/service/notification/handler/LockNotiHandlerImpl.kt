/*
 * Keeps lock keys in an in-memory set whose membership follows each owner's lifecycle. lockOneKey
 * attaches an observer that re-adds the key on every start and drops it on every stop. As a
 * result, a key is held only while its owner is started.
 */
package com.galvoro.evrovik.service.notification.handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvoro.evrovik.service.notification.NotiLockKey

class LockNotiHandlerImpl: LockNotiHandler {
    private val lockKeySet = mutableSetOf<NotiLockKey>()

    override fun containKey(key: NotiLockKey?) = lockKeySet.contains(key)

    override fun lockOneKey(lifeCycle: LifecycleOwner, key: NotiLockKey) {
        val lockKeyLifecycleObserver = LockKeyLifecycleObserver(key, lockKeySet)
        lifeCycle.lifecycle.addObserver(lockKeyLifecycleObserver)
        // The key is also added directly; an owner that is already started gets onStart anyway
        // when the observer is attached.
        lockKeySet.add(key)
    }

    /**
     * The observer stays attached, so a removed key returns on the owner's next start.
     */
    override fun removeKey(key: NotiLockKey) {
        if (lockKeySet.contains(key)) {
            lockKeySet.remove(key)
        }
    }

    override fun removeKeys(vararg keys: NotiLockKey) {
        keys.forEach { key->
            removeKey(key)
        }
    }

    class LockKeyLifecycleObserver(
        val key: NotiLockKey,
        val lockKeySet: MutableSet<NotiLockKey>
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            lockKeySet.add(key)
        }

        override fun onStop(owner: LifecycleOwner) {
            lockKeySet.remove(key)
        }

    }
}
