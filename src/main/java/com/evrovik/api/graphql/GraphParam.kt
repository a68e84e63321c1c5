/*
 * Holds conversation and consult field names and joins them into comma-separated strings, always
 * with "id"; conversation strings also carry the consult fields under a latest_consult prefix.
 */
package com.evrovik.api.graphql

data class GraphParam(
    val paramsConversations: Set<String> = emptySet(),
    val paramConsults: Set<String> = emptySet(),
) {
    private fun refineParams(params: Set<String>): Set<String> {
        return if ("id" in params) params else setOf("id") + params
    }

    private fun toApiParams(params: Set<String>): String {
        return params.joinToString(separator = ",")
    }

    fun toConsultParams(): String {
        val params = refineParams(paramConsults)
        return toApiParams(params)
    }

    /**
     * With both sets empty, this gives id,latest_consult.id because each side gets its own "id".
     */
    fun toConversationParams(): String {
        val conversationParams = refineParams(paramsConversations)

        val consultParams = refineParams(paramConsults).map {
            "latest_consult.$it"
        }

        val params = conversationParams + consultParams

        return toApiParams(params)
    }
}
