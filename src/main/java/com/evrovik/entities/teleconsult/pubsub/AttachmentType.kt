package com.evrovik.entities.teleconsult.pubsub

/**
 * Enumeration of attachment types.
 *
 * @property code The string code representing the attachment type.
 */
enum class AttachmentType(val code: String) {
    ITALIC("italic");


    /**
     * Companion object containing utility functions.
     */
    companion object {
        /**
         * Lazy initialization block for the type map.
         *
         * This block initializes a lazy map that maps codes to their corresponding `AttachmentType` values.
         *
         * @return A map of type codes to `AttachmentType` values.
         */
        val typeMap by lazy {
            // Built once, on first access. Codes must stay unique, because associateBy keeps only
            // the last entry for a repeated code.
            values().associateBy(AttachmentType::code)
        }

        /**
         * Retrieves the `AttachmentType` corresponding to the given code.
         *
         * @param code The code of the `AttachmentType`.
         * @return The `AttachmentType` corresponding to the given code, or `null` if the code is not found.
         */
        fun getType(code: String?): AttachmentType? {
            // A null code and an unknown code both return null.
            return code?.let(typeMap::get)
        }
    }
}
