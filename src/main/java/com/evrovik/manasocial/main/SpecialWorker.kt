/*
 * Runs specialWorkerBody on the IO dispatcher and suspends until it returns.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SocialMainVM.specialWorker() = withContext(Dispatchers.IO) { specialWorkerBody() }
