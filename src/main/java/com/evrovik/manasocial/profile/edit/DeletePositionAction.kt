/*
 * Function object that calls deletePosition with its stored index when invoked.
 */
package com.evrovik.manasocial.profile.edit

class DeletePositionAction(val vm: UpsertWorkExpVM, val index: Int) : () -> Unit {
    override fun invoke() {
        vm.deletePosition(index)
    }
}
