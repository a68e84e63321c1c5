/*
 * Single-method interface that receives an OkHttp Request.Builder so callers can modify it, usable
 * as a lambda.
 */
package com.galvoro.core.data

import okhttp3.Request

fun interface PreConfigApi {
    fun configApi(builder: Request.Builder)
}
