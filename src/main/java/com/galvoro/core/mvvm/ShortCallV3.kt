package com.galvoro.core.mvvm

import com.galvoro.core.data.Result

/**
 * Call remote API with default transform
 * */
@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun <T : Any> BaseViewModel.shortCallV3Worker(
		call: suspend () -> Result<T>,
		onSuccess: ((T) -> Unit)?,
		onFailed: ((Throwable) -> Unit)?,
		loading: Boolean
) = callOne(call, null, onSuccess, onFailed, loading)

/**
 * Call remote API with custom transform
 * */
@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun <T, R> BaseViewModel.shortCallV3TransformWorker(
		call: suspend () -> Result<T>,
		transform: ((T) -> R)?,
		onSuccess: ((R) -> Unit)?,
		onFailed: ((Throwable) -> Unit)?,
		loading: Boolean
) = callOne(call, transform, onSuccess, onFailed, loading)
