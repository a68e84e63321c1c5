package com.galvoro.core.util

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Base for objects whose state is guarded by one reentrant lock: a thread holding it may take it again.
 */
open class TaskReadWriteLock {

    private val rwLock = ReentrantReadWriteLock()

    fun lock() = rwLock.writeLock().lock()

    fun unlock() = rwLock.writeLock().unlock()
}
