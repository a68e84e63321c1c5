/*
 * Runs changeSeeMoreBody on the Workers.worker context and suspends the caller until it finishes.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.coroutines.Workers
import kotlinx.coroutines.withContext

suspend fun PostDetailVM.changeSeeMoreWorker() = withContext(Workers.worker) {
    changeSeeMoreBody()
}
