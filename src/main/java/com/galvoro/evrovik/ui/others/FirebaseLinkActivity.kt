/*
 * Reads a link string from the launching intent and closes at once if none is present. Otherwise
 * it parses the link into a URI, passes it to a resolver, and attaches three listeners to the
 * returned task, each built with this activity and the link.
 */
package com.galvoro.evrovik.ui.others

import ai.dordevik.anurasdk.output.d90.a0
import ai.dordevik.anurasdk.output.d90.b0
import ai.dordevik.anurasdk.output.d90.y
import ai.dordevik.anurasdk.output.d90.z
import ai.dordevik.anurasdk.output.gl.k0
import ai.dordevik.anurasdk.output.gl.l

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.u

import com.galvoro.core.mvvm.BaseViewModel

class FirebaseLinkActivity :
    ai.dordevik.anurasdk.output.h10.e<BaseViewModel, u.b, ai.dordevik.anurasdk.output.c9.a>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webUrl = intent?.getStringExtra("extra_link")

        // With no extra there is nothing to resolve, so the activity finishes, and the return
        // keeps the task from being built.
        if (webUrl == null) {
            finish()
            return
        }

        // Resolve the link and attach the result listeners
        val linkTask = ai.dordevik.anurasdk.output.ip.a.c().b(Uri.parse(webUrl))
        val successListener = z(y(0, webUrl, this))
        // The first two listener registrations share this executor, while the third is registered
        // without one.
        val executor: k0 = l.a
        linkTask.f(executor, successListener)
        linkTask.a(executor, a0(this, webUrl))
        linkTask.t(b0(this, webUrl))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
