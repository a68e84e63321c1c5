/*
 * Combines the Response objects that subclasses supply in allItems into a single status and a list
 * of errors. Status is LOADING while any item is null, SUCCESS when every item succeeded, and
 * ERROR otherwise. The companion helpers run all-match and any-match checks, casting each element
 * to Response<Any>?.
 */
package com.galvoro.core.data.model

import com.galvoro.core.mvvm.Response
import com.galvoro.core.mvvm.Status

abstract class BaseBigObject {
    abstract val allItems: Array<Response<*>?>

    companion object {
        // Returns true for an empty array and stops at the first item that fails the check.
        fun ifForAll(checker: (Response<Any>?) -> Boolean, items: Array<out Any?>): Boolean {
            items.forEach {
                val r = it as Response<Any>?
                if (!checker.invoke(r)) {
                    return false
                }
            }
            return true
        }

        // Returns false for an empty array and stops at the first item that passes the check.
        fun ifForOnce(checker: (Response<Any>?) -> Boolean, items: Array<out Any?>): Boolean {
            items.forEach {
                val r = it as Response<Any>?
                if (checker.invoke(r)) {
                    return true
                }
            }
            return false
        }
    }

    open val status: Status
        get() {
            if (!ifForAll({ it != null }, allItems)) {
                return Status.LOADING
            }

            // Items are all non-null by this point; for example, one SUCCESS and one ERROR item
            // fail this check, so ERROR is returned.
            if (ifForAll({ it?.status == Status.SUCCESS }, allItems)) {
                return Status.SUCCESS
            }

            return Status.ERROR
        }

    open val errors: Array<Response<*>>
        get() {
            val errors = mutableListOf<Response<*>>()
            allItems.forEach {
                // The !! throws if any item is still null, so read errors only once status is not
                // LOADING.
                if (it!!.status == Status.ERROR) {
                    errors.add(it)
                }
            }
            return errors.toTypedArray()
        }
}
