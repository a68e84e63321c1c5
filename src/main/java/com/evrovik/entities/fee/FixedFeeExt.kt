/*
 * Checks whether a consult fee or a fee estimate carries a non-null fixedFee.
 */
package com.evrovik.entities.fee

import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.teleconsult.EstimateFeeConsult

fun ConsultFee.hasFixedFee() = fixedFee != null
fun EstimateFeeConsult.hasFixedFee() = fixedFee != null
