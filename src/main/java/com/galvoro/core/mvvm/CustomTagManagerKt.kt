/*
 * True if any given tag is present; passing no tags returns false.
 */
package com.galvoro.core.mvvm

fun CustomTagManager.hasOneOf(vararg tags: String): Boolean{
	return tags.any { hasTag(it) }
}
