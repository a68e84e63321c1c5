// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf, not served): there is
// no performance backend to report timings to, so the call simply runs.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
