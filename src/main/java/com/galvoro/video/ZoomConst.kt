/*
 * Holds shared Zoom constants: the web domain, a demo session topic and two renderer type ids.
 */
package com.galvoro.video

object ZoomConst {
    const val WEB_DOMAIN = "https://zoom.us"

    const val DEMO_SESSION_TPC = "Demo Zoom SDK"

    /**
     * The two renderer type values are distinct ints, so comparing them tells the renderers apart.
     */
    const val RENDER_TYPE_ZOOMRENDERER = 0
    const val RENDER_TYPE_OPENGLES = 1
}
