package com.galvoro.core.mvvm

import com.galvoro.viewmodel.IViewModelObserver

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface IViewModel: IViewModelObserver {
	fun addDisposable(disposable: Disposable)

	fun <T> configThread(single: Single<T>): Single<T>

	/**
	 * Declared as a member extension, so it is callable only with an IViewModel in scope.
	 */
	fun <T> Flow<T>.execute(
		onSuccess: (suspend (T) -> Unit)? = null,
		onError: ((Throwable) -> Unit)? = null,
		withLoading: Boolean = true
	): Job

	/**
	 * @param call: any Api Call return object T
	 * @param onSuccess: task run when call success with object T
	 * @param onError: task run when occur any exception with paremeter throwable object
	 * @param withLoading: auto get Status.LOADING when before run API and Status.LOADED after run API
	 */
	fun <T> callAPIFlow(
		call: Flow<T>,
		onSuccess: (suspend (T) -> Unit)?,
		onError: ((Throwable) -> Unit)?,
		withLoading: Boolean
	): Job

	/**
	 * Returns a Job for cancellation. runAPISync instead suspends the caller and takes a
	 * non-suspending finallyTask. runByWorker returns nothing to cancel.
	 */
	fun <T> runAPI(
		withLoading: Boolean=true,
		block: suspend CoroutineScope.() -> T,
		onSuccess: (suspend CoroutineScope.(T) -> Unit)?=null,
		onError: (suspend (Throwable) -> Unit)?=null,
		finallyTask: (suspend () -> Unit)?=null
	): Job

	/**
	 * @withLoading: default is true, auto get Status.LOADING when before run API and Status.LOADED after run API
	 */
	suspend fun <T> runAPISync(
		withLoading: Boolean=true,
		block: suspend () -> T,
		onSuccess: (suspend (T) -> Unit)?= null,
		onError: (suspend (Throwable)-> Unit)?=null,
		finallyTask: (()-> Unit)?=null
	)

	/**
	 * This default work in CPU thread
	 * This can be used to execute api sync and other task
	 * @errorHandler: a handler for exception throwed
	 * @closure: work command, if exception occur, auto throw to handler
	 */
	fun runByWorker(errorHandler: CoroutineExceptionHandler? = null, closure: suspend CoroutineScope.() -> Unit)
}
