/*
 * Lists the dev, sat and prod build flavors with lowercase names.
 */
package com.galvoro.evrovik.utils

enum class BuildFlavor (private val value: String){
    DEV("dev"),
    SAT("sat"),
    PROD("prod");

    companion object
}
