package com.galvoro.evrovik

object AppDeepLinks {
    /**
     * Custom evrovik scheme URI that points at the patient home path.
     */
    const val HOME = "evrovik://patient/home"
}
