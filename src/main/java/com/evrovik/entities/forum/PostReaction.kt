package com.evrovik.entities.forum

// Стандартные виды реакции
enum class PostReaction(val value: String) {
    LIKE("like");

    companion object {
        // Кэш видов реакции по их коду
        val valueMap: Map<String, PostReaction> by lazy {
            // Keys and lookup codes are both lowercased, so matching ignores case; null or unknown
            // codes give null.
            values()
                    .map { it.value.lowercase() to it }
                    .toMap()
        }
        // Найти вид реакции по коду
        fun findByCode(code: String?): PostReaction? = valueMap[code?.lowercase()]
    }
}
