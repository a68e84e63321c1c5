package com.galvoro.core.mvvm

/**
 * A null status is accepted, so implementations must handle it.
 */
interface ILoading {
	/**
	 * With Status.LOADING, must create a dialog
	 */
	fun showLoading(loadingStatus: Status?)
}
