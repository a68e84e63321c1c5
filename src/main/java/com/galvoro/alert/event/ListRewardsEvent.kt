/*
 * Event class holding no state, so either constructor yields an equivalent instance.
 */
package com.galvoro.alert.event

class ListRewardsEvent {
    constructor(){

    }

    constructor(position: Int) {
    }
}
