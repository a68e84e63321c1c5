/*
 * Parcelable holder for one benefit scheme's balance, cap, currency and clinic text, plus flags
 * that control how it is shown and whether it can be selected.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitData(
    val balance: String,
    val cap: String,
    val schemeName: String,
    val schemeID: String,
    val currencySymbol: String,
    val balanceNA: Boolean,
    val isShowBenefit: Boolean,
    val hasCap: Boolean,
    val enable: Boolean,
    val clinicsName: String?,
) : Parcelable
