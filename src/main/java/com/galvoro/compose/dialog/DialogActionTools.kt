/*
 * Declares how callers show a DialogFragment subclass by its class under a tag, with an optional
 * argument Bundle. A second variant also takes a request key, and a third member looks up the
 * current dialog by tag.
 */
package com.galvoro.compose.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlin.reflect.KClass

const val DIALOG_TAG_DEFAULT = ""

interface DialogActionTools {

    fun <T : DialogFragment> showDialog(
        tag: String = DIALOG_TAG_DEFAULT,
        dialogClazz: KClass<T>,
        args: Bundle? = null
    )

    fun <T : DialogFragment> showDialogForResult(
        tag: String = DIALOG_TAG_DEFAULT,
        requestKey: String,
        dialogClazz: KClass<T>,
        args: Bundle? = null
    )

    fun findCurrentDialogByTag(tag: String = DIALOG_TAG_DEFAULT): DialogFragment?

}
