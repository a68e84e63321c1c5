/*
 * Looked up on the application context to obtain the DeepLinkBehavior.
 */
package com.galvoro.core.deeplink

interface DeepLinkBehaviorHost {
    fun getDeepLinkBehavior(): DeepLinkBehavior
}
