/*
 * Calls rowKeyLambda47 on the argument cast to ItemTabHomeData, then always returns "row".
 */
package com.galvoro.evrovik.ui.home.homemain.v2

internal class HomeItemKeyLambda47 : kotlin.jvm.functions.Function1<Any?,Any> {
    override operator fun invoke(p1: Any?): Any {
        rowKeyLambda47(p1 as ItemTabHomeData);
        return "row"
    };
}
