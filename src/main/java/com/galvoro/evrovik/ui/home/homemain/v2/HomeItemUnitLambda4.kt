/*
 * Takes no arguments and does nothing when invoked, returning Unit.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class HomeItemUnitLambda4 : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke(): Unit {
        return
    }
}
