/*
 * Maps each emitted State to a view model loading status, then passes the data or the error to the
 * optional callbacks.
 */
package com.galvoro.core.mvvm

import com.galvoro.core.data.State
import kotlinx.coroutines.flow.FlowCollector

class CallSingleApisCollector<T>(
	private val model: BaseViewModel,
	private val success: ((T) -> Unit)?,
	private val error: ((Throwable) -> Unit)?,
	private val isShowLoading: Boolean,
) : FlowCollector<State<T>> {

	override suspend fun emit(state: State<T>) {
		when (state) {
			is State.DataState -> {
				model.addLoadingState(Status.SUCCESS)
				success?.invoke(state.data)
			}

			is State.ErrorState -> {
				model.addLoadingState(Status.ERROR)
				error?.invoke(state.exception)
			}

			is State.LoadingState -> {
				// Loading is reported only when isShowLoading is true, while success and error are
				// always reported.
				if (isShowLoading) model.addLoadingState(Status.LOADING)
			}
		}
	}

}
