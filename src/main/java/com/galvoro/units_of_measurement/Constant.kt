/*
 * Regex patterns for reading a decimal number and a feet-and-inches height from text.
 */
package com.galvoro.units_of_measurement

object Constant {
    const val REGEX_DECIMAL = "\\d+(\\.\\d+)?"
    const val REGEX_FT_IN =  "(?:\\s*(\\d+)\\s*(?:feet|ft\\.|ft|'))?(?:\\s*-?\\s*(\\d+))?(?:\\s*(\\d+)/)?(?:(\\d+)\\s*(?:inches|in\\.|in|''|\"))?"
}
