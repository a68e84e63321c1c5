package com.galvoro.core.mvvm.v2

/**
 * Both overloads wrap a v2 or v3 BaseMVVMFragment in an MVVMCustomUI. Its lambdas forward LiveData
 * observation, activity starts and dialog result registration to that fragment.
 */
fun BaseMVVMFragment<*, *, *>.toCustomUI() = MVVMCustomUI(
    observeLV = { liveData, observer -> observeLV(liveData, observer) },
    startIntent = { startActivity(it) },
    registerDialog = { requestKey, listener -> registerDialogResultListener(requestKey, listener) }
)

fun com.galvoro.core.mvvm.v3.BaseMVVMFragment<*, *>.toCustomUI() = MVVMCustomUI(
    observeLV = { liveData, observer -> observeLV(liveData, observer) },
    startIntent = { startActivity(it) },
    registerDialog = { requestKey, listener -> registerDialogResultListener(requestKey, listener) }
)
