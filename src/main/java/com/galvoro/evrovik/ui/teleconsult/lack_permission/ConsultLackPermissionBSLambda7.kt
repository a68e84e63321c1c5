/*
 * Zero-argument callback whose invoke has no body, acting as a no-op.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

internal class ConsultLackPermissionBSLambda7 : Function0<Unit> {
    override fun invoke() {}
}
