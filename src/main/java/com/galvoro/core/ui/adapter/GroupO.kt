/*
 * Pairs a parent value with an optional children list, null by default.
 */
package com.galvoro.core.ui.adapter

class GroupO<P, C>(val parent: P, val children: List<C>? = null)
