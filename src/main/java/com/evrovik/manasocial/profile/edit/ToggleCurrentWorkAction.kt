/*
 * Function object that calls toggleCurrentWork with its stored index when invoked.
 */
package com.evrovik.manasocial.profile.edit

class ToggleCurrentWorkAction(val vm: UpsertWorkExpVM, val index: Int) : () -> Unit {
    override fun invoke() {
        vm.toggleCurrentWork(index)
    }
}
