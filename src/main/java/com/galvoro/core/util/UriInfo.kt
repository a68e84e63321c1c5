/*
 * Holds a URI's MIME type and file name; either may be null.
 */
package com.galvoro.core.util

data class UriInfo(val mimeType: String?, val fileName: String?)
