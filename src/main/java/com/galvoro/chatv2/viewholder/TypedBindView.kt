package com.galvoro.chatv2.viewholder

/**
 * The bind block of a view holder: runs with the binding as receiver and the bound item as argument.
 */
typealias TypedBindView<O, B> = B.(O) -> Unit
