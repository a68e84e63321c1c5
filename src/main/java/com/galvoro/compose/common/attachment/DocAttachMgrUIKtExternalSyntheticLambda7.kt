/*
 * Fills a Function0<Unit> slot; calling it has no effect beyond returning Unit.
 */
package com.galvoro.compose.common.attachment

// No-op callback.
class DocAttachMgrUIKtExternalSyntheticLambda7 : Function0<Unit> {
    override fun invoke() {
    }
}
