/*
 * Describes one wallet transaction for display: amount, currency, transaction type, target
 * patient, note and balance, all optional.
 */
package com.galvoro.evrovik.ui.ewallet.model

import android.os.Parcelable
import com.galvoro.evrovik.data.model.manapay.TransactionType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the target field works only because UIPatient is
 * itself Parcelable.
 */
@Parcelize
data class TransactionData(
    val amount: BigDecimal? = null,
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val transactionType: TransactionType? = null,
    val target: UIPatient? = null,
    val note: String? = null,
    val yourBalance: BigDecimal? = null,
) : Parcelable
