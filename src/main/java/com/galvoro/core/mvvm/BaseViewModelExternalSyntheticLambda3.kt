package com.galvoro.core.mvvm

// Invokes the captured callback with its captured argument.
class BaseViewModelExternalSyntheticLambda3(
    val function: Function1<Any?, Unit?>,
    val argument: Any?
) : Function0<Any> {

    // kotlin.jvm.functions.Function0
    override fun invoke(): Any {
        // The callback's return value is discarded, so callers always receive Unit.
        function(argument)
        return Unit
    }
}
