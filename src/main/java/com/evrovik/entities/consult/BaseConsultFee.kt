/*
 * Contract for a consult fee tied to either a company card or a health card, with a shared check
 * for showing a surcharge.
 */
package com.evrovik.entities.consult

import com.evrovik.entities.company.Company
import com.evrovik.entities.others.HealthCard
import java.math.BigDecimal

interface BaseConsultFee {
    val nameByCard: String

    val companyData: Company?

    val healthCardData: HealthCard?

    fun forCompanyCard(): Boolean

    fun forHealthCard(): Boolean

    companion object {
        fun isShowSurchargeFee(surcharge: BigDecimal?): Boolean {
            // compareTo ignores scale, so 0.00 counts as zero; null, zero and negative surcharges
            // all return false.
            return surcharge != null && surcharge.compareTo(BigDecimal.ZERO) > 0
        }
    }
}
