/*
 * Zero-argument callback that does nothing when invoked; a no-op handler.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

internal class ConsultLackPermissionBSLambda5 : Function0<Unit> {
    override fun invoke() {}
}
