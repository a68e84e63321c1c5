/*
 * Joins field names with commas, putting "id" first when missing.
 */
package com.evrovik.api.graphql

internal fun Set<String>.toApiParams(): String {
    return if ("id" in this) {
        joinToString(",")
    } else {
        (setOf("id") + this).joinToString(",")
    }
}
