package com.galvoro.evrovik.data.model.others

/**
 * Interface to know when a computation is done
 */
interface Callback<T, S> {
    /**
     * Both arguments are nullable, so implementations must handle a missing value or nextStep.
     */
    fun onCallback(value: T?, nextStep: S?)
}
