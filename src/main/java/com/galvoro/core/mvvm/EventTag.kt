package com.galvoro.core.mvvm

/**
 * T types the LiveData value that CustomTagManager keeps for each tag.
 */
sealed class EventTag<T>{
	/**
	 * First param is doctorId
	 * second param is roomId
	 */
	data object InConsultCall : EventTag<Pair<Int, Int>>()
}
