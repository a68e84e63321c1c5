/*
 * Upper file size in megabytes; validateSize accepts only sizes strictly below it.
 */
@file:JvmName("EvroVikFilePickerKt")

package com.galvoro.file_picker.v2

const val MAX_FILE_SIZE_MB = 30
