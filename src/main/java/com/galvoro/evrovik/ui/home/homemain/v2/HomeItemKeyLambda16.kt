/*
 * Calls drKeyLambda16 on the argument cast to ItemTabHomeData, then always returns "dr".
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class HomeItemKeyLambda16 : kotlin.jvm.functions.Function1<Any?,Any> {
    override operator fun invoke(p1: Any?): Any {
        drKeyLambda16(p1 as ItemTabHomeData);
        return "dr"
    };
}
