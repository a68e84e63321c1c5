/*
 * Builds a callback that passes each message string to the view model's showMessage.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

fun CheckoutConsultMessageCallback(vm : CheckoutConsultVM) = { message : String ->
    vm.showMessage(message)
}
