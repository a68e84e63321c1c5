/*
 * Fetches image bytes for Fresco with OkHttp. Each fetch builds a GET for the fetch state's URI,
 * copies any CustomRequest headers onto it and enqueues the call asynchronously. A cancel from the
 * producer context cancels the call. The OkHttp callbacks then report success, failure or
 * cancellation to Fresco's callback.
 */
package com.galvoro.core.ui.fresco

import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Fresco's network fetcher on [client]; a [CustomRequest] adds its headers to the request.
 */
class CustomizeNetworkFetcher(private val client: OkHttpClient) : BaseNetworkFetcher<FetchState>() {

    override fun createFetchState(consumer: Consumer<EncodedImage>, context: ProducerContext): FetchState =
        FetchState(consumer, context)

    override fun fetch(fetchState: FetchState, callback: NetworkFetcher.Callback) {
        val builder = Request.Builder().url(fetchState.uri.toString()).get()
        (fetchState.context.imageRequest as? CustomRequest)?.headers?.forEach { (name, value) -> builder.addHeader(name, value) }
        val call = client.newCall(builder.build())
        // Hooking cancellation to the call means a cancel from Fresco makes OkHttp fail the call
        // with isCanceled true. onFailure then reports that as a cancellation.
        fetchState.context.addCallbacks(object : BaseProducerContextCallbacks() {
            override fun onCancellationRequested() = call.cancel()
        })
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the early failure return. The
                // body stream is therefore open only while callback.onResponse runs.
                response.use {
                    val body = it.body
                    // Non-success codes and a missing body both become failures carrying the code;
                    // for example, a 404 gives "Unexpected HTTP code 404".
                    if (!it.isSuccessful || body == null) {
                        callback.onFailure(IOException("Unexpected HTTP code ${it.code}"))
                        return
                    }
                    // contentLength is -1 when the length is unknown, and coerceAtLeast(0) turns
                    // that into 0.
                    callback.onResponse(body.byteStream(), body.contentLength().toInt().coerceAtLeast(0))
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call also arrives here, so it is told apart from real network
                // errors.
                if (call.isCanceled()) callback.onCancellation() else callback.onFailure(e)
            }
        })
    }
}
