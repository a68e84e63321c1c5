/*
 * A click callback that only runs the goBack function it was built with.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

class GlobalSearchV2RootCPFragmentKtPreTextSectionUnboundClickable11(val goBack: () -> Unit) : Function0<Unit> {
    override fun invoke() = goBack()
}
