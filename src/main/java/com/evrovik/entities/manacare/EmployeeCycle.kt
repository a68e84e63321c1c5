/*
 * Holds one employee's benefit cycle, read by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Each field is nullable, so callers must handle absent keys; amounts use BigDecimal for exact
 * decimals, while dates stay as unparsed strings.
 */
@Parcelize
data class EmployeeCycle(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("cycle")
    val cycle: Cycle?,
    @SerializedName("employee_benefit_audits")
    val employeeBenefitAudits: List<BenefitAudit>?,
    @SerializedName("expenditure_limit")
    val expenditureLimit: BigDecimal?,
    @SerializedName("expired_amount")
    val expiredAmount: BigDecimal?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("forwarded_balance")
    val forwardedBalance: BigDecimal?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("spent_amount")
    val spentAmount: BigDecimal?
) : Parcelable
