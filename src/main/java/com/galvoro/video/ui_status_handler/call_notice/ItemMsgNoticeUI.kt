/*
 * Row data for one notice; equality compares id, message and disposable flag.
 */
package com.galvoro.video.ui_status_handler.call_notice

data class ItemMsgNoticeUI(
    val id: String,
    val msg: String,
    val disposable: Boolean = false
)
