/*
 * Runs a suspending block with this scope as its receiver and returns the block's result.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope

public suspend fun <T> CoroutineScope.runBlock(
    block: suspend CoroutineScope.() -> T
): T {
    return block(this)
}
