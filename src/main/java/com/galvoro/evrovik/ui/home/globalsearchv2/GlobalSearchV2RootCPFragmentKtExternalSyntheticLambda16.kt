/*
 * Passes each received string unchanged to topBarGlobalSearchLambda3.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

class GlobalSearchV2RootCPFragmentKtExternalSyntheticLambda16 : Function1<String, Unit> {
    override fun invoke(value: String) {
        topBarGlobalSearchLambda3(value)
    }
}
