/*
 * Holds no state; its injectable no-argument constructor lets the graph create it.
 */
package com.galvoro.evrovik.eventbus;

import javax.inject.Inject;

public class RealmEvent {

    @Inject
    public RealmEvent() {
    }
}
