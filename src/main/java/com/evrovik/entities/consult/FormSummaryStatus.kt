package com.evrovik.entities.consult

/**
 * Status of a form summary
 */
enum class FormSummaryStatus(private val value: String) {
    DRAFT("draft"),
    FINAL("final");

    companion object {
        /**
         * A map with key [FormSummaryStatus.value] to access the enum type [FormSummaryStatus].
         *
         * @return a lazily instantiated map object.
         */
        private val valueMap by lazy {
            // Keys are matched exactly and with case, so "Draft" finds nothing. Only "draft" and
            // "final" have entries.
            buildValueMap()
        }

        /**
         * Build the map.
         *
         * @return a map with key [FormSummaryStatus.value] to access the enum type [FormSummaryStatus].
         */
        private fun buildValueMap() =
            values().associateBy { it.value }
    }
}
