package com.galvoro.core.mvvm

// Invokes the captured callback with its captured argument.
class BaseViewModelExternalSyntheticLambda4(
    val function: Function1<Any?, Unit?>,
    val argument: Any?
) : Function0<Any> {

    // kotlin.jvm.functions.Function0
    override fun invoke(): Any {
        // Whatever the callback returns is dropped, and Unit is returned instead.
        function(argument)
        return Unit
    }
}
