/*
 * Function object that calls addNewPosition on the given view model when invoked.
 */
package com.evrovik.manasocial.profile.edit

 class AddNewPositionAction(val vm: UpsertWorkExpVM) : () -> Unit {
            override fun invoke() {
                vm.addNewPosition()
            }
        }
