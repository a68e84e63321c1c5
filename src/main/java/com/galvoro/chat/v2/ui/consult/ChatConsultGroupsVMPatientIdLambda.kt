/*
 * Exposes the view model's stored patient id as a no-argument function returning a nullable Long.
 */
package com.galvoro.chat.v2.ui.consult

class ChatConsultGroupsVMPatientIdLambda(
    private val vm: ChatConsultGroupsVM,
) : () -> Long? {
    /**
     * Reads the id on each call rather than caching it at construction.
     */
    override fun invoke(): Long? = vm.userPrefs.patientId
}
