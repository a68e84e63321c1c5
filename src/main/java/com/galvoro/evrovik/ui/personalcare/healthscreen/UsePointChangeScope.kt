/*
 * Delegates to the view model's calculatePriceProduct and keeps no state of its own.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

class UsePointChangeScope(private val vm: BuyHealthScreenVM) {
    fun run() {
        vm.calculatePriceProduct()
    }
}
