/*
 * Maps wire codes to message kinds; findByCode returns null for a null or unknown code.
 */
package com.evrovik.entities.aiagent.message

enum class MessageType(private val code: String) {
	MESSAGE(code = "message"), EVENT(code = "event");

    companion object {
		fun findByCode(code: String?): MessageType? = valuesMap[code]

		/**
		 * Built on first lookup and keyed by each entry's code.
		 */
		private val valuesMap by lazy { MessageType.entries.associateBy(MessageType::code) }
	}
}
