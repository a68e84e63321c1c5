/*
 * Zero-argument callback with an empty invoke, serving as a no-op handler.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

internal class ConsultLackPermissionBSLambda6 : Function0<Unit> {
    override fun invoke() {}
}
