/*
 * Builds a two-way map between cursor offsets in the raw text and in its displayed form, in one
 * left-to-right pass. Callers reset it, then add each segment in text order; every call writes
 * entries from the running indices and then advances both.
 */
package com.evrovik.manasocial.post_details

import androidx.collection.MutableIntIntMap
import androidx.collection.mutableIntIntMapOf
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Mapping between original and transformed text.
 */
class MentionOffsetMapping : OffsetMapping {
    private val mappingOriginalToTransformed = mutableIntIntMapOf()
    private val mappingTransformedToOriginal = mutableIntIntMapOf()

    private var currentOriginalIndex: Int = 0
    private var currentTransformedIndex: Int = 0

    override fun originalToTransformed(offset: Int): Int {
        return mappingOriginalToTransformed[offset]
    }

    override fun transformedToOriginal(offset: Int): Int {
        return mappingTransformedToOriginal[offset]
    }

    fun addNormalText(length: Int) {
        // The inclusive range also maps the offset just past the segment, so a cursor at its end
        // resolves; the next segment writes the same pair again.
        for (i in 0..length) {
            mappingOriginalToTransformed.set(
                currentOriginalIndex + i,
                currentTransformedIndex + i
            )
        }
        for (i in 0..length) {
            mappingTransformedToOriginal.set(
                currentTransformedIndex + i,
                currentOriginalIndex + i
            )
        }
        currentOriginalIndex += length
        currentTransformedIndex += length
    }

    fun addMention(originalTextLength: Int, transformedTextLength: Int) {
        // Every offset inside a mention collapses to one point; e.g. after "hi ", a five-char tag
        // shown as "Bob" maps raw 3..7 to display 3, and display 3..5 back to raw 3.
        for (i in 0 until originalTextLength) {
            mappingOriginalToTransformed.set(
                currentOriginalIndex + i,
                currentTransformedIndex
            )
        }
        for (i in 0 until transformedTextLength) {
            mappingTransformedToOriginal.set(
                currentTransformedIndex + i,
                currentOriginalIndex
            )
        }
        currentOriginalIndex += originalTextLength
        currentTransformedIndex += transformedTextLength
    }

    fun reset() {
        currentOriginalIndex = 0
        currentTransformedIndex = 0
        mappingOriginalToTransformed.clear()
        mappingTransformedToOriginal.clear()
    }

}
