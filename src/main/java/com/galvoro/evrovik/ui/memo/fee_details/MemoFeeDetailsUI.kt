/*
 * Preformatted display strings for the fee screen, plus an optional memo file entry.
 */
package com.galvoro.evrovik.ui.memo.fee_details

data class MemoFeeDetailsUI(
  val subTotal                        : String?,
  val pointAmount                     : String?,
  val total                           : String?,
  val file                            : ItemMemoFile?
)
