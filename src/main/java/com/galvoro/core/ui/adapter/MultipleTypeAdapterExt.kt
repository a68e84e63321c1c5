/*
 * Adds a lookup that returns null for a missing list or index instead of throwing.
 */
package com.galvoro.core.ui.adapter

fun <O> MultipleTypeAdapter<O>.getOrNull(index: Int): O? = data?.getOrNull(index)
