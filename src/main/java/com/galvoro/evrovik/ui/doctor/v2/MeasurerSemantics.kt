/*
 * Wraps a Measurer in a receiver lambda on t that passes the receiver and the measurer to p.a.
 */
package com.galvoro.evrovik.ui.doctor.v2

import ai.dordevik.anurasdk.output.j5.p
import ai.dordevik.anurasdk.output.o4.t

import androidx.constraintlayout.compose.Measurer

private fun measurerSemantics(measurer: Measurer): t.() -> Unit = {
    p.a(this, measurer)
}
