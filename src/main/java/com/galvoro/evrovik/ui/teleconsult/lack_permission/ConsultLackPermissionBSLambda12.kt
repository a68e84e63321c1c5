/*
 * Zero-argument callback that calls showConfirmSkipBS on the held ConsultLackPermissionBS.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

internal class ConsultLackPermissionBSLambda12(private val bs: ConsultLackPermissionBS) :
    Function0<Unit> {
    override fun invoke() {
        bs.showConfirmSkipBS()
    }
}
