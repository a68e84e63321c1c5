/*
 * Zero-argument callback that dismisses the held ConsultLackPermissionBS when invoked.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

internal class ConsultLackPermissionBSMainContent4Lambda0(private val bs: ConsultLackPermissionBS) :
    Function0<Unit> {
    override fun invoke() {
        bs.dismiss()
    }
}
