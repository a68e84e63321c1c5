/*
 * Title and date text of a memo file, both nullable.
 */
package com.galvoro.evrovik.ui.memo.fee_details

data class ItemMemoFile(
  val title                               : String?,
  val strDate                             : String?)
