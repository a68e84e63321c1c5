/*
 * Casts the argument to ItemTabHomeData and returns itemEvrovikSpecialLambda73's result for that
 * item.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class HomeItemMapLambda46 : kotlin.jvm.functions.Function1<Any?,Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return itemEvrovikSpecialLambda73(p1 as ItemTabHomeData);
    };
}
