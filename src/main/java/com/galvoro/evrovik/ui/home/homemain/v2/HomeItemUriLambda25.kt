/*
 * Ignores the given uri, null or not, and simply returns Unit.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri

internal class HomeItemUriLambda25 : kotlin.jvm.functions.Function1<Uri?,Unit> {
    override operator fun invoke(uri: Uri?): Unit {
        return Unit
    }
}
