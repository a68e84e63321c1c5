/*
 * Holds the title and optional date text for one file row.
 */
package com.galvoro.chat.v2.ui.viewholder

class FileInDetail(val title: String, val dateInText: String?)
