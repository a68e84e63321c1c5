/*
 * Closes the current composer group, opens a replace group keyed by key, then returns that group's
 * next cache slot.
 */
package co.galvoro.anura.screens

import androidx.compose.runtime.ComposerImpl

class ComposerGroups {
    companion object {
        fun endAndStartReplaceGroup(
            composerImpl: ComposerImpl,
            groupOpen: Boolean,
            key: Int,
        ): Any? {
            composerImpl.end(groupOpen)
            composerImpl.startReplaceGroup(key)
            return composerImpl.nextSlotForCache()
        }
    }
}
