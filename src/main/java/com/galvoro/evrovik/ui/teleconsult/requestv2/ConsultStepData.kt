/*
 * Holds an untyped input and output for one consult step, both null unless given.
 */
package com.galvoro.evrovik.ui.teleconsult.requestv2

data class ConsultStepData(
    val input: Any? = null,
    val output: Any? = null
)
