/*
 * Describes one profile service row: its label, icon resource, target content kind and a number.
 */
package com.galvoro.evrovik.ui.home.profile

data class MyServices(
    val serviceName: String,
    val serviceIcon: Int,
    val serviceType: MyServiceContent,
    val number: Int,
)
