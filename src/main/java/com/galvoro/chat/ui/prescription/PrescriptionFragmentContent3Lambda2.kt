package com.galvoro.chat.ui.prescription

/**
 * Lambda used in [PrescriptionFragmentContent] that forwards to [callback].
 */
private class PrescriptionFragmentContent3Lambda2(
    private val callback: () -> Unit
) : Function0<Unit> {
    /**
     * Adds no behaviour; each call runs callback exactly once.
     */
    override fun invoke() {
        callback()
    }
}
