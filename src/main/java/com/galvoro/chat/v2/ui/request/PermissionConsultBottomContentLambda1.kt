/*
 * Forwards each invocation straight to reconnectOnClick, with no added checks or state.
 */
package com.galvoro.chat.v2.ui.request

class PermissionConsultBottomContentLambda1(
    @JvmField val reconnectOnClick: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        this.reconnectOnClick.invoke()
    }
}
