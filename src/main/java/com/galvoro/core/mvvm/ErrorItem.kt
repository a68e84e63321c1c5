/*
 * Holds an optional key and optional text for one error.
 */
package com.galvoro.core.mvvm

data class ErrorItem(
	val key:String?,
	val text: String?
)
