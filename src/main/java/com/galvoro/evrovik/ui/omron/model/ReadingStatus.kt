/*
 * Maps each reading status to a fixed integer code: NORMAL 0, LOW 1, HIGH 2.
 */
package com.galvoro.evrovik.ui.omron.model

enum class ReadingStatus(private var `value`: Int) {
    NORMAL(0),

    LOW(1),

    HIGH(2);

    fun getValue(): Int = value
}
