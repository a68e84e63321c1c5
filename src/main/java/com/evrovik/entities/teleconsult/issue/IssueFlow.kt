/*
 * Two coded constants, with mapValues resolving exact codes lazily.
 */
package com.evrovik.entities.teleconsult.issue

enum class IssueFlow(val code: String) {
    CONTACT("contact"),
    ISSUE("issue");

    companion object {
        val mapValues by lazy { values().map { it.code to it }.toMap() }
    }
}
