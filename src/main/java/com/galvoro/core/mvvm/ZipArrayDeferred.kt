/*
 * Runs the given suspending block once and returns its Result unchanged.
 */
package com.galvoro.core.mvvm

import com.galvoro.core.data.Result

internal suspend fun zipArrayDeferred(block: (suspend () -> Result<*>)): Result<*> {
	return block.invoke()
}
