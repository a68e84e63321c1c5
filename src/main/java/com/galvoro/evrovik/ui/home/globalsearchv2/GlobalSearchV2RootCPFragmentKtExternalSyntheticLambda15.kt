/*
 * A callback that holds no state and does nothing when invoked.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

class GlobalSearchV2RootCPFragmentKtExternalSyntheticLambda15 : Function0<Unit> {
    override fun invoke() {}
}
