/*
 * Parcelable set of flags and pre-formatted amount text that decides what the hold-money sheet
 * shows.
 */
package com.galvoro.evrovik.ui.home.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HoldMoneyData(
    val isFixedFee: Boolean,
    val holdAmountText: String,
    val showHoldDeposit: Boolean,
    val showAudioRecording: Boolean
) : Parcelable
