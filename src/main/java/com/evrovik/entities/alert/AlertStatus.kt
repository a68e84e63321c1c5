package com.evrovik.entities.alert

enum class AlertStatus(val code: String) {
	NEW(code = "new"), SEEN(code = "seen"), READ(code = "read");

	companion object {
		private val valueMap by lazy { AlertStatus.values().associateBy { it.code.lowercase() } }

		/** An absent or unknown code reads as NEW. */
		fun findByCode(code: String?): AlertStatus = valueMap[code?.lowercase()] ?: NEW
	}

	/**
	 * Prints the code, so SEEN renders as "seen" rather than the entry name.
	 */
	override fun toString(): String {
		return code
	}
}
