/*
 * Is one rewrite step; consumeLink passes its returned builder to the next step.
 */
package com.evrovik.deeplink

import android.net.Uri

interface DomainHandlerInterceptor {
    fun intercept(builder: Uri.Builder, rawLink: String): Uri.Builder
}
