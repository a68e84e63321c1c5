/*
 * A stateless singleton callback that does nothing when invoked.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

/**
 * Empty callback.
 */
object ClinicMapEmptyAction2 : Function0<Unit> {
    /**
     * Returns immediately with no effect.
     */
    override fun invoke() {}
}
