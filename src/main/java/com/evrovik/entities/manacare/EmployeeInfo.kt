/*
 * Holds an employee's company membership as Gson maps it from snake_case JSON keys, parcelable for
 * passing between Android components. Every field is nullable and defaults to null; the only logic
 * is balanceNoLimit, which reads amounts from the nested employee cycle.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.manapay.MaNaWallet
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeInfo(
    @SerializedName("company")
    val company: MncCompany? = null,
    @SerializedName("expenditure_limit")
    val expenditureLimit: BigDecimal? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("validity_period")
    val validityPeriod: String? = null,
    @SerializedName("wallet_id")
    val walletId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("join_state")
    val joinState: String? = null,
    @SerializedName("period_end_date")
    val periodEndDate: String? = null,
    @SerializedName("wallet")
    val wallet: MaNaWallet? = null,
    @SerializedName("effective_date")
    val effectiveDate: String? = null,

    @SerializedName("benefit_scheme")
    val benefitScheme: BenefitScheme? = null,
    @SerializedName("employee_cycle")
    val employeeCycle: EmployeeCycle? = null,
    @SerializedName("title")
    val title: TitleEmployee? = null,
) : Parcelable {

    /**
     * Remaining balance is cycle limit plus forwarded balance minus spent and expired amounts,
     * floored at zero: 100 + 20 - 90 - 40 = -10 returns 0.
     */
    val balanceNoLimit: BigDecimal
        get() {
            // This local shadows the expenditureLimit property, so the constructor field is
            // ignored here; a missing cycle or amount counts as zero.
            var expenditureLimit = employeeCycle?.expenditureLimit ?: BigDecimal.ZERO
            val forwardedBalance = employeeCycle?.forwardedBalance ?: BigDecimal.ZERO
            val spentAmount = employeeCycle?.spentAmount ?: BigDecimal.ZERO
            val expiredAmount = employeeCycle?.expiredAmount ?: BigDecimal.ZERO

            expenditureLimit += forwardedBalance
            expenditureLimit -= spentAmount
            expenditureLimit -= expiredAmount
            // An overspent cycle reads as zero, never negative.
            return if (expenditureLimit < BigDecimal.ZERO) {
                BigDecimal.ZERO
            } else {
                expenditureLimit
            }
        }
}
