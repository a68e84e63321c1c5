/*
 * Pairs a prefix with its schema URI.
 */
package co.evrovik.linkpreview

data class LinkPreviewNameSpace(
    val prefix: String,
    val schemaUri: String)
