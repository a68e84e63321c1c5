package com.galvoro.core.mvvm

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener

import kotlin.reflect.KClass

interface DialogDisplayTool {
	/**
	 * show a dialog from current fragment
	 */
	fun <T: DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?=null)

	/**
	 * show a dialog from current fragment to result for listener that match requestKey
	 * @param requestKey match with registerDialogResultListener
	 */
	fun <T: DialogFragment> showDialogForResult(requestKey: String, dialogClazz: KClass<T>, args: Bundle?=null)

	/**
	 * show a dialog from current fragment to result for listener that match rcCode
	 * @param rcCode match with registerDialogResultListener
	 */
	@Deprecated("Old func")
	fun <T: DialogFragment> showDialogForResult(
		rcCode: Int,
		dialogClazz: KClass<T>,
		args: Bundle?=null
	)

	/**
	 * Takes a ready instance, unlike the class-based variants, so callers supply constructed
	 * arguments.
	 */
	fun <T: DialogFragment> showAnyDialog(dialog: T)
	val currentDialog: DialogFragment
	/**
	 * requestKey must equal the key given to showDialogForResult for the dialog's result to reach
	 * listener.
	 */
	fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener)
}
