/*
 * Holds the deep-link path string that routes to the face-scan screen.
 */
package co.galvoro.anura

object AiFaceScanDeepLinkPath {
    const val MAIN = "/ai_facescan"
}
