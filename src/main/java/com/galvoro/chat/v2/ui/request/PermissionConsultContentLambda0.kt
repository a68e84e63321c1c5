/*
 * Forwards each invocation straight to checkNotiPermission, with no added checks or state.
 */
package com.galvoro.chat.v2.ui.request

class PermissionConsultContentLambda0(
    @JvmField val checkNotiPermission: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        this.checkNotiPermission.invoke()
    }
}
