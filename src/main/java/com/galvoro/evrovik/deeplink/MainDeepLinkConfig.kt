/*
 * Link constants: the app scheme, the deep link prefix built on it, and the web domain.
 */
package com.galvoro.evrovik.deeplink

const val DEEP_LINK_SCHEME = "evrovik"
const val PROD_PREFIX = "$DEEP_LINK_SCHEME://patient"
const val WEB_DOMAIN = "https://clinic-app.example"
