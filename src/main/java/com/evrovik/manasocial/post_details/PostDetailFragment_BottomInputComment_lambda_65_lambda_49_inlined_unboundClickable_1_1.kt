/*
 * Forwards a click straight to the wrapped callback, adding no checks or state of its own.
 */
package com.evrovik.manasocial.post_details

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class PostDetailFragment_BottomInputComment_lambda_65_lambda_49_inlined_unboundClickable_1_1(
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
