/*
 * Wraps an IamDoctor with a fixed selected flag; copy changes the selection.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.evrovik.entities.iam.doctor.IamDoctor

data class SelectableDoctor(val doctor: IamDoctor, val selected: Boolean)
