/*
 * Groups a RowContainer parent with optional RowContainer children of any type arguments.
 */
package com.galvoro.core.ui.adapter

class GroupOV2(
    val parent: RowContainer<*, *>,
    val children: List<RowContainer<*, *>>? = null
)
