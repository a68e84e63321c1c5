/*
 * Lists action statuses; toString returns the lowercase code instead of the constant name, so DONE
 * prints "done".
 */
package com.evrovik.entities.alert

enum class ActionStatus(private val code: String) {
	PENDING(code = "pending"), DONE(code = "done");

	companion object {
		@Suppress("unused")
		private val valueMap by lazy { ActionStatus.values().associateBy { it.code.lowercase() } }
	}

    override fun toString(): String {
        return code
    }
}
