/*
 * Lets a post detail fragment close the activity that hosts it.
 */
package com.evrovik.manasocial.post_details

/**
 * requireActivity throws IllegalStateException when the fragment is detached, so call this only
 * while attached.
 */
internal fun PostDetailFragment.finishActivityAfterRemoval() { requireActivity().finish() }
