/*
 * Maps each State of a list result to a view model loading status, then passes the data to the
 * success callback and the error to onError.
 */
package com.galvoro.core.mvvm

import com.galvoro.core.data.State
import kotlinx.coroutines.flow.FlowCollector

class MultipleCallApisCollector<T>(
		private val model: BaseViewModel,
		private val success: ((List<T>) -> Unit)?,
		private val onError: ((Throwable) -> Unit)?,
) : FlowCollector<State<List<T>>> {

	override suspend fun emit(state: State<List<T>>) {
		when (state) {
			is State.DataState -> {
				model.addLoadingState(Status.SUCCESS)
				success?.invoke(state.data)
			}

			is State.ErrorState -> {
				model.addLoadingState(Status.ERROR)
				// Without onError, the error is turned into text via getErrMessage and shown
				// through showMessage instead.
				if (onError != null) onError.invoke(state.exception)
				else {
					model.showMessage(model.context().getErrMessage(state.exception))
				}
			}

			is State.LoadingState -> model.addLoadingState(Status.LOADING)
		}
	}

}
