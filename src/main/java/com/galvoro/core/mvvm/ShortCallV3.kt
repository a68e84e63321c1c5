package com.galvoro.core.mvvm

/**
 * Call remote API with default transform
 * */
@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun <T : Any> BaseViewModel.shortCallV3(
		call: suspend () -> T,
		onSuccess: ((T) -> Unit)?,
		onFailed: ((Throwable) -> Unit)?,
		loading: Boolean
) = callOne(call, null, onSuccess, onFailed, loading)

/**
 * Call remote API with custom transform
 * */
@Suppress("MoveLambdaOutsideParentheses")
internal suspend fun <T : Any, R : Any?> BaseViewModel.shortCallV3(
		call: suspend () -> T,
		transform: ((T) -> R)?,
		onSuccess: ((R) -> Unit)?,
		onFailed: ((Throwable) -> Unit)?,
		loading: Boolean
) = callOne(call, transform, onSuccess, onFailed, loading)
