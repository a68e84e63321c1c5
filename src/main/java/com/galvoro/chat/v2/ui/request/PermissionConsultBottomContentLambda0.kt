/*
 * Each invocation calls resendOnClick once, with nothing added.
 */
package com.galvoro.chat.v2.ui.request

class PermissionConsultBottomContentLambda0(
    @JvmField val resendOnClick: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        this.resendOnClick.invoke()
    }
}
